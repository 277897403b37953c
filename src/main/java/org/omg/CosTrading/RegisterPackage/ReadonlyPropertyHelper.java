/*
 * Moves the ReadonlyProperty exception between CDR streams and Any values. write and read share
 * one layout, and read rejects any leading id but its own with MARSHAL. insert and extract go
 * through those two methods. They use the exception TypeCode that type() builds on first call and
 * caches in typeCode_, so the Any and the stream agree on member order.
 */
package org.omg.CosTrading.RegisterPackage;

/**
 * Marshals ReadonlyProperty as its repository id, then the service type name, then the property
 * name.
 */
public final class ReadonlyPropertyHelper
{
  
  private static org.omg.CORBA.TypeCode typeCode_;
  public static void insert(org.omg.CORBA.Any any, ReadonlyProperty s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream(); 
    write(out, s); 
    // read_value stores the written bytes along with the TypeCode, so a later extract through this
    // helper finds an equal type.
    any.read_value(out.create_input_stream(), type()); 
  }

  public static ReadonlyProperty extract(org.omg.CORBA.Any any)
  {
    // An Any holding another exception, even one with the same two string members, has a different
    // id, fails equal and throws BAD_OPERATION.
    if (any.type().equal(type())) 
      return read(any.create_input_stream()); 
    else 
      throw new org.omg.CORBA.BAD_OPERATION(); 
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if ( typeCode_ == null ) 
    { 
      // Two members, type then name, in the order they follow the id on the stream.
      org.omg.CORBA.StructMember struct_member_list[] = new org.omg.CORBA.StructMember[2]; 
      struct_member_list[0] =  new org.omg.CORBA.StructMember(); 
      struct_member_list[0].name = "type"; 
      struct_member_list[0].type = org.omg.CosTrading.ServiceTypeNameHelper.type(); 
      struct_member_list[1] =  new org.omg.CORBA.StructMember(); 
      struct_member_list[1].name = "name"; 
      struct_member_list[1].type = org.omg.CosTrading.PropertyNameHelper.type(); 

      typeCode_ = org.omg.CORBA.ORB.init().create_exception_tc(id(), "ReadonlyProperty", struct_member_list); 
    } 
    return typeCode_; 
  }
  public static String id()
  {
    return "IDL:omg.org/CosTrading/Register/ReadonlyProperty:1.0"; 
  }
  public static ReadonlyProperty read(org.omg.CORBA.portable.InputStream in)
  {
    // A leading id other than this one throws MARSHAL before any member is read.
    if (!id().equals(in.read_string())) 
      throw new org.omg.CORBA.MARSHAL(); 
    // Fields are read in the order write emitted them; swapping the two lines would put the
    // property name into type.
    ReadonlyProperty st = new ReadonlyProperty(); 
    st.type = org.omg.CosTrading.ServiceTypeNameHelper.read(in); 
    st.name = org.omg.CosTrading.PropertyNameHelper.read(in); 
    return st; 
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, ReadonlyProperty s)
  {
    // The id goes first, matching the check in read().
    out.write_string(id()); 
    org.omg.CosTrading.ServiceTypeNameHelper.write(out, s.type); 
    org.omg.CosTrading.PropertyNameHelper.write(out, s.name); 
  }

}
