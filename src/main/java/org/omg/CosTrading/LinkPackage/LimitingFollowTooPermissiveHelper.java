/*
 * Marshals the LimitingFollowTooPermissive user exception: the repository id string, then
 * limiting_follow_rule, then max_link_follow_policy, each encoded by FollowOptionHelper. read
 * assigns the fields in stream order, so swapping the two writes would silently swap the values
 * when read back. extract and insert run Any values through the same codec. type() caches an
 * exception TypeCode whose two members follow that same order.
 */
package org.omg.CosTrading.LinkPackage;

public final class LimitingFollowTooPermissiveHelper
{
  public static LimitingFollowTooPermissive extract(org.omg.CORBA.Any a)
  {
    // Only an Any tagged with exactly this exception's TypeCode is decoded; any other Any raises
    // BAD_OPERATION.
    if (a.type().equal(type()))
    {
      org.omg.CORBA.portable.InputStream in = a.create_input_stream();
      return read(in);
    }
    else throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static void insert(org.omg.CORBA.Any a, LimitingFollowTooPermissive that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write (out,that);
    // Loads the written bytes back into the Any together with type(), replacing its previous
    // contents.
    a.read_value(out.create_input_stream(), type());
  }

  public static String id()
  {
    return "IDL:omg.org/CosTrading/Link/LimitingFollowTooPermissive:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
      _members[0] = new org.omg.CORBA.StructMember();
      _members[0].name = "limiting_follow_rule";
      _members[0].type = org.omg.CosTrading.FollowOptionHelper.type();
      _members[1] = new org.omg.CORBA.StructMember();
      _members[1].name = "max_link_follow_policy";
      _members[1].type = org.omg.CosTrading.FollowOptionHelper.type();
      typeCode_ = orb.create_exception_tc(id(),"LimitingFollowTooPermissive",_members);
    }
    return typeCode_;
  }

  public static LimitingFollowTooPermissive read(org.omg.CORBA.portable.InputStream istream)
  {
    // The id written by write must come back first, otherwise MARSHAL is thrown before either rule
    // is read.
    if (!id().equals(istream.read_string())) throw new org.omg.CORBA.MARSHAL();
    LimitingFollowTooPermissive _value = new LimitingFollowTooPermissive();
    _value.limiting_follow_rule = org.omg.CosTrading.FollowOptionHelper.read(istream);
    _value.max_link_follow_policy = org.omg.CosTrading.FollowOptionHelper.read(istream);
    return _value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, LimitingFollowTooPermissive _value)
  {
    ostream.write_string(id());
    org.omg.CosTrading.FollowOptionHelper.write(ostream,_value.limiting_follow_rule);
    org.omg.CosTrading.FollowOptionHelper.write(ostream,_value.max_link_follow_policy);
  }
  private static org.omg.CORBA.TypeCode typeCode_ = null;

}
