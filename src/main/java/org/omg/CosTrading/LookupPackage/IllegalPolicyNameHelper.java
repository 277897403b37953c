/*
 * Moves IllegalPolicyName exceptions between streams and Anys. write sends the exception's
 * repository id and then its one member through PolicyNameHelper. read checks that id before
 * building the exception, and insert and extract pass through those two with the exception
 * TypeCode that type() builds once.
 */
package org.omg.CosTrading.LookupPackage;

public final class IllegalPolicyNameHelper
{
  public static IllegalPolicyName extract(org.omg.CORBA.Any a)
  {
    if (a.type().equal(type()))
    {
      org.omg.CORBA.portable.InputStream in = a.create_input_stream();
      // The Any's stream starts with the repository id that write put there, so read's id check
      // passes for values stored by insert.
      return read(in);
    }
    else throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static void insert(org.omg.CORBA.Any a, IllegalPolicyName that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write (out,that);
    a.read_value(out.create_input_stream(), type());
  }

  public static String id()
  {
    return "IDL:omg.org/CosTrading/Lookup/IllegalPolicyName:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];
      _members[0] = new org.omg.CORBA.StructMember();
      _members[0].name = "name";
      _members[0].type = org.omg.CosTrading.PolicyNameHelper.type();
      // create_exception_tc gives an exception TypeCode, so equal in extract fails for a struct
      // TypeCode that has the same members.
      typeCode_ = orb.create_exception_tc(id(),"IllegalPolicyName",_members);
    }
    return typeCode_;
  }

  public static IllegalPolicyName read(org.omg.CORBA.portable.InputStream istream)
  {
    // The repository id comes first; any other id raises MARSHAL before a field is read.
    if (!id().equals(istream.read_string())) throw new org.omg.CORBA.MARSHAL();
    IllegalPolicyName _value = new IllegalPolicyName();
    _value.name = org.omg.CosTrading.PolicyNameHelper.read(istream);
    return _value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, IllegalPolicyName _value)
  {
    ostream.write_string(id());
    org.omg.CosTrading.PolicyNameHelper.write(ostream,_value.name);
  }
  private static org.omg.CORBA.TypeCode typeCode_ = null;

}
