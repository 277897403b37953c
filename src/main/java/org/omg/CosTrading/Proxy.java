/*
 * Declares three trader operations on proxy offers: exporting one tied to a Lookup target with a
 * recipe and policies, describing one by offer id, and withdrawing one, each reporting bad inputs
 * through its checked exceptions.
 */
package org.omg.CosTrading;

import org.omg.CosTrading.ProxyPackage.IllegalRecipe;
import org.omg.CosTrading.ProxyPackage.NotProxyOfferId;
import org.omg.CosTrading.ProxyPackage.ProxyInfo;

/**
 * Defines proxy offer constructs used by the trader.
 */
public interface Proxy extends TraderComponents, SupportAttributes {
	ProxyInfo describe_proxy(String offer_id) throws IllegalOfferId, UnknownOfferId, NotProxyOfferId;
	/**
	 * Only this operation can fail with duplicate property or policy names.
	 */
	String export_proxy(Lookup target, String type, Property[] properties, boolean if_match_all, String recipe, Policy[] policies) throws IllegalServiceType, UnknownServiceType, InvalidLookupRef, IllegalPropertyName, PropertyTypeMismatch, ReadonlyDynamicProperty, MissingMandatoryProperty, IllegalRecipe, DuplicatePropertyName, DuplicatePolicyName;
	void withdraw_proxy(String proxy_id) throws IllegalOfferId, UnknownOfferId, NotProxyOfferId;
}
