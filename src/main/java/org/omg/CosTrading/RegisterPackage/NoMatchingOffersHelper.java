/*
 * Moves the NoMatchingOffers exception between CDR streams and Any values. Its wire form is the
 * repository id string followed by the constraint, encoded through ConstraintHelper, and read
 * mirrors write in that order. type() caches an exception TypeCode with the single constr member.
 * extract throws BAD_OPERATION when an Any's TypeCode is not equal to it.
 */
package org.omg.CosTrading.RegisterPackage;

public final class NoMatchingOffersHelper
{
  
  private static org.omg.CORBA.TypeCode typeCode_;
  public static void insert(org.omg.CORBA.Any any, NoMatchingOffers s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream(); 
    write(out, s); 
    any.read_value(out.create_input_stream(), type()); 
  }

  public static NoMatchingOffers extract(org.omg.CORBA.Any any)
  {
    if (any.type().equal(type())) 
      return read(any.create_input_stream()); 
    else 
      throw new org.omg.CORBA.BAD_OPERATION(); 
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if ( typeCode_ == null ) 
    { 
      org.omg.CORBA.StructMember struct_member_list[] = new org.omg.CORBA.StructMember[1]; 
      struct_member_list[0] =  new org.omg.CORBA.StructMember(); 
      struct_member_list[0].name = "constr"; 
      struct_member_list[0].type = org.omg.CosTrading.ConstraintHelper.type(); 

      typeCode_ = org.omg.CORBA.ORB.init().create_exception_tc(id(), "NoMatchingOffers", struct_member_list); 
    } 
    return typeCode_; 
  }
  public static String id()
  {
    return "IDL:omg.org/CosTrading/Register/NoMatchingOffers:1.0"; 
  }
  public static NoMatchingOffers read(org.omg.CORBA.portable.InputStream in)
  {
    // Reading checks the leading id first; any other string makes read throw MARSHAL and build
    // nothing.
    if (!id().equals(in.read_string())) 
      throw new org.omg.CORBA.MARSHAL(); 
    NoMatchingOffers st = new NoMatchingOffers(); 
    st.constr = org.omg.CosTrading.ConstraintHelper.read(in); 
    return st; 
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, NoMatchingOffers s)
  {
    out.write_string(id()); 
    org.omg.CosTrading.ConstraintHelper.write(out, s.constr); 
  }

}
