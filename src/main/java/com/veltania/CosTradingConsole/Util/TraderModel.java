/*
 * Wraps the CosTrading trader's component interfaces for a console: lookup, link, register, proxy,
 * admin and the service type repository. setConnection stores a Connection and getTraderComponents
 * derives every other reference from its Lookup, so setConnection must run before any operation;
 * until then the references are null and calls throw NullPointerException. Each operation clears
 * the caller's StringBuffer, makes one remote call and reports failure as a localized message in
 * that buffer together with false or a null result. On success it can notify the registered
 * TraderModelListeners through the matching fire method, called on the caller's thread.
 */
package com.veltania.CosTradingConsole.Util;

import com.veltania.Util.AppHelper;
import com.veltania.Util.Status;

import java.util.Enumeration;
import java.util.Vector;

import org.omg.CORBA.SystemException;
import org.omg.CosTrading.Admin;
import org.omg.CosTrading.DuplicatePolicyName;
import org.omg.CosTrading.DuplicatePropertyName;
import org.omg.CosTrading.FollowOption;
import org.omg.CosTrading.IllegalConstraint;
import org.omg.CosTrading.IllegalOfferId;
import org.omg.CosTrading.IllegalPropertyName;
import org.omg.CosTrading.IllegalServiceType;
import org.omg.CosTrading.InvalidLookupRef;
import org.omg.CosTrading.Link;
import org.omg.CosTrading.LinkPackage.DefaultFollowTooPermissive;
import org.omg.CosTrading.LinkPackage.DuplicateLinkName;
import org.omg.CosTrading.LinkPackage.IllegalLinkName;
import org.omg.CosTrading.LinkPackage.LimitingFollowTooPermissive;
import org.omg.CosTrading.LinkPackage.LinkInfo;
import org.omg.CosTrading.LinkPackage.UnknownLinkName;
import org.omg.CosTrading.Lookup;
import org.omg.CosTrading.MissingMandatoryProperty;
import org.omg.CosTrading.NotImplemented;
import org.omg.CosTrading.Policy;
import org.omg.CosTrading.Property;
import org.omg.CosTrading.PropertyTypeMismatch;
import org.omg.CosTrading.Proxy;
import org.omg.CosTrading.ProxyPackage.IllegalRecipe;
import org.omg.CosTrading.ProxyPackage.NotProxyOfferId;
import org.omg.CosTrading.ProxyPackage.ProxyInfo;
import org.omg.CosTrading.ReadonlyDynamicProperty;
import org.omg.CosTrading.Register;
import org.omg.CosTrading.RegisterPackage.InterfaceTypeMismatch;
import org.omg.CosTrading.RegisterPackage.InvalidObjectRef;
import org.omg.CosTrading.RegisterPackage.MandatoryProperty;
import org.omg.CosTrading.RegisterPackage.NoMatchingOffers;
import org.omg.CosTrading.RegisterPackage.OfferInfo;
import org.omg.CosTrading.RegisterPackage.ProxyOfferId;
import org.omg.CosTrading.RegisterPackage.ReadonlyProperty;
import org.omg.CosTrading.RegisterPackage.UnknownPropertyName;
import org.omg.CosTrading.UnknownOfferId;
import org.omg.CosTrading.UnknownServiceType;
import org.omg.CosTradingRepos.ServiceTypeRepository;
import org.omg.CosTradingRepos.ServiceTypeRepositoryHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.AlreadyMasked;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.DuplicateServiceTypeName;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.HasSubTypes;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ListOption;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.NotMasked;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ServiceTypeExists;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.SpecifiedServiceTypes;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ValueTypeRedefinition;

public class TraderModel
{
    /**
     * Only the status is stored here; no trader references exist until setConnection is called.
     */
    public TraderModel(Status status)
    {
        status_ = status;
    }

    /**
     * Unpacks the LinkInfo fields into the full overload, so linkInfo must not be null; the two
     * follow rules keep their order: default first, then limiting.
     */
    public boolean addLink(String linkName, LinkInfo linkInfo,
			   boolean fireEvent, StringBuffer msg)
    {
        return addLink(linkName, linkInfo.target,
		       linkInfo.def_pass_on_follow_rule,
		       linkInfo.limiting_follow_rule,
		       fireEvent, msg);
    }
    
