/*
 * Client-side proxy for the single-attribute LinkAttributes interface: max_link_follow_policy
 * sends a "_get_" request through the Dynamic Invocation Interface, rethrows any recorded error as
 * a SystemException, and otherwise decodes the FollowOption result.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ObjectImpl;

public class StubForLinkAttributes extends ObjectImpl
	implements LinkAttributes
{
	static final String[] _ob_ids_ = {
		"IDL:omg.org/CosTrading/LinkAttributes:1.0"
	};

	public String[] _ids() { return _ob_ids_; }

	// IDL:omg.org/CosTrading/LinkAttributes/max_link_follow_policy:1.0
	public FollowOption max_link_follow_policy()
	{
		Request r = _request("_get_max_link_follow_policy");
		r.set_return_type(FollowOptionHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (SystemException) ex;
		return FollowOptionHelper.extract(r.return_value());
	}

}
