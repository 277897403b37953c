package com.veltania.CosTrading;

import java.util.Vector;

import org.omg.CORBA.InterfaceDef;
import org.omg.CORBA.InterfaceDefHelper;
import org.omg.CosTrading.Admin;
import org.omg.CosTrading.DuplicatePropertyName;
import org.omg.CosTrading.IllegalConstraint;
import org.omg.CosTrading.IllegalOfferId;
import org.omg.CosTrading.IllegalPropertyName;
import org.omg.CosTrading.IllegalServiceType;
import org.omg.CosTrading.Link;
import org.omg.CosTrading.LinkPackage.LinkInfo;
import org.omg.CosTrading.Lookup;
import org.omg.CosTrading.MissingMandatoryProperty;
import org.omg.CosTrading.NotImplemented;
import org.omg.CosTrading.Property;
import org.omg.CosTrading.PropertyTypeMismatch;
import org.omg.CosTrading.Proxy;
import org.omg.CosTrading.ReadonlyDynamicProperty;
import org.omg.CosTrading.Register;
import org.omg.CosTrading.RegisterPackage.IllegalTraderName;
import org.omg.CosTrading.RegisterPackage.InterfaceTypeMismatch;
import org.omg.CosTrading.RegisterPackage.InvalidObjectRef;
import org.omg.CosTrading.RegisterPackage.MandatoryProperty;
import org.omg.CosTrading.RegisterPackage.NoMatchingOffers;
import org.omg.CosTrading.RegisterPackage.OfferInfo;
import org.omg.CosTrading.RegisterPackage.ProxyOfferId;
import org.omg.CosTrading.RegisterPackage.ReadonlyProperty;
import org.omg.CosTrading.RegisterPackage.RegisterNotSupported;
import org.omg.CosTrading.RegisterPackage.UnknownPropertyName;
import org.omg.CosTrading.RegisterPackage.UnknownTraderName;
import org.omg.CosTrading.UnknownOfferId;
import org.omg.CosTrading.UnknownServiceType;
import org.omg.CosTrading._RegisterImplBase;
import org.omg.CosTradingRepos.ServiceTypeRepositoryHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct;

//
// Implementation of the CosTrading::Register interface.
//
final class RegisterImpl extends _RegisterImplBase {
  private DBManager dbMgr_;
  private OfferDB db_;
  private LinkDB linkDb_;
  /**
   * This stays null until setAdmin runs; every method that delegates to it throws
   * NullPointerException before then.
   */
  private Admin admin_;

  RegisterImpl(DBManager dbMgr) {
    dbMgr_ = dbMgr;
    db_ = dbMgr.getOfferDB();
    linkDb_ = dbMgr.getLinkDB();
  }

  //
  // Get admin interface.
  //
  public Admin admin_if() {
    return admin_;
  }

  //
  // Check an offer id and make sure it names an offer (not a proxy).
  // Must be called between begin and end.
  //
  private void checkOffer(String idStr)
    throws UnknownOfferId, ProxyOfferId
  {
    if(!db_.exists(idStr))
      throw new UnknownOfferId(idStr);

    if(db_.isProxy(idStr))
      throw new ProxyOfferId(idStr);
  }

  //
  // Return the description of an offer.
  //
  public OfferInfo describe(String idStr)
    throws IllegalOfferId, UnknownOfferId, ProxyOfferId
  {
    if(!db_.validateOfferId(idStr))
      throw new IllegalOfferId(idStr);

    db_.begin(0);

    try {
      checkOffer(idStr);
      return db_.describe(idStr);

    } finally {
      db_.end();
    }
  }

  //
  // Register a service offer.
  //
  public String export(org.omg.CORBA.Object reference, String serviceType,
		       Property[] properties)
    throws InvalidObjectRef, IllegalServiceType, UnknownServiceType,
    InterfaceTypeMismatch, IllegalPropertyName, PropertyTypeMismatch,
    ReadonlyDynamicProperty, MissingMandatoryProperty, DuplicatePropertyName
  {
    if(reference == null)
      throw new InvalidObjectRef(reference);

    // Validate the service type; a masked type is reported as unknown.
    TypeStruct struct = ServiceTypeRepositoryHelper.narrow(type_repos()).fully_describe_type(serviceType);
    if(struct.masked)
      throw new UnknownServiceType(serviceType);

    // The object's interface is checked only when an Interface
    // Repository is set, and only if the object can describe it: a
    // call that fails in any way, or answers nil, leaves it unchecked.
    if(IRUtil.getRepository() != null) {
      InterfaceDef def = null;

      try {
	def = InterfaceDefHelper.narrow(reference._get_interface_def());
      } catch(RuntimeException ex) { }

      if(def != null && !IRUtil.validate(def, struct.if_name))
	throw new InterfaceTypeMismatch(serviceType, reference);
    }

    OfferUtil.validateProperties(dbMgr_, properties, serviceType, struct,
				 supports_dynamic_properties());

    db_.begin(1);

    try {
      return db_.create(reference, serviceType, properties);

    } finally {
      db_.end();
    }
  }

  //
  // Get link_if object.
  //
  public Link link_if() {
    return admin_.link_if();
  }

