/*
 * Moves HowManyProps values between streams and Anys as a single unsigned long. write sends the
 * value's number, and read turns that number back into the shared constant through from_int.
 * type() builds the enum TypeCode once.
 */
package org.omg.CosTrading.LookupPackage;

/**
 * Marshals HowManyProps as its ordinal, an unsigned long.
 */
public final class HowManyPropsHelper
{
  public static HowManyProps extract(org.omg.CORBA.Any a)
  {
    if (a.type().equal(type()))
    {
      org.omg.CORBA.portable.InputStream in = a.create_input_stream();
      return read(in);
    }
    else throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static void insert(org.omg.CORBA.Any a, HowManyProps that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write (out,that);
    a.read_value(out.create_input_stream(), type());
  }

  public static String id()
  {
    return "IDL:omg.org/CosTrading/Lookup/HowManyProps:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // The names must stay in ordinal order, matching the int constants in HowManyProps.
      String[] _members = new String[3];
      _members[0] = "none";
      _members[1] = "some";
      _members[2] = "all";
      typeCode_ = orb.create_enum_tc(id(),"HowManyProps",_members);
    }
    return typeCode_;
  }

  public static HowManyProps read(org.omg.CORBA.portable.InputStream istream)
  {
    // read_ulong yields a Java int, so a wire value of 3, or one above 2^31 that arrives negative,
    // fails in from_int rather than with MARSHAL.
    return HowManyProps.from_int(istream.read_ulong());
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, HowManyProps _value)
  {
    // some goes out as 1, and reading 1 back returns the same some constant.
    ostream.write_ulong(_value.value());
  }
  private static org.omg.CORBA.TypeCode typeCode_ = null;

}
