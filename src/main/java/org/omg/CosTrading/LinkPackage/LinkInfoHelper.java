/*
 * Converts LinkInfo between its Java form, CORBA streams and Anys. write and read hand each member
 * to its own helper in one fixed order. insert and extract go through them with the struct
 * TypeCode, which type() builds once from the member helpers' own TypeCodes and then caches.
 */
package org.omg.CosTrading.LinkPackage;

/**
 * Marshals the LinkInfo struct. No repository id is written; the four members follow each other
 * directly.
 */
public final class LinkInfoHelper
{
  public static LinkInfo extract(org.omg.CORBA.Any a)
  {
    // equal requires this exact struct TypeCode; an Any holding anything else raises BAD_OPERATION
    // instead of being read.
    if (a.type().equal(type()))
    {
      org.omg.CORBA.portable.InputStream in = a.create_input_stream();
      return read(in);
    }
    else throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static void insert(org.omg.CORBA.Any a, LinkInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write (out,that);
    // The Any takes the marshalled bytes together with type(), so a later extract on it passes the
    // type test.
    a.read_value(out.create_input_stream(), type());
  }

  public static String id()
  {
    return "IDL:omg.org/CosTrading/Link/LinkInfo:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      // The no-argument ORB.init returns the singleton ORB, which serves here only to create
      // TypeCodes.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Member order must match read and write.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
      _members[0] = new org.omg.CORBA.StructMember();
      _members[0].name = "target";
      _members[0].type = org.omg.CosTrading.LookupHelper.type();
      _members[1] = new org.omg.CORBA.StructMember();
      _members[1].name = "target_reg";
      _members[1].type = org.omg.CosTrading.RegisterHelper.type();
      _members[2] = new org.omg.CORBA.StructMember();
      _members[2].name = "def_pass_on_follow_rule";
      _members[2].type = org.omg.CosTrading.FollowOptionHelper.type();
      _members[3] = new org.omg.CORBA.StructMember();
      _members[3].name = "limiting_follow_rule";
      _members[3].type = org.omg.CosTrading.FollowOptionHelper.type();
      typeCode_ = orb.create_struct_tc(id(),"LinkInfo",_members);
    }
    return typeCode_;
  }

  public static LinkInfo read(org.omg.CORBA.portable.InputStream istream)
  {
    // A fresh LinkInfo with null fields is filled in the same order write uses; reading in any
    // other order would hand members the wrong bytes.
    LinkInfo _value = new LinkInfo();
    _value.target = org.omg.CosTrading.LookupHelper.read(istream);
    _value.target_reg = org.omg.CosTrading.RegisterHelper.read(istream);
    _value.def_pass_on_follow_rule = org.omg.CosTrading.FollowOptionHelper.read(istream);
    _value.limiting_follow_rule = org.omg.CosTrading.FollowOptionHelper.read(istream);
    return _value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, LinkInfo _value)
  {
    org.omg.CosTrading.LookupHelper.write(ostream,_value.target);
    org.omg.CosTrading.RegisterHelper.write(ostream,_value.target_reg);
    org.omg.CosTrading.FollowOptionHelper.write(ostream,_value.def_pass_on_follow_rule);
    org.omg.CosTrading.FollowOptionHelper.write(ostream,_value.limiting_follow_rule);
  }
  private static org.omg.CORBA.TypeCode typeCode_ = null;

}
