// Stand-in: replaces the old DynAny factory operations of org.omg.CORBA.ORB (create_dyn_any,
// create_basic_dyn_any, create_dyn_sequence), which openjdk-orb leaves throwing NO_IMPLEMENT.
// Selected with -Dorg.omg.CORBA.ORBClass=org.omg.CORBA.DynAnyORB; everything else is ORBImpl's.
package org.omg.CORBA;

import org.omg.CORBA.ORBPackage.InconsistentTypeCode;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.TypeCodePackage.BadKind;
import org.omg.DynamicAny.DynAnyFactory;
import org.omg.DynamicAny.DynAnyFactoryHelper;

import com.sun.corba.se.impl.orb.ORBImpl;

/**
 * The full ORB, with the old DynAny operations handed on to the ORB's own DynAnyFactory. That
 * factory makes a plain DynAny for an alias, so it is given the type behind the aliases; the old
 * DynAny still answers type() and to_any() with the type it was created for.
 */
public class DynAnyORB extends ORBImpl {

  public DynAny create_dyn_any(Any value) {
    TypeCode type = value.type();

    try {
      return DynAnyAdapter.wrap(this, type,
                                factory().create_dyn_any(retype(value, unaliased(type))));
    } catch (org.omg.DynamicAny.DynAnyFactoryPackage.InconsistentTypeCode ex) {
      throw new BAD_PARAM("inconsistent type code");
    }
  }

  public DynAny create_basic_dyn_any(TypeCode type) throws InconsistentTypeCode {
    try {
      return DynAnyAdapter.wrap(this, type,
                                factory().create_dyn_any_from_type_code(unaliased(type)));
    } catch (org.omg.DynamicAny.DynAnyFactoryPackage.InconsistentTypeCode ex) {
      throw new InconsistentTypeCode();
    }
  }

  public DynSequence create_dyn_sequence(TypeCode type) throws InconsistentTypeCode {
    DynAny dyn = create_basic_dyn_any(type);

    if (!(dyn instanceof DynSequence)) throw new InconsistentTypeCode();
    return (DynSequence)dyn;
  }

  /**
   * The same value under another TypeCode of the same encoding (an alias and its content).
   */
  Any retype(Any value, TypeCode type) {
    if (value.type().equal(type)) return value;
    Any any = create_any();
    any.read_value(value.create_input_stream(), type);
    return any;
  }

  private static TypeCode unaliased(TypeCode type) {
    try {
      while (type.kind() == TCKind.tk_alias) type = type.content_type();
    } catch (BadKind ex) {
      throw new BAD_TYPECODE();
    }
    return type;
  }

  private DynAnyFactory factory() {
    try {
      return DynAnyFactoryHelper.narrow(resolve_initial_references("DynAnyFactory"));
    } catch (InvalidName ex) {
      throw new INITIALIZE("no DynAnyFactory");
    }
  }
}
