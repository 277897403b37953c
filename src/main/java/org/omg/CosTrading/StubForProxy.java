/*
 * A client-side stub for a CORBA trading-service Proxy object that sends every call through the
 * Dynamic Invocation Interface rather than precompiled marshalling. Each method takes a Request
 * from the inherited ObjectImpl, registers the user-exception TypeCodes the operation may raise,
 * adds the in-arguments in parameter order, sets the return TypeCode and calls invoke. After
 * invoke it reads the request's Environment for an exception before touching the return value.
 * Attribute reads use operation names prefixed with "_get_" and take no arguments. Declared user
 * exceptions arrive wrapped in UnknownUserException and are mapped back to their Java classes by
 * comparing TypeCodes; any other exception is rethrown as a SystemException.
 */
package org.omg.CosTrading;

public class StubForProxy extends org.omg.CORBA.portable.ObjectImpl implements Proxy
{
	/**
	 * Repository ids for this interface and the two it inherits, most-derived first. _ids returns
	 * this static array itself, not a copy, so one shared instance serves every stub and must not
	 * be written to.
	 */
	static final String[] _ob_ids_ =
	{
		"IDL:omg.org/CosTrading/Proxy:1.0",
		"IDL:omg.org/CosTrading/TraderComponents:1.0",
		"IDL:omg.org/CosTrading/SupportAttributes:1.0"
	};

	public String[] _ids()
	{
		return _ob_ids_;
	}

	/**
	 * Reads the admin_if attribute as the "_get_admin_if" operation with no arguments. No user
	 * exceptions are registered, so any exception found after invoke is cast to SystemException.
	 */
	public org.omg.CosTrading.Admin admin_if()
	{
		org.omg.CORBA.Request r = _request("_get_admin_if");
		r.set_return_type(org.omg.CosTrading.AdminHelper.type());
		r.invoke();
		// invoke records a failure in the request's Environment instead of returning it, so this
		// check must run before return_value is read.
		Exception ex = r.env().exception();
		if(ex != null)
			throw (org.omg.CORBA.SystemException)ex;
		return org.omg.CosTrading.AdminHelper.extract(r.return_value());
	}