    /**
     * Returns true only when add_link returned normally. On false, msg holds one localized message
     * chosen by the exception type. Runtime exceptions other than CORBA SystemException, such as a
     * NullPointerException before setConnection, are not caught and reach the caller.
     */
    public boolean addLink(String linkName, Lookup target,
			   FollowOption defaultFollow, FollowOption limitingFollow,
			   boolean fireEvent, StringBuffer msg)
    {
	boolean success = false;
	// The buffer is cleared first so it describes only this call; an empty buffer after a true
	// result means nothing went wrong.
	msg.setLength(0);

        try {
            link_.add_link(linkName, target, defaultFollow, limitingFollow);

            // With fireEvent false no listener learns of the change, so a caller doing several
            // changes can send its own event afterwards.
            if (fireEvent)
                fireLinkAdded(linkName);

	    // Set only after the listeners ran, so a listener that throws makes the exception reach
	    // the caller instead of a true result.
	    success = true;
        } catch (IllegalLinkName e) {
	    msg.append(AppHelper.getFormattedString("IllegalLinkNameKey", e.name));
        } catch (DuplicateLinkName e) {
	    msg.append(AppHelper.getFormattedString("LinkExistsKey", e.name));
        } catch (InvalidLookupRef e) {
	    msg.append(AppHelper.getString("InvalidLookupKey"));
        } catch (DefaultFollowTooPermissive e) {
	    // This message and the limiting-rule one below are built from the linkName argument, not
	    // from any field of the exception.
	    msg.append(AppHelper.getFormattedString("DefaultFollowPermKey", linkName));
	} catch (LimitingFollowTooPermissive e) {
	    msg.append(AppHelper.getFormattedString("LimitingFollowPermKey", linkName));
        } catch (SystemException e) {
	    // Any CORBA system exception, for example a broken connection to the trader, gets one
	    // generic message; the stack trace goes to standard error for diagnosis.
	    msg.append(AppHelper.getString("SystemErrorKey"));
	    e.printStackTrace();
	}

	return success;
    }
    
    /**
     * Vector.addElement does no duplicate check, so a listener added twice receives every event
     * twice.
     */
    public void addModelListener(TraderModelListener listener)
    {
        listeners_.addElement(listener);
    }
    
    /**
     * Returns the offer id issued by export, or null on failure with the reason in msg. The
     * offered reference, service type and properties are passed through to the register interface
     * unchanged.
     */
    public String addOffer(org.omg.CORBA.Object reference,
			   String type, Property[] properties,
			   boolean fireEvent, StringBuffer msg)
    {
	String offerId = null;
	msg.setLength(0);
	
        try {
	    offerId = register_.export(reference, type, properties);

            // The event carries the id just returned by the trader, so listeners can fetch the new
            // offer by it.
            if (fireEvent)
                fireOfferAdded(offerId);
        } catch (InvalidObjectRef e) {
	    msg.append(AppHelper.getString("InvalidObjectKey"));
        } catch (IllegalServiceType e) {
	    msg.append(AppHelper.getFormattedString("IllegalTypeNameKey", e.type));
        } catch (UnknownServiceType e) {
	    msg.append(AppHelper.getFormattedString("UnknownTypeNameKey", e.type));
        } catch (InterfaceTypeMismatch e) {
	    msg.append(AppHelper.getFormattedString("IntTypeMismatchKey", e.type));
        } catch (IllegalPropertyName e) {
	    msg.append(AppHelper.getFormattedString("IllegalPropNameKey", e.name));
        } catch (PropertyTypeMismatch e) {
	    // PropertyTypeMismatch carries the offending Property itself, so its name is read through
	    // e.prop.
	    msg.append(AppHelper.getFormattedString("PropTypeMismatchKey", e.prop.name));
        } catch (ReadonlyDynamicProperty e) {
	    msg.append(AppHelper.getFormattedString("ReadonlyDynamicKey", e.name));
        } catch (MissingMandatoryProperty e) {
	    msg.append(AppHelper.getFormattedString("MissingMandatoryKey", e.name));
        } catch (DuplicatePropertyName e) {
	    msg.append(AppHelper.getFormattedString("DuplicatePropNameKey", e.name));
        } catch (SystemException e) {
	    msg.append(AppHelper.getString("SystemErrorKey"));
	    e.printStackTrace();
	}

	return offerId;
    }
    
