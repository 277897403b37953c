/*
 * Client-side proxy for a trader's registration interface that turns each Java call into a dynamic
 * invocation Request, built by ObjectImpl._request and sent through the delegate set on this
 * object. Attribute reads send a "_get_" prefixed operation name with only a return type.
 * Operations first register the user exception TypeCodes they may raise, then add in-arguments in
 * declared order, set a return type when there is one, and invoke. Afterwards each method inspects
 * the request's environment. A matching user exception is rethrown as its typed Java exception, an
 * unmatched one becomes UNKNOWN, and any other exception is rethrown as a SystemException. Apart
 * from the static repository id array, no state lives between calls.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CosTrading.RegisterPackage.IllegalTraderName;
import org.omg.CosTrading.RegisterPackage.IllegalTraderNameHelper;
import org.omg.CosTrading.RegisterPackage.InterfaceTypeMismatch;
import org.omg.CosTrading.RegisterPackage.InterfaceTypeMismatchHelper;
import org.omg.CosTrading.RegisterPackage.InvalidObjectRef;
import org.omg.CosTrading.RegisterPackage.InvalidObjectRefHelper;
import org.omg.CosTrading.RegisterPackage.MandatoryProperty;
import org.omg.CosTrading.RegisterPackage.MandatoryPropertyHelper;
import org.omg.CosTrading.RegisterPackage.NoMatchingOffers;
import org.omg.CosTrading.RegisterPackage.NoMatchingOffersHelper;
import org.omg.CosTrading.RegisterPackage.OfferInfo;
import org.omg.CosTrading.RegisterPackage.OfferInfoHelper;
import org.omg.CosTrading.RegisterPackage.ProxyOfferId;
import org.omg.CosTrading.RegisterPackage.ProxyOfferIdHelper;
import org.omg.CosTrading.RegisterPackage.ReadonlyProperty;
import org.omg.CosTrading.RegisterPackage.ReadonlyPropertyHelper;
import org.omg.CosTrading.RegisterPackage.RegisterNotSupported;
import org.omg.CosTrading.RegisterPackage.RegisterNotSupportedHelper;
import org.omg.CosTrading.RegisterPackage.UnknownPropertyName;
import org.omg.CosTrading.RegisterPackage.UnknownPropertyNameHelper;
import org.omg.CosTrading.RegisterPackage.UnknownTraderName;
import org.omg.CosTrading.RegisterPackage.UnknownTraderNameHelper;

public class StubForRegister extends ObjectImpl implements Register
{
    /**
     * Repository ids this stub answers with: the registration interface first, then the ids of the
     * two interfaces whose attributes this stub also serves. _ids hands out this static array
     * itself, so every instance shares it.
     */
    static final String[] _ob_ids_ = {
        "IDL:omg.org/CosTrading/Register:1.0",
        "IDL:omg.org/CosTrading/TraderComponents:1.0",
        "IDL:omg.org/CosTrading/SupportAttributes:1.0"
    };

    public String[] _ids()
    {
        return _ob_ids_;
    }

    /**
     * Reads the admin_if attribute, where the "_get_" prefix names an attribute accessor on the
     * wire. No arguments or user exceptions are involved, so whatever exception is left in the
     * environment is cast to SystemException and thrown.
     */
    public Admin admin_if()
    {
        Request _r = _request("_get_admin_if");
        _r.set_return_type(AdminHelper.type());
        _r.invoke();
        // With the dynamic interface, invoke records a failure in the request's environment rather
        // than throwing it. This check is what surfaces remote errors; a null exception means the
        // return value is filled in.
        Exception _ex = _r.env().exception();
        if (_ex != null) throw (SystemException) _ex;
        return AdminHelper.extract(_r.return_value());
    }

    /**
     * Fetches the description of one offer by its id. The three exception TypeCodes must be added
     * before invoke so the ORB can recognise these user exceptions in the reply and hand them back
     * wrapped in an UnknownUserException.
     */
    public OfferInfo describe(String id) throws IllegalOfferId, UnknownOfferId, ProxyOfferId
    {
        Request _r = _request("describe");
        _r.exceptions().add(IllegalOfferIdHelper.type());
        _r.exceptions().add(UnknownOfferIdHelper.type());
        _r.exceptions().add(ProxyOfferIdHelper.type());
        _r.add_in_arg().insert_string(id);
        _r.set_return_type(OfferInfoHelper.type());
        _r.invoke();
        Exception _ex = _r.env().exception();
        if (_ex != null) {
            // A user exception arrives as an UnknownUserException carrying an Any. Its TypeCode is
            // compared with each registered type in turn, and the first Helper that matches
            // extracts the typed exception and throws it.
            if (_ex instanceof UnknownUserException) {
                UnknownUserException _exc = (UnknownUserException) _ex;
                org.omg.CORBA.TypeCode _exType = _exc.except.type();
                if (_exType.equals(IllegalOfferIdHelper.type()))
                    throw IllegalOfferIdHelper.extract(_exc.except);
                if (_exType.equals(UnknownOfferIdHelper.type()))
                    throw UnknownOfferIdHelper.extract(_exc.except);
                if (_exType.equals(ProxyOfferIdHelper.type()))
                    throw ProxyOfferIdHelper.extract(_exc.except);
                // A user exception whose TypeCode matches none of the registered ones is reported
                // as the CORBA UNKNOWN system exception rather than passed on untyped.
                throw new UNKNOWN();
            }
            // Anything that is not a user exception is a system exception raised by the ORB or the
            // server, and it is rethrown unchanged.
            throw (SystemException) _ex;
        }
        return OfferInfoHelper.extract(_r.return_value());
    }

    /**
     * Advertises a new offer by sending an object reference, a service type name and a property
     * sequence, and returns the offer id from the reply. Nine user exception types are registered,
     * and after invoke they are tested in the same order.
     */
    public String export(org.omg.CORBA.Object reference, String type, Property[] properties) throws InvalidObjectRef, IllegalServiceType, UnknownServiceType, InterfaceTypeMismatch, IllegalPropertyName, PropertyTypeMismatch, ReadonlyDynamicProperty, MissingMandatoryProperty, DuplicatePropertyName
    {
        Request _r = _request("export");
        _r.exceptions().add(InvalidObjectRefHelper.type());
        _r.exceptions().add(IllegalServiceTypeHelper.type());
        _r.exceptions().add(UnknownServiceTypeHelper.type());
        _r.exceptions().add(InterfaceTypeMismatchHelper.type());
        _r.exceptions().add(IllegalPropertyNameHelper.type());
        _r.exceptions().add(PropertyTypeMismatchHelper.type());
        _r.exceptions().add(ReadonlyDynamicPropertyHelper.type());
        _r.exceptions().add(MissingMandatoryPropertyHelper.type());
        _r.exceptions().add(DuplicatePropertyNameHelper.type());
        // In-arguments are positional on the wire, so these three add_in_arg calls must stay in
        // the order reference, type, properties. The property array goes in through
        // PropertySeqHelper because an Any has no direct insert for a sequence of this type.
        _r.add_in_arg().insert_Object(reference);
        _r.add_in_arg().insert_string(type);
        PropertySeqHelper.insert(_r.add_in_arg(), properties);
        _r.set_return_type(OfferIdHelper.type());
        _r.invoke();
        Exception _ex = _r.env().exception();
        if (_ex != null) {
            if (_ex instanceof UnknownUserException) {
                UnknownUserException _exc = (UnknownUserException) _ex;
                org.omg.CORBA.TypeCode _exType = _exc.except.type();
                if (_exType.equals(InvalidObjectRefHelper.type()))
                    throw InvalidObjectRefHelper.extract(_exc.except);
                if (_exType.equals(IllegalServiceTypeHelper.type()))
                    throw IllegalServiceTypeHelper.extract(_exc.except);
                if (_exType.equals(UnknownServiceTypeHelper.type()))
                    throw UnknownServiceTypeHelper.extract(_exc.except);
                if (_exType.equals(InterfaceTypeMismatchHelper.type()))
                    throw InterfaceTypeMismatchHelper.extract(_exc.except);
                if (_exType.equals(IllegalPropertyNameHelper.type()))
                    throw IllegalPropertyNameHelper.extract(_exc.except);
                if (_exType.equals(PropertyTypeMismatchHelper.type()))
                    throw PropertyTypeMismatchHelper.extract(_exc.except);
                if (_exType.equals(ReadonlyDynamicPropertyHelper.type()))
                    throw ReadonlyDynamicPropertyHelper.extract(_exc.except);
                if (_exType.equals(MissingMandatoryPropertyHelper.type()))
                    throw MissingMandatoryPropertyHelper.extract(_exc.except);
                if (_exType.equals(DuplicatePropertyNameHelper.type()))
                    throw DuplicatePropertyNameHelper.extract(_exc.except);
                throw new UNKNOWN();
            }
            throw (SystemException) _ex;
        }
        // The offer id is taken out of the return Any with extract_string and handed to the caller
        // as a plain String.
        return _r.return_value().extract_string();
    }

    /**
     * Same attribute-read pattern as admin_if; only the operation name and the Helper that
     * supplies the return TypeCode and does the extraction differ.
     */
    public Link link_if()
    {
        Request _r = _request("_get_link_if");
        _r.set_return_type(LinkHelper.type());
        _r.invoke();
        Exception _ex = _r.env().exception();
        if (_ex != null) throw (SystemException) _ex;
        return LinkHelper.extract(_r.return_value());
    }

    /**
     * Same attribute-read pattern, using LookupHelper for both the return TypeCode and the
     * extraction.
     */
    public Lookup lookup_if()
    {
        Request _r = _request("_get_lookup_if");
        _r.set_return_type(LookupHelper.type());
        _r.invoke();
        Exception _ex = _r.env().exception();
        if (_ex != null) throw (SystemException) _ex;
        return LookupHelper.extract(_r.return_value());
    }

    /**
     * Sends an offer id, a sequence of property names built through PropertyNameSeqHelper and a
     * property sequence, in that order. No return type is set because nothing comes back. Eleven
     * user exception types are registered, and the same eleven are tested after invoke.
     */
    public void modify(String id, String[] del_list, Property[] modify_list) throws NotImplemented, IllegalOfferId, UnknownOfferId, ProxyOfferId, IllegalPropertyName, UnknownPropertyName, PropertyTypeMismatch, ReadonlyDynamicProperty, MandatoryProperty, ReadonlyProperty, DuplicatePropertyName
    {
        Request _r = _request("modify");
        _r.exceptions().add(NotImplementedHelper.type());
        _r.exceptions().add(IllegalOfferIdHelper.type());
        _r.exceptions().add(UnknownOfferIdHelper.type());
        _r.exceptions().add(ProxyOfferIdHelper.type());
        _r.exceptions().add(IllegalPropertyNameHelper.type());
        _r.exceptions().add(UnknownPropertyNameHelper.type());
        _r.exceptions().add(PropertyTypeMismatchHelper.type());
        _r.exceptions().add(ReadonlyDynamicPropertyHelper.type());
        _r.exceptions().add(MandatoryPropertyHelper.type());
        _r.exceptions().add(ReadonlyPropertyHelper.type());
        _r.exceptions().add(DuplicatePropertyNameHelper.type());
        _r.add_in_arg().insert_string(id);
        PropertyNameSeqHelper.insert(_r.add_in_arg(), del_list);
        PropertySeqHelper.insert(_r.add_in_arg(), modify_list);
        // Invoked only for its effect, so success is signalled purely by an empty environment.
        _r.invoke();
        Exception _ex = _r.env().exception();
        if (_ex != null) {
            if (_ex instanceof UnknownUserException) {
                UnknownUserException _exc = (UnknownUserException) _ex;
                org.omg.CORBA.TypeCode _exType = _exc.except.type();
                if (_exType.equals(NotImplementedHelper.type()))
                    throw NotImplementedHelper.extract(_exc.except);
                if (_exType.equals(IllegalOfferIdHelper.type()))
                    throw IllegalOfferIdHelper.extract(_exc.except);
                if (_exType.equals(UnknownOfferIdHelper.type()))
                    throw UnknownOfferIdHelper.extract(_exc.except);
                if (_exType.equals(ProxyOfferIdHelper.type()))
                    throw ProxyOfferIdHelper.extract(_exc.except);
                if (_exType.equals(IllegalPropertyNameHelper.type()))
                    throw IllegalPropertyNameHelper.extract(_exc.except);
                if (_exType.equals(UnknownPropertyNameHelper.type()))
                    throw UnknownPropertyNameHelper.extract(_exc.except);
                if (_exType.equals(PropertyTypeMismatchHelper.type()))
                    throw PropertyTypeMismatchHelper.extract(_exc.except);
                if (_exType.equals(ReadonlyDynamicPropertyHelper.type()))
                    throw ReadonlyDynamicPropertyHelper.extract(_exc.except);
                if (_exType.equals(MandatoryPropertyHelper.type()))
                    throw MandatoryPropertyHelper.extract(_exc.except);
                if (_exType.equals(ReadonlyPropertyHelper.type()))
                    throw ReadonlyPropertyHelper.extract(_exc.except);
                if (_exType.equals(DuplicatePropertyNameHelper.type()))
                    throw DuplicatePropertyNameHelper.extract(_exc.except);
                throw new UNKNOWN();
            }
            throw (SystemException) _ex;
        }
    }

    /**
     * Same attribute-read pattern, returning a Proxy reference extracted through ProxyHelper.
     */
    public Proxy proxy_if()
    {
        Request _r = _request("_get_proxy_if");
        _r.set_return_type(ProxyHelper.type());
        _r.invoke();
        Exception _ex = _r.env().exception();
        if (_ex != null) throw (SystemException) _ex;
        return ProxyHelper.extract(_r.return_value());
    }

    /**
     * Same attribute-read pattern, with RegisterHelper supplying the return TypeCode and turning
     * the reply into a Register reference.
     */
    public Register register_if()
    {
        Request _r = _request("_get_register_if");
        _r.set_return_type(RegisterHelper.type());
        _r.invoke();
        Exception _ex = _r.env().exception();
        if (_ex != null) throw (SystemException) _ex;
        return RegisterHelper.extract(_r.return_value());
    }

    /**
     * Sends a trader name as a string sequence inserted through TraderNameHelper and returns the
     * Register reference carried by the reply. Three user exceptions are registered and decoded in
     * order.
     */
    public Register resolve(String[] trader_name) throws IllegalTraderName, UnknownTraderName, RegisterNotSupported
    {
        Request _r = _request("resolve");
        _r.exceptions().add(IllegalTraderNameHelper.type());
        _r.exceptions().add(UnknownTraderNameHelper.type());
        _r.exceptions().add(RegisterNotSupportedHelper.type());
        TraderNameHelper.insert(_r.add_in_arg(), trader_name);
        _r.set_return_type(RegisterHelper.type());
        _r.invoke();
        Exception _ex = _r.env().exception();
        if (_ex != null) {
            if (_ex instanceof UnknownUserException) {
                UnknownUserException _exc = (UnknownUserException) _ex;
                org.omg.CORBA.TypeCode _exType = _exc.except.type();
                if (_exType.equals(IllegalTraderNameHelper.type()))
                    throw IllegalTraderNameHelper.extract(_exc.except);
                if (_exType.equals(UnknownTraderNameHelper.type()))
                    throw UnknownTraderNameHelper.extract(_exc.except);
                if (_exType.equals(RegisterNotSupportedHelper.type()))
                    throw RegisterNotSupportedHelper.extract(_exc.except);
                throw new UNKNOWN();
            }
            throw (SystemException) _ex;
        }
        return RegisterHelper.extract(_r.return_value());
    }

    /**
     * Boolean attribute read. The return TypeCode is the ORB's primitive boolean TypeCode, so no
     * Helper is needed and extract_boolean reads the result; the two supports_ methods below work
     * the same way.
     */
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

    /**
     * The reply is typed with TypeRepositoryHelper's TypeCode, extracted through that Helper, and
     * returned as a general object reference.
     */
    public org.omg.CORBA.Object type_repos()
    {
        Request _r = _request("_get_type_repos");
        _r.set_return_type(TypeRepositoryHelper.type());
        _r.invoke();
        Exception _ex = _r.env().exception();
        if (_ex != null) throw (SystemException) _ex;
        return TypeRepositoryHelper.extract(_r.return_value());
    }

    /**
     * Removes one offer by id. It registers the same three offer-id exceptions as describe, but
     * sets no return type because nothing comes back.
     */
    public void withdraw(String id) throws IllegalOfferId, UnknownOfferId, ProxyOfferId
    {
        Request _r = _request("withdraw");
        _r.exceptions().add(IllegalOfferIdHelper.type());
        _r.exceptions().add(UnknownOfferIdHelper.type());
        _r.exceptions().add(ProxyOfferIdHelper.type());
        _r.add_in_arg().insert_string(id);
        _r.invoke();
        Exception _ex = _r.env().exception();
        if (_ex != null) {
            if (_ex instanceof UnknownUserException) {
                UnknownUserException _exc = (UnknownUserException) _ex;
                org.omg.CORBA.TypeCode _exType = _exc.except.type();
                if (_exType.equals(IllegalOfferIdHelper.type()))
                    throw IllegalOfferIdHelper.extract(_exc.except);
                if (_exType.equals(UnknownOfferIdHelper.type()))
                    throw UnknownOfferIdHelper.extract(_exc.except);
                if (_exType.equals(ProxyOfferIdHelper.type()))
                    throw ProxyOfferIdHelper.extract(_exc.except);
                throw new UNKNOWN();
            }
            throw (SystemException) _ex;
        }
    }

    /**
     * Sends a service type name and then a constraint string as two in-strings, in that order. The
     * four registered user exceptions are decoded in the same order they were added, and the
     * method returns nothing.
     */
    public void withdraw_using_constraint(String type, String constr) throws IllegalServiceType, UnknownServiceType, IllegalConstraint, NoMatchingOffers
    {
        Request _r = _request("withdraw_using_constraint");
        _r.exceptions().add(IllegalServiceTypeHelper.type());
        _r.exceptions().add(UnknownServiceTypeHelper.type());
        _r.exceptions().add(IllegalConstraintHelper.type());
        _r.exceptions().add(NoMatchingOffersHelper.type());
        // Swapping these two add_in_arg calls would send the constraint where the server expects
        // the type name, because arguments are matched by position only.
        _r.add_in_arg().insert_string(type);
        _r.add_in_arg().insert_string(constr);
        _r.invoke();
        Exception _ex = _r.env().exception();
        if (_ex != null) {
            if (_ex instanceof UnknownUserException) {
                UnknownUserException _exc = (UnknownUserException) _ex;
                org.omg.CORBA.TypeCode _exType = _exc.except.type();
                if (_exType.equals(IllegalServiceTypeHelper.type()))
                    throw IllegalServiceTypeHelper.extract(_exc.except);
                if (_exType.equals(UnknownServiceTypeHelper.type()))
                    throw UnknownServiceTypeHelper.extract(_exc.except);
                if (_exType.equals(IllegalConstraintHelper.type()))
                    throw IllegalConstraintHelper.extract(_exc.except);
                if (_exType.equals(NoMatchingOffersHelper.type()))
                    throw NoMatchingOffersHelper.extract(_exc.except);
                throw new UNKNOWN();
            }
            throw (SystemException) _ex;
        }
    }
}
