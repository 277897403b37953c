/*
 * Server-side dispatch base for the trading-service Proxy interface, built on the CORBA Dynamic
 * Skeleton Interface. The ORB calls invoke with a ServerRequest, and invoke binary-searches the
 * operation name in a sorted table to pick one private handler. Each handler describes the
 * expected in-arguments as typed Anys in an NVList and hands it to params so the ORB fills them.
 * It then extracts the values and calls the matching abstract method that a subclass implements.
 * The return value goes back through result, and a declared user exception goes back through
 * except.
 */
package org.omg.CosTrading;

import org.omg.CORBA.DynamicImplementation;
import org.omg.CosTrading.ProxyPackage.ConstraintRecipeHelper;
import org.omg.CosTrading.ProxyPackage.IllegalRecipe;
import org.omg.CosTrading.ProxyPackage.IllegalRecipeHelper;
import org.omg.CosTrading.ProxyPackage.NotProxyOfferId;
import org.omg.CosTrading.ProxyPackage.NotProxyOfferIdHelper;
import org.omg.CosTrading.ProxyPackage.ProxyInfo;
import org.omg.CosTrading.ProxyPackage.ProxyInfoHelper;

/**
 * Concrete servants extend this class and implement the abstract operations and attribute getters;
 * the dispatch logic is final and cannot be overridden.
 */
public abstract class _ProxyImplBase extends DynamicImplementation implements Proxy {

    // Constructor
    public _ProxyImplBase() {
        super();
    }
    /**
     * Repository ids reported by _ids: the Proxy interface first, then the interfaces it inherits
     * from. _ids returns this static array itself, so every caller shares one instance.
     */
    static final String[] _ob_ids_ = {"IDL:omg.org/CosTrading/Proxy:1.0", "IDL:omg.org/CosTrading/TraderComponents:1.0", "IDL:omg.org/CosTrading/SupportAttributes:1.0"};

    public String[] _ids() { return _ob_ids_; }

    /**
     * Attribute reads arrive as operations named with a "_get_" prefix and carry no arguments.
     * params is still called with an empty list because the request's arguments must be consumed
     * before result is set.
     */
    private final void _OB_get_admin_if(org.omg.CORBA.ServerRequest _OB_request) {
        // read params
        _OB_request.params(_orb().create_list(0));

        // call method
        Admin _OB_result = admin_if();

        // set result
        org.omg.CORBA.Any _OB_any = _orb().create_any();
        // The helper insert stores both the object reference and the Admin type code in the Any,
        // so the client can decode the reply.
        AdminHelper.insert(_OB_any, _OB_result);
        _OB_request.result(_OB_any);
        return;
    }

    /**
     * Same shape as the admin_if reader; only the getter and the helper that types the reply
     * differ.
     */
    private final void _OB_get_link_if(org.omg.CORBA.ServerRequest _OB_request) {
        // read params
        _OB_request.params(_orb().create_list(0));

        // call method
        Link _OB_result = link_if();

        // set result
        org.omg.CORBA.Any _OB_any = _orb().create_any();
        LinkHelper.insert(_OB_any, _OB_result);
        _OB_request.result(_OB_any);
        return;
    }

    /**
     * Same shape as the admin_if reader, for the Lookup reference.
     */
    private final void _OB_get_lookup_if(org.omg.CORBA.ServerRequest _OB_request) {
        // read params
        _OB_request.params(_orb().create_list(0));

        // call method
        Lookup _OB_result = lookup_if();

        // set result
        org.omg.CORBA.Any _OB_any = _orb().create_any();
        LookupHelper.insert(_OB_any, _OB_result);
        _OB_request.result(_OB_any);
        return;
    }

    /**
     * Same shape as the admin_if reader, for the Proxy reference.
     */
    private final void _OB_get_proxy_if(org.omg.CORBA.ServerRequest _OB_request) {
        // read params
        _OB_request.params(_orb().create_list(0));

        // call method
        Proxy _OB_result = proxy_if();

        // set result
        org.omg.CORBA.Any _OB_any = _orb().create_any();
        ProxyHelper.insert(_OB_any, _OB_result);
        _OB_request.result(_OB_any);
        return;
    }

    /**
     * Same shape as the admin_if reader, for the Register reference.
     */
    private final void _OB_get_register_if(org.omg.CORBA.ServerRequest _OB_request) {
        // read params
        _OB_request.params(_orb().create_list(0));

        // call method
        Register _OB_result = register_if();

        // set result
        org.omg.CORBA.Any _OB_any = _orb().create_any();
        RegisterHelper.insert(_OB_any, _OB_result);
        _OB_request.result(_OB_any);
        return;
    }

