/*
 * Client-side proxy for a remote trader's link-management operations, also carrying the attribute
 * reads of the component, support and link attribute interfaces, all called through the CORBA
 * Dynamic Invocation Interface. Each method builds a new Request, registers the TypeCodes of the
 * user exceptions the operation may raise, adds in-arguments in IDL parameter order, sets the
 * result TypeCode and invokes synchronously. A user exception arrives wrapped in
 * UnknownUserException; its TypeCode is matched against the expected ones to extract and throw the
 * typed Java exception. An unmatched one becomes CORBA UNKNOWN, and any other error is rethrown as
 * SystemException. The return value is decoded only after that check passes.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CosTrading.LinkPackage.DefaultFollowTooPermissive;
import org.omg.CosTrading.LinkPackage.DefaultFollowTooPermissiveHelper;
import org.omg.CosTrading.LinkPackage.DuplicateLinkName;
import org.omg.CosTrading.LinkPackage.DuplicateLinkNameHelper;
import org.omg.CosTrading.LinkPackage.IllegalLinkName;
import org.omg.CosTrading.LinkPackage.IllegalLinkNameHelper;
import org.omg.CosTrading.LinkPackage.LimitingFollowTooPermissive;
import org.omg.CosTrading.LinkPackage.LimitingFollowTooPermissiveHelper;
import org.omg.CosTrading.LinkPackage.LinkInfo;
import org.omg.CosTrading.LinkPackage.LinkInfoHelper;
import org.omg.CosTrading.LinkPackage.UnknownLinkName;
import org.omg.CosTrading.LinkPackage.UnknownLinkNameHelper;

public class StubForLink extends ObjectImpl
	implements Link
{
	/**
	 * Repository IDs this stub answers to: Link first, then the three interfaces whose attribute
	 * operations it also carries; _ids() returns this array without copying, so it must not be
	 * modified.
	 */
	static final String[] _ob_ids_ = {
		"IDL:omg.org/CosTrading/Link:1.0",
		"IDL:omg.org/CosTrading/TraderComponents:1.0",
		"IDL:omg.org/CosTrading/SupportAttributes:1.0",
		"IDL:omg.org/CosTrading/LinkAttributes:1.0"
	};

	public String[] _ids() { return _ob_ids_; }

	// IDL:omg.org/CosTrading/Link/add_link:1.0
	public void add_link(
		String name,
		Lookup target,
		FollowOption default_follow_policy,
		FollowOption max_follow_policy
		)
		throws
			IllegalLinkName,
			DuplicateLinkName,
			InvalidLookupRef,
			DefaultFollowTooPermissive,
			LimitingFollowTooPermissive
	{
		// Operations keep their plain IDL name on the wire, unlike attribute reads, which use a
		// "_get_" prefix.
		Request r = _request("add_link");
		// Registering each user-exception TypeCode tells the ORB which user exceptions this call
		// may raise, so it can decode them from the reply.
		r.exceptions().add(IllegalLinkNameHelper.type());
		r.exceptions().add(DuplicateLinkNameHelper.type());
		r.exceptions().add(InvalidLookupRefHelper.type());
		r.exceptions().add(DefaultFollowTooPermissiveHelper.type());
		r.exceptions().add(LimitingFollowTooPermissiveHelper.type());
		// In-arguments are positional: name, target, default policy and max policy must be added
		// in exactly this order to line up with the IDL signature.
		r.add_in_arg().insert_string(name);
		LookupHelper.insert(r.add_in_arg(), target);
		FollowOptionHelper.insert(r.add_in_arg(), default_follow_policy);
		FollowOptionHelper.insert(r.add_in_arg(), max_follow_policy);
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
		{
			// User exceptions come back wrapped, with the real exception carried in the except
			// Any, so its TypeCode is what identifies it.
			if(ex instanceof UnknownUserException)
			{
				UnknownUserException uuex = (UnknownUserException) ex;
				TypeCode tc = uuex.except.type();
				// Example: if the trader rejects the name as already in use, tc matches
				// DuplicateLinkNameHelper.type() on the second test and the extracted
				// DuplicateLinkName is thrown; a TypeCode matching none of the five ends in
				// UNKNOWN.
				if(tc.equals(IllegalLinkNameHelper.type()))
					throw IllegalLinkNameHelper.extract(uuex.except);
				else if(tc.equals(DuplicateLinkNameHelper.type()))
					throw DuplicateLinkNameHelper.extract(uuex.except);
				else if(tc.equals(InvalidLookupRefHelper.type()))
					throw InvalidLookupRefHelper.extract(uuex.except);
				else if(tc.equals(DefaultFollowTooPermissiveHelper.type()))
					throw DefaultFollowTooPermissiveHelper.extract(uuex.except);
				else if(tc.equals(LimitingFollowTooPermissiveHelper.type()))
					throw LimitingFollowTooPermissiveHelper.extract(uuex.except);
				else
					throw new UNKNOWN();
			}
			else
				throw (SystemException) ex;
		}
	}

	// IDL:omg.org/CosTrading/TraderComponents/admin_if:1.0
	public Admin admin_if()
	{
		// Attribute read inherited from TraderComponents; it has no user exceptions, so only
		// system errors are checked before the Admin reference is decoded.
		Request r = _request("_get_admin_if");
		r.set_return_type(AdminHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (SystemException) ex;
		return AdminHelper.extract(r.return_value());
	}

	// IDL:omg.org/CosTrading/Link/describe_link:1.0
	public LinkInfo describe_link(
		String name)
		throws
			IllegalLinkName,
			UnknownLinkName
	{
		Request r = _request("describe_link");
		r.exceptions().add(IllegalLinkNameHelper.type());
		r.exceptions().add(UnknownLinkNameHelper.type());
		r.add_in_arg().insert_string(name);
		// Unlike add_link, this operation returns a result, so the LinkInfo TypeCode is set before
		// invoke.
		r.set_return_type(LinkInfoHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
		{
			if(ex instanceof UnknownUserException)
			{
				UnknownUserException uuex = (UnknownUserException) ex;
				TypeCode tc = uuex.except.type();
				// Only IllegalLinkName and UnknownLinkName were registered for this call, so only
				// those two are mapped back to typed exceptions.
				if(tc.equals(IllegalLinkNameHelper.type()))
					throw IllegalLinkNameHelper.extract(uuex.except);
				else if(tc.equals(UnknownLinkNameHelper.type()))
					throw UnknownLinkNameHelper.extract(uuex.except);
				else
					throw new UNKNOWN();
			}
			else
				throw (SystemException) ex;
		}
		// Reached only when no exception was recorded, so the reply holds a LinkInfo to decode.
		return LinkInfoHelper.extract(r.return_value());
	}

	// IDL:omg.org/CosTrading/TraderComponents/link_if:1.0
	public Link link_if()
	{
		Request r = _request("_get_link_if");
		r.set_return_type(LinkHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (SystemException) ex;
		return LinkHelper.extract(r.return_value());
	}

	// IDL:omg.org/CosTrading/Link/list_links:1.0
	public String[] list_links()
	{
		Request r = _request("list_links");
		// The result is an IDL sequence of link names, which LinkNameSeqHelper decodes into a
		// String array; the operation declares no user exceptions.
		r.set_return_type(LinkNameSeqHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (SystemException) ex;
		return LinkNameSeqHelper.extract(r.return_value());
	}

	// IDL:omg.org/CosTrading/TraderComponents/lookup_if:1.0
	public Lookup lookup_if()
	{
		Request r = _request("_get_lookup_if");
		r.set_return_type(LookupHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (SystemException) ex;
		return LookupHelper.extract(r.return_value());
	}

	// IDL:omg.org/CosTrading/LinkAttributes/max_link_follow_policy:1.0
	public FollowOption max_link_follow_policy()
	{
		Request r = _request("_get_max_link_follow_policy");
		// Decoded with the same FollowOption helper that encodes the policy arguments of add_link
		// and modify_link.
		r.set_return_type(FollowOptionHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (SystemException) ex;
		return FollowOptionHelper.extract(r.return_value());
	}

	// IDL:omg.org/CosTrading/Link/modify_link:1.0
	public void modify_link(
		String name,
		FollowOption default_follow_policy,
		FollowOption max_follow_policy
		)
		throws
			IllegalLinkName,
			UnknownLinkName,
			DefaultFollowTooPermissive,
			LimitingFollowTooPermissive
	{
		// Takes the add_link arguments without the target, and its exception list has
		// UnknownLinkName in place of DuplicateLinkName and InvalidLookupRef.
		Request r = _request("modify_link");
		r.exceptions().add(IllegalLinkNameHelper.type());
		r.exceptions().add(UnknownLinkNameHelper.type());
		r.exceptions().add(DefaultFollowTooPermissiveHelper.type());
		r.exceptions().add(LimitingFollowTooPermissiveHelper.type());
		// Name and the two policies go in this order to match the IDL parameter list.
		r.add_in_arg().insert_string(name);
		FollowOptionHelper.insert(r.add_in_arg(), default_follow_policy);
		FollowOptionHelper.insert(r.add_in_arg(), max_follow_policy);
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
		{
			if(ex instanceof UnknownUserException)
			{
				UnknownUserException uuex = (UnknownUserException) ex;
				TypeCode tc = uuex.except.type();
				// Dispatch follows the same pattern as add_link, over the four exceptions
				// registered for this call.
				if(tc.equals(IllegalLinkNameHelper.type()))
					throw IllegalLinkNameHelper.extract(uuex.except);
				else if(tc.equals(UnknownLinkNameHelper.type()))
					throw UnknownLinkNameHelper.extract(uuex.except);
				else if(tc.equals(DefaultFollowTooPermissiveHelper.type()))
					throw DefaultFollowTooPermissiveHelper.extract(uuex.except);
				else if(tc.equals(LimitingFollowTooPermissiveHelper.type()))
					throw LimitingFollowTooPermissiveHelper.extract(uuex.except);
				else
					throw new UNKNOWN();
			}
			else
				throw (SystemException) ex;
		}
	}

	// IDL:omg.org/CosTrading/TraderComponents/proxy_if:1.0
	public Proxy proxy_if()
	{
		Request r = _request("_get_proxy_if");
		r.set_return_type(ProxyHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (SystemException) ex;
		return ProxyHelper.extract(r.return_value());
	}

	// IDL:omg.org/CosTrading/TraderComponents/register_if:1.0
	public Register register_if()
	{
		Request r = _request("_get_register_if");
		r.set_return_type(RegisterHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (SystemException) ex;
		return RegisterHelper.extract(r.return_value());
	}

	// IDL:omg.org/CosTrading/Link/remove_link:1.0
	public void remove_link(
		String name)
		throws
			IllegalLinkName,
			UnknownLinkName
	{
		Request r = _request("remove_link");
		r.exceptions().add(IllegalLinkNameHelper.type());
		r.exceptions().add(UnknownLinkNameHelper.type());
		r.add_in_arg().insert_string(name);
		// No return type is set because remove_link returns nothing; success is simply the absence
		// of a recorded exception.
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
		{
			if(ex instanceof UnknownUserException)
			{
				UnknownUserException uuex = (UnknownUserException) ex;
				TypeCode tc = uuex.except.type();
				if(tc.equals(IllegalLinkNameHelper.type()))
					throw IllegalLinkNameHelper.extract(uuex.except);
				else if(tc.equals(UnknownLinkNameHelper.type()))
					throw UnknownLinkNameHelper.extract(uuex.except);
				else
					throw new UNKNOWN();
			}
			else
				throw (SystemException) ex;
		}
	}

	// IDL:omg.org/CosTrading/SupportAttributes/supports_dynamic_properties:1.0
	public boolean supports_dynamic_properties()
	{
		Request r = _request("_get_supports_dynamic_properties");
		// IDL boolean attribute; its primitive TypeCode is obtained from the ORB this stub is
		// attached to.
		r.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (SystemException) ex;
		return r.return_value().extract_boolean();
	}

	// IDL:omg.org/CosTrading/SupportAttributes/supports_modifiable_properties:1.0
	public boolean supports_modifiable_properties()
	{
		Request r = _request("_get_supports_modifiable_properties");
		r.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (SystemException) ex;
		return r.return_value().extract_boolean();
	}

	// IDL:omg.org/CosTrading/SupportAttributes/supports_proxy_offers:1.0
	public boolean supports_proxy_offers()
	{
		Request r = _request("_get_supports_proxy_offers");
		r.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (SystemException) ex;
		return r.return_value().extract_boolean();
	}

	// IDL:omg.org/CosTrading/SupportAttributes/type_repos:1.0
	public org.omg.CORBA.Object type_repos()
	{
		Request r = _request("_get_type_repos");
		// The type repository comes back as a plain CORBA Object reference, decoded by
		// TypeRepositoryHelper, not as a narrowed interface.
		r.set_return_type(TypeRepositoryHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (SystemException) ex;
		return TypeRepositoryHelper.extract(r.return_value());
	}

}
