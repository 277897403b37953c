/*
 * Marshals the DefaultFollowTooPermissive user exception: the repository id string, then
 * def_pass_on_follow_rule, then limiting_follow_rule, with each rule encoded by
 * FollowOptionHelper. read fills the fields in the order they appear on the stream, so write and
 * read must keep the same order. extract and insert use the same codec for Any values, and type()
 * builds the exception TypeCode once and caches it, listing the two members in that order.
 */
package org.omg.CosTrading.LinkPackage;

public final class DefaultFollowTooPermissiveHelper
{
  /**
   * An Any whose TypeCode differs from type() is rejected with BAD_OPERATION so that its bytes are
   * not misread.
   */
  public static DefaultFollowTooPermissive extract(org.omg.CORBA.Any a)
  {
    if (a.type().equal(type()))
    {
      org.omg.CORBA.portable.InputStream in = a.create_input_stream();
      return read(in);
    }
    else throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static void insert(org.omg.CORBA.Any a, DefaultFollowTooPermissive that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write (out,that);
    // Reloads the Any from the bytes just written and tags them with this exception's TypeCode.
    a.read_value(out.create_input_stream(), type());
  }

  public static String id()
  {
    return "IDL:omg.org/CosTrading/Link/DefaultFollowTooPermissive:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
      _members[0] = new org.omg.CORBA.StructMember();
      _members[0].name = "def_pass_on_follow_rule";
      _members[0].type = org.omg.CosTrading.FollowOptionHelper.type();
      _members[1] = new org.omg.CORBA.StructMember();
      _members[1].name = "limiting_follow_rule";
      _members[1].type = org.omg.CosTrading.FollowOptionHelper.type();
      typeCode_ = orb.create_exception_tc(id(),"DefaultFollowTooPermissive",_members);
    }
    return typeCode_;
  }

  public static DefaultFollowTooPermissive read(org.omg.CORBA.portable.InputStream istream)
  {
    // If the leading string is not id(), the stream holds some other exception, so MARSHAL is
    // thrown before any field is read.
    if (!id().equals(istream.read_string())) throw new org.omg.CORBA.MARSHAL();
    DefaultFollowTooPermissive _value = new DefaultFollowTooPermissive();
    _value.def_pass_on_follow_rule = org.omg.CosTrading.FollowOptionHelper.read(istream);
    _value.limiting_follow_rule = org.omg.CosTrading.FollowOptionHelper.read(istream);
    return _value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, DefaultFollowTooPermissive _value)
  {
    ostream.write_string(id());
    org.omg.CosTrading.FollowOptionHelper.write(ostream,_value.def_pass_on_follow_rule);
    org.omg.CosTrading.FollowOptionHelper.write(ostream,_value.limiting_follow_rule);
  }
  private static org.omg.CORBA.TypeCode typeCode_ = null;

}
