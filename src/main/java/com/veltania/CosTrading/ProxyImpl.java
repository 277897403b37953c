package com.veltania.CosTrading;

import java.util.Hashtable;
import java.util.Vector;

import org.omg.CosTrading.Admin;
import org.omg.CosTrading.DuplicatePolicyName;
import org.omg.CosTrading.DuplicatePropertyName;
import org.omg.CosTrading.IllegalOfferId;
import org.omg.CosTrading.IllegalPropertyName;
import org.omg.CosTrading.IllegalServiceType;
import org.omg.CosTrading.InvalidLookupRef;
import org.omg.CosTrading.Link;
import org.omg.CosTrading.Lookup;
import org.omg.CosTrading.MissingMandatoryProperty;
import org.omg.CosTrading.Policy;
import org.omg.CosTrading.Property;
import org.omg.CosTrading.PropertyTypeMismatch;
import org.omg.CosTrading.Proxy;
import org.omg.CosTrading.ProxyPackage.IllegalRecipe;
import org.omg.CosTrading.ProxyPackage.NotProxyOfferId;
import org.omg.CosTrading.ProxyPackage.ProxyInfo;
import org.omg.CosTrading.ReadonlyDynamicProperty;
import org.omg.CosTrading.Register;
import org.omg.CosTrading.UnknownOfferId;
import org.omg.CosTrading.UnknownServiceType;
import org.omg.CosTrading._ProxyImplBase;
import org.omg.CosTradingRepos.ServiceTypeRepositoryHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct;

//
// Implementation of the CosTrading::Proxy interface.
//
final class ProxyImpl extends _ProxyImplBase {
  private DBManager dbMgr_;
  private OfferDB db_;
  /**
   * This stays null until setAdmin runs. Every method that delegates to it, including export_proxy
   * through type_repos, throws NullPointerException before then.
   */
  private Admin admin_;
  
  ProxyImpl(DBManager dbMgr) {
    dbMgr_ = dbMgr;
    db_ = dbMgr.getOfferDB();
  }
  
  //
  // Get admin interface.
  //
  public Admin admin_if() {
    return admin_;
  }
  
  //
  // Return proxy information (or throw exception if not proxy offer).
  //
  public ProxyInfo describe_proxy(java.lang.String idStr)
    throws IllegalOfferId, UnknownOfferId, NotProxyOfferId 
  {
    // Validate the offer_id.
    if(!db_.validateOfferId(idStr))
      throw new IllegalOfferId(idStr);
    
    // The id format is checked before begin, so a malformed id never opens a database section. The
    // finally block runs end() on every exit, including the exceptions thrown inside.
    db_.begin(0);
    
    try {
      // Ensure the offer id is known.
      if(!db_.exists(idStr))
	throw new UnknownOfferId(idStr);
      
      // Ensure it's a proxy offer.
      if(!db_.isProxy(idStr))
	throw new NotProxyOfferId(idStr);
      
      return db_.describeProxy(idStr);
      
    } finally {
      db_.end();
    }
  }
  
  //
  // Register a proxy offer.
  //
  public java.lang.String export_proxy(org.omg.CosTrading.Lookup target,
				       java.lang.String serviceType,
				       Property[] properties,
				       boolean ifMatchAll,
				       java.lang.String recipe,
				       Policy[] policies)
    throws IllegalServiceType, UnknownServiceType, InvalidLookupRef,
    IllegalPropertyName, PropertyTypeMismatch, ReadonlyDynamicProperty,
    MissingMandatoryProperty, IllegalRecipe, DuplicatePropertyName,
    DuplicatePolicyName 
  {
    String id = null;
    
    // This is checked before any repository or database access.
    if(target == null)
      throw new InvalidLookupRef(target);
    
    // Validate the service type.
    TypeStruct struct = ServiceTypeRepositoryHelper.narrow(type_repos()).fully_describe_type(serviceType);
    // A masked service type is reported as unknown.
    if(struct.masked)
      throw new UnknownServiceType(serviceType);
    
    // Validate the property list.
    OfferUtil.validateProperties(dbMgr_, properties, serviceType, struct, supports_dynamic_properties());
    
    // Validate the proxy recipe.
    if(! Recipe.validate(recipe, properties))
      throw new IllegalRecipe(recipe);
    
    Hashtable hash = new Hashtable();
    Vector retval = new Vector();
    
    // The duplicate check covers every policy, including ones later dropped. Policies with an
    // unrecognized name or an unsupported value type are dropped silently rather than rejected.
    for(int i = 0; i < policies.length; i++) {
      Policy p = policies[i];
      
      if(hash.containsKey(p.name)) // Duplicate policy?
	throw new DuplicatePolicyName(p.name);
      
      hash.put(p.name, p);

      if(dbMgr_.isPolicyNameValid(p.name)) {
	// Keep only policies whose value type is supported.
	if(dbMgr_.isPolicyTypeSupported(p.value.type()))
	  retval.addElement(p);
      }
    }
    
    // Only the kept policies are stored with the offer.
    policies = new Policy[retval.size()];
    retval.copyInto(policies);
    
    // Insert into the database.
    db_.begin(1);
    
    // All validation happens before begin, so a rejected export writes nothing.
    try {
      id = db_.createProxy(target, serviceType, properties,
			   ifMatchAll, recipe, policies);
      
    } finally {
      db_.end();
    }

    return id;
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
  // Get proxy_if object.
  //
  public Proxy proxy_if() {
    // This object serves the proxy interface itself. The other interfaces come from admin_.
    return this;
  }
  
  //
  // Get register_if object.
  //
  public Register register_if() {
    return admin_.register_if();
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
  // Withdraw the given proxy offer.
  //
  public void withdraw_proxy(java.lang.String idStr)
    throws IllegalOfferId, UnknownOfferId, NotProxyOfferId
  {
    // Validate the input.
    if(!db_.validateOfferId(idStr))
      throw new IllegalOfferId(idStr);
    
    // The existence and proxy checks run in the same database section as the removal.
    db_.begin(1);
    
    try {
      // Ensure that the object exists.
      if(!db_.exists(idStr))
	throw new UnknownOfferId(idStr);
      
      // Ensure it's a proxy offer.
      if(!db_.isProxy(idStr))
	throw new NotProxyOfferId(idStr);
      
      db_.removeProxy(idStr);
      
    } finally {
      db_.end();
    }
  }
}
