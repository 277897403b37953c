/*
 * Acts as a client-side proxy for a remote trader lookup object, sending every call through the
 * CORBA Dynamic Invocation Interface rather than generated marshalling code. Each method creates a
 * Request named after the remote operation, declares the expected result TypeCode and any user
 * exceptions, and invokes it synchronously. It then rethrows any exception the request's
 * environment reports and, otherwise, unpacks the result from an Any with the matching Helper.
 * Attribute reads use the "_get_" prefixed operation names, and query fills caller-supplied Holder
 * objects with its out parameters. No state is shared between calls except the static repository
 * id list.
 */
package org.omg.CosTrading;

import org.omg.CosTrading.LookupPackage.IllegalPolicyName;
import org.omg.CosTrading.LookupPackage.IllegalPolicyNameHelper;
import org.omg.CosTrading.LookupPackage.IllegalPreference;
import org.omg.CosTrading.LookupPackage.IllegalPreferenceHelper;
import org.omg.CosTrading.LookupPackage.InvalidPolicyValue;
import org.omg.CosTrading.LookupPackage.InvalidPolicyValueHelper;
import org.omg.CosTrading.LookupPackage.PolicyTypeMismatch;
import org.omg.CosTrading.LookupPackage.PolicyTypeMismatchHelper;
import org.omg.CosTrading.LookupPackage.SpecifiedProps;
import org.omg.CosTrading.LookupPackage.SpecifiedPropsHelper;

public class StubForLookup extends org.omg.CORBA.portable.ObjectImpl implements Lookup {

  /**
   * Returns the static array itself, not a copy, so every instance shares it and callers should
   * not write into it.
   */
  public String[] _ids() { return _ob_ids_; }

  public Admin admin_if() {
    // The operation name must be exactly "_get_" plus the attribute name, because the server
    // dispatches attribute reads by that string.
    org.omg.CORBA.Request _request = _request("_get_admin_if");
    // The return TypeCode has to be set before invoke so the reply can be decoded into the
    // request's return Any.
    _request.set_return_type(AdminHelper.type());
    _request.invoke();
    // invoke does not throw remote failures itself; they are left in the environment and must be
    // checked before the return value is read.
    Exception ex = _request.env().exception();
    // No user exceptions are registered for this read, so any reported exception is treated as a
    // system exception and rethrown unchanged.
    if (ex != null) throw (org.omg.CORBA.SystemException) ex;

    return AdminHelper.extract(_request.return_value());
  }

  public FollowOption def_follow_policy() {
    org.omg.CORBA.Request _request = _request("_get_def_follow_policy");
    _request.set_return_type(FollowOptionHelper.type());
    _request.invoke();
    Exception ex = _request.env().exception();
    if (ex != null) throw (org.omg.CORBA.SystemException) ex;

    return FollowOptionHelper.extract(_request.return_value());
  }

  public int def_hop_count() {
    org.omg.CORBA.Request _request = _request("_get_def_hop_count");
    // IDL unsigned long maps to Java int, so a remote value above 2147483647 comes back negative,
    // e.g. 4294967295 is returned as -1.
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
    _request.invoke();
    Exception ex = _request.env().exception();
    if (ex != null) throw (org.omg.CORBA.SystemException) ex;

    // extract_ulong requires the Any to hold a tk_ulong, which matches the TypeCode declared
    // above.
    return _request.return_value().extract_ulong();
  }

  public int def_match_card() {
    // Same unsigned long read as def_hop_count; only the attribute name differs.
    org.omg.CORBA.Request _request = _request("_get_def_match_card");
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
    _request.invoke();
    Exception ex = _request.env().exception();
    if (ex != null) throw (org.omg.CORBA.SystemException) ex;

    return _request.return_value().extract_ulong();
  }

  public int def_return_card() {
    org.omg.CORBA.Request _request = _request("_get_def_return_card");
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
    _request.invoke();
    Exception ex = _request.env().exception();
    if (ex != null) throw (org.omg.CORBA.SystemException) ex;

    return _request.return_value().extract_ulong();
  }

  public int def_search_card() {
    org.omg.CORBA.Request _request = _request("_get_def_search_card");
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
    _request.invoke();
    Exception ex = _request.env().exception();
    if (ex != null) throw (org.omg.CORBA.SystemException) ex;

    return _request.return_value().extract_ulong();
  }

  public Link link_if() {
    org.omg.CORBA.Request _request = _request("_get_link_if");
    _request.set_return_type(LinkHelper.type());
    _request.invoke();
    Exception ex = _request.env().exception();
    if (ex != null) throw (org.omg.CORBA.SystemException) ex;

    return LinkHelper.extract(_request.return_value());
  }

  public Lookup lookup_if() {
    org.omg.CORBA.Request _request = _request("_get_lookup_if");
    _request.set_return_type(LookupHelper.type());
    _request.invoke();
    Exception ex = _request.env().exception();
    if (ex != null) throw (org.omg.CORBA.SystemException) ex;

    return LookupHelper.extract(_request.return_value());
  }

