/*
 * Client-side proxy for the support attributes interface, in which each of the four methods reads
 * one attribute. Each read sends a "_get_" prefixed dynamic Request through this object's
 * delegate, with no arguments and no user exceptions. Any exception recorded in the request
 * environment is cast to SystemException and thrown. Otherwise the result is taken from the return
 * Any: by extract_boolean for the three flags and by TypeRepositoryHelper for type_repos.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.ObjectImpl;

public class StubForSupportAttributes extends ObjectImpl implements SupportAttributes
{
    /**
     * Only this one repository id is claimed, so a stub of this class reports itself as nothing
     * more derived than a support attributes object.
     */
    static final String[] _ob_ids_ = {
        "IDL:omg.org/CosTrading/SupportAttributes:1.0"
    };

    public String[] _ids()
    {
        return _ob_ids_;
    }

    public boolean supports_dynamic_properties()
    {
        Request _r = _request("_get_supports_dynamic_properties");
        _r.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
        _r.invoke();
        Exception _ex = _r.env().exception();
        if (_ex != null) throw (SystemException) _ex;
        return _r.return_value().extract_boolean();
    }

    public boolean supports_modifiable_properties()
    {
        Request _r = _request("_get_supports_modifiable_properties");
        _r.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
        _r.invoke();
        Exception _ex = _r.env().exception();
        if (_ex != null) throw (SystemException) _ex;
        return _r.return_value().extract_boolean();
    }

    public boolean supports_proxy_offers()
    {
        Request _r = _request("_get_supports_proxy_offers");
        _r.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
        _r.invoke();
        Exception _ex = _r.env().exception();
        if (_ex != null) throw (SystemException) _ex;
        return _r.return_value().extract_boolean();
    }

    public org.omg.CORBA.Object type_repos()
    {
        Request _r = _request("_get_type_repos");
        _r.set_return_type(TypeRepositoryHelper.type());
        _r.invoke();
        Exception _ex = _r.env().exception();
        if (_ex != null) throw (SystemException) _ex;
        return TypeRepositoryHelper.extract(_r.return_value());
    }
}
