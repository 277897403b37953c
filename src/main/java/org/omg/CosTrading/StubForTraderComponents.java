/*
 * Client-side proxy whose five methods each read one interface-reference attribute of a trader,
 * using a "_get_" prefixed dynamic Request with only a return type set. In each method, the
 * TypeCode passed to set_return_type and the Helper that extracts the reply belong to the same
 * interface. Changing one without the other would make the extraction fail against the reply's
 * type. Exceptions found in the environment are cast to SystemException and thrown.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ObjectImpl;

public class StubForTraderComponents extends ObjectImpl implements TraderComponents
{
    static final String[] _ob_ids_ = {
        "IDL:omg.org/CosTrading/TraderComponents:1.0"
    };

    public String[] _ids()
    {
        return _ob_ids_;
    }

    public Admin admin_if()
    {
        Request _r = _request("_get_admin_if");
        _r.set_return_type(AdminHelper.type());
        _r.invoke();
        Exception _ex = _r.env().exception();
        // No user exceptions were registered for this request, so any exception here is handled as
        // a system exception.
        if (_ex != null) throw (SystemException) _ex;
        return AdminHelper.extract(_r.return_value());
    }

    public Link link_if()
    {
        Request _r = _request("_get_link_if");
        _r.set_return_type(LinkHelper.type());
        _r.invoke();
        Exception _ex = _r.env().exception();
        if (_ex != null) throw (SystemException) _ex;
        return LinkHelper.extract(_r.return_value());
    }

    public Lookup lookup_if()
    {
        Request _r = _request("_get_lookup_if");
        _r.set_return_type(LookupHelper.type());
        _r.invoke();
        Exception _ex = _r.env().exception();
        if (_ex != null) throw (SystemException) _ex;
        return LookupHelper.extract(_r.return_value());
    }

    public Proxy proxy_if()
    {
        Request _r = _request("_get_proxy_if");
        _r.set_return_type(ProxyHelper.type());
        _r.invoke();
        Exception _ex = _r.env().exception();
        if (_ex != null) throw (SystemException) _ex;
        return ProxyHelper.extract(_r.return_value());
    }

    public Register register_if()
    {
        Request _r = _request("_get_register_if");
        _r.set_return_type(RegisterHelper.type());
        _r.invoke();
        Exception _ex = _r.env().exception();
        if (_ex != null) throw (SystemException) _ex;
        return RegisterHelper.extract(_r.return_value());
    }
}
