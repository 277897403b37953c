/*
 * Receives Lookup requests through the CORBA Dynamic Skeleton Interface and routes each one to an
 * abstract method that a subclass implements. invoke looks up the operation name in a sorted table
 * with a binary search, then switches on the index it finds to a private handler; an unknown name
 * raises BAD_OPERATION. Each attribute handler declares an empty argument list, calls the matching
 * abstract getter and wraps the value in an Any as the reply. The query handler builds a typed
 * argument list and lets the request fill in the in values. It then calls query with holders for
 * the three out values and replies with either those values or the caught user exception. _ids
 * reports the four repository IDs in _ob_ids_.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.CosTrading.LookupPackage.IllegalPolicyName;
import org.omg.CosTrading.LookupPackage.IllegalPolicyNameHelper;
import org.omg.CosTrading.LookupPackage.IllegalPreference;
import org.omg.CosTrading.LookupPackage.IllegalPreferenceHelper;
import org.omg.CosTrading.LookupPackage.InvalidPolicyValue;
import org.omg.CosTrading.LookupPackage.InvalidPolicyValueHelper;
import org.omg.CosTrading.LookupPackage.PolicyTypeMismatch;
import org.omg.CosTrading.LookupPackage.PolicyTypeMismatchHelper;
import org.omg.CosTrading.LookupPackage.PreferenceHelper;
import org.omg.CosTrading.LookupPackage.SpecifiedProps;
import org.omg.CosTrading.LookupPackage.SpecifiedPropsHelper;

/**
 * Defines the interface which a trader uses to service requests to locate
 * service offers that match a service request.
 */
public abstract class _LookupImplBase extends DynamicImplementation implements Lookup {
    /**Type IDs supported by this class*/
    static final String[] _ob_ids_ = {
	"IDL:omg.org/CosTrading/Lookup:1.0",
	"IDL:omg.org/CosTrading/TraderComponents:1.0",
	"IDL:omg.org/CosTrading/SupportAttributes:1.0",
	"IDL:omg.org/CosTrading/ImportAttributes:1.0"
    };
    /**
     * Get the admin_if interface
     */
    private final void _OB_get_admin_if(ServerRequest r) {
	// The empty NVList tells the request that this attribute read takes no arguments; the DSI
	// expects params to be supplied before result is set, so this call comes first.
	r.params(_orb().create_list(0));
	Admin result = admin_if();
	Any any = _orb().create_any();
	// AdminHelper.insert stores the reference under the Admin type code, so the reply is typed as
	// Admin rather than as a plain Object.
	AdminHelper.insert(any, result);
	r.result(any);
    }

    /**
     * Get def_follow_policy
     */
    private final void _OB_get_def_follow_policy(ServerRequest r) {
	r.params(_orb().create_list(0));
	FollowOption result = def_follow_policy();
	Any any = _orb().create_any();
	// FollowOptionHelper encodes the enum value under its own type code; max_follow_policy below
	// uses the same encoding.
	FollowOptionHelper.insert(any, result);
	r.result(any);
    }

    /**
     * Get def_hop_count
     */
    private final void _OB_get_def_hop_count(ServerRequest r) {
	r.params(_orb().create_list(0));
	int result = def_hop_count();
	Any any = _orb().create_any();
	// Java has no unsigned int, so the IDL unsigned long travels in an int; a count above
	// 2147483647 appears negative on the Java side but is sent as the same 32 bits.
	any.insert_ulong(result);
	r.result(any);
    }

    /**
     * Get def_match_card
     */
    private final void _OB_get_def_match_card(ServerRequest r) {
	r.params(_orb().create_list(0));
	int result = def_match_card();
	Any any = _orb().create_any();
	any.insert_ulong(result);
	r.result(any);
    }

    /**
     * Get def_return_card
     */
    private final void _OB_get_def_return_card(ServerRequest r) {
	r.params(_orb().create_list(0));
	int result = def_return_card();
	Any any = _orb().create_any();
	any.insert_ulong(result);
	r.result(any);
    }

