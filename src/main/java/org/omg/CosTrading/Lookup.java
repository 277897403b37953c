/*
 * Declares a remote CORBA interface joining TraderComponents, SupportAttributes and
 * ImportAttributes with one query operation.
 */
package org.omg.CosTrading;

public interface Lookup extends org.omg.CosTrading.TraderComponents,
        org.omg.CosTrading.SupportAttributes,
        org.omg.CosTrading.ImportAttributes {
  /**
   * Takes the type, constraint and preference as strings, plus policies, a SpecifiedProps and an
   * int return_card. Because the call returns void, results come back through three holders:
   * offers, an_iter and lim.
   */
  void query(String type,
             String constr,
             String pref,
             org.omg.CosTrading.Policy[] a_policies,
             org.omg.CosTrading.LookupPackage.SpecifiedProps return_on_props,
             int return_card,
             org.omg.CosTrading.OfferSeqHolder offers,
             org.omg.CosTrading.OfferIteratorHolder an_iter,
             org.omg.CosTrading.PolicyNameSeqHolder lim)
  throws org.omg.CosTrading.UnknownServiceType,
      org.omg.CosTrading.IllegalServiceType,
      org.omg.CosTrading.DuplicatePolicyName,
      org.omg.CosTrading.IllegalConstraint,
      org.omg.CosTrading.LookupPackage.IllegalPreference,
      org.omg.CosTrading.LookupPackage.InvalidPolicyValue,
      org.omg.CosTrading.LookupPackage.IllegalPolicyName,
      org.omg.CosTrading.LookupPackage.PolicyTypeMismatch,
      org.omg.CosTrading.DuplicatePropertyName,
      org.omg.CosTrading.IllegalPropertyName
      ;
}
