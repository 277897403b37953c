/*
 * Forwards Admin operations to a remote trader through the CORBA dynamic invocation interface.
 * Each remote method builds a Request named after the IDL operation, with attribute reads using
 * the _get_ prefix. It then adds in arguments, declares the return or out-argument TypeCodes and
 * invokes synchronously. Next it inspects the request environment: a recorded exception is
 * rethrown or translated, and otherwise the result is taken out of the returned Any through the
 * matching Helper or primitive extractor. The stub keeps no per-instance state beyond the delegate
 * inherited from ObjectImpl, so the calls are independent and may come in any order.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CosTrading.AdminPackage.OctetSeqHelper;

public class StubForAdmin extends ObjectImpl implements Admin {
    /**
     * Repository ids this stub claims, handed out by _ids(): the Admin id first, then the four
     * other interface ids it also answers to.
     */
    static final String[] _ob_ids_ = {
        "IDL:omg.org/CosTrading/Admin:1.0",
        "IDL:omg.org/CosTrading/TraderComponents:1.0",
        "IDL:omg.org/CosTrading/SupportAttributes:1.0",
        "IDL:omg.org/CosTrading/ImportAttributes:1.0",
        "IDL:omg.org/CosTrading/LinkAttributes:1.0"
    };

    /**
     * Returns the shared static array itself, not a copy, so a caller must not write into it; any
     * change would reach every StubForAdmin.
     */
    public String[] _ids() {
        return _ob_ids_;
    }

    public Admin admin_if() {
        // The _get_ prefix marks a read of the admin_if attribute; the return TypeCode has to be
        // set before invoke so the reply can be decoded into an Admin reference.
        Request request = _request("_get_admin_if");
        request.set_return_type(AdminHelper.type());
        request.invoke();
        // Failures of invoke are read from the request's environment, so this check is what
        // surfaces them; no user exceptions were registered for this call, so anything recorded is
        // cast to a system exception.
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return AdminHelper.extract(request.return_value());
    }

    public FollowOption def_follow_policy() {
        // The def_ and max_ follow-policy reads differ only in the attribute name sent; each
        // decodes its reply with FollowOptionHelper.
        Request request = _request("_get_def_follow_policy");
        request.set_return_type(FollowOptionHelper.type());
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return FollowOptionHelper.extract(request.return_value());
    }

    public int def_hop_count() {
        Request request = _request("_get_def_hop_count");
        // IDL unsigned long maps to Java int, so counts above 2147483647 come back negative; a
        // server value of 4294967295, for example, is extracted as -1.
        request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return request.return_value().extract_ulong();
    }

    public int def_match_card() {
        Request request = _request("_get_def_match_card");
        request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
        // The cardinality reads share the hop-count pattern and differ only in the attribute name
        // string, so a misspelt name is not caught at compile time.
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return request.return_value().extract_ulong();
    }

    public int def_return_card() {
        Request request = _request("_get_def_return_card");
        request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return request.return_value().extract_ulong();
    }

    public int def_search_card() {
        Request request = _request("_get_def_search_card");
        request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return request.return_value().extract_ulong();
    }

    public Link link_if() {
        Request request = _request("_get_link_if");
        // Each interface accessor (admin_if, link_if, lookup_if, proxy_if, register_if) decodes
        // its reply with the helper of the interface it returns.
        request.set_return_type(LinkHelper.type());
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return LinkHelper.extract(request.return_value());
    }

    public void list_offers(int howMany, OfferIdSeqHolder offerIds, OfferIdIteratorHolder offerIdIterator) throws NotImplemented {
        // This is a real operation rather than an attribute read, so the request name has no _get_
        // prefix, and it can raise the user exception NotImplemented.
        Request request = _request("list_offers");
        // Registering NotImplemented's TypeCode lets the ORB recognise that user exception in the
        // reply and hand it back inside an UnknownUserException, whose Any is unpacked below.
        request.exceptions().add(NotImplementedHelper.type());
        // Arguments are positional: howMany has to be added before the two out arguments to match
        // the IDL parameter order.
        request.add_in_arg().insert_ulong(howMany);
        Any _offerIds = request.add_out_arg();
        // An out argument starts as an empty Any; giving it the sequence TypeCode now tells the
        // ORB how to decode the value the server returns into it.
        _offerIds.type(OfferIdSeqHelper.type());
        Any _offerIdIterator = request.add_out_arg();
        _offerIdIterator.type(OfferIdIteratorHelper.type());
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            if(exception instanceof org.omg.CORBA.UnknownUserException) {
                org.omg.CORBA.UnknownUserException unknownEx = (org.omg.CORBA.UnknownUserException)exception;
                // Only NotImplemented is unpacked and thrown as itself; any other user exception
                // becomes CORBA UNKNOWN, since this operation declares no other.
                if(unknownEx.except.type().equals(NotImplementedHelper.type()))
                    throw NotImplementedHelper.extract(unknownEx.except);
                throw new org.omg.CORBA.UNKNOWN();
            }
            // Anything that is not a user exception is rethrown as the system exception it was
            // recorded as.
            throw (org.omg.CORBA.SystemException)exception;
        }
        // The holders are filled only after a successful call, so when an exception is thrown they
        // keep whatever values the caller put in them.
        offerIds.value = OfferIdSeqHelper.extract(_offerIds);
        offerIdIterator.value = OfferIdIteratorHelper.extract(_offerIdIterator);
    }

    /**
     * Mirrors list_offers step for step and differs only in the operation name sent.
     */
    public void list_proxies(int howMany, OfferIdSeqHolder offerIds, OfferIdIteratorHolder offerIdIterator) throws NotImplemented {
        Request request = _request("list_proxies");
        request.exceptions().add(NotImplementedHelper.type());
        // howMany travels as an unsigned long, so a negative Java int reaches the server as a
        // large count; -1, for example, arrives as 4294967295.
        request.add_in_arg().insert_ulong(howMany);
        Any _offerIds = request.add_out_arg();
        _offerIds.type(OfferIdSeqHelper.type());
        Any _offerIdIterator = request.add_out_arg();
        _offerIdIterator.type(OfferIdIteratorHelper.type());
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            if(exception instanceof org.omg.CORBA.UnknownUserException) {
                org.omg.CORBA.UnknownUserException unknownEx = (org.omg.CORBA.UnknownUserException)exception;
                if(unknownEx.except.type().equals(NotImplementedHelper.type()))
                    throw NotImplementedHelper.extract(unknownEx.except);
                throw new org.omg.CORBA.UNKNOWN();
            }
            throw (org.omg.CORBA.SystemException)exception;
        }
        offerIds.value = OfferIdSeqHelper.extract(_offerIds);
        offerIdIterator.value = OfferIdIteratorHelper.extract(_offerIdIterator);
    }

    public Lookup lookup_if() {
        Request request = _request("_get_lookup_if");
        request.set_return_type(LookupHelper.type());
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return LookupHelper.extract(request.return_value());
    }

    public FollowOption max_follow_policy() {
        Request request = _request("_get_max_follow_policy");
        request.set_return_type(FollowOptionHelper.type());
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return FollowOptionHelper.extract(request.return_value());
    }

    public int max_hop_count() {
        Request request = _request("_get_max_hop_count");
        // The max_ limits are read exactly like their def_ counterparts; only the attribute name,
        // and so the value the server reports, differs.
        request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return request.return_value().extract_ulong();
    }

    public FollowOption max_link_follow_policy() {
        Request request = _request("_get_max_link_follow_policy");
        request.set_return_type(FollowOptionHelper.type());
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return FollowOptionHelper.extract(request.return_value());
    }

    public int max_list() {
        // Decoded with extract_ulong like the other limits, so the same sign rule for values above
        // 2147483647 applies.
        Request request = _request("_get_max_list");
        request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return request.return_value().extract_ulong();
    }

    public int max_match_card() {
        Request request = _request("_get_max_match_card");
        request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return request.return_value().extract_ulong();
    }

    public int max_return_card() {
        Request request = _request("_get_max_return_card");
        request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return request.return_value().extract_ulong();
    }

    public int max_search_card() {
        Request request = _request("_get_max_search_card");
        request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return request.return_value().extract_ulong();
    }

    public Proxy proxy_if() {
        Request request = _request("_get_proxy_if");
        request.set_return_type(ProxyHelper.type());
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return ProxyHelper.extract(request.return_value());
    }

    public Register register_if() {
        Request request = _request("_get_register_if");
        // RegisterHelper.extract compares the Any's TypeCode with the Register interface TypeCode
        // and throws BAD_OPERATION on a mismatch. When the types match, read returns the object
        // itself if it already is a Register, and otherwise wraps its delegate in a
        // StubForRegister.
        request.set_return_type(RegisterHelper.type());
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return RegisterHelper.extract(request.return_value());
    }

    public byte[] request_id_stem() {
        Request request = _request("_get_request_id_stem");
        // The stem is an octet sequence, so it arrives as a byte array built by OctetSeqHelper.
        request.set_return_type(OctetSeqHelper.type());
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return OctetSeqHelper.extract(request.return_value());
    }

    public FollowOption set_def_follow_policy(FollowOption policy) {
        Request request = _request("set_def_follow_policy");
        // The new policy is put into the in-argument Any through the helper before the return type
        // is set. What the method returns is the server's reply, decoded with the same
        // FollowOption TypeCode, not the argument passed in.
        FollowOptionHelper.insert(request.add_in_arg(), policy);
        request.set_return_type(FollowOptionHelper.type());
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return FollowOptionHelper.extract(request.return_value());
    }

    public int set_def_hop_count(int value) {
        Request request = _request("set_def_hop_count");
        // The int is written as an unsigned long, so the server sees the same bits read as
        // unsigned; -2147483648 as a Java int arrives as 2147483648.
        request.add_in_arg().insert_ulong(value);
        request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return request.return_value().extract_ulong();
    }

    public int set_def_match_card(int value) {
        Request request = _request("set_def_match_card");
        request.add_in_arg().insert_ulong(value);
        request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return request.return_value().extract_ulong();
    }

    public int set_def_return_card(int value) {
        Request request = _request("set_def_return_card");
        request.add_in_arg().insert_ulong(value);
        request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return request.return_value().extract_ulong();
    }

    public int set_def_search_card(int value) {
        Request request = _request("set_def_search_card");
        request.add_in_arg().insert_ulong(value);
        request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return request.return_value().extract_ulong();
    }

    public FollowOption set_max_follow_policy(FollowOption policy) {
        Request request = _request("set_max_follow_policy");
        FollowOptionHelper.insert(request.add_in_arg(), policy);
        request.set_return_type(FollowOptionHelper.type());
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return FollowOptionHelper.extract(request.return_value());
    }

    public int set_max_hop_count(int value) {
        Request request = _request("set_max_hop_count");
        request.add_in_arg().insert_ulong(value);
        request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return request.return_value().extract_ulong();
    }

    public FollowOption set_max_link_follow_policy(FollowOption policy) {
        Request request = _request("set_max_link_follow_policy");
        FollowOptionHelper.insert(request.add_in_arg(), policy);
        request.set_return_type(FollowOptionHelper.type());
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return FollowOptionHelper.extract(request.return_value());
    }

    public int set_max_list(int value) {
        Request request = _request("set_max_list");
        // The limit setters send and receive the same ulong-mapped int, so the unsigned reading
        // described for set_def_hop_count holds in both directions.
        request.add_in_arg().insert_ulong(value);
        request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return request.return_value().extract_ulong();
    }

    public int set_max_match_card(int value) {
        Request request = _request("set_max_match_card");
        request.add_in_arg().insert_ulong(value);
        request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return request.return_value().extract_ulong();
    }

    public int set_max_return_card(int value) {
        Request request = _request("set_max_return_card");
        request.add_in_arg().insert_ulong(value);
        request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return request.return_value().extract_ulong();
    }

    public int set_max_search_card(int value) {
        Request request = _request("set_max_search_card");
        request.add_in_arg().insert_ulong(value);
        request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return request.return_value().extract_ulong();
    }

    public byte[] set_request_id_stem(byte[] stem) {
        Request request = _request("set_request_id_stem");
        // stem goes into the Any as an octet sequence, and the byte array returned is decoded from
        // the reply Any.
        OctetSeqHelper.insert(request.add_in_arg(), stem);
        request.set_return_type(OctetSeqHelper.type());
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return OctetSeqHelper.extract(request.return_value());
    }

    public boolean set_supports_dynamic_properties(boolean support) {
        Request request = _request("set_supports_dynamic_properties");
        // Booleans use insert_boolean and a tk_boolean return TypeCode, the primitive counterparts
        // of the ulong handling in the count setters.
        request.add_in_arg().insert_boolean(support);
        request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return request.return_value().extract_boolean();
    }

    public boolean set_supports_modifiable_properties(boolean support) {
        Request request = _request("set_supports_modifiable_properties");
        request.add_in_arg().insert_boolean(support);
        request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return request.return_value().extract_boolean();
    }

    public boolean set_supports_proxy_offers(boolean support) {
        // The boolean returned is read from the server's reply, so it need not equal the support
        // flag passed in.
        Request request = _request("set_supports_proxy_offers");
        request.add_in_arg().insert_boolean(support);
        request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return request.return_value().extract_boolean();
    }

    public org.omg.CORBA.Object set_type_repos(org.omg.CORBA.Object repository) {
        Request request = _request("set_type_repos");
        // The repository is sent as a generic object reference through insert_Object, while the
        // reply is read with the TypeRepository TypeCode and handed back still typed as
        // org.omg.CORBA.Object.
        request.add_in_arg().insert_Object(repository);
        request.set_return_type(TypeRepositoryHelper.type());
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return TypeRepositoryHelper.extract(request.return_value());
    }

    public boolean supports_dynamic_properties() {
        Request request = _request("_get_supports_dynamic_properties");
        // Reads the attribute that set_supports_dynamic_properties writes; both calls go to the
        // remote object, and the stub caches nothing between them.
        request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return request.return_value().extract_boolean();
    }

    public boolean supports_modifiable_properties() {
        Request request = _request("_get_supports_modifiable_properties");
        request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return request.return_value().extract_boolean();
    }

    public boolean supports_proxy_offers() {
        Request request = _request("_get_supports_proxy_offers");
        request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return request.return_value().extract_boolean();
    }

    public org.omg.CORBA.Object type_repos() {
        Request request = _request("_get_type_repos");
        // Reads the reference that set_type_repos sends, decoding it with the same
        // TypeRepositoryHelper TypeCode.
        request.set_return_type(TypeRepositoryHelper.type());
        request.invoke();
        Exception exception = request.env().exception();
        if(exception != null) {
            throw (org.omg.CORBA.SystemException)exception;
        }
        return TypeRepositoryHelper.extract(request.return_value());
    }
}