    /**
     * Unpacks an OfferInfo, for example one read back from the trader, into the main addOffer
     * overload.
     */
    public String addOffer(OfferInfo offer, boolean fireEvent, StringBuffer msg)
    {
        return addOffer(offer.reference, offer.type, offer.properties, fireEvent, msg);
    }
    
    /**
     * Returns the proxy offer id from export_proxy, or null on failure with the reason in msg.
     * Proxy offers live under the proxy interface, so they are removed with removeProxy, not
     * removeOffer.
     */
    public String addProxy(Lookup lookupIf, String serviceType,
			 Property[] policyValues, boolean useModifiedProps,
			 String recipe, Policy[] policiesToPassOn,
			 boolean fireEvent, StringBuffer msg)
    {
	String proxyOfferId = null;
	msg.setLength(0);
	
        try {
	    proxyOfferId = proxy_.export_proxy(lookupIf, serviceType,
				 policyValues, useModifiedProps,
				 recipe, policiesToPassOn);

            if (fireEvent)
                fireProxyAdded(proxyOfferId);
        } catch (IllegalServiceType e) {
	    msg.append(AppHelper.getFormattedString("IllegalTypeNameKey", e.type));
        } catch (UnknownServiceType e) {
	    msg.append(AppHelper.getFormattedString("UnknownTypeNameKey", e.type));
        } catch (InvalidLookupRef e) {
	    msg.append(AppHelper.getString("InvalidLookupKey"));
        } catch (IllegalPropertyName e) {
	    msg.append(AppHelper.getFormattedString("IllegalPropNameKey", e.name));
        } catch (PropertyTypeMismatch e) {
	    msg.append(AppHelper.getFormattedString("PropTypeMismatchKey", e.prop.name));
        } catch (ReadonlyDynamicProperty e) {
	    msg.append(AppHelper.getFormattedString("ReadonlyDynamicKey", e.name));
        } catch (MissingMandatoryProperty e) {
	    msg.append(AppHelper.getFormattedString("MissingMandatoryKey", e.name));
        } catch (IllegalRecipe e) {
	    msg.append(AppHelper.getString("IllegalRecipeKey"));
        } catch (DuplicatePropertyName e) {
	    msg.append(AppHelper.getFormattedString("DuplicatePropNameKey", e.name));
        } catch (DuplicatePolicyName e) {
	    msg.append(AppHelper.getFormattedString("DuplicatePolicyKey", e.name));
        } catch (SystemException e) {
	    msg.append(AppHelper.getString("SystemErrorKey"));
	    e.printStackTrace();
	}

	return proxyOfferId;
    }
    
    /**
     * ProxyInfo's if_match_all field is passed as the useModifiedProps argument; the other fields
     * map across by name.
     */
    public String addProxy(ProxyInfo proxyInfo, boolean fireEvent, StringBuffer msg)
    {
        return addProxy(proxyInfo.target, proxyInfo.type,
		      proxyInfo.properties, proxyInfo.if_match_all,
		      proxyInfo.recipe, proxyInfo.policies_to_pass_on,
			   fireEvent, msg);
    }
    
