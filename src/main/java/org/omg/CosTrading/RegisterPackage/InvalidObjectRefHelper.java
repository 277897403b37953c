/*
 * Moves the InvalidObjectRef exception between CDR streams and Any values. On the wire it is the
 * repository id string followed by the object reference, which the stream's own write_Object and
 * read_Object handle. type() caches an exception TypeCode whose single ref member uses the generic
 * CORBA Object interface TypeCode. insert tags Any values with it, and extract throws
 * BAD_OPERATION on any other TypeCode.
 */
package org.omg.CosTrading.RegisterPackage;

public final class InvalidObjectRefHelper
{
  
  private static org.omg.CORBA.TypeCode typeCode_;
  public static void insert(org.omg.CORBA.Any any, InvalidObjectRef s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream(); 
    write(out, s); 
    any.read_value(out.create_input_stream(), type()); 
  }

  public static InvalidObjectRef extract(org.omg.CORBA.Any any)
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
      struct_member_list[0].name = "ref"; 
      struct_member_list[0].type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"); 

      typeCode_ = org.omg.CORBA.ORB.init().create_exception_tc(id(), "InvalidObjectRef", struct_member_list); 
    } 
    return typeCode_; 
  }
  public static String id()
  {
    return "IDL:omg.org/CosTrading/Register/InvalidObjectRef:1.0"; 
  }
  public static InvalidObjectRef read(org.omg.CORBA.portable.InputStream in)
  {
    // The id written first must match exactly; otherwise MARSHAL is thrown and no exception object
    // is built.
    if (!id().equals(in.read_string())) 
      throw new org.omg.CORBA.MARSHAL(); 
    InvalidObjectRef st = new InvalidObjectRef(); 
    st.ref = in.read_Object(); 
    return st; 
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, InvalidObjectRef s)
  {
    out.write_string(id()); 
    out.write_Object(s.ref); 
  }

}