  /**
   * Uses the same FollowOption TypeCode and extraction as def_follow_policy, with only the
   * operation name changed.
   */
  public FollowOption max_follow_policy() {
    org.omg.CORBA.Request _request = _request("_get_max_follow_policy");
    _request.set_return_type(FollowOptionHelper.type());
    _request.invoke();
    Exception ex = _request.env().exception();
    if (ex != null) throw (org.omg.CORBA.SystemException) ex;

    return FollowOptionHelper.extract(_request.return_value());
  }

  public int max_hop_count() {
    org.omg.CORBA.Request _request = _request("_get_max_hop_count");
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
    _request.invoke();
    Exception ex = _request.env().exception();
    if (ex != null) throw (org.omg.CORBA.SystemException) ex;

    return _request.return_value().extract_ulong();
  }

  /**
   * Like the other counts, the unsigned value is returned in a signed int.
   */
  public int max_list() {
    org.omg.CORBA.Request _request = _request("_get_max_list");
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
    _request.invoke();
    Exception ex = _request.env().exception();
    if (ex != null) throw (org.omg.CORBA.SystemException) ex;

    return _request.return_value().extract_ulong();
  }

  public int max_match_card() {
    org.omg.CORBA.Request _request = _request("_get_max_match_card");
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
    _request.invoke();
    Exception ex = _request.env().exception();
    if (ex != null) throw (org.omg.CORBA.SystemException) ex;

    return _request.return_value().extract_ulong();
  }

  public int max_return_card() {
    org.omg.CORBA.Request _request = _request("_get_max_return_card");
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
    _request.invoke();
    Exception ex = _request.env().exception();
    if (ex != null) throw (org.omg.CORBA.SystemException) ex;

    return _request.return_value().extract_ulong();
  }

  public int max_search_card() {
    org.omg.CORBA.Request _request = _request("_get_max_search_card");
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
    _request.invoke();
    Exception ex = _request.env().exception();
    if (ex != null) throw (org.omg.CORBA.SystemException) ex;

    return _request.return_value().extract_ulong();
  }

  public Proxy proxy_if() {
    org.omg.CORBA.Request _request = _request("_get_proxy_if");
    _request.set_return_type(ProxyHelper.type());
    _request.invoke();
    Exception ex = _request.env().exception();
    if (ex != null) throw (org.omg.CORBA.SystemException) ex;

    return ProxyHelper.extract(_request.return_value());
  }

  /**
   * Sends six in arguments and receives three out arguments. The caller's holders are written only
   * after the call succeeds, so on any thrown exception they keep whatever values they had before.
   */
  public void query(String type, String constr, String pref, Policy[] policy_seq, SpecifiedProps return_these_props, int return_card, org.omg.CosTrading.OfferSeqHolder offers, org.omg.CosTrading.OfferIteratorHolder offer_iterator, org.omg.CosTrading.PolicyNameSeqHolder limits_applied)
    throws IllegalServiceType, UnknownServiceType, IllegalConstraint, IllegalPreference, IllegalPolicyName, PolicyTypeMismatch, InvalidPolicyValue, IllegalPropertyName, DuplicatePropertyName, DuplicatePolicyName
   {
    org.omg.CORBA.Request _request = _request("query");
    // Each registered TypeCode is later compared against the reply's exception to choose which
    // typed exception to throw.
    _request.exceptions().add(IllegalServiceTypeHelper.type());
    _request.exceptions().add(UnknownServiceTypeHelper.type());
    _request.exceptions().add(IllegalConstraintHelper.type());
    _request.exceptions().add(IllegalPreferenceHelper.type());
    _request.exceptions().add(IllegalPolicyNameHelper.type());
    _request.exceptions().add(PolicyTypeMismatchHelper.type());
    _request.exceptions().add(InvalidPolicyValueHelper.type());
    _request.exceptions().add(IllegalPropertyNameHelper.type());
    _request.exceptions().add(DuplicatePropertyNameHelper.type());
    _request.exceptions().add(DuplicatePolicyNameHelper.type());

    // Arguments are added in IDL parameter order and the server decodes them by position, so
    // reordering these lines changes which value lands in which parameter.
    _request.add_in_arg().insert_string(type);
    _request.add_in_arg().insert_string(constr);
    _request.add_in_arg().insert_string(pref);
    PolicySeqHelper.insert(_request.add_in_arg(), policy_seq);
    SpecifiedPropsHelper.insert(_request.add_in_arg(), return_these_props);
    // return_card is sent as unsigned long, so a negative Java value such as -1 reaches the server
    // as 4294967295.
    _request.add_in_arg().insert_ulong(return_card);

    // Each out Any gets its TypeCode before invoke so the reply can be decoded into it; the Any
    // references are kept to read the results afterwards.
    org.omg.CORBA.Any _offers_ = _request.add_out_arg();
    _offers_.type(OfferSeqHelper.type());
    org.omg.CORBA.Any _offer_iterator_ = _request.add_out_arg();
    _offer_iterator_.type(OfferIteratorHelper.type());
    org.omg.CORBA.Any _limits_applied_ = _request.add_out_arg();
    _limits_applied_.type(PolicyNameSeqHelper.type());

    _request.invoke();
    Exception ex = _request.env().exception();
    if (ex != null) {
      // A user exception arrives as UnknownUserException carrying the real exception in its except
      // Any. Its TypeCode is matched against the declared types in order, and the first match is
      // extracted and thrown.
      if (ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException)ex;
        org.omg.CORBA.TypeCode extype = uuex.except.type();
        if (extype.equals(IllegalServiceTypeHelper.type())) throw IllegalServiceTypeHelper.extract(uuex.except);
        if (extype.equals(UnknownServiceTypeHelper.type())) throw UnknownServiceTypeHelper.extract(uuex.except);
        if (extype.equals(IllegalConstraintHelper.type())) throw IllegalConstraintHelper.extract(uuex.except);
        if (extype.equals(IllegalPreferenceHelper.type())) throw IllegalPreferenceHelper.extract(uuex.except);
        if (extype.equals(IllegalPolicyNameHelper.type())) throw IllegalPolicyNameHelper.extract(uuex.except);
        if (extype.equals(PolicyTypeMismatchHelper.type())) throw PolicyTypeMismatchHelper.extract(uuex.except);
        if (extype.equals(InvalidPolicyValueHelper.type())) throw InvalidPolicyValueHelper.extract(uuex.except);
        if (extype.equals(IllegalPropertyNameHelper.type())) throw IllegalPropertyNameHelper.extract(uuex.except);
        if (extype.equals(DuplicatePropertyNameHelper.type())) throw DuplicatePropertyNameHelper.extract(uuex.except);
        if (extype.equals(DuplicatePolicyNameHelper.type())) throw DuplicatePolicyNameHelper.extract(uuex.except);
        // A user exception matching none of the ten declared types is reported as the CORBA system
        // exception UNKNOWN.
        throw new org.omg.CORBA.UNKNOWN();
      }
      // Anything other than a user exception comes from the ORB or transport and is rethrown as a
      // SystemException.
      throw (org.omg.CORBA.SystemException) ex;
    }