  //
  // Get lookup_if object.
  //
  public Lookup lookup_if() {
    return admin_.lookup_if();
  }

  //
  // Change the properties of an offer.
  //
  public void modify(String idStr, String[] deleted, Property[] modified)
    throws NotImplemented, IllegalOfferId, UnknownOfferId, ProxyOfferId,
    IllegalPropertyName, UnknownPropertyName, PropertyTypeMismatch,
    ReadonlyDynamicProperty, MandatoryProperty, ReadonlyProperty,
    DuplicatePropertyName
  {
    if(!supports_modifiable_properties())
      throw new NotImplemented();

    if(!db_.validateOfferId(idStr))
      throw new IllegalOfferId(idStr);

    OfferInfo info;

    db_.begin(0);

    try {
      checkOffer(idStr);
      info = db_.describe(idStr);

    } finally {
      db_.end();
    }

    // The type may have been removed since the export; then only the
    // offer's own properties are checked.
    TypeStruct struct = null;

    try {
      struct = ServiceTypeRepositoryHelper.narrow(type_repos()).fully_describe_type(info.type);
    } catch(UnknownServiceType ex) {
    } catch(IllegalServiceType ex) { }

    Property[] props = OfferUtil.modifyProperties(info.properties, deleted, modified,
						  info.type, struct,
						  supports_dynamic_properties());

    db_.begin(1);

    try {
      // The offer may have been withdrawn meanwhile.
      checkOffer(idStr);
      db_.modify(idStr, props);

    } finally {
      db_.end();
    }
  }

  //
  // Get proxy_if object.
  //
  public Proxy proxy_if() {
    return admin_.proxy_if();
  }

  //
  // Get register_if object.
  //
  public Register register_if() {
    // This object serves the register interface itself.
    return this;
  }

  //
  // Follow the named links and return the Register of the trader
  // reached.
  //
  public Register resolve(String[] name)
    throws IllegalTraderName, UnknownTraderName, RegisterNotSupported
  {
    if(name.length == 0)
      throw new IllegalTraderName(name);

    for(int i = 0; i < name.length; i++) {
      if(name[i] == null || name[i].trim().length() == 0)
	throw new IllegalTraderName(name);
    }

    LinkInfo info;

    linkDb_.begin(0);

    try {
      if(!linkDb_.exists(name[0]))
	throw new UnknownTraderName(name);

      info = linkDb_.describe(name[0]);

    } finally {
      linkDb_.end();
    }

    if(info.target_reg == null)
      throw new RegisterNotSupported(name);

    if(name.length == 1)
      return info.target_reg;

    String[] rest = new String[name.length - 1];
    System.arraycopy(name, 1, rest, 0, rest.length);

    return info.target_reg.resolve(rest);
  }

  void setAdmin(Admin admin) {
    admin_ = admin;
  }

  //
  // Can this trader support dynamic properties?
  //
  public boolean supports_dynamic_properties() {
    return admin_.supports_dynamic_properties();
  }

  //
  // Can this trader allow clients to modify properties of existing offers?
  //
  public boolean supports_modifiable_properties() {
    return admin_.supports_modifiable_properties();
  }

  //
  // Does this trader support proxy offers?
  //
  public boolean supports_proxy_offers() {
    return admin_.supports_proxy_offers();
  }

  //
  // Get the associated type repository.
  //
  public org.omg.CORBA.Object type_repos() {
    return admin_.type_repos();
  }

  //
  // Withdraw an offer.
  //
  public void withdraw(String idStr)
    throws IllegalOfferId, UnknownOfferId, ProxyOfferId
  {
    if(!db_.validateOfferId(idStr))
      throw new IllegalOfferId(idStr);

    db_.begin(1);

    try {
      checkOffer(idStr);
      db_.remove(idStr);

    } finally {
      db_.end();
    }
  }

  //
  // Withdraw the offers of exactly this type that match the constraint.
  //
  public void withdraw_using_constraint(String serviceType, String constr)
    throws IllegalServiceType, UnknownServiceType, IllegalConstraint,
    NoMatchingOffers
  {
    ServiceTypeRepositoryHelper.narrow(type_repos()).fully_describe_type(serviceType);

    Constraint constraint = new Constraint(_orb());
    if(!constraint.parse(constr))
      throw new IllegalConstraint(constr);

    Vector matched = new Vector();

    // Offers are matched under a shared section, since dynamic
    // properties call out to their evaluators.
    db_.begin(0);

    try {
      String[] ids = db_.getOfferIds(serviceType);

      for(int i = 0; i < ids.length; i++) {
	OfferInfo info = db_.describe(ids[i]);

	if(constraint.matches(new PropertyList(_orb(), info.reference, info.properties)))
	  matched.addElement(ids[i]);
      }

    } finally {
      db_.end();
    }

    int count = 0;

    db_.begin(1);

    try {
      for(int i = 0; i < matched.size(); i++) {
	String id = (String)matched.elementAt(i);

	// An offer withdrawn meanwhile is skipped.
	if(db_.exists(id)) {
	  db_.remove(id);
	  count++;
	}
      }

    } finally {
      db_.end();
    }

    if(count == 0)
      throw new NoMatchingOffers(constr);
  }
}
