/*
 * Client-side proxy that reads the eleven import-policy attributes of a remote trader object
 * through the CORBA Dynamic Invocation Interface. Every getter builds a fresh Request named after
 * the attribute's "_get_" accessor, declares the expected result TypeCode and invokes it
 * synchronously. If the environment then reports an exception, it is rethrown as a
 * SystemException; otherwise the returned Any is decoded. Apart from the delegate kept by
 * ObjectImpl the stub holds no state, so the getters may be called in any order.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.ObjectImpl;

public class StubForImportAttributes extends ObjectImpl
	implements ImportAttributes
{
	/**
	 * Repository ID of the one IDL interface this stub stands for; _ids() hands out this same
	 * array rather than a copy, so callers must not modify it.
	 */
	static final String[] _ob_ids_ = {
		"IDL:omg.org/CosTrading/ImportAttributes:1.0"
	};

	public String[] _ids() { return _ob_ids_; }

	// IDL:omg.org/CosTrading/ImportAttributes/def_follow_policy:1.0
	public FollowOption def_follow_policy()
	{
		// Attribute reads travel as an operation named "_get_" plus the attribute name, which is
		// why this string differs from the Java method name.
		Request r = _request("_get_def_follow_policy");
		// The return TypeCode has to be set before invoke so the ORB can decode the reply into
		// r.return_value().
		r.set_return_type(FollowOptionHelper.type());
		r.invoke();
		// Attribute reads declare no user exceptions, so any error the ORB records is rethrown as
		// a system exception and the return value is never read.
		Exception ex = r.env().exception();
		if(ex != null)
			throw (SystemException) ex;
		return FollowOptionHelper.extract(r.return_value());
	}

	// IDL:omg.org/CosTrading/ImportAttributes/def_hop_count:1.0
	public int def_hop_count()
	{
		Request r = _request("_get_def_hop_count");
		// IDL unsigned long maps to a Java int, so a remote value above 2147483647, for example
		// 4294967295, comes back here as -1; callers comparing counts must allow for this.
		r.set_return_type(_orb().get_primitive_tc(TCKind.tk_ulong));
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (SystemException) ex;
		return r.return_value().extract_ulong();
	}

	// IDL:omg.org/CosTrading/ImportAttributes/def_match_card:1.0
	public int def_match_card()
	{
		Request r = _request("_get_def_match_card");
		r.set_return_type(_orb().get_primitive_tc(TCKind.tk_ulong));
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (SystemException) ex;
		return r.return_value().extract_ulong();
	}

	// IDL:omg.org/CosTrading/ImportAttributes/def_return_card:1.0
	public int def_return_card()
	{
		Request r = _request("_get_def_return_card");
		r.set_return_type(_orb().get_primitive_tc(TCKind.tk_ulong));
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (SystemException) ex;
		return r.return_value().extract_ulong();
	}

	// IDL:omg.org/CosTrading/ImportAttributes/def_search_card:1.0
	public int def_search_card()
	{
		Request r = _request("_get_def_search_card");
		r.set_return_type(_orb().get_primitive_tc(TCKind.tk_ulong));
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (SystemException) ex;
		return r.return_value().extract_ulong();
	}

	// IDL:omg.org/CosTrading/ImportAttributes/max_follow_policy:1.0
	public FollowOption max_follow_policy()
	{
		Request r = _request("_get_max_follow_policy");
		// Same TypeCode and helper as def_follow_policy; FollowOptionHelper turns the enum held in
		// the reply Any into a FollowOption.
		r.set_return_type(FollowOptionHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (SystemException) ex;
		return FollowOptionHelper.extract(r.return_value());
	}

	// IDL:omg.org/CosTrading/ImportAttributes/max_hop_count:1.0
	public int max_hop_count()
	{
		Request r = _request("_get_max_hop_count");
		r.set_return_type(_orb().get_primitive_tc(TCKind.tk_ulong));
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (SystemException) ex;
		return r.return_value().extract_ulong();
	}

	// IDL:omg.org/CosTrading/ImportAttributes/max_list:1.0
	public int max_list()
	{
		// Another unsigned long read, with the same sign caveat for large values as the hop-count
		// and cardinality getters.
		Request r = _request("_get_max_list");
		r.set_return_type(_orb().get_primitive_tc(TCKind.tk_ulong));
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (SystemException) ex;
		return r.return_value().extract_ulong();
	}

	// IDL:omg.org/CosTrading/ImportAttributes/max_match_card:1.0
	public int max_match_card()
	{
		Request r = _request("_get_max_match_card");
		r.set_return_type(_orb().get_primitive_tc(TCKind.tk_ulong));
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (SystemException) ex;
		return r.return_value().extract_ulong();
	}

	// IDL:omg.org/CosTrading/ImportAttributes/max_return_card:1.0
	public int max_return_card()
	{
		Request r = _request("_get_max_return_card");
		r.set_return_type(_orb().get_primitive_tc(TCKind.tk_ulong));
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (SystemException) ex;
		return r.return_value().extract_ulong();
	}

	// IDL:omg.org/CosTrading/ImportAttributes/max_search_card:1.0
	public int max_search_card()
	{
		Request r = _request("_get_max_search_card");
		r.set_return_type(_orb().get_primitive_tc(TCKind.tk_ulong));
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (SystemException) ex;
		return r.return_value().extract_ulong();
	}

}