    /**
     * Get def_search_card
     */
    private final void _OB_get_def_search_card(ServerRequest r) {
	r.params(_orb().create_list(0));
	int result = def_search_card();
	Any any = _orb().create_any();
	any.insert_ulong(result);
	r.result(any);
    }

    /**
     * Get the link_if interface
     */
    private final void _OB_get_link_if(ServerRequest r) {
	r.params(_orb().create_list(0));
	Link result = link_if();
	Any any = _orb().create_any();
	LinkHelper.insert(any, result);
	r.result(any);
    }

    /**
     * Get the lookup_if interface
     */
    private final void _OB_get_lookup_if(ServerRequest r) {
	r.params(_orb().create_list(0));
	Lookup result = lookup_if();
	Any any = _orb().create_any();
	LookupHelper.insert(any, result);
	r.result(any);
    }

    /**
     * Get max_follow_policy
     */
    private final void _OB_get_max_follow_policy(ServerRequest r) {
	r.params(_orb().create_list(0));
	FollowOption result = max_follow_policy();
	Any any = _orb().create_any();
	FollowOptionHelper.insert(any, result);
	r.result(any);
    }

    /**
     * Get max_hop_count
     */
    private final void _OB_get_max_hop_count(ServerRequest r) {
	r.params(_orb().create_list(0));
	int result = max_hop_count();
	Any any = _orb().create_any();
	any.insert_ulong(result);
	r.result(any);
    }

    /**
     * Get max_list
     */
    private final void _OB_get_max_list(ServerRequest r) {
	r.params(_orb().create_list(0));
	int result = max_list();
	Any any = _orb().create_any();
	any.insert_ulong(result);
	r.result(any);
    }

    /**
     * Get max_match_card
     */
    private final void _OB_get_max_match_card(ServerRequest r) {
	r.params(_orb().create_list(0));
	int result = max_match_card();
	Any any = _orb().create_any();
	any.insert_ulong(result);
	r.result(any);
    }

    /**
     * Get max_return_card
     */
    private final void _OB_get_max_return_card(ServerRequest r) {
	r.params(_orb().create_list(0));
	int result = max_return_card();
	Any any = _orb().create_any();
	any.insert_ulong(result);
	r.result(any);
    }

    /**
     * Get max_search_card
     */
    private final void _OB_get_max_search_card(ServerRequest r) {
	r.params(_orb().create_list(0));
	int result = max_search_card();
	Any any = _orb().create_any();
	any.insert_ulong(result);
	r.result(any);
    }

    /**
     * Get the proxy_if interface
     */
    private final void _OB_get_proxy_if(ServerRequest r) {
	r.params(_orb().create_list(0));
	Proxy result = proxy_if();
	Any any = _orb().create_any();
	ProxyHelper.insert(any, result);
	r.result(any);
    }

    /**
     * Get the register_if interface
     */
    private final void _OB_get_register_if(ServerRequest r) {
	r.params(_orb().create_list(0));
	Register result = register_if();
	Any any = _orb().create_any();
	RegisterHelper.insert(any, result);
	r.result(any);
    }

    /**
     * Get supports_dynamic_properties
     */
    private final void _OB_get_supports_dynamic_properties(ServerRequest r) {
	r.params(_orb().create_list(0));
	boolean result = supports_dynamic_properties();
	Any any = _orb().create_any();
	// Booleans use the primitive insert_boolean, so no Helper is needed for the three capability
	// flags.
	any.insert_boolean(result);
	r.result(any);
    }

    /**
     * Get supports_modifiable_properties
     */
    private final void _OB_get_supports_modifiable_properties(ServerRequest r) {
	r.params(_orb().create_list(0));
	boolean result = supports_modifiable_properties();
	Any any = _orb().create_any();
	any.insert_boolean(result);
	r.result(any);
    }

    /**
     * Get supports_proxy_offers
     */
    private final void _OB_get_supports_proxy_offers(ServerRequest r) {
	r.params(_orb().create_list(0));
	boolean result = supports_proxy_offers();
	Any any = _orb().create_any();
	any.insert_boolean(result);
	r.result(any);
    }

