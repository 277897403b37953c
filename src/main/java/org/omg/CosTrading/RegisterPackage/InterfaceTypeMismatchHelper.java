/*
 * Moves the InterfaceTypeMismatch exception between CDR streams and Any values. Its wire form is
 * the repository id string, then the service type name via ServiceTypeNameHelper, then the object
 * reference written directly by the stream, and read follows exactly that order. type() caches an
 * exception TypeCode with the type and reference members. insert uses it to tag an Any, and
 * extract uses it to check one.
 */
package org.omg.CosTrading.RegisterPackage;

public final class InterfaceTypeMismatchHelper
{
  
  private static org.omg.CORBA.TypeCode typeCode_;
  public static void insert(org.omg.CORBA.Any any, InterfaceTypeMismatch s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream(); 
    write(out, s); 
    any.read_value(out.create_input_stream(), type()); 
  }

  public static InterfaceTypeMismatch extract(org.omg.CORBA.Any any)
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
      org.omg.CORBA.StructMember struct_member_list[] = new org.omg.CORBA.StructMember[2]; 
      struct_member_list[0] =  new org.omg.CORBA.StructMember(); 
      struct_member_list[0].name = "type"; 
      struct_member_list[0].type = org.omg.CosTrading.ServiceTypeNameHelper.type(); 
      struct_member_list[1] =  new org.omg.CORBA.StructMember(); 
      struct_member_list[1].name = "reference"; 
      // reference is a plain CORBA Object, so its member type is the generic Object interface
      // TypeCode rather than one from a named helper.
      struct_member_list[1].type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"); 

      typeCode_ = org.omg.CORBA.ORB.init().create_exception_tc(id(), "InterfaceTypeMismatch", struct_member_list); 
    } 
    return typeCode_; 
  }
  public static String id()
  {
    return "IDL:omg.org/CosTrading/Register/InterfaceTypeMismatch:1.0"; 
  }
  public static InterfaceTypeMismatch read(org.omg.CORBA.portable.InputStream in)
  {
    // A leading id that differs from this exception's makes read throw MARSHAL before it touches
    // either field.
    if (!id().equals(in.read_string())) 
      throw new org.omg.CORBA.MARSHAL(); 
    InterfaceTypeMismatch st = new InterfaceTypeMismatch(); 
    st.type = org.omg.CosTrading.ServiceTypeNameHelper.read(in); 
    st.reference = in.read_Object(); 
    return st; 
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, InterfaceTypeMismatch s)
  {
    out.write_string(id()); 
    org.omg.CosTrading.ServiceTypeNameHelper.write(out, s.type); 
    out.write_Object(s.reference); 
  }

}
