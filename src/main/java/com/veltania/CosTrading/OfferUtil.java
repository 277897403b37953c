package com.veltania.CosTrading;

import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.TypeCode;
import org.omg.CosTrading.DuplicatePropertyName;
import org.omg.CosTrading.IllegalPropertyName;
import org.omg.CosTrading.MissingMandatoryProperty;
import org.omg.CosTrading.Property;
import org.omg.CosTrading.PropertyTypeMismatch;
import org.omg.CosTrading.ReadonlyDynamicProperty;
import org.omg.CosTrading.RegisterPackage.MandatoryProperty;
import org.omg.CosTrading.RegisterPackage.ReadonlyProperty;
import org.omg.CosTrading.RegisterPackage.UnknownPropertyName;
import org.omg.CosTradingDynamic.DynamicPropHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropertyMode;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct;

//
// Utility class to check the properties of an offer against its
// service type.
//
final class OfferUtil {
  //
  // A property name is an identifier of the constraint language: a
  // letter or '_' followed by letters, digits and '_'.
  //
  static boolean validatePropertyName(String name) {
    if(name == null || name.length() == 0)
      return false;

    if(name.charAt(0) != '_' && !Character.isLetter(name.charAt(0)))
      return false;

    for(int i = 1; i < name.length(); i++) {
      char c = name.charAt(i);
      if(c != '_' && !Character.isLetterOrDigit(c))
	return false;
    }

    return true;
  }

  //
  // Validate the properties of a new offer of type "type", whose full
  // description (with all super types) is "fullType".  Properties the
  // type does not name are allowed.  "mgr" is not needed for these
  // checks.
  //
  static void validateProperties(DBManager mgr, Property[] props, String type,
				 TypeStruct fullType, boolean dynamicSupported)
    throws IllegalPropertyName, DuplicatePropertyName, PropertyTypeMismatch,
    ReadonlyDynamicProperty, MissingMandatoryProperty
  {
    Hashtable names = checkNames(props);
    Hashtable structs = getPropStructs(fullType);

    for(int i = 0; i < props.length; i++)
      checkValue(props[i], (PropStruct)structs.get(props[i].name), type,
		 dynamicSupported);

    for(int i = 0; i < fullType.props.length; i++) {
      PropStruct ps = fullType.props[i];

      if(isMandatory(ps) && !names.containsKey(ps.name))
	throw new MissingMandatoryProperty(type, ps.name);
    }
  }

  //
  // Validate a modification of an offer's properties "current" and
  // return the new property list: the names in "deleted" are removed,
  // then "modified" replaces or adds properties.  "fullType" is null
  // when the type is no longer known.
  //
  static Property[] modifyProperties(Property[] current,
				     String[] deleted, Property[] modified,
				     String type, TypeStruct fullType,
				     boolean dynamicSupported)
    throws IllegalPropertyName, DuplicatePropertyName, UnknownPropertyName,
    PropertyTypeMismatch, ReadonlyDynamicProperty, MandatoryProperty,
    ReadonlyProperty
  {
    Hashtable structs = getPropStructs(fullType);
    Hashtable result = new Hashtable();
    Vector order = new Vector();

    for(int i = 0; i < current.length; i++) {
      result.put(current[i].name, current[i]);
      order.addElement(current[i].name);
    }

    Hashtable seen = new Hashtable();

    for(int i = 0; i < deleted.length; i++) {
      String name = deleted[i];

      if(!validatePropertyName(name))
	throw new IllegalPropertyName(name);

      if(seen.containsKey(name))
	throw new DuplicatePropertyName(name);

      seen.put(name, name);

      if(!result.containsKey(name))
	throw new UnknownPropertyName(name);

      PropStruct ps = (PropStruct)structs.get(name);
      if(ps != null && isMandatory(ps))
	throw new MandatoryProperty(type, name);

      result.remove(name);
      order.removeElement(name);
    }

    checkNames(modified);

    for(int i = 0; i < modified.length; i++) {
      PropStruct ps = (PropStruct)structs.get(modified[i].name);

      if(ps != null && isReadonly(ps))
	throw new ReadonlyProperty(type, modified[i].name);

      checkValue(modified[i], ps, type, dynamicSupported);

      if(!result.containsKey(modified[i].name))
	order.addElement(modified[i].name);

      result.put(modified[i].name, modified[i]);
    }

    Property[] props = new Property[order.size()];
    for(int i = 0; i < props.length; i++)
      props[i] = (Property)result.get(order.elementAt(i));

    return props;
  }

  //
  // Tests whether any of the properties may be modified: a property is
  // fixed only when its type names it read-only.
  //
  static boolean hasModifiableProperties(Property[] props, TypeStruct fullType) {
    Hashtable structs = getPropStructs(fullType);

    for(int i = 0; i < props.length; i++) {
      PropStruct ps = (PropStruct)structs.get(props[i].name);

      if(ps == null || !isReadonly(ps))
	return true;
    }

    return false;
  }

  //
  // Check names for legality and duplicates; returns them as a table.
  //
  private static Hashtable checkNames(Property[] props)
    throws IllegalPropertyName, DuplicatePropertyName
  {
    Hashtable names = new Hashtable();

    for(int i = 0; i < props.length; i++) {
      String name = props[i].name;

      if(!validatePropertyName(name))
	throw new IllegalPropertyName(name);

      if(names.containsKey(name))
	throw new DuplicatePropertyName(name);

      names.put(name, props[i]);
    }

    return names;
  }

  //
  // Check a value against the property's description "ps" (null when
  // the type doesn't name the property).
  //
  private static void checkValue(Property prop, PropStruct ps, String type,
				 boolean dynamicSupported)
    throws PropertyTypeMismatch, ReadonlyDynamicProperty
  {
    TypeCode tc = prop.value.type();
    boolean dynamic = PropUtil.isDynamicProperty(tc);

    if(dynamic && !dynamicSupported)
      throw new PropertyTypeMismatch(type, prop);

    if(ps == null)
      return;

    if(dynamic) {
      if(isReadonly(ps))
	throw new ReadonlyDynamicProperty(type, prop.name);

      tc = DynamicPropHelper.extract(prop.value).returned_type;
    }

    if(!Value.getOrigType(tc).equal(Value.getOrigType(ps.value_type)))
      throw new PropertyTypeMismatch(type, prop);
  }

  //
  // The type's properties by name; none when the type is null.
  //
  private static Hashtable getPropStructs(TypeStruct fullType) {
    Hashtable structs = new Hashtable();

    for(int i = 0; fullType != null && i < fullType.props.length; i++)
      structs.put(fullType.props[i].name, fullType.props[i]);

    return structs;
  }

  private static boolean isMandatory(PropStruct ps) {
    return ps.mode.value() == PropertyMode._PROP_MANDATORY
      || ps.mode.value() == PropertyMode._PROP_MANDATORY_READONLY;
  }

  private static boolean isReadonly(PropStruct ps) {
    return ps.mode.value() == PropertyMode._PROP_READONLY
      || ps.mode.value() == PropertyMode._PROP_MANDATORY_READONLY;
  }
}
