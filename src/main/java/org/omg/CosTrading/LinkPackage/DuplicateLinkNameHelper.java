/*
 * Marshals the DuplicateLinkName user exception as its repository id string followed by the single
 * name field, which LinkNameHelper encodes. read checks the id before it builds the object.
 * extract and insert move Any values through the same read and write, and type() caches a single
 * exception TypeCode after its first call.
 */
package org.omg.CosTrading.LinkPackage;

public final class DuplicateLinkNameHelper
{
  public static DuplicateLinkName extract(org.omg.CORBA.Any a)
  {
    if (a.type().equal(type()))
    {
      org.omg.CORBA.portable.InputStream in = a.create_input_stream();
      return read(in);
    }
    else throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static void insert(org.omg.CORBA.Any a, DuplicateLinkName that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write (out,that);
    // read_value refills the Any from what write produced, so its contents and its TypeCode stay
    // paired.
    a.read_value(out.create_input_stream(), type());
  }

  public static String id()
  {
    return "IDL:omg.org/CosTrading/Link/DuplicateLinkName:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];
      _members[0] = new org.omg.CORBA.StructMember();
      _members[0].name = "name";
      _members[0].type = org.omg.CosTrading.LinkNameHelper.type();
      typeCode_ = orb.create_exception_tc(id(),"DuplicateLinkName",_members);
    }
    return typeCode_;
  }

  public static DuplicateLinkName read(org.omg.CORBA.portable.InputStream istream)
  {
    // A different id means another exception is on the stream; MARSHAL is thrown before name is
    // consumed.
    if (!id().equals(istream.read_string())) throw new org.omg.CORBA.MARSHAL();
    DuplicateLinkName _value = new DuplicateLinkName();
    _value.name = org.omg.CosTrading.LinkNameHelper.read(istream);
    return _value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, DuplicateLinkName _value)
  {
    ostream.write_string(id());
    org.omg.CosTrading.LinkNameHelper.write(ostream,_value.name);
  }
  private static org.omg.CORBA.TypeCode typeCode_ = null;

}