    /**
     * Adds a service type to the repository held in repos_, which setRepos may have replaced.
     * Returns true on success; otherwise msg names the offending type, property or super type.
     */
    public boolean addType(String name, String if_name, PropStruct[] props,
			   String[] superTypeNames, boolean fireEvent, StringBuffer msg)
    {
	boolean success = false;
	msg.setLength(0);
	
        try {
            repos_.add_type(name, if_name, props, superTypeNames);
            if (fireEvent)
                fireTypeAdded(name);

	    success = true;
        } catch (IllegalServiceType e) {
	    msg.append(AppHelper.getFormattedString("IllegalTypeNameKey", e.type));
        } catch (ServiceTypeExists e) {
	    msg.append(AppHelper.getFormattedString("TypeExistsKey", e.name));
        } catch (org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.InterfaceTypeMismatch e) {
	    msg.append(AppHelper.getFormattedString("IntTypeMismatchKey", e.base_service));
        } catch (IllegalPropertyName e) {
	    msg.append(AppHelper.getFormattedString("IllegalPropNameKey", e.name));
        } catch (DuplicatePropertyName e) {
	    msg.append(AppHelper.getFormattedString("DuplicatePropNameKey", e.name));
        } catch (ValueTypeRedefinition e) {
	    // Only the first of the two conflicting property definitions is named in the message.
	    msg.append(AppHelper.getFormattedString("PropRedefinedKey", e.definition_1.name));
        } catch (UnknownServiceType e) {
	    // During add_type an unknown type can only be one of the listed super types, so a
	    // super-type message is used instead of the plain unknown-type one.
	    msg.append(AppHelper.getFormattedString("UnknownSuperTypeKey", e.type));
        } catch (DuplicateServiceTypeName e) {
	    msg.append(AppHelper.getFormattedString("DuplicateSuperTypeKey", e.name));
        } catch (SystemException e) {
	    msg.append(AppHelper.getString("SystemErrorKey"));
	    e.printStackTrace();
	}

	return success;
    }
    
    /**
     * Re-adds a type from a TypeStruct, such as one returned by describeType, using its interface
     * name, properties and super types.
     */
    public boolean addType(String name, TypeStruct typeStruct,
			   boolean fireEvent, StringBuffer msg)
    {
	return addType(name, typeStruct.if_name, typeStruct.props,
		     typeStruct.super_types, fireEvent, msg);
    }

    /**
     * Returns the type's description or null on failure. No event is fired because nothing
     * changes.
     */
    public TypeStruct describeType(String name, StringBuffer msg)
    {
	TypeStruct typeStruct = null;
	msg.setLength(0);
	
        try {
            typeStruct = repos_.describe_type(name);
        } catch (IllegalServiceType e) {
	    msg.append(AppHelper.getFormattedString("IllegalTypeNameKey", e.type));
        } catch (UnknownServiceType e) {
	    msg.append(AppHelper.getFormattedString("UnknownTypeNameKey", e.type));
        } catch (SystemException e) {
	    msg.append(AppHelper.getString("SystemErrorKey"));
	    e.printStackTrace();
	}

	return typeStruct;
    }

    /**
     * Every fire method holds this model's monitor, the same lock used by the getters and
     * setConnection, while listeners run. Listeners are called in the order they were added.
     */
    public synchronized void fireLinkAdded(String linkName)
    {
        Enumeration enumeration = listeners_.elements();

        while (enumeration.hasMoreElements())
            ((TraderModelListener)enumeration.nextElement()).linkAdded(linkName);
    }

    public synchronized void fireLinkModified(String linkName)
    {
        Enumeration enumeration = listeners_.elements();

        while (enumeration.hasMoreElements())
            ((TraderModelListener)enumeration.nextElement()).linkModified(linkName);
    }

    public synchronized void fireLinkRemoved(String linkName)
    {
        Enumeration enumeration = listeners_.elements();

        while (enumeration.hasMoreElements())
            ((TraderModelListener)enumeration.nextElement()).linkRemoved(linkName);
    }

    /**
     * Takes no name: it reports that links changed as a group, without listing which ones.
     */
    public synchronized void fireLinksRemoved()
    {
        Enumeration enumeration = listeners_.elements();

        while (enumeration.hasMoreElements())
            ((TraderModelListener)enumeration.nextElement()).linksRemoved();
    }

    public synchronized void fireOfferAdded(String offerId)
    {
        Enumeration enumeration = listeners_.elements();

        while (enumeration.hasMoreElements())
            ((TraderModelListener)enumeration.nextElement()).offerAdded(offerId);
    }

    public synchronized void fireOfferModified(String offerId)
    {
        Enumeration enumeration = listeners_.elements();

        while (enumeration.hasMoreElements())
            ((TraderModelListener)enumeration.nextElement()).offerModified(offerId);
    }

