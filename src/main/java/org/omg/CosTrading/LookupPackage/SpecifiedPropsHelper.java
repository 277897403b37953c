/*
 * Moves the SpecifiedProps union between CDR streams and Any values. read decodes the HowManyProps
 * discriminator first and picks the branch from it: prop_names for some, otherwise _default, which
 * leaves prop_names null. write follows the same order. Unlike the exception helpers, no
 * repository id precedes the data. type() builds the union TypeCode once and keeps it in
 * typeCode_.
 */
package org.omg.CosTrading.LookupPackage;

/**
 * Marshals the SpecifiedProps union: the discriminator, then the property names only when it is
 * some.
 */
public final class SpecifiedPropsHelper
{
  public static SpecifiedProps extract(org.omg.CORBA.Any a)
  {
    if (a.type().equal(type()))
    {
      org.omg.CORBA.portable.InputStream in = a.create_input_stream();
      return read(in);
    }
    else throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static void insert(org.omg.CORBA.Any a, SpecifiedProps that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write (out,that);
    a.read_value(out.create_input_stream(), type());
  }

  public static String id()
  {
    return "IDL:omg.org/CosTrading/Lookup/SpecifiedProps:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Only some has a member; none and all select no value.
      org.omg.CORBA.Any _label = orb.create_any();
      HowManyPropsHelper.insert(_label, HowManyProps.some);
      org.omg.CORBA.UnionMember[] _members = new org.omg.CORBA.UnionMember[1];
      // The label Any ties this sole member to the some value. The final null fills the IDLType
      // slot, since the member's type is already given as a TypeCode.
      _members[0] = new org.omg.CORBA.UnionMember("prop_names", _label, org.omg.CosTrading.PropertyNameSeqHelper.type(), null);
      typeCode_ = orb.create_union_tc(id(),"SpecifiedProps",HowManyPropsHelper.type(),_members);
    }
    return typeCode_;
  }

  public static SpecifiedProps read(org.omg.CORBA.portable.InputStream istream)
  {
    SpecifiedProps _value = new SpecifiedProps();
    HowManyProps _disc = HowManyPropsHelper.read(istream);
    // Example: a stream holding all yields a union whose discriminator is all and whose
    // prop_names() throws BAD_OPERATION.
    if (_disc == HowManyProps.some)
      _value.prop_names(org.omg.CosTrading.PropertyNameSeqHelper.read(istream));
    else
      _value._default(_disc);
    return _value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, SpecifiedProps _value)
  {
    HowManyPropsHelper.write(ostream,_value.discriminator());
    // Only the some branch adds data after the discriminator, matching what read expects.
    if (_value.discriminator() == HowManyProps.some)
      org.omg.CosTrading.PropertyNameSeqHelper.write(ostream,_value.prop_names());
  }
  private static org.omg.CORBA.TypeCode typeCode_ = null;

}