    /**
     * Get the type_repos interface
     */
    private final void _OB_get_type_repos(ServerRequest r) {
	r.params(_orb().create_list(0));
	org.omg.CORBA.Object result = type_repos();
	Any any = _orb().create_any();
	// type_repos is inserted as a generic CORBA Object reference because it is declared with no
	// more specific type here.
	any.insert_Object(result);
	r.result(any);
    }

    /**
     * Invoke method query
     */
    private final void _OB_op_query(ServerRequest r) {

	// Create argument list
	NVList arg_list = _orb().create_list(0);

	// Arguments are:
	// in:  ServiceTypeName	type
	// in:  Constraint	constr
	// in:  Preference	pref
	// in:  PolicySeq	policies
	// in:  SpecifiedProps	desired_props
	// in:  ulong		how_many
	// out: OfferSeq	offers
	// out: OfferIterator	offer_itr
	// out: PolicyNameSeq	limits_applied

	// in:  ServiceTypeName	type
	Any any_type = _orb().create_any();
	// The in Anys get their type codes before r.params so that the request can unmarshal each
	// incoming value into them. The add_value order must match the IDL parameter order of query,
	// because arguments are matched by position and not by the empty names.
	any_type.type(ServiceTypeNameHelper.type());
	arg_list.add_value("", any_type, org.omg.CORBA.ARG_IN.value);
	// in:  Constraint	constr
	Any any_constr = _orb().create_any();
	any_constr.type(ConstraintHelper.type());
	arg_list.add_value("", any_constr, org.omg.CORBA.ARG_IN.value);
	// in:  Preference	pref
	Any any_pref = _orb().create_any();
	// The type code comes from PreferenceHelper, but the value is read below with extract_string.
	any_pref.type(PreferenceHelper.type());
	arg_list.add_value("", any_pref, org.omg.CORBA.ARG_IN.value);
	// in:  PolicySeq	policies
	Any any_policies = _orb().create_any();
	any_policies.type(PolicySeqHelper.type());
	arg_list.add_value("", any_policies, org.omg.CORBA.ARG_IN.value);
	// in:  SpecifiedProps desired_props
	Any any_desired_props = _orb().create_any();
	any_desired_props.type(SpecifiedPropsHelper.type());
	arg_list.add_value("", any_desired_props, org.omg.CORBA.ARG_IN.value);
	// in:  ulong		how_many
	Any any_how_many = _orb().create_any();
	// how_many has no Helper, so its type code is the ORB's primitive tk_ulong.
	any_how_many.type(_orb().get_primitive_tc(TCKind.tk_ulong));
	arg_list.add_value("", any_how_many, org.omg.CORBA.ARG_IN.value);
	// out: OfferSeq	offers
	Any any_offers = _orb().create_any();
	// Out Anys get no type code yet. The Helper inserts after query returns set both type and
	// value, and the ORB reads these Anys when it builds the reply.
	arg_list.add_value("", any_offers, org.omg.CORBA.ARG_OUT.value);
	// out: OfferIterator	offer_itr
	Any any_offer_itr = _orb().create_any();
	arg_list.add_value("", any_offer_itr, org.omg.CORBA.ARG_OUT.value);
	// out: PolicyNameSeq	limits_applied
	Any any_limits_applied = _orb().create_any();
	arg_list.add_value("", any_limits_applied, org.omg.CORBA.ARG_OUT.value);

	// Read incoming parameters
	r.params(arg_list);

	// Extract 'in' arguments
	java.lang.String arg_type =
		any_type.extract_string();
		
	java.lang.String arg_constr =
		any_constr.extract_string();
	
	java.lang.String arg_pref =
		any_pref.extract_string();
	
	// Sequences and structs are read through their Helpers' extract methods, whereas the three
	// string-valued arguments above use extract_string.
	Policy[] arg_policies =
		PolicySeqHelper.extract(any_policies);
	
	SpecifiedProps arg_desired_props =
		SpecifiedPropsHelper.extract(any_desired_props);
	
	// The unsigned how_many comes back as a Java int, so a client value above 2147483647 reaches
	// query as a negative number.
	int arg_how_many =
		any_how_many.extract_ulong();
		
	// Process request
	OfferSeqHolder offer_seq = new OfferSeqHolder();
	// Java has no out parameters, so query writes its three results into the value fields of these
	// holders.
	OfferIteratorHolder offer_itr = new OfferIteratorHolder();
	PolicyNameSeqHolder     policy_names = new PolicyNameSeqHolder();
	try {
	    // query runs with all in values already extracted. If it throws one of the caught user
	    // exceptions, the out Anys are never filled and only the exception is returned.
	    query(arg_type, arg_constr, arg_pref, arg_policies,
	    arg_desired_props, arg_how_many, offer_seq,
	    offer_itr, policy_names);
	
	    // Encode result
	    OfferSeqHelper.insert(any_offers, offer_seq.value);
	    // These inserts run only after a normal return, so a partly filled holder never reaches
	    // the client when query fails.
	    OfferIteratorHelper.insert(any_offer_itr, offer_itr.value);
	    PolicyNameSeqHelper.insert(any_limits_applied, policy_names.value);
	} catch (UnknownServiceType e) {
	    // Each user exception is wrapped in an Any by its own Helper and passed to r.except, which
	    // makes it the reply in place of a result. Exceptions not listed here, such as CORBA
	    // system exceptions, propagate out of invoke.
	    Any excep_any = _orb().create_any();
	    UnknownServiceTypeHelper.insert(excep_any, e);
	    r.except(excep_any);
	} catch (IllegalServiceType e) {
	    Any excep_any = _orb().create_any();
	    IllegalServiceTypeHelper.insert(excep_any, e);
	    r.except(excep_any);
	} catch (IllegalConstraint e) {
	    Any excep_any = _orb().create_any();
	    IllegalConstraintHelper.insert(excep_any, e);
	    r.except(excep_any);
	} catch (IllegalPreference e) {
	    Any excep_any = _orb().create_any();
	    IllegalPreferenceHelper.insert(excep_any, e);
	    r.except(excep_any);
	} catch (IllegalPropertyName e) {
	    Any excep_any = _orb().create_any();
	    IllegalPropertyNameHelper.insert(excep_any, e);
	    r.except(excep_any);
	} catch (DuplicatePropertyName e) {
	    Any excep_any = _orb().create_any();
	    DuplicatePropertyNameHelper.insert(excep_any, e);
	    r.except(excep_any);
	} catch (DuplicatePolicyName e) {
	    Any excep_any = _orb().create_any();
	    DuplicatePolicyNameHelper.insert(excep_any, e);
	    r.except(excep_any);
	} catch (IllegalPolicyName e) {
	    Any excep_any = _orb().create_any();
	    IllegalPolicyNameHelper.insert(excep_any, e);
	    r.except(excep_any);
	} catch (PolicyTypeMismatch e) {
	    Any excep_any = _orb().create_any();
	    PolicyTypeMismatchHelper.insert(excep_any, e);
	    r.except(excep_any);
	} catch (InvalidPolicyValue e) {
	    Any excep_any = _orb().create_any();
	    InvalidPolicyValueHelper.insert(excep_any, e);
	    r.except(excep_any);
	}
    }