    /**
     * Like the other fire methods it walks the Vector passed in at the time of the call; a
     * listener added meanwhile may or may not be reached.
     */
    public synchronized void fireOfferRemoved(String offerId)
    {
        Enumeration enumeration = listeners_.elements();

        while (enumeration.hasMoreElements())
	{
            ((TraderModelListener)enumeration.nextElement()).offerRemoved(offerId);
	}
    }

    public synchronized void fireOffersRemoved()
    {
        Enumeration enumeration = listeners_.elements();

        while (enumeration.hasMoreElements())
	{
            ((TraderModelListener)enumeration.nextElement()).offersRemoved();
	}
    }

    public synchronized void fireProxiesRemoved()
    {
        Enumeration enumeration = listeners_.elements();

        while (enumeration.hasMoreElements())
            ((TraderModelListener)enumeration.nextElement()).proxiesRemoved();
    }

    public synchronized void fireProxyAdded(String proxyId)
    {
        Enumeration enumeration = listeners_.elements();

        while (enumeration.hasMoreElements())
            ((TraderModelListener)enumeration.nextElement()).proxyAdded(proxyId);
    }

    public synchronized void fireProxyRemoved(String proxyId)
    {
        Enumeration enumeration = listeners_.elements();

        while (enumeration.hasMoreElements())
            ((TraderModelListener)enumeration.nextElement()).proxyRemoved(proxyId);
    }

    /**
     * Called by setRepos so views can reload from the new repository.
     */
    public synchronized void fireRepositoryModified()
    {
        Enumeration enumeration = listeners_.elements();

        while (enumeration.hasMoreElements())
            ((TraderModelListener)enumeration.nextElement()).repositoryModified();
    }

    public synchronized void fireTypeAdded(String name)
    {
        Enumeration enumeration = listeners_.elements();

        while (enumeration.hasMoreElements())
            ((TraderModelListener)enumeration.nextElement()).typeAdded(name);
    }

    public synchronized void fireTypeModified(String name)
    {
        Enumeration enumeration = listeners_.elements();

        while (enumeration.hasMoreElements())
            ((TraderModelListener)enumeration.nextElement()).typeModified(name);
    }

    public synchronized void fireTypeRemoved(String name)
    {
        Enumeration enumeration = listeners_.elements();

        while (enumeration.hasMoreElements())
            ((TraderModelListener)enumeration.nextElement()).typeRemoved(name);
    }

    public synchronized void fireTypesRemoved()
    {
        Enumeration enumeration = listeners_.elements();

        while (enumeration.hasMoreElements())
            ((TraderModelListener)enumeration.nextElement()).typesRemoved();
    }

    /**
     * Like describeType, but under the trading standard the result also includes properties
     * inherited from super types and the full list of super types. Returns null on failure.
     */
    public TypeStruct fullyDescribeType(String name, StringBuffer msg)
    {
	TypeStruct typeStruct = null;
	msg.setLength(0);
	
        try {
            typeStruct = repos_.fully_describe_type(name);
        } catch (IllegalServiceType e) {
	    msg.append(AppHelper.getFormattedString("IllegalTypeNameKey", e.type));
        } catch (UnknownServiceType e) {
	    msg.append(AppHelper.getFormattedString("UnknownTypeNameKey", e.type));
        } catch (SystemException e) {
	    msg.append(AppHelper.getString("SystemErrorKey"));
	    e.printStackTrace();
	}

	return typeStruct;
    }

    /**
     * The getters share the lock with setConnection, so a caller never reads a reference while a
     * reconnect is halfway through replacing them.
     */
    public synchronized Admin getAdmin()
    {
        return admin_;
    }

    public synchronized Connection getConnection()
    {
        return connection_;
    }

    public synchronized Link getLink()
    {
        return link_;
    }

    public synchronized Lookup getLookup()
    {
        return lookup_;
    }

    public synchronized Proxy getProxy()
    {
        return proxy_;
    }

    public synchronized Register getRegister()
    {
        return register_;
    }

    public synchronized ServiceTypeRepository getRepos()
    {
        return repos_;
    }

    public Status getStatus()
    {
        return status_;
    }

