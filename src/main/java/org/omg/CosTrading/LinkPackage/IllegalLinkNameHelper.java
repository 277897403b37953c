/*
 * Encodes and decodes the IllegalLinkName user exception: first the repository id string, then
 * name through LinkNameHelper. extract accepts an Any only when its TypeCode matches type(), and
 * insert writes the value and reloads the Any from those bytes. type() creates the one-member
 * exception TypeCode lazily and reuses it afterwards.
 */
package org.omg.CosTrading.LinkPackage;

public final class IllegalLinkNameHelper
{
  public static IllegalLinkName extract(org.omg.CORBA.Any a)
  {
    if (a.type().equal(type()))
    {
      org.omg.CORBA.portable.InputStream in = a.create_input_stream();
      // The Any's input stream starts at the id string that write placed there, so read can verify
      // it.
      return read(in);
    }
    else throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static void insert(org.omg.CORBA.Any a, IllegalLinkName that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write (out,that);
    a.read_value(out.create_input_stream(), type());
  }

  public static String id()
  {
    return "IDL:omg.org/CosTrading/Link/IllegalLinkName:1.0";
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
      typeCode_ = orb.create_exception_tc(id(),"IllegalLinkName",_members);
    }
    return typeCode_;
  }

  public static IllegalLinkName read(org.omg.CORBA.portable.InputStream istream)
  {
    // Checking the id first stops bytes of another exception from being decoded as this one;
    // MARSHAL signals the mismatch.
    if (!id().equals(istream.read_string())) throw new org.omg.CORBA.MARSHAL();
    IllegalLinkName _value = new IllegalLinkName();
    _value.name = org.omg.CosTrading.LinkNameHelper.read(istream);
    return _value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, IllegalLinkName _value)
  {
    ostream.write_string(id());
    org.omg.CosTrading.LinkNameHelper.write(ostream,_value.name);
  }
  private static org.omg.CORBA.TypeCode typeCode_ = null;

}