    /**
     * Boolean attributes need no helper: insert_boolean sets a primitive boolean type code on the
     * reply Any.
     */
    private final void _OB_get_supports_dynamic_properties(org.omg.CORBA.ServerRequest _OB_request) {
        // read params
        _OB_request.params(_orb().create_list(0));

        // call method
        boolean _OB_result = supports_dynamic_properties();

        // set result
        org.omg.CORBA.Any _OB_any = _orb().create_any();
        _OB_any.insert_boolean(_OB_result);
        _OB_request.result(_OB_any);
        return;
    }

    private final void _OB_get_supports_modifiable_properties(org.omg.CORBA.ServerRequest _OB_request) {
        // read params
        _OB_request.params(_orb().create_list(0));

        // call method
        boolean _OB_result = supports_modifiable_properties();

        // set result
        org.omg.CORBA.Any _OB_any = _orb().create_any();
        _OB_any.insert_boolean(_OB_result);
        _OB_request.result(_OB_any);
        return;
    }

    private final void _OB_get_supports_proxy_offers(org.omg.CORBA.ServerRequest _OB_request) {
        // read params
        _OB_request.params(_orb().create_list(0));

        // call method
        boolean _OB_result = supports_proxy_offers();

        // set result
        org.omg.CORBA.Any _OB_any = _orb().create_any();
        _OB_any.insert_boolean(_OB_result);
        _OB_request.result(_OB_any);
        return;
    }

    /**
     * type_repos is returned as an untyped CORBA object reference, so insert_Object is used rather
     * than a typed helper.
     */
    private final void _OB_get_type_repos(org.omg.CORBA.ServerRequest _OB_request) {
        // read params
        _OB_request.params(_orb().create_list(0));

        // call method
        org.omg.CORBA.Object _OB_result = type_repos();

        // set result
        org.omg.CORBA.Any _OB_any = _orb().create_any();
        _OB_any.insert_Object(_OB_result);
        _OB_request.result(_OB_any);
        return;
    }

    private final void _OB_op_describe_proxy(org.omg.CORBA.ServerRequest _OB_request) {
        // read params
        org.omg.CORBA.NVList _OB_args = _orb().create_list(0);
        org.omg.CORBA.Any _OB_a0 = _orb().create_any();
        // The type code must be set before params is called; the ORB uses it to unmarshal the
        // incoming argument into this Any.
        _OB_a0.type(OfferIdHelper.type());
        _OB_args.add_value("", _OB_a0, org.omg.CORBA.ARG_IN.value);
        _OB_request.params(_OB_args);
        // The value can be read only after params has run, because the Any is empty until the ORB
        // fills it.
        java.lang.String offer_id = _OB_a0.extract_string();
        // Holds whichever user exception is caught; each catch branch builds a fresh Any for it.
        org.omg.CORBA.Any _OB_ex;

        // call method
        try {
            ProxyInfo _OB_result = describe_proxy(offer_id);
            // set result
            org.omg.CORBA.Any _OB_any = _orb().create_any();
            ProxyInfoHelper.insert(_OB_any, _OB_result);
            _OB_request.result(_OB_any);
            return;
        }
        catch (IllegalOfferId _ex) {
            _OB_ex = _orb().create_any();
            IllegalOfferIdHelper.insert(_OB_ex, _ex);
            _OB_request.except(_OB_ex);
            return;
        }
        catch (UnknownOfferId _ex1) {
            _OB_ex = _orb().create_any();
            UnknownOfferIdHelper.insert(_OB_ex, _ex1);
            _OB_request.except(_OB_ex);
            return;
        }
        catch (NotProxyOfferId _ex2) {
            _OB_ex = _orb().create_any();
            NotProxyOfferIdHelper.insert(_OB_ex, _ex2);
            _OB_request.except(_OB_ex);
            return;
        }
    }