    /**
     * lookup_ must be set first because every other reference is obtained from it. The type
     * repository arrives as a plain CORBA object and must be narrowed before use. Not synchronized
     * itself; the only caller shown, setConnection, already holds the lock.
     */
    protected void getTraderComponents()
    {
	lookup_ = connection_.getLookup();
        repos_ = ServiceTypeRepositoryHelper.narrow(lookup_.type_repos());
        link_ = lookup_.link_if();
        register_ = lookup_.register_if();
        proxy_ = lookup_.proxy_if();
        admin_ = lookup_.admin_if();
    }
    
    /**
     * Returns every type name in the repository, or null on a system error. Setting the default
     * branch of the union to ListOption.all asks for all types; the other branch would limit the
     * list by incarnation number.
     */
    public String[] listTypes(StringBuffer msg)
    {
	String[] typeNames = null;
	msg.setLength(0);
	
        try {
	    SpecifiedServiceTypes which = new SpecifiedServiceTypes();
	    which._default(ListOption.all);
            typeNames = repos_.list_types(which);
        } catch (SystemException e) {
	    msg.append(AppHelper.getString("SystemErrorKey"));
	    e.printStackTrace();
	}

	return typeNames;
    }

    /**
     * Changes only the two follow rules of an existing link; the link's target is unchanged.
     * Returns true on success.
     */
    public boolean modifyLink(String linkName, FollowOption defaultFollow,
			    FollowOption limitingFollow,
			    boolean fireEvent, StringBuffer msg)
    {
	boolean success = false;
	msg.setLength(0);
	
        try {
            // Unlike addLink, an unknown name is an error here, reported with UnknownLinkNameKey.
            link_.modify_link(linkName, defaultFollow, limitingFollow);

            if (fireEvent)
                fireLinkModified(linkName);

	    success = true;
        } catch (IllegalLinkName e) {
	    msg.append(AppHelper.getFormattedString("IllegalLinkNameKey", e.name));
        } catch (UnknownLinkName e) {
	    msg.append(AppHelper.getFormattedString("UnknownLinkNameKey", e.name));
        } catch (DefaultFollowTooPermissive e) {
	    msg.append(AppHelper.getFormattedString("DefaultFollowPermKey", linkName));
	} catch (LimitingFollowTooPermissive e) {
	    msg.append(AppHelper.getFormattedString("LimitingFollowPermKey", linkName));
        } catch (SystemException e) {
	    msg.append(AppHelper.getString("SystemErrorKey"));
	    e.printStackTrace();
	}

	return success;
    }

    /**
     * Deletes the named properties and adds or replaces the given ones in one call; returns true
     * on success.
     */
    public boolean modifyOffer(String offerId, String[] existingPropsToDelete,
		  Property[] propsToAddOrModify,
		  boolean fireEvent, StringBuffer msg)
    {
	boolean success = false;
	msg.setLength(0);
	
	try {
	    register_.modify(offerId, existingPropsToDelete, propsToAddOrModify);

            if (fireEvent)
                fireOfferModified(offerId);

	    success = true;
	} catch (NotImplemented e) {
	    msg.append(AppHelper.getString("OfferImplKey"));
        } catch (IllegalOfferId e) {
	    msg.append(AppHelper.getFormattedString("IllegalOfferIdKey", e.id));
        } catch (UnknownOfferId e) {
	    msg.append(AppHelper.getFormattedString("UnknownOfferIdKey", e.id));
	} catch (ProxyOfferId e) {
	    msg.append(AppHelper.getFormattedString("ProxyOfferKey", e.id));
        } catch (IllegalPropertyName e) {
	    msg.append(AppHelper.getFormattedString("IllegalPropNameKey", e.name));
	} catch (UnknownPropertyName e) {
	    msg.append(AppHelper.getFormattedString("UnknownPropNameKey", e.name));
        } catch (PropertyTypeMismatch e) {
	    msg.append(AppHelper.getFormattedString("PropTypeMismatchKey", e.prop.name));
        } catch (ReadonlyDynamicProperty e) {
	    msg.append(AppHelper.getFormattedString("ReadonlyDynamicKey", e.name));
	} catch (MandatoryProperty e) {
	    msg.append(AppHelper.getFormattedString("MandatoryPropertyKey", e.name));
	} catch (ReadonlyProperty e) {
	    msg.append(AppHelper.getFormattedString("ReadonlyPropertyKey", e.name));
        } catch (DuplicatePropertyName e) {
	    msg.append(AppHelper.getFormattedString("DuplicatePropNameKey", e.name));
        } catch (SystemException e) {
	    msg.append(AppHelper.getString("SystemErrorKey"));
	    e.printStackTrace();
	}
	
	return success;
    }
    
