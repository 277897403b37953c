/*
 * Marshals the UnknownLinkName user exception as the repository id string followed by name, which
 * LinkNameHelper encodes. read refuses a stream whose id differs, and extract refuses an Any whose
 * TypeCode differs from type(). insert writes through write and reloads the Any with that
 * TypeCode, and type() is built on first use and then cached.
 */
package org.omg.CosTrading.LinkPackage;

public final class UnknownLinkNameHelper
{
  public static UnknownLinkName extract(org.omg.CORBA.Any a)
  {
    if (a.type().equal(type()))
    {
      org.omg.CORBA.portable.InputStream in = a.create_input_stream();
      return read(in);
    }
    else throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static void insert(org.omg.CORBA.Any a, UnknownLinkName that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write (out,that);
    // Pairs the freshly written bytes with this exception's TypeCode inside the Any.
    a.read_value(out.create_input_stream(), type());
  }

  public static String id()
  {
    return "IDL:omg.org/CosTrading/Link/UnknownLinkName:1.0";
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
      typeCode_ = orb.create_exception_tc(id(),"UnknownLinkName",_members);
    }
    return typeCode_;
  }

  public static UnknownLinkName read(org.omg.CORBA.portable.InputStream istream)
  {
    // A mismatched leading id means the data is not this exception, so MARSHAL is thrown before
    // name is read.
    if (!id().equals(istream.read_string())) throw new org.omg.CORBA.MARSHAL();
    UnknownLinkName _value = new UnknownLinkName();
    _value.name = org.omg.CosTrading.LinkNameHelper.read(istream);
    return _value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, UnknownLinkName _value)
  {
    ostream.write_string(id());
    org.omg.CosTrading.LinkNameHelper.write(ostream,_value.name);
  }
  private static org.omg.CORBA.TypeCode typeCode_ = null;

}
