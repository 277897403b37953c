/*
 * Marshals the DynamicProp struct. write and read handle the fields in declaration order:
 * evaluator reference, TypeCode, then Any, with no repository ID prefix. insert and extract wrap
 * these for Any values, using a struct TypeCode that is built lazily.
 */
package org.omg.CosTradingDynamic;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;

public final class DynamicPropHelper
{
  private static String  _id = "IDL:omg.org/CosTradingDynamic/DynamicProp:1.0";

  public static void insert (Any a, DynamicProp that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static DynamicProp extract (Any a)
  {
    // Throws BAD_OPERATION when the Any holds some other type.
    if (!a.type ().equal (type ()))
      throw new BAD_OPERATION ();
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    if (__typeCode == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
        // The eval_if member reuses DynamicPropEvalHelper's interface TypeCode, which builds that
        // TypeCode first if needed.
        __typeCode = orb.create_struct_tc (DynamicPropHelper.id (), "DynamicProp", new org.omg.CORBA.StructMember[] {
          new org.omg.CORBA.StructMember ("eval_if", DynamicPropEvalHelper.type (), null)
          , new org.omg.CORBA.StructMember ("returned_type", orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_TypeCode), null)
          , new org.omg.CORBA.StructMember ("extra_info", orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_any), null)
        });
      }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static DynamicProp read (org.omg.CORBA.portable.InputStream istream)
  {
    DynamicProp value = new DynamicProp ();
	// Field order must match write and the member order in type(), or decoding misaligns.
	value.eval_if = DynamicPropEvalHelper.read(istream);
    value.returned_type = istream.read_TypeCode ();
    value.extra_info = istream.read_any ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, DynamicProp value)
  {
	  DynamicPropEvalHelper.write(ostream, value.eval_if);
	  ostream.write_TypeCode (value.returned_type);
	  ostream.write_any (value.extra_info);
  }
}