    /**
     * Masks the type when mask is true and unmasks it otherwise. Both NotMasked and AlreadyMasked
     * are handled whichever way is chosen, and listeners get the same typeModified event for
     * either direction.
     */
    public boolean modifyType(String typeName, boolean mask,
			      boolean fireEvent, StringBuffer msg)
    {
	boolean success = false;
	msg.setLength(0);
	
        try {
	    if (mask)
            repos_.mask_type(typeName);
	    else
	    repos_.unmask_type(typeName);

            if (fireEvent)
                fireTypeModified(typeName);

	    success = true;
        } catch (IllegalServiceType e) {
	    msg.append(AppHelper.getFormattedString("IllegalTypeNameKey", e.type));
        } catch (UnknownServiceType e) {
	    msg.append(AppHelper.getFormattedString("UnknownTypeNameKey", e.type));
        } catch (NotMasked e) {
	    msg.append(AppHelper.getFormattedString("TypeNotMaskedKey", e.name));
	} catch (AlreadyMasked e) {
	    msg.append(AppHelper.getFormattedString("TypeAlreadyMaskedKey", e.name));
        } catch (SystemException e) {
	    msg.append(AppHelper.getString("SystemErrorKey"));
	    e.printStackTrace();
	}

	return success;
    }

    /**
     * A new Vector replaces the old one rather than clearing it, so a fire method already walking
     * the old Vector finishes notifying the old listeners.
     */
    public void removeAllModelListeners()
    {
        listeners_ = new Vector();
    }
    
    public boolean removeLink(String linkName, boolean fireEvent, StringBuffer msg)
    {
	boolean success = false;
	msg.setLength(0);
	
        try {
            // A successful removal fires linkRemoved with the same name that was passed in.
            link_.remove_link(linkName);

            if (fireEvent)
                fireLinkRemoved(linkName);

	    success = true;
        } catch (IllegalLinkName e) {
	    msg.append(AppHelper.getFormattedString("IllegalLinkNameKey", e.name));
        } catch (UnknownLinkName e) {
	    msg.append(AppHelper.getFormattedString("UnknownLinkNameKey", e.name));
        } catch (SystemException e) {
	    msg.append(AppHelper.getString("SystemErrorKey"));
	    e.printStackTrace();
	}

	return success;
    }

    /**
     * Vector.removeElement removes only the first match, so a listener added twice still receives
     * events once after one removal.
     */
    public void removeModelListener(TraderModelListener listener)
    {
        listeners_.removeElement(listener);
    }

    /**
     * Withdraws one ordinary offer; a proxy offer id is refused with ProxyOfferId and must go
     * through removeProxy.
     */
    public boolean removeOffer(String offerId, boolean fireEvent, StringBuffer msg)
    {
	boolean success = false;
	msg.setLength(0);
	
        try {
	    register_.withdraw(offerId);

            if (fireEvent)
                fireOfferRemoved(offerId);

	    success = true;
        } catch (IllegalOfferId e) {
	    msg.append(AppHelper.getFormattedString("IllegalOfferIdKey", e.id));
        } catch (UnknownOfferId e) {
	    msg.append(AppHelper.getFormattedString("UnknownOfferIdKey", e.id));
        } catch (ProxyOfferId e) {
	    msg.append(AppHelper.getFormattedString("ProxyOfferKey", e.id));
        } catch (SystemException e) {
	    msg.append(AppHelper.getString("SystemErrorKey"));
	    e.printStackTrace();
	}
	
	return success;
    }
    
