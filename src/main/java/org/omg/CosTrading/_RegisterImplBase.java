/*
 * Serves the trading service's Register interface through the CORBA dynamic skeleton. The ORB
 * passes each incoming call to invoke. invoke finds the operation name in a sorted table by binary
 * search and routes the call to one private handler. Each handler builds an NVList of typed but
 * empty Anys and calls params so the ORB fills them from the request. It then extracts plain Java
 * values, calls the abstract method a subclass supplies, and writes back either the return value
 * through result or a declared user exception through except. The handlers share no state except
 * the ORB returned by _orb().
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.NVList;

/**
 * Subclasses supply only the abstract operations at the end. invoke is final, so every request
 * passes through the table dispatch defined here.
 */
public abstract class _RegisterImplBase
	extends org.omg.CORBA.DynamicImplementation
        implements org.omg.CosTrading.Register
{

	/**
	 * Repository IDs returned by _ids. The first names Register itself. The other two are the
	 * interfaces whose attribute reads invoke also answers, the "_get_" entries in its table.
	 */
	static final String _ob_ids_[] =
     { "IDL:omg.org/CosTrading/Register:1.0", "IDL:omg.org/CosTrading/TraderComponents:1.0", "IDL:omg.org/CosTrading/SupportAttributes:1.0" };

	public _RegisterImplBase()
	{
	}

	public String[] _ids()
	{
		return _ob_ids_;
	}

	// Method to call Register.register_if and to encode the result
	private void _OB_get_register_if(org.omg.CORBA.ServerRequest _OB_r)
	{

		// Attribute reads such as this one take no arguments, so the handler only calls the
		// implementation and encodes what it returns.
		Any $_result = null;
		org.omg.CosTrading.Register $_value = null;

		{

			// params is still called, with an empty list, before result. The dynamic skeleton
			// expects the arguments to be read before any reply is set, even when there are none.
			NVList _OB_arglist = _orb().create_list(0);

			_OB_r.params(_OB_arglist);

			// If the implementation throws, control leaves before result is set, and the exception
			// propagates out of invoke.
			$_value = register_if();

		}

		// The Any is created only after the call returns. The helper's insert sets both the
		// Register type code and the reference value.
		$_result = _orb().create_any();
		org.omg.CosTrading.RegisterHelper.insert($_result, $_value);

		_OB_r.result($_result);
	}

	// Method to call Register.admin_if and to encode the result
	private void _OB_get_admin_if(org.omg.CORBA.ServerRequest _OB_r)
	{

		Any $_result = null;
		org.omg.CosTrading.Admin $_value = null;

		{

			NVList _OB_arglist = _orb().create_list(0);

			_OB_r.params(_OB_arglist);

			// Same pattern as register_if: empty argument list, call, then encode through
			// AdminHelper.
			$_value = admin_if();

		}

		$_result = _orb().create_any();
		org.omg.CosTrading.AdminHelper.insert($_result, $_value);

		_OB_r.result($_result);
	}

	// Method to call Register.proxy_if and to encode the result
	private void _OB_get_proxy_if(org.omg.CORBA.ServerRequest _OB_r)
	{

		Any $_result = null;
		org.omg.CosTrading.Proxy $_value = null;

		{

			NVList _OB_arglist = _orb().create_list(0);

			_OB_r.params(_OB_arglist);

			// Same pattern, with ProxyHelper doing the encoding.
			$_value = proxy_if();

		}

		$_result = _orb().create_any();
		org.omg.CosTrading.ProxyHelper.insert($_result, $_value);

		_OB_r.result($_result);
	}

	// Method to call Register.lookup_if and to encode the result
	private void _OB_get_lookup_if(org.omg.CORBA.ServerRequest _OB_r)
	{

		Any $_result = null;
		org.omg.CosTrading.Lookup $_value = null;

		{

			NVList _OB_arglist = _orb().create_list(0);

			_OB_r.params(_OB_arglist);

			// Same pattern, with LookupHelper doing the encoding.
			$_value = lookup_if();

		}

		$_result = _orb().create_any();
		org.omg.CosTrading.LookupHelper.insert($_result, $_value);

		_OB_r.result($_result);
	}

	// Method to call Register.link_if and to encode the result
	private void _OB_get_link_if(org.omg.CORBA.ServerRequest _OB_r)
	{

		Any $_result = null;
		org.omg.CosTrading.Link $_value = null;

		{

			NVList _OB_arglist = _orb().create_list(0);

			_OB_r.params(_OB_arglist);

			// Same pattern, with LinkHelper doing the encoding.
			$_value = link_if();

		}

		$_result = _orb().create_any();
		org.omg.CosTrading.LinkHelper.insert($_result, $_value);

		_OB_r.result($_result);
	}

	// Method to call Register.supports_modifiable_properties and to encode the result
	private void _OB_get_supports_modifiable_properties(org.omg.CORBA.ServerRequest _OB_r)
	{

		Any $_result = null;
		boolean $_value = false;

		{

			NVList _OB_arglist = _orb().create_list(0);

			_OB_r.params(_OB_arglist);

			$_value = supports_modifiable_properties();

		}

		$_result = _orb().create_any();
		// A boolean needs no helper, because insert_boolean sets the boolean type code along with
		// the value.
		$_result.insert_boolean($_value);

		_OB_r.result($_result);
	}

	// Method to call Register.supports_proxy_offers and to encode the result
	private void _OB_get_supports_proxy_offers(org.omg.CORBA.ServerRequest _OB_r)
	{

		Any $_result = null;
		boolean $_value = false;

		{

			NVList _OB_arglist = _orb().create_list(0);

			_OB_r.params(_OB_arglist);

			$_value = supports_proxy_offers();

		}

		$_result = _orb().create_any();
		// Encoded exactly like supports_modifiable_properties, with insert_boolean.
		$_result.insert_boolean($_value);

		_OB_r.result($_result);
	}


	// Method to call Register.supports_dynamic_properties and to encode the result
	private void _OB_get_supports_dynamic_properties(org.omg.CORBA.ServerRequest _OB_r)
	{

		Any $_result = null;
		boolean $_value = false;

		{

			NVList _OB_arglist = _orb().create_list(0);

			_OB_r.params(_OB_arglist);

			$_value = supports_dynamic_properties();

		}

		$_result = _orb().create_any();
		// Encoded exactly like the other two support flags.
		$_result.insert_boolean($_value);

		_OB_r.result($_result);
	}
	 

	// Method to call Register.type_repos and to encode the result
	private void _OB_get_type_repos(org.omg.CORBA.ServerRequest _OB_r)
	{

		Any $_result = null;
		org.omg.CORBA.Object $_value = null;

		{

			NVList _OB_arglist = _orb().create_list(0);

			_OB_r.params(_OB_arglist);

			$_value = type_repos();

		}

		$_result = _orb().create_any();
		// A plain object reference goes in with insert_Object, which gives the Any the generic
		// CORBA Object type code.
		$_result.insert_Object($_value);

		_OB_r.result($_result);
	}




	// Method to decode the arguments and to call Register.withdraw_using_constraint
	private void _OB_op_withdraw_using_constraint(org.omg.CORBA.ServerRequest _OB_r)
	{

		Any $_result = null;
		String type_name = null;
		String constr = null;

		{

			NVList _OB_arglist = _orb().create_list(0);
			Any type_name$_a, constr$_a;

			// Each Any gets its type code before params so the ORB knows how to unmarshal that
			// argument. Arguments are matched by position, so the add_value calls must follow the
			// IDL parameter order.
			type_name$_a = _orb().create_any();
			type_name$_a.type(org.omg.CosTrading.ServiceTypeNameHelper.type());
			_OB_arglist.add_value("", type_name$_a, org.omg.CORBA.ARG_IN.value);

			constr$_a = _orb().create_any();
			constr$_a.type(org.omg.CosTrading.ConstraintHelper.type());
			_OB_arglist.add_value("", constr$_a, org.omg.CORBA.ARG_IN.value);

			_OB_r.params(_OB_arglist);

			// The values are read only after params has run, because before that the Anys carry a
			// type code but no data.
			type_name = type_name$_a.extract_string();
			constr = constr$_a.extract_string();

			// Each catch maps one exception from the throws clause of withdraw_using_constraint to
			// an except reply. An exception of any other type propagates out of invoke.
			try
			{

				// The operation returns void, so a normal return sets no result.
				withdraw_using_constraint(type_name, constr);
			} catch (org.omg.CosTrading.IllegalServiceType _OB__ex)
			{
				$_result = _orb().create_any();

				org.omg.CosTrading.IllegalServiceTypeHelper.insert($_result, _OB__ex);

				// except sends the exception as the reply. Nothing after the try touches _OB_r, so
				// no further reply can follow.
				_OB_r.except($_result);

			} catch (org.omg.CosTrading.UnknownServiceType _OB__ex)
			{
				$_result = _orb().create_any();

				org.omg.CosTrading.UnknownServiceTypeHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			} catch (org.omg.CosTrading.IllegalConstraint _OB__ex)
			{
				$_result = _orb().create_any();

				org.omg.CosTrading.IllegalConstraintHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			} catch (org.omg.CosTrading.RegisterPackage.NoMatchingOffers _OB__ex)
			{
				$_result = _orb().create_any();

				// NoMatchingOffers is declared in RegisterPackage, so its helper comes from there
				// and not from CosTrading itself.
				org.omg.CosTrading.RegisterPackage.NoMatchingOffersHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			}

		}

	}




	// Method to decode the arguments and to call Register.withdraw
	private void _OB_op_withdraw(org.omg.CORBA.ServerRequest _OB_r)
	{

		Any $_result = null;
		String id = null;

		{

			NVList _OB_arglist = _orb().create_list(0);
			Any id$_a;

			// The single OfferId argument is the only entry in the list.
			id$_a = _orb().create_any();
			id$_a.type(org.omg.CosTrading.OfferIdHelper.type());
			_OB_arglist.add_value("", id$_a, org.omg.CORBA.ARG_IN.value);
			_OB_r.params(_OB_arglist);

			id = id$_a.extract_string();

			// These user exceptions are checked, and this handler declares none. Any exception
			// added to withdraw's throws clause therefore needs a matching catch here, or this
			// method will not compile.
			try
			{

				// A void operation: on success no result is set, and on failure exactly one catch
				// sends except.
				withdraw(id);
			} catch (org.omg.CosTrading.IllegalOfferId _OB__ex)
			{
				$_result = _orb().create_any();

				org.omg.CosTrading.IllegalOfferIdHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			} catch (org.omg.CosTrading.UnknownOfferId _OB__ex)
			{
				$_result = _orb().create_any();

				org.omg.CosTrading.UnknownOfferIdHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			} catch (org.omg.CosTrading.RegisterPackage.ProxyOfferId _OB__ex)
			{
				$_result = _orb().create_any();

				org.omg.CosTrading.RegisterPackage.ProxyOfferIdHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			}

		}

	}

	// Method to decode the arguments, to call Register.resolve and to encode the result
	private void _OB_op_resolve(org.omg.CORBA.ServerRequest _OB_r)
	{

		// Set in every catch so that the success path below never calls result after except has
		// already sent a reply.
		boolean _OB_raised = false;
		Any $_result = null;
		org.omg.CosTrading.Register $_value = null;
		String trader_name[] = null;

		{

			NVList _OB_arglist = _orb().create_list(0);
			Any trader_name$_a;

			trader_name$_a = _orb().create_any();
			trader_name$_a.type(org.omg.CosTrading.TraderNameHelper.type());
			_OB_arglist.add_value("", trader_name$_a, org.omg.CORBA.ARG_IN.value);
			_OB_r.params(_OB_arglist);

			// TraderName is a sequence. It maps to a String array and is extracted through its
			// helper, unlike the single-string arguments read with extract_string.
			trader_name = org.omg.CosTrading.TraderNameHelper.extract(trader_name$_a);

			try
			{

				// If resolve throws, $_value keeps its null default and the flag above stops it
				// from being encoded.
				$_value = resolve(trader_name);
			} catch (org.omg.CosTrading.RegisterPackage.IllegalTraderName _OB__ex)
			{
				_OB_raised = true;

				$_result = _orb().create_any();

				org.omg.CosTrading.RegisterPackage.IllegalTraderNameHelper.insert($_result, _OB__ex);

				// After except the flag is true, so the result block is skipped.
				_OB_r.except($_result);

			} catch (org.omg.CosTrading.RegisterPackage.UnknownTraderName _OB__ex)
			{
				_OB_raised = true;

				$_result = _orb().create_any();

				org.omg.CosTrading.RegisterPackage.UnknownTraderNameHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			} catch (org.omg.CosTrading.RegisterPackage.RegisterNotSupported _OB__ex)
			{
				_OB_raised = true;

				$_result = _orb().create_any();

				org.omg.CosTrading.RegisterPackage.RegisterNotSupportedHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			}

			// $_value is only read here, after resolve has returned normally.
			if (!_OB_raised)
			{
				$_result = _orb().create_any();
				org.omg.CosTrading.RegisterHelper.insert($_result, $_value);

				_OB_r.result($_result);
			}
		}

	}


	// Method to decode the arguments and to call Register.modify
	private void _OB_op_modify(org.omg.CORBA.ServerRequest _OB_r)
	{

		Any $_result = null;
		String id = null;
		String delete_list[] = null;
		// Three in arguments, added to the list below in the order id, delete_list, modify_list.
		org.omg.CosTrading.Property modify_list[] = null;

		{

			NVList _OB_arglist = _orb().create_list(0);
			Any id$_a, delete_list$_a, modify_list$_a;

			id$_a = _orb().create_any();
			id$_a.type(org.omg.CosTrading.OfferIdHelper.type());
			_OB_arglist.add_value("", id$_a, org.omg.CORBA.ARG_IN.value);

			delete_list$_a = _orb().create_any();
			delete_list$_a.type(org.omg.CosTrading.PropertyNameSeqHelper.type());
			_OB_arglist.add_value("", delete_list$_a, org.omg.CORBA.ARG_IN.value);

			modify_list$_a = _orb().create_any();
			modify_list$_a.type(org.omg.CosTrading.PropertySeqHelper.type());
			_OB_arglist.add_value("", modify_list$_a, org.omg.CORBA.ARG_IN.value);

			_OB_r.params(_OB_arglist);

			id = id$_a.extract_string();
			// Sequence arguments go through their helpers. An empty sequence arrives as a
			// zero-length array rather than null.
			delete_list = org.omg.CosTrading.PropertyNameSeqHelper.extract(delete_list$_a);
			modify_list = org.omg.CosTrading.PropertySeqHelper.extract(modify_list$_a);

			try
			{

				// modify declares eleven user exceptions, and each catch below encodes one of them
				// with its own helper. Since modify returns void, no flag is needed to guard a
				// result call.
				modify(id, delete_list, modify_list);
			} catch (org.omg.CosTrading.NotImplemented _OB__ex)
			{
				$_result = _orb().create_any();

				org.omg.CosTrading.NotImplementedHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			} catch (org.omg.CosTrading.IllegalOfferId _OB__ex)
			{
				$_result = _orb().create_any();

				org.omg.CosTrading.IllegalOfferIdHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			} catch (org.omg.CosTrading.UnknownOfferId _OB__ex)
			{
				$_result = _orb().create_any();

				org.omg.CosTrading.UnknownOfferIdHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			} catch (org.omg.CosTrading.RegisterPackage.ProxyOfferId _OB__ex)
			{
				$_result = _orb().create_any();

				org.omg.CosTrading.RegisterPackage.ProxyOfferIdHelper.insert($_result, _OB__ex);

				// ProxyOfferId, like the other exceptions from RegisterPackage in this list, is
				// encoded by the helper in that package.
				_OB_r.except($_result);

			} catch (org.omg.CosTrading.IllegalPropertyName _OB__ex)
			{
				$_result = _orb().create_any();

				org.omg.CosTrading.IllegalPropertyNameHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			} catch (org.omg.CosTrading.RegisterPackage.UnknownPropertyName _OB__ex)
			{
				$_result = _orb().create_any();

				org.omg.CosTrading.RegisterPackage.UnknownPropertyNameHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			} catch (org.omg.CosTrading.PropertyTypeMismatch _OB__ex)
			{
				$_result = _orb().create_any();

				org.omg.CosTrading.PropertyTypeMismatchHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			} catch (org.omg.CosTrading.ReadonlyDynamicProperty _OB__ex)
			{
				$_result = _orb().create_any();

				org.omg.CosTrading.ReadonlyDynamicPropertyHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			} catch (org.omg.CosTrading.RegisterPackage.MandatoryProperty _OB__ex)
			{
				$_result = _orb().create_any();

				org.omg.CosTrading.RegisterPackage.MandatoryPropertyHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			} catch (org.omg.CosTrading.RegisterPackage.ReadonlyProperty _OB__ex)
			{
				$_result = _orb().create_any();

				org.omg.CosTrading.RegisterPackage.ReadonlyPropertyHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			} catch (org.omg.CosTrading.DuplicatePropertyName _OB__ex)
			{
				$_result = _orb().create_any();

				org.omg.CosTrading.DuplicatePropertyNameHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			}

		}

	}

	// Method to decode the arguments, to call Register.export and to encode the result
	private void _OB_op_export(org.omg.CORBA.ServerRequest _OB_r)
	{

		// Guards the String result against being sent after a catch has already replied with
		// except.
		boolean _OB_raised = false;
		Any $_result = null;
		String $_value = null;
		org.omg.CORBA.Object reference = null;
		String type = null;
		org.omg.CosTrading.Property properties[] = null;

		{

			NVList _OB_arglist = _orb().create_list(0);
			Any reference$_a, type$_a, properties$_a;

			reference$_a = _orb().create_any();
			// The reference parameter is a generic object reference. Its type code is built on the
			// spot as an interface type for CORBA Object instead of being taken from a generated
			// helper.
			reference$_a.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
			_OB_arglist.add_value("", reference$_a, org.omg.CORBA.ARG_IN.value);

			type$_a = _orb().create_any();
			type$_a.type(org.omg.CosTrading.ServiceTypeNameHelper.type());
			_OB_arglist.add_value("", type$_a, org.omg.CORBA.ARG_IN.value);

			properties$_a = _orb().create_any();
			properties$_a.type(org.omg.CosTrading.PropertySeqHelper.type());
			_OB_arglist.add_value("", properties$_a, org.omg.CORBA.ARG_IN.value);
			_OB_r.params(_OB_arglist);

			// extract_Object returns the reference as it arrived from the client. Any checks on it
			// are left to export, which can reject it with InvalidObjectRef or
			// InterfaceTypeMismatch.
			reference = reference$_a.extract_Object();
			type = type$_a.extract_string();
			properties = org.omg.CosTrading.PropertySeqHelper.extract(properties$_a);

			try
			{

				// export declares nine user exceptions, and each has a catch below that sets
				// _OB_raised before calling except.
				$_value = export(reference, type, properties);
			} catch (org.omg.CosTrading.UnknownServiceType _OB__ex)
			{
				_OB_raised = true;

				$_result = _orb().create_any();

				org.omg.CosTrading.UnknownServiceTypeHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			} catch (org.omg.CosTrading.RegisterPackage.InterfaceTypeMismatch _OB__ex)
			{
				_OB_raised = true;

				$_result = _orb().create_any();

				org.omg.CosTrading.RegisterPackage.InterfaceTypeMismatchHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			} catch (org.omg.CosTrading.RegisterPackage.InvalidObjectRef _OB__ex)
			{
				_OB_raised = true;

				$_result = _orb().create_any();

				org.omg.CosTrading.RegisterPackage.InvalidObjectRefHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			} catch (org.omg.CosTrading.IllegalServiceType _OB__ex)
			{
				_OB_raised = true;

				$_result = _orb().create_any();

				org.omg.CosTrading.IllegalServiceTypeHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			} catch (org.omg.CosTrading.IllegalPropertyName _OB__ex)
			{
				_OB_raised = true;

				$_result = _orb().create_any();

				org.omg.CosTrading.IllegalPropertyNameHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			} catch (org.omg.CosTrading.PropertyTypeMismatch _OB__ex)
			{
				_OB_raised = true;

				$_result = _orb().create_any();

				org.omg.CosTrading.PropertyTypeMismatchHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			} catch (org.omg.CosTrading.ReadonlyDynamicProperty _OB__ex)
			{
				_OB_raised = true;

				$_result = _orb().create_any();

				org.omg.CosTrading.ReadonlyDynamicPropertyHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			} catch (org.omg.CosTrading.MissingMandatoryProperty _OB__ex)
			{
				_OB_raised = true;

				$_result = _orb().create_any();

				org.omg.CosTrading.MissingMandatoryPropertyHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			} catch (org.omg.CosTrading.DuplicatePropertyName _OB__ex)
			{
				_OB_raised = true;

				$_result = _orb().create_any();

				org.omg.CosTrading.DuplicatePropertyNameHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			}

			// Reached only when export returned normally; its String return value is then encoded
			// with insert_string.
			if (!_OB_raised)
			{
				$_result = _orb().create_any();
				$_result.insert_string($_value);

				_OB_r.result($_result);
			}
		}

	}

	// Method to decode the arguments, to call Register.describe and to encode the result
	private void _OB_op_describe(org.omg.CORBA.ServerRequest _OB_r)
	{

		// Same flag pattern as resolve and export: describe returns a value, so result must be
		// skipped once except has run.
		boolean _OB_raised = false;
		Any $_result = null;
		org.omg.CosTrading.RegisterPackage.OfferInfo $_value = null;
		String id = null;

		{

			NVList _OB_arglist = _orb().create_list(0);
			Any id$_a;

			id$_a = _orb().create_any();
			id$_a.type(org.omg.CosTrading.OfferIdHelper.type());
			_OB_arglist.add_value("", id$_a, org.omg.CORBA.ARG_IN.value);
			_OB_r.params(_OB_arglist);

			// id is the only argument, an OfferId read as a string.
			id = id$_a.extract_string();

			try
			{

				$_value = describe(id);
			} catch (org.omg.CosTrading.IllegalOfferId _OB__ex)
			{
				_OB_raised = true;

				$_result = _orb().create_any();

				org.omg.CosTrading.IllegalOfferIdHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			} catch (org.omg.CosTrading.UnknownOfferId _OB__ex)
			{
				_OB_raised = true;

				$_result = _orb().create_any();

				org.omg.CosTrading.UnknownOfferIdHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			} catch (org.omg.CosTrading.RegisterPackage.ProxyOfferId _OB__ex)
			{
				_OB_raised = true;

				$_result = _orb().create_any();

				org.omg.CosTrading.RegisterPackage.ProxyOfferIdHelper.insert($_result, _OB__ex);

				_OB_r.except($_result);

			}

			if (!_OB_raised)
			{
				$_result = _orb().create_any();
				// OfferInfo is a structured value, so it is encoded through its helper rather than
				// a built-in insert method.
				org.omg.CosTrading.RegisterPackage.OfferInfoHelper.insert($_result, $_value);

				_OB_r.result($_result);
			}
		}

	}    
        
	/**
	 * The ORB calls this once per request on the servant. The operation name is looked up in
	 * _methods, and the index found selects the switch case. _methods must therefore stay sorted
	 * in String.compareTo order, and each case number must equal its entry's index. Attribute
	 * reads arrive as "_get_" plus the attribute name, and '_' sorts before the lowercase letters,
	 * so those entries come first.
	 */
	public final void invoke(org.omg.CORBA.ServerRequest request)
	{

		String $_opname;

		$_opname = request.op_name();

		final String []_methods = { "_get_admin_if",
                                                "_get_link_if",
                                                "_get_lookup_if",
                                                "_get_proxy_if",
                                                "_get_register_if",
                                                "_get_supports_dynamic_properties",
                                                "_get_supports_modifiable_properties",
                                                "_get_supports_proxy_offers",
                                                "_get_type_repos",
                                                "describe",
                                                "export",
                                                "modify",
                                                "resolve",
                                                "withdraw",
                                                "withdraw_using_constraint"};

		int i, j;
                   
                // Binary search over the half-open range [i, j). For "export": k=7 gives
                // "_get_supports_proxy_offers", which sorts before it, so i=8. k=11 gives
                // "modify", which sorts after it, so j=11. k=9 gives "describe", before it, so
                // i=10. k=10 matches, so i=10, j=-1, and case 10 calls _OB_op_export.
                for(i = 0, j = _methods.length; i < j;)
                {
                	int k = (i + j) / 2;

                	int l = _methods[k].compareTo($_opname);
                	if(l == 0)
                	{
                 		i = k;
                     		// j = -1 marks a hit. A miss leaves the loop with i equal to j, which
                     		// is never negative, so the check below can tell the two cases apart.
                     		j = -1;
                     		break;
                 	}
                 	if(l > 0)
                    		j = k;
                 	else
                     		i = k + 1;
                }

                // an unknown operation name ends up in BAD_OPERATION
                if(j != -1)
                	i = -1;

                // i is now an index from 0 to 14 for a known name, or -1 for an unknown one.
                switch(i)
                {

                case 0: // IDL:omg.org/CosTrading/TraderComponents/admin_if:1.0

						_OB_get_admin_if(request);
						break;

                case 1: // IDL:omg.org/CosTrading/TraderComponents/link_if:1.0

						_OB_get_link_if(request);
						break;

                case 2: // IDL:omg.org/CosTrading/TraderComponents/lookup_if:1.0

						_OB_get_lookup_if(request);
						break;

                case 3: // IDL:omg.org/CosTrading/TraderComponents/proxy_if:1.0

						_OB_get_proxy_if(request);
						break;

                case 4: // IDL:omg.org/CosTrading/TraderComponents/register_if:1.0
						_OB_get_register_if(request);
						break;

                case 5: // IDL:omg.org/CosTrading/SupportAttributes/supports_dynamic_properties:1.0
						_OB_get_supports_dynamic_properties(request);
						break;

                case 6: // IDL:omg.org/CosTrading/SupportAttributes/supports_modifiable_properties:1.0
						_OB_get_supports_modifiable_properties(request);
						break;

                case 7: // IDL:omg.org/CosTrading/SupportAttributes/supports_proxy_offers:1.0
                		_OB_get_supports_proxy_offers(request);
						break;

                case 8: // IDL:omg.org/CosTrading/SupportAttributes/type_repos:1.0
                		_OB_get_type_repos(request);
						break;


                case 9: // IDL:omg.org/CosTrading/Register/describe:1.0

						_OB_op_describe(request);
						break;

                case 10: // IDL:omg.org/CosTrading/Register/export:1.0

						_OB_op_export(request);
						break;

                case 11: // IDL:omg.org/CosTrading/Register/modify:1.0

						_OB_op_modify(request);
						break;

                case 12: // IDL:omg.org/CosTrading/Register/resolve:1.0

						_OB_op_resolve(request);
						break;

                case 13: // IDL:omg.org/CosTrading/Register/withdraw:1.0

						_OB_op_withdraw(request);
						break;

                case 14: // IDL:omg.org/CosTrading/Register/withdraw_using_constraint:1.0

						_OB_op_withdraw_using_constraint(request);
						break;

				default:
					// BAD_OPERATION is a CORBA system exception, and throwing it from invoke makes
					// the ORB report it to the caller.
					throw new org.omg.CORBA.BAD_OPERATION();
				}

	}


	// Methods for IDL operations go here
	public abstract org.omg.CosTrading.Register register_if();
	public abstract org.omg.CosTrading.Admin admin_if();
	public abstract org.omg.CosTrading.Proxy proxy_if();
	public abstract org.omg.CosTrading.Lookup lookup_if();
	public abstract org.omg.CosTrading.Link link_if();
	/**
	 * The three support flags and type_repos are the SupportAttributes reads; the five getters
	 * above them are the TraderComponents reads.
	 */
	public abstract boolean supports_modifiable_properties();
	public abstract boolean supports_proxy_offers();
	public abstract boolean supports_dynamic_properties();
	public abstract org.omg.CORBA.Object type_repos();
	
        /**
         * Each throws clause below has to be matched by catches in the corresponding private
         * handler, because the handlers declare no exceptions of their own.
         */
        public abstract org.omg.CosTrading.Register resolve(String[] trader_name)
     		throws org.omg.CosTrading.RegisterPackage.IllegalTraderName, org.omg.CosTrading.RegisterPackage.UnknownTraderName, org.omg.CosTrading.RegisterPackage.RegisterNotSupported;

        public abstract String export(org.omg.CORBA.Object reference, String type, org.omg.CosTrading.Property[] properties)
     		throws org.omg.CosTrading.UnknownServiceType, org.omg.CosTrading.RegisterPackage.InterfaceTypeMismatch,
	   		org.omg.CosTrading.RegisterPackage.InvalidObjectRef, org.omg.CosTrading.IllegalServiceType,
			org.omg.CosTrading.IllegalPropertyName, org.omg.CosTrading.PropertyTypeMismatch,
			org.omg.CosTrading.ReadonlyDynamicProperty, org.omg.CosTrading.MissingMandatoryProperty, org.omg.CosTrading.DuplicatePropertyName;
            
	public abstract void withdraw(String id)
		throws org.omg.CosTrading.IllegalOfferId, org.omg.CosTrading.UnknownOfferId, org.omg.CosTrading.RegisterPackage.ProxyOfferId;

        public abstract void modify(String id, String[] delete_list, org.omg.CosTrading.Property[] modify_list)
     		throws org.omg.CosTrading.NotImplemented, org.omg.CosTrading.IllegalOfferId,
	   		org.omg.CosTrading.UnknownOfferId, org.omg.CosTrading.RegisterPackage.ProxyOfferId,
       			org.omg.CosTrading.IllegalPropertyName, org.omg.CosTrading.RegisterPackage.UnknownPropertyName,
       			org.omg.CosTrading.PropertyTypeMismatch, org.omg.CosTrading.ReadonlyDynamicProperty,
       			org.omg.CosTrading.RegisterPackage.MandatoryProperty, org.omg.CosTrading.RegisterPackage.ReadonlyProperty,
       			org.omg.CosTrading.DuplicatePropertyName;
        
	/**
	 * describe's returned OfferInfo is encoded only when none of these three exceptions is thrown.
	 */
	public abstract org.omg.CosTrading.RegisterPackage.OfferInfo describe(String id)
		throws org.omg.CosTrading.IllegalOfferId, org.omg.CosTrading.UnknownOfferId, org.omg.CosTrading.RegisterPackage.ProxyOfferId;
	
	/**
	 * withdraw_using_constraint returns nothing, so its handler only has to map these four
	 * exceptions.
	 */
	public abstract void withdraw_using_constraint(String type_name, String constr)
		throws org.omg.CosTrading.IllegalServiceType, org.omg.CosTrading.UnknownServiceType,
	       		org.omg.CosTrading.IllegalConstraint, org.omg.CosTrading.RegisterPackage.NoMatchingOffers;
	
}