    // The holders are filled in the same order the out arguments were added.
    offers.value = OfferSeqHelper.extract(_offers_);
    offer_iterator.value = OfferIteratorHelper.extract(_offer_iterator_);
    limits_applied.value = PolicyNameSeqHelper.extract(_limits_applied_);

  }

  public Register register_if() {
    org.omg.CORBA.Request _request = _request("_get_register_if");
    _request.set_return_type(RegisterHelper.type());
    _request.invoke();
    Exception ex = _request.env().exception();
    if (ex != null) throw (org.omg.CORBA.SystemException) ex;

    return RegisterHelper.extract(_request.return_value());
  }

  public boolean supports_dynamic_properties() {
    org.omg.CORBA.Request _request = _request("_get_supports_dynamic_properties");
    // Boolean attributes use the primitive tk_boolean TypeCode, which extract_boolean below
    // requires.
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
    _request.invoke();
    Exception ex = _request.env().exception();
    if (ex != null) throw (org.omg.CORBA.SystemException) ex;

    return _request.return_value().extract_boolean();
  }

  public boolean supports_modifiable_properties() {
    org.omg.CORBA.Request _request = _request("_get_supports_modifiable_properties");
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
    _request.invoke();
    Exception ex = _request.env().exception();
    if (ex != null) throw (org.omg.CORBA.SystemException) ex;

    return _request.return_value().extract_boolean();
  }

  public boolean supports_proxy_offers() {
    org.omg.CORBA.Request _request = _request("_get_supports_proxy_offers");
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
    _request.invoke();
    Exception ex = _request.env().exception();
    if (ex != null) throw (org.omg.CORBA.SystemException) ex;

    return _request.return_value().extract_boolean();
  }

  /**
   * The result is typed as a plain org.omg.CORBA.Object, extracted with TypeRepositoryHelper's
   * TypeCode and extractor.
   */
  public org.omg.CORBA.Object type_repos() {
    org.omg.CORBA.Request _request = _request("_get_type_repos");
    _request.set_return_type(TypeRepositoryHelper.type());
    _request.invoke();
    Exception ex = _request.env().exception();
    if (ex != null) throw (org.omg.CORBA.SystemException) ex;

    return TypeRepositoryHelper.extract(_request.return_value());
  }

  /**
   * Repository ids returned by _ids, with the Lookup interface id first followed by the other
   * three interface ids.
   */
  static final String[] _ob_ids_ = {"IDL:omg.org/CosTrading/Lookup:1.0","IDL:omg.org/CosTrading/TraderComponents:1.0","IDL:omg.org/CosTrading/SupportAttributes:1.0","IDL:omg.org/CosTrading/ImportAttributes:1.0"};
}