    /**
     * The counterpart of removeOffer: an ordinary offer id is refused with NotProxyOfferId.
     */
    public boolean removeProxy(String proxyOfferId, boolean fireEvent, StringBuffer msg)
    {
	boolean success = false;
	msg.setLength(0);
	
        try {
	    proxy_.withdraw_proxy(proxyOfferId);

            if (fireEvent)
                fireProxyRemoved(proxyOfferId);

	    success = true;
        } catch (IllegalOfferId e) {
	    msg.append(AppHelper.getFormattedString("IllegalOfferIdKey", e.id));
        } catch (UnknownOfferId e) {
	    msg.append(AppHelper.getFormattedString("UnknownOfferIdKey", e.id));
        } catch (NotProxyOfferId e) {
	    msg.append(AppHelper.getFormattedString("NotProxyOfferKey", e.id));
        } catch (SystemException e) {
	    msg.append(AppHelper.getString("SystemErrorKey"));
	    e.printStackTrace();
	}

	return success;
    }
    
    /**
     * The repository refuses to remove a type that other types derive from; HasSubTypes reports
     * the type that blocks the removal.
     */
    public boolean removeType(String typeName, boolean fireEvent, StringBuffer msg)
    {
	boolean success = false;
	msg.setLength(0);
	
        try {
            repos_.remove_type(typeName);

            if (fireEvent)
                fireTypeRemoved(typeName);

	    success = true;
        } catch (IllegalServiceType e) {
	    msg.append(AppHelper.getFormattedString("IllegalTypeNameKey", e.type));
        } catch (UnknownServiceType e) {
	    msg.append(AppHelper.getFormattedString("UnknownTypeNameKey", e.type));
        } catch (HasSubTypes e) {
	    msg.append(AppHelper.getFormattedString("TypeHasSubtypesKey", e.the_type));
        } catch (SystemException e) {
	    msg.append(AppHelper.getString("SystemErrorKey"));
	    e.printStackTrace();
	}

	return success;
    }
    
    /**
     * Replaces the connection and immediately re-reads every component reference from its Lookup,
     * including repos_, so a repository set earlier with setRepos is overwritten. No listener
     * event is fired here.
     */
    public synchronized void setConnection(Connection connection)
    {
        connection_ = connection;
	getTraderComponents();
    }

    /**
     * Replaces only the repository; link, register, proxy and admin still come from the current
     * connection. Listeners are notified while this method still holds the lock.
     */
    public synchronized void setRepos(ServiceTypeRepository repos)
    {
        repos_ = repos;

        fireRepositoryModified();
    }
    
    /**
     * Withdraws every offer of the service type that matches the constraint. Because
     * withdraw_using_constraint returns no ids, listeners get the nameless offersRemoved event. No
     * matching offer counts as a failure, with NoOffersKey in msg.
     */
    public boolean withdrawOffers(String serviceType, String constraint,
			   boolean fireEvent, StringBuffer msg)
    {
	boolean success = false;
	msg.setLength(0);
	
        try {
	    register_.withdraw_using_constraint(serviceType, constraint);

            if (fireEvent)
                fireOffersRemoved();

	    success = true;
        } catch (IllegalServiceType e) {
	    msg.append(AppHelper.getFormattedString("IllegalTypeNameKey", e.type));
        } catch (UnknownServiceType e) {
	    msg.append(AppHelper.getFormattedString("UnknownTypeNameKey", e.type));
        } catch (IllegalConstraint e) {
	    msg.append(AppHelper.getString("IllegalConstraintKey"));
        } catch (NoMatchingOffers e) {
	    msg.append(AppHelper.getString("NoOffersKey"));
        } catch (SystemException e) {
	    msg.append(AppHelper.getString("SystemErrorKey"));
	    e.printStackTrace();
	}

	return success;
    }
    
    private Status status_;
    /**
     * Created with the object, so adding or removing listeners works before any connection is set.
     */
    private Vector listeners_ = new Vector();
    private Connection connection_;
    /**
     * Can be set two ways: from the connection's Lookup, or directly through setRepos.
     */
    private ServiceTypeRepository repos_;
    /**
     * Every other trader reference below is obtained from this one in getTraderComponents.
     */
    private Lookup lookup_;
    private Link link_;
    private Register register_;
    private Proxy proxy_;
    private Admin admin_;
}
