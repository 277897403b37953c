package org.omg.CosTrading;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.TCKind;
import org.omg.CosTrading.AdminPackage.OctetSeqHelper;

/**
 * Abstract Dynamic Skeleton servant for the CosTrading Admin interface. A subclass supplies the
 * abstract attribute and operation methods, and invoke() decodes each request into a call to one
 * of them.
 */
public abstract class _AdminImplBase extends DynamicImplementation implements Admin {

  // Constructor
  public _AdminImplBase() {
  }

  // Type strings for this class and its superclases
  static final String _ob_ids_[] = {
    "IDL:omg.org/CosTrading/Admin:1.0",
    "IDL:omg.org/CosTrading/TraderComponents:1.0",
    "IDL:omg.org/CosTrading/SupportAttributes:1.0",
    "IDL:omg.org/CosTrading/ImportAttributes:1.0",
    "IDL:omg.org/CosTrading/LinkAttributes:1.0"
  };

  /**
   * Even with no arguments, params() is called with an empty list before result(); every attribute
   * getter below follows the same order.
   */
  private final void _OB_get_admin_if(org.omg.CORBA.ServerRequest _OB_req) {
    NVList _OB_params = _orb().create_list(0);
    _OB_req.params(_OB_params);

    // Invoke the servant method
    Admin _OB_result = admin_if();

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    AdminHelper.insert(_OB_resultAny, _OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_get_def_follow_policy(org.omg.CORBA.ServerRequest _OB_req) {
    NVList _OB_params = _orb().create_list(0);
    _OB_req.params(_OB_params);

    // Invoke the servant method
    FollowOption _OB_result = def_follow_policy();

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    FollowOptionHelper.insert(_OB_resultAny, _OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_get_def_hop_count(org.omg.CORBA.ServerRequest _OB_req) {
    NVList _OB_params = _orb().create_list(0);
    _OB_req.params(_OB_params);

    // Invoke the servant method
    int _OB_result = def_hop_count();

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    // The unsigned long result is held in an int. A negative int is sent as its unsigned value, so
    // -1 goes out as 4294967295.
    _OB_resultAny.insert_ulong(_OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_get_def_match_card(org.omg.CORBA.ServerRequest _OB_req) {
    NVList _OB_params = _orb().create_list(0);
    _OB_req.params(_OB_params);

    // Invoke the servant method
    int _OB_result = def_match_card();

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    _OB_resultAny.insert_ulong(_OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_get_def_return_card(org.omg.CORBA.ServerRequest _OB_req) {
    NVList _OB_params = _orb().create_list(0);
    _OB_req.params(_OB_params);

    // Invoke the servant method
    int _OB_result = def_return_card();

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    _OB_resultAny.insert_ulong(_OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_get_def_search_card(org.omg.CORBA.ServerRequest _OB_req) {
    NVList _OB_params = _orb().create_list(0);
    _OB_req.params(_OB_params);

    // Invoke the servant method
    int _OB_result = def_search_card();

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    _OB_resultAny.insert_ulong(_OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_get_link_if(org.omg.CORBA.ServerRequest _OB_req) {
    NVList _OB_params = _orb().create_list(0);
    _OB_req.params(_OB_params);

    // Invoke the servant method
    Link _OB_result = link_if();

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    LinkHelper.insert(_OB_resultAny, _OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_get_lookup_if(org.omg.CORBA.ServerRequest _OB_req) {
    NVList _OB_params = _orb().create_list(0);
    _OB_req.params(_OB_params);

    // Invoke the servant method
    Lookup _OB_result = lookup_if();

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    LookupHelper.insert(_OB_resultAny, _OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_get_max_follow_policy(org.omg.CORBA.ServerRequest _OB_req) {
    NVList _OB_params = _orb().create_list(0);
    _OB_req.params(_OB_params);

    // Invoke the servant method
    FollowOption _OB_result = max_follow_policy();

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    FollowOptionHelper.insert(_OB_resultAny, _OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_get_max_hop_count(org.omg.CORBA.ServerRequest _OB_req) {
    NVList _OB_params = _orb().create_list(0);
    _OB_req.params(_OB_params);

    // Invoke the servant method
    int _OB_result = max_hop_count();

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    _OB_resultAny.insert_ulong(_OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_get_max_link_follow_policy(org.omg.CORBA.ServerRequest _OB_req) {
    NVList _OB_params = _orb().create_list(0);
    _OB_req.params(_OB_params);

    // Invoke the servant method
    FollowOption _OB_result = max_link_follow_policy();

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    FollowOptionHelper.insert(_OB_resultAny, _OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_get_max_list(org.omg.CORBA.ServerRequest _OB_req) {
    NVList _OB_params = _orb().create_list(0);
    _OB_req.params(_OB_params);

    // Invoke the servant method
    int _OB_result = max_list();

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    _OB_resultAny.insert_ulong(_OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_get_max_match_card(org.omg.CORBA.ServerRequest _OB_req) {
    NVList _OB_params = _orb().create_list(0);
    _OB_req.params(_OB_params);

    // Invoke the servant method
    int _OB_result = max_match_card();

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    _OB_resultAny.insert_ulong(_OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_get_max_return_card(org.omg.CORBA.ServerRequest _OB_req) {
    NVList _OB_params = _orb().create_list(0);
    _OB_req.params(_OB_params);

    // Invoke the servant method
    int _OB_result = max_return_card();

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    _OB_resultAny.insert_ulong(_OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_get_max_search_card(org.omg.CORBA.ServerRequest _OB_req) {
    NVList _OB_params = _orb().create_list(0);
    _OB_req.params(_OB_params);

    // Invoke the servant method
    int _OB_result = max_search_card();

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    _OB_resultAny.insert_ulong(_OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_get_proxy_if(org.omg.CORBA.ServerRequest _OB_req) {
    NVList _OB_params = _orb().create_list(0);
    _OB_req.params(_OB_params);

    // Invoke the servant method
    Proxy _OB_result = proxy_if();

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    ProxyHelper.insert(_OB_resultAny, _OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_get_register_if(org.omg.CORBA.ServerRequest _OB_req) {
    NVList _OB_params = _orb().create_list(0);
    _OB_req.params(_OB_params);

    // Invoke the servant method
    Register _OB_result = register_if();

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    RegisterHelper.insert(_OB_resultAny, _OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_get_request_id_stem(org.omg.CORBA.ServerRequest _OB_req) {
    NVList _OB_params = _orb().create_list(0);
    _OB_req.params(_OB_params);

    // Invoke the servant method
    byte[] _OB_result = request_id_stem();

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    // The byte[] is sent as the AdminPackage octet sequence.
    OctetSeqHelper.insert(_OB_resultAny, _OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_get_supports_dynamic_properties(org.omg.CORBA.ServerRequest _OB_req) {
    NVList _OB_params = _orb().create_list(0);
    _OB_req.params(_OB_params);

    // Invoke the servant method
    boolean _OB_result = supports_dynamic_properties();

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    _OB_resultAny.insert_boolean(_OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_get_supports_modifiable_properties(org.omg.CORBA.ServerRequest _OB_req) {
    NVList _OB_params = _orb().create_list(0);
    _OB_req.params(_OB_params);

    // Invoke the servant method
    boolean _OB_result = supports_modifiable_properties();

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    _OB_resultAny.insert_boolean(_OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_get_supports_proxy_offers(org.omg.CORBA.ServerRequest _OB_req) {
    NVList _OB_params = _orb().create_list(0);
    _OB_req.params(_OB_params);

    // Invoke the servant method
    boolean _OB_result = supports_proxy_offers();

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    _OB_resultAny.insert_boolean(_OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_get_type_repos(org.omg.CORBA.ServerRequest _OB_req) {
    NVList _OB_params = _orb().create_list(0);
    _OB_req.params(_OB_params);

    // Invoke the servant method
    org.omg.CORBA.Object _OB_result = type_repos();

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    // The type repository is returned as a plain object reference, not through a typed helper.
    _OB_resultAny.insert_Object(_OB_result);
    _OB_req.result(_OB_resultAny);

  }

  /**
   * Handles list_offers: one unsigned long in, then an offer id sequence and an iterator out.
   * NVList entries must be added in the IDL parameter order. The in-value can be read only after
   * params() has filled it. The operation is void, so no result is set; the outs travel in the
   * Anys added to the list.
   */
  private final void _OB_op_list_offers(org.omg.CORBA.ServerRequest _OB_req) {
    // in
    NVList _OB_params = _orb().create_list(0);
    org.omg.CORBA.Any _OB_arg_1 = _orb().create_any();
    // The TypeCode must be set before params(), so the incoming value can be unmarshalled into
    // this Any.
    _OB_arg_1.type(_orb().get_primitive_tc(TCKind.tk_ulong));
    _OB_params.add_value("", _OB_arg_1, ARG_IN.value);

    // out
    org.omg.CORBA.Any _OB_arg_2 = _orb().create_any();
    // Out Anys are registered empty now and filled after the servant returns, because their
    // contents go out with the reply.
    _OB_params.add_value("", _OB_arg_2, ARG_OUT.value);

    org.omg.CORBA.Any _OB_arg_3 = _orb().create_any();
    _OB_params.add_value("", _OB_arg_3, ARG_OUT.value);

    // Called once, before the in-value is extracted and before any result or except is set.
    _OB_req.params(_OB_params);

    // Read in and out parameter values from ServerRequest to arguments 
    // by dispatching methods on type specific helper classes and init holders.
    int _OB_id_0 = _OB_arg_1.extract_ulong();
    // The servant writes the out values into these holders. They are copied into the out Anys only
    // on a normal return.
    OfferIdSeqHolder _OB_id_1 = new OfferIdSeqHolder();
    OfferIdIteratorHolder _OB_id_2 = new OfferIdIteratorHolder();

    // Invoke the servant method
    try {
      list_offers(_OB_id_0, _OB_id_1, _OB_id_2);

      // Write back result and out parameters from holders to ServerRequest
      // by dispatching to type specific helper methods
      OfferIdSeqHelper.insert(_OB_arg_2, _OB_id_1.value);
      // Reached only if the servant returned normally. If NotImplemented is thrown, both out Anys
      // stay unset and the reply carries the exception instead.
      OfferIdIteratorHelper.insert(_OB_arg_3, _OB_id_2.value);
    } catch (NotImplemented _OB_id_3) {
      // NotImplemented is the only exception turned into a user exception reply. Any other
      // exception thrown by the servant leaves invoke unchanged.
      org.omg.CORBA.Any _OB_except = _orb().create_any();
      NotImplementedHelper.insert(_OB_except, _OB_id_3);
      _OB_req.except(_OB_except);
    }
  }

  /**
   * Same parameter layout and exception handling as list_offers, delegated to list_proxies. Keep
   * the two in step when either signature changes.
   */
  private final void _OB_op_list_proxies(org.omg.CORBA.ServerRequest _OB_req) {
    // in
    NVList _OB_params = _orb().create_list(0);
    org.omg.CORBA.Any _OB_arg_1 = _orb().create_any();
    _OB_arg_1.type(_orb().get_primitive_tc(TCKind.tk_ulong));
    _OB_params.add_value("", _OB_arg_1, ARG_IN.value);

    // out
    org.omg.CORBA.Any _OB_arg_2 = _orb().create_any();
    _OB_params.add_value("", _OB_arg_2, ARG_OUT.value);

    org.omg.CORBA.Any _OB_arg_3 = _orb().create_any();
    _OB_params.add_value("", _OB_arg_3, ARG_OUT.value);

    _OB_req.params(_OB_params);

    // Read in and out parameter values from ServerRequest to arguments 
    // by dispatching methods on type specific helper classes and init holders.
    int _OB_id_0 = _OB_arg_1.extract_ulong();
    OfferIdSeqHolder _OB_id_1 = new OfferIdSeqHolder();
    OfferIdIteratorHolder _OB_id_2 = new OfferIdIteratorHolder();

    // Invoke the servant method
    try {
      list_proxies(_OB_id_0, _OB_id_1, _OB_id_2);

      // Write back result and out parameters from holders to ServerRequest
      // by dispatching to type specific helper methods
      OfferIdSeqHelper.insert(_OB_arg_2, _OB_id_1.value);
      OfferIdIteratorHelper.insert(_OB_arg_3, _OB_id_2.value);
    } catch (NotImplemented _OB_id_3) {
      org.omg.CORBA.Any _OB_except = _orb().create_any();
      NotImplementedHelper.insert(_OB_except, _OB_id_3);
      _OB_req.except(_OB_except);
    }
  }

  /**
   * Every setter follows one pattern: type the in Any, call params(), extract, call the servant,
   * then send back whatever the servant returns as the reply result.
   */
  private final void _OB_op_set_def_follow_policy(org.omg.CORBA.ServerRequest _OB_req) {
    // in
    NVList _OB_params = _orb().create_list(0);
    org.omg.CORBA.Any _OB_arg_1 = _orb().create_any();
    // Typed with the FollowOption TypeCode before params(), so FollowOptionHelper.extract can read
    // the enum from the filled Any.
    _OB_arg_1.type(FollowOptionHelper.type());
    _OB_params.add_value("", _OB_arg_1, ARG_IN.value);

    _OB_req.params(_OB_params);

    // Read in and out parameter values from ServerRequest to arguments 
    // by dispatching methods on type specific helper classes and init holders.
    FollowOption _OB_id_0 = FollowOptionHelper.extract(_OB_arg_1);

    // Invoke the servant method
    FollowOption _OB_result = set_def_follow_policy(_OB_id_0);

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    FollowOptionHelper.insert(_OB_resultAny, _OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_op_set_def_hop_count(org.omg.CORBA.ServerRequest _OB_req) {
    // in
    NVList _OB_params = _orb().create_list(0);
    org.omg.CORBA.Any _OB_arg_1 = _orb().create_any();
    // The unsigned long travels in a Java int, so values above 2147483647 arrive negative. For
    // example, 4294967295 arrives as -1. The same bit pattern goes back out through insert_ulong.
    _OB_arg_1.type(_orb().get_primitive_tc(TCKind.tk_ulong));
    _OB_params.add_value("", _OB_arg_1, ARG_IN.value);

    _OB_req.params(_OB_params);

    // Read in and out parameter values from ServerRequest to arguments 
    // by dispatching methods on type specific helper classes and init holders.
    int _OB_id_0 = _OB_arg_1.extract_ulong();

    // Invoke the servant method
    int _OB_result = set_def_hop_count(_OB_id_0);

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    _OB_resultAny.insert_ulong(_OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_op_set_def_match_card(org.omg.CORBA.ServerRequest _OB_req) {
    // in
    NVList _OB_params = _orb().create_list(0);
    org.omg.CORBA.Any _OB_arg_1 = _orb().create_any();
    _OB_arg_1.type(_orb().get_primitive_tc(TCKind.tk_ulong));
    _OB_params.add_value("", _OB_arg_1, ARG_IN.value);

    _OB_req.params(_OB_params);

    // Read in and out parameter values from ServerRequest to arguments 
    // by dispatching methods on type specific helper classes and init holders.
    int _OB_id_0 = _OB_arg_1.extract_ulong();

    // Invoke the servant method
    int _OB_result = set_def_match_card(_OB_id_0);

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    _OB_resultAny.insert_ulong(_OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_op_set_def_return_card(org.omg.CORBA.ServerRequest _OB_req) {
    // in
    NVList _OB_params = _orb().create_list(0);
    org.omg.CORBA.Any _OB_arg_1 = _orb().create_any();
    _OB_arg_1.type(_orb().get_primitive_tc(TCKind.tk_ulong));
    _OB_params.add_value("", _OB_arg_1, ARG_IN.value);

    _OB_req.params(_OB_params);

    // Read in and out parameter values from ServerRequest to arguments 
    // by dispatching methods on type specific helper classes and init holders.
    int _OB_id_0 = _OB_arg_1.extract_ulong();

    // Invoke the servant method
    int _OB_result = set_def_return_card(_OB_id_0);

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    _OB_resultAny.insert_ulong(_OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_op_set_def_search_card(org.omg.CORBA.ServerRequest _OB_req) {
    // in
    NVList _OB_params = _orb().create_list(0);
    org.omg.CORBA.Any _OB_arg_1 = _orb().create_any();
    _OB_arg_1.type(_orb().get_primitive_tc(TCKind.tk_ulong));
    _OB_params.add_value("", _OB_arg_1, ARG_IN.value);

    _OB_req.params(_OB_params);

    // Read in and out parameter values from ServerRequest to arguments 
    // by dispatching methods on type specific helper classes and init holders.
    int _OB_id_0 = _OB_arg_1.extract_ulong();

    // Invoke the servant method
    int _OB_result = set_def_search_card(_OB_id_0);

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    _OB_resultAny.insert_ulong(_OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_op_set_max_follow_policy(org.omg.CORBA.ServerRequest _OB_req) {
    // in
    NVList _OB_params = _orb().create_list(0);
    org.omg.CORBA.Any _OB_arg_1 = _orb().create_any();
    _OB_arg_1.type(FollowOptionHelper.type());
    _OB_params.add_value("", _OB_arg_1, ARG_IN.value);

    _OB_req.params(_OB_params);

    // Read in and out parameter values from ServerRequest to arguments 
    // by dispatching methods on type specific helper classes and init holders.
    FollowOption _OB_id_0 = FollowOptionHelper.extract(_OB_arg_1);

    // Invoke the servant method
    FollowOption _OB_result = set_max_follow_policy(_OB_id_0);

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    FollowOptionHelper.insert(_OB_resultAny, _OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_op_set_max_hop_count(org.omg.CORBA.ServerRequest _OB_req) {
    // in
    NVList _OB_params = _orb().create_list(0);
    org.omg.CORBA.Any _OB_arg_1 = _orb().create_any();
    _OB_arg_1.type(_orb().get_primitive_tc(TCKind.tk_ulong));
    _OB_params.add_value("", _OB_arg_1, ARG_IN.value);

    _OB_req.params(_OB_params);

    // Read in and out parameter values from ServerRequest to arguments 
    // by dispatching methods on type specific helper classes and init holders.
    int _OB_id_0 = _OB_arg_1.extract_ulong();

    // Invoke the servant method
    int _OB_result = set_max_hop_count(_OB_id_0);

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    _OB_resultAny.insert_ulong(_OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_op_set_max_link_follow_policy(org.omg.CORBA.ServerRequest _OB_req) {
    // in
    NVList _OB_params = _orb().create_list(0);
    org.omg.CORBA.Any _OB_arg_1 = _orb().create_any();
    _OB_arg_1.type(FollowOptionHelper.type());
    _OB_params.add_value("", _OB_arg_1, ARG_IN.value);

    _OB_req.params(_OB_params);

    // Read in and out parameter values from ServerRequest to arguments 
    // by dispatching methods on type specific helper classes and init holders.
    FollowOption _OB_id_0 = FollowOptionHelper.extract(_OB_arg_1);

    // Invoke the servant method
    FollowOption _OB_result = set_max_link_follow_policy(_OB_id_0);

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    FollowOptionHelper.insert(_OB_resultAny, _OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_op_set_max_list(org.omg.CORBA.ServerRequest _OB_req) {
    // in
    NVList _OB_params = _orb().create_list(0);
    org.omg.CORBA.Any _OB_arg_1 = _orb().create_any();
    _OB_arg_1.type(_orb().get_primitive_tc(TCKind.tk_ulong));
    _OB_params.add_value("", _OB_arg_1, ARG_IN.value);

    _OB_req.params(_OB_params);

    // Read in and out parameter values from ServerRequest to arguments 
    // by dispatching methods on type specific helper classes and init holders.
    int _OB_id_0 = _OB_arg_1.extract_ulong();

    // Invoke the servant method
    int _OB_result = set_max_list(_OB_id_0);

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    _OB_resultAny.insert_ulong(_OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_op_set_max_match_card(org.omg.CORBA.ServerRequest _OB_req) {
    // in
    NVList _OB_params = _orb().create_list(0);
    org.omg.CORBA.Any _OB_arg_1 = _orb().create_any();
    _OB_arg_1.type(_orb().get_primitive_tc(TCKind.tk_ulong));
    _OB_params.add_value("", _OB_arg_1, ARG_IN.value);

    _OB_req.params(_OB_params);

    // Read in and out parameter values from ServerRequest to arguments 
    // by dispatching methods on type specific helper classes and init holders.
    int _OB_id_0 = _OB_arg_1.extract_ulong();

    // Invoke the servant method
    int _OB_result = set_max_match_card(_OB_id_0);

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    _OB_resultAny.insert_ulong(_OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_op_set_max_return_card(org.omg.CORBA.ServerRequest _OB_req) {
    // in
    NVList _OB_params = _orb().create_list(0);
    org.omg.CORBA.Any _OB_arg_1 = _orb().create_any();
    _OB_arg_1.type(_orb().get_primitive_tc(TCKind.tk_ulong));
    _OB_params.add_value("", _OB_arg_1, ARG_IN.value);

    _OB_req.params(_OB_params);

    // Read in and out parameter values from ServerRequest to arguments 
    // by dispatching methods on type specific helper classes and init holders.
    int _OB_id_0 = _OB_arg_1.extract_ulong();

    // Invoke the servant method
    int _OB_result = set_max_return_card(_OB_id_0);

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    _OB_resultAny.insert_ulong(_OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_op_set_max_search_card(org.omg.CORBA.ServerRequest _OB_req) {
    // in
    NVList _OB_params = _orb().create_list(0);
    org.omg.CORBA.Any _OB_arg_1 = _orb().create_any();
    _OB_arg_1.type(_orb().get_primitive_tc(TCKind.tk_ulong));
    _OB_params.add_value("", _OB_arg_1, ARG_IN.value);

    _OB_req.params(_OB_params);

    // Read in and out parameter values from ServerRequest to arguments 
    // by dispatching methods on type specific helper classes and init holders.
    int _OB_id_0 = _OB_arg_1.extract_ulong();

    // Invoke the servant method
    int _OB_result = set_max_search_card(_OB_id_0);

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    _OB_resultAny.insert_ulong(_OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_op_set_request_id_stem(org.omg.CORBA.ServerRequest _OB_req) {
    // in
    NVList _OB_params = _orb().create_list(0);
    org.omg.CORBA.Any _OB_arg_1 = _orb().create_any();
    // Uses the octet-sequence TypeCode from AdminPackage. The extracted byte[] goes to the
    // servant, and the returned byte[] is inserted with the same helper.
    _OB_arg_1.type(OctetSeqHelper.type());
    _OB_params.add_value("", _OB_arg_1, ARG_IN.value);

    _OB_req.params(_OB_params);

    // Read in and out parameter values from ServerRequest to arguments 
    // by dispatching methods on type specific helper classes and init holders.
    byte[] _OB_id_0 = OctetSeqHelper.extract(_OB_arg_1);

    // Invoke the servant method
    byte[] _OB_result = set_request_id_stem(_OB_id_0);

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    OctetSeqHelper.insert(_OB_resultAny, _OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_op_set_supports_dynamic_properties(org.omg.CORBA.ServerRequest _OB_req) {
    // in
    NVList _OB_params = _orb().create_list(0);
    org.omg.CORBA.Any _OB_arg_1 = _orb().create_any();
    // A boolean in parameter uses the primitive boolean TypeCode, with no further conversion.
    _OB_arg_1.type(_orb().get_primitive_tc(TCKind.tk_boolean));
    _OB_params.add_value("", _OB_arg_1, ARG_IN.value);

    _OB_req.params(_OB_params);

    // Read in and out parameter values from ServerRequest to arguments 
    // by dispatching methods on type specific helper classes and init holders.
    boolean _OB_id_0 = _OB_arg_1.extract_boolean();

    // Invoke the servant method
    boolean _OB_result = set_supports_dynamic_properties(_OB_id_0);

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    _OB_resultAny.insert_boolean(_OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_op_set_supports_modifiable_properties(org.omg.CORBA.ServerRequest _OB_req) {
    // in
    NVList _OB_params = _orb().create_list(0);
    org.omg.CORBA.Any _OB_arg_1 = _orb().create_any();
    _OB_arg_1.type(_orb().get_primitive_tc(TCKind.tk_boolean));
    _OB_params.add_value("", _OB_arg_1, ARG_IN.value);

    _OB_req.params(_OB_params);

    // Read in and out parameter values from ServerRequest to arguments 
    // by dispatching methods on type specific helper classes and init holders.
    boolean _OB_id_0 = _OB_arg_1.extract_boolean();

    // Invoke the servant method
    boolean _OB_result = set_supports_modifiable_properties(_OB_id_0);

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    _OB_resultAny.insert_boolean(_OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_op_set_supports_proxy_offers(org.omg.CORBA.ServerRequest _OB_req) {
    // in
    NVList _OB_params = _orb().create_list(0);
    org.omg.CORBA.Any _OB_arg_1 = _orb().create_any();
    _OB_arg_1.type(_orb().get_primitive_tc(TCKind.tk_boolean));
    _OB_params.add_value("", _OB_arg_1, ARG_IN.value);

    _OB_req.params(_OB_params);

    // Read in and out parameter values from ServerRequest to arguments 
    // by dispatching methods on type specific helper classes and init holders.
    boolean _OB_id_0 = _OB_arg_1.extract_boolean();

    // Invoke the servant method
    boolean _OB_result = set_supports_proxy_offers(_OB_id_0);

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    _OB_resultAny.insert_boolean(_OB_result);
    _OB_req.result(_OB_resultAny);

  }

  private final void _OB_op_set_type_repos(org.omg.CORBA.ServerRequest _OB_req) {
    // in
    NVList _OB_params = _orb().create_list(0);
    org.omg.CORBA.Any _OB_arg_1 = _orb().create_any();
    // The in Any carries the TypeRepository TypeCode; the servant receives a plain object reference.
    _OB_arg_1.type(TypeRepositoryHelper.type());
    _OB_params.add_value("", _OB_arg_1, ARG_IN.value);

    _OB_req.params(_OB_params);

    // Read in and out parameter values from ServerRequest to arguments 
    // by dispatching methods on type specific helper classes and init holders.
    org.omg.CORBA.Object _OB_id_0 = TypeRepositoryHelper.extract(_OB_arg_1);

    // Invoke the servant method
    org.omg.CORBA.Object _OB_result = set_type_repos(_OB_id_0);

    // Write result to result Any
    org.omg.CORBA.Any _OB_resultAny = _orb().create_any();
    // insert_Object gives the reply a plain object reference, the same form the type_repos getter
    // sends.
    _OB_resultAny.insert_Object(_OB_result);
    _OB_req.result(_OB_resultAny);

  }

  /**
   * Repository ids, with this interface first and the inherited trader interfaces after it. The
   * same static array is returned on every call.
   */
  public String[] _ids() {
    return _ob_ids_;
  }

  /**
   * Entry point for every request on this servant. Each handler reads its arguments, calls the
   * abstract servant method and sets the reply. Attribute reads arrive as "_get_<name>". There are
   * no "_set_" names because writes here go through separate set_* operations.
   */
  public final void invoke(org.omg.CORBA.ServerRequest _OB_request) {
    // Use the operation name provided in the ServerRequest and a built-
    // in table of operation names to locate the correct _OB_op_* call
    // by binary search over the sorted table.

    String opName = _OB_request.op_name();

    // This table must stay sorted in String.compareTo order, which compares UTF-16 code units and
    // is case-sensitive. Each entry's index must equal its case label in the switch below. Every
    // "_get_" name sorts ahead of the lowercase names because '_' (0x5F) is below 'a' (0x61). A
    // new name starting with an uppercase letter or a digit would sort ahead of all of them.
    // Inserting a name shifts every later index, so all following case labels must be renumbered
    // along with it.
    final String[] methods = new String[] { "_get_admin_if",
      "_get_def_follow_policy",
      "_get_def_hop_count",
      "_get_def_match_card",
      "_get_def_return_card",
      "_get_def_search_card",
      "_get_link_if",
      "_get_lookup_if",
      "_get_max_follow_policy",
      "_get_max_hop_count",
      "_get_max_link_follow_policy",
      "_get_max_list",
      "_get_max_match_card",
      "_get_max_return_card",
      "_get_max_search_card",
      "_get_proxy_if",
      "_get_register_if",
      "_get_request_id_stem",
      "_get_supports_dynamic_properties",
      "_get_supports_modifiable_properties",
      "_get_supports_proxy_offers",
      "_get_type_repos",
      "list_offers",
      "list_proxies",
      "set_def_follow_policy",
      "set_def_hop_count",
      "set_def_match_card",
      "set_def_return_card",
      "set_def_search_card",
      "set_max_follow_policy",
      "set_max_hop_count",
      "set_max_link_follow_policy",
      "set_max_list",
      "set_max_match_card",
      "set_max_return_card",
      "set_max_search_card",
      "set_request_id_stem",
      "set_supports_dynamic_properties",
      "set_supports_modifiable_properties",
      "set_supports_proxy_offers",
      "set_type_repos"
    };

    // Stays -1 unless an exact match breaks out of the loop. -1 falls to the default branch, so an
    // unknown or empty operation name ends in BAD_OPERATION rather than reaching a wrong handler.
    int _OB_m = -1;
    int _OB_left = 0;
    // The range is half-open, [left, right). That is why right starts at length rather than length
    // - 1, and why it is set to the probe itself, not probe - 1, when the probe sorts too high.
    int _OB_right = methods.length;
    while (_OB_left < _OB_right) {
        // The sum is at most 82 here, far from int overflow. Worked search for "list_offers":
        // range 0..41 probes 20 ("_get_supports_proxy_offers", lower). Range 21..41 probes 31
        // ("set_max_link_follow_policy", higher). Range 21..31 probes 26 ("set_def_match_card",
        // higher). Range 21..26 probes 23 ("list_proxies", higher because 'p' > 'o'). Range 21..23
        // probes 22, which matches.
        _OB_m = (_OB_left + _OB_right) / 2;
        // A positive result means the probe sorts after opName, so the search narrows to the left
        // half.
        int _OB_res = methods[_OB_m].compareTo(opName);
        if (_OB_res == 0) {
            break;
        } else if (_OB_res > 0) {
            _OB_right = _OB_m;
	    // Reset after every miss, so that leaving the loop because the range became empty does not
	    // carry the last probed index into the switch.
	    _OB_m = -1;
        } else {
            _OB_left = _OB_m + 1;
	    _OB_m = -1;
        }
    }

    // Case numbers mirror positions in the methods table; the two must change together.
    switch (_OB_m) {
      case 0: _OB_get_admin_if(_OB_request); break;
      case 1: _OB_get_def_follow_policy(_OB_request); break;
      case 2: _OB_get_def_hop_count(_OB_request); break;
      case 3: _OB_get_def_match_card(_OB_request); break;
      case 4: _OB_get_def_return_card(_OB_request); break;
      case 5: _OB_get_def_search_card(_OB_request); break;
      case 6: _OB_get_link_if(_OB_request); break;
      case 7: _OB_get_lookup_if(_OB_request); break;
      case 8: _OB_get_max_follow_policy(_OB_request); break;
      case 9: _OB_get_max_hop_count(_OB_request); break;
      case 10: _OB_get_max_link_follow_policy(_OB_request); break;
      case 11: _OB_get_max_list(_OB_request); break;
      case 12: _OB_get_max_match_card(_OB_request); break;
      case 13: _OB_get_max_return_card(_OB_request); break;
      case 14: _OB_get_max_search_card(_OB_request); break;
      case 15: _OB_get_proxy_if(_OB_request); break;
      case 16: _OB_get_register_if(_OB_request); break;
      case 17: _OB_get_request_id_stem(_OB_request); break;
      case 18: _OB_get_supports_dynamic_properties(_OB_request); break;
      case 19: _OB_get_supports_modifiable_properties(_OB_request); break;
      case 20: _OB_get_supports_proxy_offers(_OB_request); break;
      case 21: _OB_get_type_repos(_OB_request); break;
      case 22: _OB_op_list_offers(_OB_request); break;
      case 23: _OB_op_list_proxies(_OB_request); break;
      case 24: _OB_op_set_def_follow_policy(_OB_request); break;
      case 25: _OB_op_set_def_hop_count(_OB_request); break;
      case 26: _OB_op_set_def_match_card(_OB_request); break;
      case 27: _OB_op_set_def_return_card(_OB_request); break;
      case 28: _OB_op_set_def_search_card(_OB_request); break;
      case 29: _OB_op_set_max_follow_policy(_OB_request); break;
      case 30: _OB_op_set_max_hop_count(_OB_request); break;
      case 31: _OB_op_set_max_link_follow_policy(_OB_request); break;
      case 32: _OB_op_set_max_list(_OB_request); break;
      case 33: _OB_op_set_max_match_card(_OB_request); break;
      case 34: _OB_op_set_max_return_card(_OB_request); break;
      case 35: _OB_op_set_max_search_card(_OB_request); break;
      case 36: _OB_op_set_request_id_stem(_OB_request); break;
      case 37: _OB_op_set_supports_dynamic_properties(_OB_request); break;
      case 38: _OB_op_set_supports_modifiable_properties(_OB_request); break;
      case 39: _OB_op_set_supports_proxy_offers(_OB_request); break;
      case 40: _OB_op_set_type_repos(_OB_request); break;
      // Reached only when no table entry equals the operation name. In that case no handler has
      // run and params() was never called on the request.
      default: throw new org.omg.CORBA.BAD_OPERATION();
    }
  }


  // methods corresponding to defined IDL attributes and operations
  public abstract Admin admin_if();
  /**
   * Attribute getters. Unsigned long attributes are declared as int, so values above 2147483647
   * appear negative in Java.
   */
  public abstract FollowOption def_follow_policy();
  public abstract int def_hop_count();
  public abstract int def_match_card();
  public abstract int def_return_card();
  public abstract int def_search_card();
  public abstract Link link_if();
  public abstract Lookup lookup_if();
  public abstract FollowOption max_follow_policy();
  public abstract int max_hop_count();
  public abstract FollowOption max_link_follow_policy();
  public abstract int max_list();
  public abstract int max_match_card();
  public abstract int max_return_card();
  public abstract int max_search_card();
  public abstract Proxy proxy_if();
  public abstract Register register_if();
  public abstract byte[] request_id_stem();
  public abstract boolean supports_dynamic_properties();
  public abstract boolean supports_modifiable_properties();
  public abstract boolean supports_proxy_offers();
  public abstract org.omg.CORBA.Object type_repos();
  /**
   * list_offers and list_proxies return their results through holders instead of a return value.
   * NotImplemented is the only checked exception the skeleton maps into a reply.
   */
  public abstract void list_offers(int how_many, org.omg.CosTrading.OfferIdSeqHolder offers, org.omg.CosTrading.OfferIdIteratorHolder offer_iterator) throws org.omg.CosTrading.NotImplemented;
  public abstract void list_proxies(int how_many, org.omg.CosTrading.OfferIdSeqHolder offers, org.omg.CosTrading.OfferIdIteratorHolder offer_iterator) throws org.omg.CosTrading.NotImplemented;
  /**
   * Each setter's return value is sent back unchanged as the reply result.
   */
  public abstract FollowOption set_def_follow_policy(org.omg.CosTrading.FollowOption policy);
  public abstract int set_def_hop_count(int value);
  public abstract int set_def_match_card(int value);
  public abstract int set_def_return_card(int value);
  public abstract int set_def_search_card(int value);
  public abstract FollowOption set_max_follow_policy(org.omg.CosTrading.FollowOption policy);
  public abstract int set_max_hop_count(int value);
  public abstract FollowOption set_max_link_follow_policy(org.omg.CosTrading.FollowOption policy);
  public abstract int set_max_list(int value);
  public abstract int set_max_match_card(int value);
  public abstract int set_max_return_card(int value);
  public abstract int set_max_search_card(int value);
  public abstract byte[] set_request_id_stem(byte[] stem);
  public abstract boolean set_supports_dynamic_properties(boolean supported);
  public abstract boolean set_supports_modifiable_properties(boolean supported);
  public abstract boolean set_supports_proxy_offers(boolean supported);
  public abstract org.omg.CORBA.Object set_type_repos(org.omg.CORBA.Object repository);
}