    /**
     * Return id's supported by this object
     */
    public String[] _ids() { return _ob_ids_; }

    /**
     * internal method for handling invoke
     */
    public final void invoke(ServerRequest r) {
	// Dispatch call
	String opName = r.op_name();

	// Sorted operation names, searched by binary search
	String[] ops = {"_get_admin_if", "_get_def_follow_policy", "_get_def_hop_count", "_get_def_match_card",
		"_get_def_return_card", "_get_def_search_card", "_get_link_if", "_get_lookup_if",
		"_get_max_follow_policy", "_get_max_hop_count", "_get_max_list", "_get_max_match_card",
		"_get_max_return_card", "_get_max_search_card", "_get_proxy_if", "_get_register_if",
		"_get_supports_dynamic_properties", "_get_supports_modifiable_properties", "_get_supports_proxy_offers",
		"_get_type_repos", "query"};

	// Binary search over the half-open range [left, right). The ops array must stay in
	// String.compareTo order, and the case numbers below must match its indexes. Example: for
	// "query", mid 10, 16 and 19 compare lower because '_' sorts before 'q', then mid 20 matches,
	// so found is 20.
	int left = 0;
	int right = ops.length;
	int found = -1;
	while(left < right) {
	    // left + right is at most 42 here, so the sum cannot overflow.
	    int mid = (left + right) / 2;
	    int res = ops[mid].compareTo(opName);
	    if(res == 0) {
		found = mid;
		break;
	    }
	    // A table entry greater than the name means the name can only be in the lower half, so the
	    // range shrinks to [left, mid).
	    if(res > 0) {
		right = mid;
		continue;
	    }
	    left = mid + 1;
	}
	// found stays -1 when the loop empties the range, which falls through to default and raises
	// BAD_OPERATION for any unknown operation name.
	switch(found) {
	case 0: _OB_get_admin_if(r); return;
	case 1: _OB_get_def_follow_policy(r); return;
	case 2: _OB_get_def_hop_count(r); return;
	case 3: _OB_get_def_match_card(r); return;
	case 4: _OB_get_def_return_card(r); return;
	case 5: _OB_get_def_search_card(r); return;
	case 6: _OB_get_link_if(r); return;
	case 7: _OB_get_lookup_if(r); return;
	case 8: _OB_get_max_follow_policy(r); return;
	case 9: _OB_get_max_hop_count(r); return;
	case 10: _OB_get_max_list(r); return;
	case 11: _OB_get_max_match_card(r); return;
	case 12: _OB_get_max_return_card(r); return;
	case 13: _OB_get_max_search_card(r); return;
	case 14: _OB_get_proxy_if(r); return;
	case 15: _OB_get_register_if(r); return;
	case 16: _OB_get_supports_dynamic_properties(r); return;
	case 17: _OB_get_supports_modifiable_properties(r); return;
	case 18: _OB_get_supports_proxy_offers(r); return;
	case 19: _OB_get_type_repos(r); return;
	// Adding an operation means inserting its name in sorted position and renumbering every case
	// after it.
	case 20: _OB_op_query(r); return;
	default: throw new BAD_OPERATION();
	}
    }

