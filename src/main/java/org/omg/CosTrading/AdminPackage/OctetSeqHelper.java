/*
 * Converts a Java byte array to and from the unbounded CORBA octet sequence alias, either on a
 * stream or inside an Any. On the stream the value is a ulong count followed by that many octets,
 * so {1,2,3} becomes count 3 then three octets and an empty array is just count 0. extract and
 * insert pass Any contents through read and write, and check them against the TypeCode that type()
 * builds once and caches.
 */
package org.omg.CosTrading.AdminPackage;

public final class OctetSeqHelper
{
  public static byte[] extract(org.omg.CORBA.Any a)
  {
    if (a.type().equal(type()))
    {
      org.omg.CORBA.portable.InputStream in = a.create_input_stream();
      return read(in);
    }
    else throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static void insert(org.omg.CORBA.Any a, byte[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write (out,that);
    a.read_value(out.create_input_stream(), type());
  }

  public static String id()
  {
    return "IDL:omg.org/CosTrading/Admin/OctetSeq:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // A sequence bound of 0 means unbounded, and the alias wraps it with the repository id and
      // name.
      typeCode_ = orb.create_alias_tc(id(),"OctetSeq",orb.create_sequence_tc(0,orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)));
    }
    return typeCode_;
  }

  public static byte[] read(org.omg.CORBA.portable.InputStream istream)
  {
    byte value[] = null;
    int _len0 = istream.read_ulong();
    value = new byte[_len0];
    istream.read_octet_array(value,0,value.length);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, byte[] value)
  {
    ostream.write_ulong(value.length);
    ostream.write_octet_array(value,0,value.length);
  }
  
  private static org.omg.CORBA.TypeCode typeCode_ = null;

}
