/*
 * Declares, as a Java interface, the remote register operations of a trading service, on top of
 * the accessors it inherits from TraderComponents and SupportAttributes. RegisterHelper and
 * RegisterHolder move values of this type through CORBA streams and Anys, and RegisterHelper wraps
 * a remote object's delegate in a StubForRegister when a plain cast fails.
 */
package org.omg.CosTrading;

import org.omg.CosTrading.RegisterPackage.IllegalTraderName;
import org.omg.CosTrading.RegisterPackage.InterfaceTypeMismatch;
import org.omg.CosTrading.RegisterPackage.InvalidObjectRef;
import org.omg.CosTrading.RegisterPackage.MandatoryProperty;
import org.omg.CosTrading.RegisterPackage.NoMatchingOffers;
import org.omg.CosTrading.RegisterPackage.OfferInfo;
import org.omg.CosTrading.RegisterPackage.ProxyOfferId;
import org.omg.CosTrading.RegisterPackage.ReadonlyProperty;
import org.omg.CosTrading.RegisterPackage.RegisterNotSupported;
import org.omg.CosTrading.RegisterPackage.UnknownPropertyName;
import org.omg.CosTrading.RegisterPackage.UnknownTraderName;

public interface Register extends TraderComponents, SupportAttributes {
    OfferInfo describe(String offerId) throws IllegalOfferId, UnknownOfferId, ProxyOfferId;

    /**
     * Takes an object reference, a service type name and a property array, and gives back the new
     * offer's id as a String, the same type that describe, modify and withdraw accept.
     */
    String export(org.omg.CORBA.Object reference, String type, Property[] properties) throws InvalidObjectRef, IllegalServiceType, UnknownServiceType, InterfaceTypeMismatch, IllegalPropertyName, PropertyTypeMismatch, ReadonlyDynamicProperty, MissingMandatoryProperty, DuplicatePropertyName;
    void modify(String offerId, String[] deletedPropertyNames, Property[] properties) throws NotImplemented, IllegalOfferId, UnknownOfferId, ProxyOfferId, IllegalPropertyName, UnknownPropertyName, PropertyTypeMismatch, ReadonlyDynamicProperty, MandatoryProperty, ReadonlyProperty, DuplicatePropertyName;
    /**
     * Returns another Register, reached through the given sequence of trader names.
     */
    Register resolve(String[] traderName) throws IllegalTraderName, UnknownTraderName, RegisterNotSupported;

    void withdraw(String offerId) throws IllegalOfferId, UnknownOfferId, ProxyOfferId;
    void withdraw_using_constraint(String type, String constraints) throws IllegalServiceType, UnknownServiceType, IllegalConstraint, NoMatchingOffers;
}