	/**
	 * Sends the proxy offer id as the single string argument and decodes a ProxyInfo from the
	 * reply.
	 */
	public org.omg.CosTrading.ProxyPackage.ProxyInfo describe_proxy(String proxy)
		throws org.omg.CosTrading.IllegalOfferId, org.omg.CosTrading.UnknownOfferId, org.omg.CosTrading.ProxyPackage.NotProxyOfferId
	{
		org.omg.CORBA.Request r = _request("describe_proxy");
		// Registering these three TypeCodes in the request's exception list is what lets the reply
		// deliver them as user exceptions to the matching below.
		r.exceptions().add(org.omg.CosTrading.IllegalOfferIdHelper.type());
		r.exceptions().add(org.omg.CosTrading.UnknownOfferIdHelper.type());
		r.exceptions().add(org.omg.CosTrading.ProxyPackage.NotProxyOfferIdHelper.type());
		r.add_in_arg().insert_string(proxy);
		r.set_return_type(org.omg.CosTrading.ProxyPackage.ProxyInfoHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
		{
			// map the user exception carried in the Any back to its declared type
			if(ex instanceof org.omg.CORBA.UnknownUserException)
			{
				org.omg.CORBA.UnknownUserException uue = (org.omg.CORBA.UnknownUserException)ex;
				// The except field is an Any holding the marshalled user exception, and its
				// TypeCode identifies which declared exception it is.
				org.omg.CORBA.Any a = uue.except;
				org.omg.CORBA.TypeCode t = a.type();
				if(t.equals(org.omg.CosTrading.IllegalOfferIdHelper.type()))
					throw org.omg.CosTrading.IllegalOfferIdHelper.extract(a);
				if(t.equals(org.omg.CosTrading.UnknownOfferIdHelper.type()))
					throw org.omg.CosTrading.UnknownOfferIdHelper.extract(a);
				if(t.equals(org.omg.CosTrading.ProxyPackage.NotProxyOfferIdHelper.type()))
					throw org.omg.CosTrading.ProxyPackage.NotProxyOfferIdHelper.extract(a);
				// A user exception whose TypeCode matches none of the three registered ones is
				// reported as CORBA UNKNOWN rather than passed on raw.
				throw new org.omg.CORBA.UNKNOWN();
			}
			else
				throw (org.omg.CORBA.SystemException)ex;
		}
		return org.omg.CosTrading.ProxyPackage.ProxyInfoHelper.extract(r.return_value());
	}

	/**
	 * Exports a proxy offer with six in-arguments and ten possible user exceptions, and returns
	 * the new offer id.
	 */
	public String export_proxy(org.omg.CosTrading.Lookup target, String type, org.omg.CosTrading.Property[] properties, boolean if_match_all, String recipe, org.omg.CosTrading.Policy[] policies)
		throws org.omg.CosTrading.IllegalServiceType, org.omg.CosTrading.UnknownServiceType, org.omg.CosTrading.InvalidLookupRef, org.omg.CosTrading.IllegalPropertyName, org.omg.CosTrading.PropertyTypeMismatch, org.omg.CosTrading.ReadonlyDynamicProperty, org.omg.CosTrading.MissingMandatoryProperty, org.omg.CosTrading.ProxyPackage.IllegalRecipe, org.omg.CosTrading.DuplicatePropertyName, org.omg.CosTrading.DuplicatePolicyName
	{
		org.omg.CORBA.Request r = _request("export_proxy");
		r.exceptions().add(org.omg.CosTrading.IllegalServiceTypeHelper.type());
		r.exceptions().add(org.omg.CosTrading.UnknownServiceTypeHelper.type());
		r.exceptions().add(org.omg.CosTrading.InvalidLookupRefHelper.type());
		r.exceptions().add(org.omg.CosTrading.IllegalPropertyNameHelper.type());
		r.exceptions().add(org.omg.CosTrading.PropertyTypeMismatchHelper.type());
		r.exceptions().add(org.omg.CosTrading.ReadonlyDynamicPropertyHelper.type());
		r.exceptions().add(org.omg.CosTrading.MissingMandatoryPropertyHelper.type());
		r.exceptions().add(org.omg.CosTrading.ProxyPackage.IllegalRecipeHelper.type());
		r.exceptions().add(org.omg.CosTrading.DuplicatePropertyNameHelper.type());
		r.exceptions().add(org.omg.CosTrading.DuplicatePolicyNameHelper.type());
		// Arguments are added in the same order as the method's parameters: target, type,
		// properties, if_match_all, recipe, policies. Moving one would send values to the wrong
		// parameter on the server.
		org.omg.CosTrading.LookupHelper.insert(r.add_in_arg(), target);
		r.add_in_arg().insert_string(type);
		org.omg.CosTrading.PropertySeqHelper.insert(r.add_in_arg(), properties);
		r.add_in_arg().insert_boolean(if_match_all);
		r.add_in_arg().insert_string(recipe);
		org.omg.CosTrading.PolicySeqHelper.insert(r.add_in_arg(), policies);
		// The return is declared with the OfferId TypeCode, but the value is read back with
		// extract_string because the method returns a plain String.
		r.set_return_type(org.omg.CosTrading.OfferIdHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
		{
			// The TypeCode checks run in the same order the exceptions were registered, and the
			// first match throws, so at most one branch fires. A TypeCode that matches none of the
			// ten ends as UNKNOWN.
			if(ex instanceof org.omg.CORBA.UnknownUserException)
			{
				org.omg.CORBA.UnknownUserException uue = (org.omg.CORBA.UnknownUserException)ex;
				org.omg.CORBA.Any a = uue.except;
				org.omg.CORBA.TypeCode t = a.type();
				if(t.equals(org.omg.CosTrading.IllegalServiceTypeHelper.type()))
					throw org.omg.CosTrading.IllegalServiceTypeHelper.extract(a);
				if(t.equals(org.omg.CosTrading.UnknownServiceTypeHelper.type()))
					throw org.omg.CosTrading.UnknownServiceTypeHelper.extract(a);
				if(t.equals(org.omg.CosTrading.InvalidLookupRefHelper.type()))
					throw org.omg.CosTrading.InvalidLookupRefHelper.extract(a);
				if(t.equals(org.omg.CosTrading.IllegalPropertyNameHelper.type()))
					throw org.omg.CosTrading.IllegalPropertyNameHelper.extract(a);
				if(t.equals(org.omg.CosTrading.PropertyTypeMismatchHelper.type()))
					throw org.omg.CosTrading.PropertyTypeMismatchHelper.extract(a);
				if(t.equals(org.omg.CosTrading.ReadonlyDynamicPropertyHelper.type()))
					throw org.omg.CosTrading.ReadonlyDynamicPropertyHelper.extract(a);
				if(t.equals(org.omg.CosTrading.MissingMandatoryPropertyHelper.type()))
					throw org.omg.CosTrading.MissingMandatoryPropertyHelper.extract(a);
				if(t.equals(org.omg.CosTrading.ProxyPackage.IllegalRecipeHelper.type()))
					throw org.omg.CosTrading.ProxyPackage.IllegalRecipeHelper.extract(a);
				if(t.equals(org.omg.CosTrading.DuplicatePropertyNameHelper.type()))
					throw org.omg.CosTrading.DuplicatePropertyNameHelper.extract(a);
				if(t.equals(org.omg.CosTrading.DuplicatePolicyNameHelper.type()))
					throw org.omg.CosTrading.DuplicatePolicyNameHelper.extract(a);
				throw new org.omg.CORBA.UNKNOWN();
			}
			else
				throw (org.omg.CORBA.SystemException)ex;
		}
		// Reached only when no exception was recorded, so return_value holds the offer id.
		return r.return_value().extract_string();
	}

	/**
	 * Same attribute pattern as admin_if, using the "_get_link_if" operation and LinkHelper to
	 * decode the reference.
	 */
	public org.omg.CosTrading.Link link_if()
	{
		org.omg.CORBA.Request r = _request("_get_link_if");
		r.set_return_type(org.omg.CosTrading.LinkHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (org.omg.CORBA.SystemException)ex;
		return org.omg.CosTrading.LinkHelper.extract(r.return_value());
	}

	/**
	 * Reads the lookup_if attribute through "_get_lookup_if" and decodes it with LookupHelper.
	 */
	public org.omg.CosTrading.Lookup lookup_if()
	{
		org.omg.CORBA.Request r = _request("_get_lookup_if");
		r.set_return_type(org.omg.CosTrading.LookupHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (org.omg.CORBA.SystemException)ex;
		return org.omg.CosTrading.LookupHelper.extract(r.return_value());
	}

	/**
	 * Reads the proxy_if attribute through "_get_proxy_if". The result is a fresh reference
	 * decoded from the reply, not this stub.
	 */
	public org.omg.CosTrading.Proxy proxy_if()
	{
		org.omg.CORBA.Request r = _request("_get_proxy_if");
		r.set_return_type(org.omg.CosTrading.ProxyHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (org.omg.CORBA.SystemException)ex;
		return org.omg.CosTrading.ProxyHelper.extract(r.return_value());
	}

	/**
	 * Reads the register_if attribute through "_get_register_if" and decodes it with
	 * RegisterHelper.
	 */
	public org.omg.CosTrading.Register register_if()
	{
		org.omg.CORBA.Request r = _request("_get_register_if");
		r.set_return_type(org.omg.CosTrading.RegisterHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (org.omg.CORBA.SystemException)ex;
		return org.omg.CosTrading.RegisterHelper.extract(r.return_value());
	}

	/**
	 * Boolean attributes have no helper class, so the return TypeCode comes from the ORB's
	 * primitive tk_boolean, and the value is read with extract_boolean.
	 */
	public boolean supports_dynamic_properties()
	{
		org.omg.CORBA.Request r = _request("_get_supports_dynamic_properties");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (org.omg.CORBA.SystemException)ex;
		return r.return_value().extract_boolean();
	}

	/**
	 * Same boolean pattern, using the "_get_supports_modifiable_properties" operation.
	 */
	public boolean supports_modifiable_properties()
	{
		org.omg.CORBA.Request r = _request("_get_supports_modifiable_properties");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (org.omg.CORBA.SystemException)ex;
		return r.return_value().extract_boolean();
	}

	/**
	 * Same boolean pattern, using the "_get_supports_proxy_offers" operation.
	 */
	public boolean supports_proxy_offers()
	{
		org.omg.CORBA.Request r = _request("_get_supports_proxy_offers");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (org.omg.CORBA.SystemException)ex;
		return r.return_value().extract_boolean();
	}

	/**
	 * The return type is declared with TypeRepositoryHelper's TypeCode, and the decoded value is
	 * returned as a plain CORBA Object, matching the method signature.
	 */
	public org.omg.CORBA.Object type_repos()
	{
		org.omg.CORBA.Request r = _request("_get_type_repos");
		r.set_return_type(org.omg.CosTrading.TypeRepositoryHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
			throw (org.omg.CORBA.SystemException)ex;
		return TypeRepositoryHelper.extract(r.return_value());
	}

	/**
	 * Withdraws a proxy offer by its id. No return type is set, so success is shown only by the
	 * absence of an exception after invoke.
	 */
	public void withdraw_proxy(String proxy)
		throws org.omg.CosTrading.IllegalOfferId, org.omg.CosTrading.UnknownOfferId, org.omg.CosTrading.ProxyPackage.NotProxyOfferId
	{
		org.omg.CORBA.Request r = _request("withdraw_proxy");
		r.exceptions().add(org.omg.CosTrading.IllegalOfferIdHelper.type());
		r.exceptions().add(org.omg.CosTrading.UnknownOfferIdHelper.type());
		r.exceptions().add(org.omg.CosTrading.ProxyPackage.NotProxyOfferIdHelper.type());
		r.add_in_arg().insert_string(proxy);
		// The three exception TypeCodes and the proxy argument are already on the request at this
		// point, so the reply can be decoded and mapped.
		r.invoke();
		Exception ex = r.env().exception();
		if(ex != null)
		{
			if(ex instanceof org.omg.CORBA.UnknownUserException)
			{
				org.omg.CORBA.UnknownUserException uue = (org.omg.CORBA.UnknownUserException)ex;
				org.omg.CORBA.Any a = uue.except;
				org.omg.CORBA.TypeCode t = a.type();
				if(t.equals(org.omg.CosTrading.IllegalOfferIdHelper.type()))
					throw org.omg.CosTrading.IllegalOfferIdHelper.extract(a);
				if(t.equals(org.omg.CosTrading.UnknownOfferIdHelper.type()))
					throw org.omg.CosTrading.UnknownOfferIdHelper.extract(a);
				if(t.equals(org.omg.CosTrading.ProxyPackage.NotProxyOfferIdHelper.type()))
					throw org.omg.CosTrading.ProxyPackage.NotProxyOfferIdHelper.extract(a);
				// As in describe_proxy, a user exception that matches none of the three registered
				// TypeCodes is raised as UNKNOWN.
				throw new org.omg.CORBA.UNKNOWN();
			}
			else
				throw (org.omg.CORBA.SystemException)ex;
		}
	}

}
