package com.veltania.CosTrading;

import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CosTrading.LookupPackage.HowManyProps;
import org.omg.CosTrading.LookupPackage.SpecifiedProps;
import org.omg.CosTrading.Property;

//
// Class for handling properties in an offer.
//
class PropertyList {
  private ORB orb_;
  private org.omg.CORBA.Object object_;
  private Hashtable propTable_;
  private Hashtable values_;
  private Hashtable propValues_;
  private Property[] props_;
  
  /**
   * The caller's array is kept as given and handed back by getProperties().
   */
  PropertyList(ORB orb, org.omg.CORBA.Object obj, Property[] props) {
    //
    // Store the object the properties belong to.
    //
    orb_ = orb;
    object_ = obj;
    props_ = props;
    //
    // Create the hash tables: one keyed by property name that's used for
    // quick access to a property, one for the Value objects and one for
    // holding the property values (evaluated - regardless of
    // static/dynamic - on demand).
    //
    propTable_ = new Hashtable();
    values_ = new Hashtable();
    propValues_ = new Hashtable();
    //
    // Place each property into the properties hashtable using the
    // property name as a key.
    //
    for(int i = 0; i < props.length; i++) {
      // With duplicate names, the later property replaces the earlier one in the table.
      propTable_.put(props[i].name, props[i]);
    }
  }
  
  //
  // Check whether property exists.
  //
  boolean exists(String name) {
    return propTable_.containsKey(name);
  }
  
  //
  // Get the object to which the property list belongs.
  //
  org.omg.CORBA.Object getObject() {
    return object_;
  }

  //
  // Get properties referenced by the list.
  //
  Property[] getProperties() {
    return props_;
  }
  
  //
  // Return the properties as requested in "desiredProps".
  //
  Property[] getProperties(SpecifiedProps desiredProps) {
    Property[] props = null;
    
    // Properties whose value cannot be obtained are left out, so the result may be shorter than
    // requested.
    if(desiredProps.discriminator() == HowManyProps.all) {
      //
      // Return all properties.
      Vector retval = new Vector();
      
      for(int i = 0; i < props_.length; i++) {
	Any val = getPropertyValue(props_[i].name);

	if (val != null)
	  retval.addElement(new Property(props_[i].name, val));
      }

      props = new Property[retval.size()];
      retval.copyInto(props);
      
    } else if(desiredProps.discriminator() == HowManyProps.some) {
      //
      // Return properties with specified names.
      String[] names = desiredProps.prop_names();
      Vector retval = new Vector();
      
      // Unknown names are skipped rather than rejected.
      for(int i = 0; i < names.length; i++) {
	Any val = getPropertyValue(names[i]);

	if (val != null)
	  retval.addElement(new Property(names[i], val));
      }

      props = new Property[retval.size()];
      retval.copyInto(props);

    } else if(desiredProps.discriminator() == HowManyProps.none) {
      // Return no properties.
      props = new Property[0];
    }
    
    // This stays null when the discriminator matches none of the three cases.
    return props;
  }
  
  //
  // Evaluate and return the property value.  For dynamic properties, this
  // calls the property's evaluator.
  //
  Any getPropertyValue(String name) {
    Any val = null;

    Object o = propValues_.get(name);
    
    if(o == null) {
      Property prop = (Property)propTable_.get(name);

      if(prop == null)
	return null; // Property doesn't exist.

      val = PropUtil.getPropertyValue(prop);

      // Only successful values are cached. A failed dynamic property is evaluated again on the
      // next call, while a successful one is evaluated once per list.
      if(val != null)
	propValues_.put(name, val);
    } else
      val = (Any)o;
    
    return val;
  }
  
  //
  // Retrieve the value of a property as Value type.  This is used for
  // evaluating constraint expressions as well as for sorting the offers
  // based on preference specification.
  //
  Value getValue(String propName) {
    Value val = null;
    Object o = values_.get(propName);
    Any a;
    
    // The Value is built from the Any cached in propValues_, so constraint checks and sorting see
    // the same evaluation result.
    if(o == null) {
      Property prop = (Property)propTable_.get(propName);
      
      if(prop == null)
	return null; // Property doesn't exist.

      // Now evaluate the property value (possibly a dynamic property).
      a = getPropertyValue(propName);

      if(a == null)
	return null; // Dynamic property evaluation failed...
      
      // Place the value in the property-name-to-value hash that's kept for
      // any further evaluation (especially for preference sorting).
      val = new Value(orb_, a);
      // Save in the table.
      values_.put(propName, val);
    } else if(o instanceof Value)
      val = (Value)o;
    
    return val;
  }
}
