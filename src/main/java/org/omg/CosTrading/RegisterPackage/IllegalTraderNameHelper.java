/*
 * Moves the IllegalTraderName exception between CDR streams and Any values. On the wire it is the
 * repository id string followed by the name array, which TraderNameHelper encodes, and read
 * consumes both in the order write emits them. type() caches an exception TypeCode whose one
 * member, name, uses the TraderName TypeCode. insert and extract tag and check Any values with
 * that TypeCode.
 */
package org.omg.CosTrading.RegisterPackage;

public final class IllegalTraderNameHelper
{
  
  private static org.omg.CORBA.TypeCode typeCode_;
  public static void insert(org.omg.CORBA.Any any, IllegalTraderName s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream(); 
    write(out, s); 
    any.read_value(out.create_input_stream(), type()); 
  }

  public static IllegalTraderName extract(org.omg.CORBA.Any any)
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
      struct_member_list[0].name = "name"; 
      struct_member_list[0].type = org.omg.CosTrading.TraderNameHelper.type(); 

      typeCode_ = org.omg.CORBA.ORB.init().create_exception_tc(id(), "IllegalTraderName", struct_member_list); 
    } 
    return typeCode_; 
  }
  public static String id()
  {
    return "IDL:omg.org/CosTrading/Register/IllegalTraderName:1.0"; 
  }
  public static IllegalTraderName read(org.omg.CORBA.portable.InputStream in)
  {
    // An id other than this exception's means the stream holds a different value, so MARSHAL is
    // thrown at once.
    if (!id().equals(in.read_string())) 
      throw new org.omg.CORBA.MARSHAL(); 
    IllegalTraderName st = new IllegalTraderName(); 
    st.name = org.omg.CosTrading.TraderNameHelper.read(in); 
    return st; 
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, IllegalTraderName s)
  {
    out.write_string(id()); 
    org.omg.CosTrading.TraderNameHelper.write(out, s.name); 
  }

}