    /**
     * Six in-arguments are added in the order the operation declares them. The ORB fills the list
     * positionally, so this order must not change.
     */
    private final void _OB_op_export_proxy(org.omg.CORBA.ServerRequest _OB_request) {
        // read params
        org.omg.CORBA.NVList _OB_args = _orb().create_list(0);
        org.omg.CORBA.Any _OB_a0 = _orb().create_any();
        _OB_a0.type(LookupHelper.type());
        _OB_args.add_value("", _OB_a0, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _OB_a1 = _orb().create_any();
        _OB_a1.type(ServiceTypeNameHelper.type());
        _OB_args.add_value("", _OB_a1, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _OB_a2 = _orb().create_any();
        _OB_a2.type(PropertySeqHelper.type());
        _OB_args.add_value("", _OB_a2, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _OB_a3 = _orb().create_any();
        // The boolean argument uses the ORB's primitive boolean type code, since no helper exists
        // for it.
        _OB_a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _OB_args.add_value("", _OB_a3, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _OB_a4 = _orb().create_any();
        _OB_a4.type(ConstraintRecipeHelper.type());
        _OB_args.add_value("", _OB_a4, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _OB_a5 = _orb().create_any();
        _OB_a5.type(PolicySeqHelper.type());
        _OB_args.add_value("", _OB_a5, org.omg.CORBA.ARG_IN.value);
        _OB_request.params(_OB_args);
        // All six extractions come after params, once every Any has been populated.
        Lookup the_lookup = LookupHelper.extract(_OB_a0);
        java.lang.String service_type = _OB_a1.extract_string();
        Property[] properties = PropertySeqHelper.extract(_OB_a2);
        boolean if_match_all = _OB_a3.extract_boolean();
        java.lang.String recipe = _OB_a4.extract_string();
        Policy[] policies = PolicySeqHelper.extract(_OB_a5);
        org.omg.CORBA.Any _OB_ex;

        // call method
        try {
            // On success the new offer's id string is the reply value.
            java.lang.String _OB_result = export_proxy(the_lookup, service_type, properties, if_match_all, recipe, policies);
            // set result
            org.omg.CORBA.Any _OB_any = _orb().create_any();
            _OB_any.insert_string(_OB_result);
            _OB_request.result(_OB_any);
            return;
        }
        catch (IllegalServiceType _ex) {
            _OB_ex = _orb().create_any();
            IllegalServiceTypeHelper.insert(_OB_ex, _ex);
            _OB_request.except(_OB_ex);
            return;
        }
        catch (UnknownServiceType _ex1) {
            _OB_ex = _orb().create_any();
            UnknownServiceTypeHelper.insert(_OB_ex, _ex1);
            _OB_request.except(_OB_ex);
            return;
        }
        catch (InvalidLookupRef _ex2) {
            _OB_ex = _orb().create_any();
            InvalidLookupRefHelper.insert(_OB_ex, _ex2);
            _OB_request.except(_OB_ex);
            return;
        }
        catch (IllegalPropertyName _ex3) {
            _OB_ex = _orb().create_any();
            IllegalPropertyNameHelper.insert(_OB_ex, _ex3);
            _OB_request.except(_OB_ex);
            return;
        }
        catch (PropertyTypeMismatch _ex4) {
            _OB_ex = _orb().create_any();
            PropertyTypeMismatchHelper.insert(_OB_ex, _ex4);
            _OB_request.except(_OB_ex);
            return;
        }
        catch (ReadonlyDynamicProperty _ex5) {
            _OB_ex = _orb().create_any();
            ReadonlyDynamicPropertyHelper.insert(_OB_ex, _ex5);
            _OB_request.except(_OB_ex);
            return;
        }
        catch (MissingMandatoryProperty _ex6) {
            _OB_ex = _orb().create_any();
            MissingMandatoryPropertyHelper.insert(_OB_ex, _ex6);
            _OB_request.except(_OB_ex);
            return;
        }
        catch (IllegalRecipe _ex7) {
            _OB_ex = _orb().create_any();
            IllegalRecipeHelper.insert(_OB_ex, _ex7);
            _OB_request.except(_OB_ex);
            return;
        }
        catch (DuplicatePropertyName _ex8) {
            _OB_ex = _orb().create_any();
            DuplicatePropertyNameHelper.insert(_OB_ex, _ex8);
            _OB_request.except(_OB_ex);
            return;
        }
        catch (DuplicatePolicyName _ex9) {
            _OB_ex = _orb().create_any();
            DuplicatePolicyNameHelper.insert(_OB_ex, _ex9);
            _OB_request.except(_OB_ex);
            return;
        }
    }

    /**
     * Shares the argument handling and exception set of describe_proxy, but the operation returns
     * nothing.
     */
    private final void _OB_op_withdraw_proxy(org.omg.CORBA.ServerRequest _OB_request) {
        // read params
        org.omg.CORBA.NVList _OB_args = _orb().create_list(0);
        org.omg.CORBA.Any _OB_a0 = _orb().create_any();
        _OB_a0.type(OfferIdHelper.type());
        _OB_args.add_value("", _OB_a0, org.omg.CORBA.ARG_IN.value);
        _OB_request.params(_OB_args);
        java.lang.String offer_id = _OB_a0.extract_string();
        org.omg.CORBA.Any _OB_ex;

        // call method
        try {
            withdraw_proxy(offer_id);
            // A void operation returns without calling result.
            return;
        }
        catch (IllegalOfferId _ex) {
            _OB_ex = _orb().create_any();
            IllegalOfferIdHelper.insert(_OB_ex, _ex);
            _OB_request.except(_OB_ex);
            return;
        }
        catch (UnknownOfferId _ex1) {
            _OB_ex = _orb().create_any();
            UnknownOfferIdHelper.insert(_OB_ex, _ex1);
            _OB_request.except(_OB_ex);
            return;
        }
        catch (NotProxyOfferId _ex2) {
            _OB_ex = _orb().create_any();
            NotProxyOfferIdHelper.insert(_OB_ex, _ex2);
            _OB_request.except(_OB_ex);
            return;
        }
    }

    /**
     * Operation names must stay in ascending String.compareTo order, because invoke
     * binary-searches this table. Each position must equal its case number in invoke's switch. The
     * "_get_" entries sort first because '_' (95) is below every lowercase letter. Adding an
     * operation means inserting it in sorted position and renumbering the cases after it.
     */
    private static final String[] _OB_op_names = {"_get_admin_if","_get_link_if","_get_lookup_if","_get_proxy_if","_get_register_if","_get_supports_dynamic_properties","_get_supports_modifiable_properties","_get_supports_proxy_offers","_get_type_repos","describe_proxy","export_proxy","withdraw_proxy"};

    /**
     * Entry point called by the ORB for every request on this servant. It maps the operation name
     * to a table index, then to a handler.
     */
    public final void invoke(org.omg.CORBA.ServerRequest _OB_req) {
        int _OB_left = 0;
        // Half-open search range [left, right); it is empty once left reaches right.
        int _OB_right = _OB_op_names.length;
        int _OB_index = -1;
        while (_OB_left < _OB_right) {
            // The table is tiny, so the midpoint sum cannot overflow.
            int _OB_check = (_OB_left + _OB_right) / 2;
            // A positive result means the table entry sorts after the requested name, so the
            // search keeps the left half. For "export_proxy" on range [0,12): index 6 is a "_get_"
            // name, which is lower, so left becomes 7. Index 9, "describe_proxy", is lower, so
            // left becomes 10. Index 11, "withdraw_proxy", is higher, so right becomes 11. Index
            // 10 matches.
            int _OB_result = (_OB_op_names[_OB_check]).compareTo(_OB_req.op_name());
            if (_OB_result == 0) {
                _OB_index = _OB_check;
                break;
            }
            if (_OB_result > 0)
                _OB_right = _OB_check;
            else
                _OB_left = _OB_check + 1;
        }
        // The index stays -1 when the name is absent from the table, which falls through to the
        // default branch.
        switch (_OB_index) {
        case 0:
            _OB_get_admin_if(_OB_req);
            return;
        case 1:
            _OB_get_link_if(_OB_req);
            return;
        case 2:
            _OB_get_lookup_if(_OB_req);
            return;
        case 3:
            _OB_get_proxy_if(_OB_req);
            return;
        case 4:
            _OB_get_register_if(_OB_req);
            return;
        case 5:
            _OB_get_supports_dynamic_properties(_OB_req);
            return;
        case 6:
            _OB_get_supports_modifiable_properties(_OB_req);
            return;
        case 7:
            _OB_get_supports_proxy_offers(_OB_req);
            return;
        case 8:
            _OB_get_type_repos(_OB_req);
            return;
        case 9:
            _OB_op_describe_proxy(_OB_req);
            return;
        case 10:
            _OB_op_export_proxy(_OB_req);
            return;
        case 11:
            _OB_op_withdraw_proxy(_OB_req);
            return;
        default:
            // An unknown operation name is reported to the client as the BAD_OPERATION system
            // exception.
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /**
     * Implementations of the members below do the real work; the handlers above only marshal their
     * arguments and replies.
     */
    public abstract Admin admin_if();

    /**
     * Only the three listed exceptions are turned into user-exception replies by the
     * describe_proxy handler.
     */
    public abstract ProxyInfo describe_proxy(java.lang.String offer_id) throws IllegalOfferId, UnknownOfferId, NotProxyOfferId;

    /**
     * The returned string is sent to the client as the identifier of the exported proxy offer.
     */
    public abstract java.lang.String export_proxy(Lookup the_lookup, java.lang.String service_type, Property[] properties, boolean if_match_all, java.lang.String recipe, Policy[] policies)
            throws IllegalServiceType, UnknownServiceType, InvalidLookupRef, IllegalPropertyName, PropertyTypeMismatch,
            ReadonlyDynamicProperty, MissingMandatoryProperty, IllegalRecipe, DuplicatePropertyName,
            DuplicatePolicyName;

    public abstract Link link_if();

    public abstract Lookup lookup_if();

    public abstract Proxy proxy_if();

    public abstract Register register_if();

    public abstract boolean supports_dynamic_properties();

    public abstract boolean supports_modifiable_properties();

    public abstract boolean supports_proxy_offers();

    public abstract org.omg.CORBA.Object type_repos();

    /**
     * Uses the same three exceptions as describe_proxy, and the handler reports each one to the
     * client in the same way.
     */
    public abstract void withdraw_proxy(java.lang.String offer_id) throws IllegalOfferId, UnknownOfferId, NotProxyOfferId;

}
