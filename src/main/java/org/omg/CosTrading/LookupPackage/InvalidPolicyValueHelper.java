/*
 * Moves InvalidPolicyValue exceptions between streams and Anys. Its one member is a whole Policy,
 * marshalled by PolicyHelper after the exception's repository id. read checks the id first, and
 * insert and extract run write and read on an Any with the exception TypeCode that type() caches.
 */
package org.omg.CosTrading.LookupPackage;

public final class InvalidPolicyValueHelper
{
  public static InvalidPolicyValue extract(org.omg.CORBA.Any a)
  {
    if (a.type().equal(type()))
    {
      org.omg.CORBA.portable.InputStream in = a.create_input_stream();
      return read(in);
    }
    else throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static void insert(org.omg.CORBA.Any a, InvalidPolicyValue that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write (out,that);
    a.read_value(out.create_input_stream(), type());
  }

  public static String id()
  {
    return "IDL:omg.org/CosTrading/Lookup/InvalidPolicyValue:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];
      _members[0] = new org.omg.CORBA.StructMember();
      _members[0].name = "the_policy";
      // The member type is PolicyHelper's TypeCode, so the exception TypeCode nests the Policy
      // description inside it.
      _members[0].type = org.omg.CosTrading.PolicyHelper.type();
      typeCode_ = orb.create_exception_tc(id(),"InvalidPolicyValue",_members);
    }
    return typeCode_;
  }

  public static InvalidPolicyValue read(org.omg.CORBA.portable.InputStream istream)
  {
    // The repository id comes first; any other id raises MARSHAL before a field is read.
    if (!id().equals(istream.read_string())) throw new org.omg.CORBA.MARSHAL();
    InvalidPolicyValue _value = new InvalidPolicyValue();
    _value.the_policy = org.omg.CosTrading.PolicyHelper.read(istream);
    return _value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, InvalidPolicyValue _value)
  {
    ostream.write_string(id());
    // Whatever PolicyHelper writes for the policy follows the id directly; the receiving read
    // expects exactly this order.
    org.omg.CosTrading.PolicyHelper.write(ostream,_value.the_policy);
  }
  private static org.omg.CORBA.TypeCode typeCode_ = null;

}
