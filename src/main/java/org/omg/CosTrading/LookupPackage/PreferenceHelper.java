/*
 * Builds the Preference alias TypeCode once and caches it; read and write add nothing to the
 * Istring encoding, while insert and extract carry that alias TypeCode.
 */
package org.omg.CosTrading.LookupPackage;

/**
 * Marshals Preference, an alias of Istring, so on the wire it is exactly an Istring.
 */
public final class PreferenceHelper
{
  public static String extract(org.omg.CORBA.Any a)
  {
    // equal is a strict comparison, so an Any tagged only with the plain Istring TypeCode fails
    // here and throws BAD_OPERATION.
    if (a.type().equal(type()))
    {
      org.omg.CORBA.portable.InputStream in = a.create_input_stream();
      return read(in);
    }
    else throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static void insert(org.omg.CORBA.Any a, String that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write (out,that);
    a.read_value(out.create_input_stream(), type());
  }

  public static String id()
  {
    return "IDL:omg.org/CosTrading/Lookup/Preference:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
      typeCode_ = org.omg.CORBA.ORB.init().create_alias_tc(id(),"Preference",org.omg.CosTrading.IstringHelper.type());
    return typeCode_;
  }

  public static String read(org.omg.CORBA.portable.InputStream istream)
  {
    return org.omg.CosTrading.IstringHelper.read(istream);
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, String _value)
  {
    org.omg.CosTrading.IstringHelper.write(ostream,_value);
  }
  private static org.omg.CORBA.TypeCode typeCode_ = null;

}
