/*
 * Converts DPEvalFailure exceptions to and from CORBA streams and Any values. write emits the
 * repository ID and then the three fields. read checks that ID before reading the fields in the
 * same order. insert and extract go through these two methods, using the exception TypeCode from
 * type().
 */
package org.omg.CosTradingDynamic;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CosTrading.PropertyNameHelper;

public final class DPEvalFailureHelper
{
  private static String  _id = "IDL:omg.org/CosTradingDynamic/DPEvalFailure:1.0";

  public static void insert (Any a, DPEvalFailure that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Reads the freshly written stream back into the Any and tags it with the exception TypeCode,
    // so the Any holds the marshalled value.
    a.read_value (out.create_input_stream (), type ());
  }

  public static DPEvalFailure extract (Any a)
  {
    // An Any whose TypeCode differs from this exception's is rejected with BAD_OPERATION instead
    // of being decoded.
    if (!a.type ().equal (type ()))
      throw new BAD_OPERATION ();
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    // Built on the first call using the ORB singleton and then reused. The name member reuses
    // PropertyNameHelper's TypeCode.
    if (__typeCode == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
		__typeCode =
		  orb.create_exception_tc (DPEvalFailureHelper.id (),
								   "DPEvalFailure",
								   new org.omg.CORBA.StructMember[] {
								     new org.omg.CORBA.StructMember ("name", PropertyNameHelper.type (), null),
									 new org.omg.CORBA.StructMember ("returned_type", orb.get_primitive_tc (TCKind.tk_TypeCode), null),
									 new org.omg.CORBA.StructMember ("extra_info", orb.get_primitive_tc (TCKind.tk_any), null)
								    });
      }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static DPEvalFailure read (org.omg.CORBA.portable.InputStream istream)
  {
    DPEvalFailure value = new DPEvalFailure ();
	  // read and check the repository ID
	  if (!id ().equals (istream.read_string ()))
	    throw new MARSHAL ();

	  value.name = PropertyNameHelper.read(istream);
	  value.returned_type = istream.read_TypeCode();
	  value.extra_info = istream.read_any();

    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, DPEvalFailure value)
  {
    // write the repository ID
	  ostream.write_string (id ());

	  PropertyNameHelper.write(ostream, value.name);
	  ostream.write_TypeCode(value.returned_type);
	  ostream.write_any(value.extra_info);
  }
}