    /**
     * Return the admin interface
     */
    public abstract Admin admin_if();
    /**
     * Each abstract accessor from here on backs one _get_ handler above; the subclass supplies the
     * value and the handler only marshals it.
     */
    public abstract FollowOption def_follow_policy();
    public abstract int def_hop_count();
    public abstract int def_match_card();
    public abstract int def_return_card();
    public abstract int def_search_card();
    public abstract Link link_if();
    public abstract Lookup lookup_if();
    public abstract FollowOption max_follow_policy();
    /**
     * These counts and limits are IDL unsigned longs carried as Java ints, with the sign caveat
     * described for the hop count handler.
     */
    public abstract int max_hop_count();
    public abstract int max_list();
    public abstract int max_match_card();
    public abstract int max_return_card();
    public abstract int max_search_card();
    public abstract Proxy proxy_if();
    public abstract Register register_if();
    public abstract boolean supports_dynamic_properties();
    public abstract boolean supports_modifiable_properties();
    public abstract boolean supports_proxy_offers();
    public abstract org.omg.CORBA.Object type_repos();
    /**
     * how_many arrives as the raw int of the unsigned long. After a normal return the handler
     * reads offers.value, offer_itr.value and limits_applied.value from the holders and inserts
     * them into the reply.
     */
    public abstract void query(java.lang.String type, java.lang.String constr, java.lang.String pref, Policy[] policies, SpecifiedProps desired_props, int how_many, org.omg.CosTrading.OfferSeqHolder offers, org.omg.CosTrading.OfferIteratorHolder offer_itr, org.omg.CosTrading.PolicyNameSeqHolder limits_applied) throws IllegalServiceType, UnknownServiceType, IllegalConstraint, IllegalPreference, IllegalPolicyName, PolicyTypeMismatch, InvalidPolicyValue, IllegalPropertyName, DuplicatePropertyName, DuplicatePolicyName;
}
