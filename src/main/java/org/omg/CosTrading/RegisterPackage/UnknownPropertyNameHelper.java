/*
 * Moves the UnknownPropertyName exception between CDR streams and Any values. write emits the id
 * and then the name, and read demands that same id and otherwise throws MARSHAL. insert and
 * extract wrap those two methods with the exception TypeCode that type() builds once and stores in
 * typeCode_.
 */
package org.omg.CosTrading.RegisterPackage;

/**
 * Marshals UnknownPropertyName as its repository id followed by the property name.
 */
public final class UnknownPropertyNameHelper
{
  
  private static org.omg.CORBA.TypeCode typeCode_;
  public static void insert(org.omg.CORBA.Any any, UnknownPropertyName s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream(); 
    write(out, s); 
    any.read_value(out.create_input_stream(), type()); 
  }

  public static UnknownPropertyName extract(org.omg.CORBA.Any any)
  {
    // A mismatched TypeCode in the Any throws BAD_OPERATION before any read is attempted.
    if (any.type().equal(type())) 
      return read(any.create_input_stream()); 
    else 
      throw new org.omg.CORBA.BAD_OPERATION(); 
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if ( typeCode_ == null ) 
    { 
      // The one member, name, is typed through PropertyNameHelper, like the field that read and
      // write move.
      org.omg.CORBA.StructMember struct_member_list[] = new org.omg.CORBA.StructMember[1]; 
      struct_member_list[0] =  new org.omg.CORBA.StructMember(); 
      struct_member_list[0].name = "name"; 
      struct_member_list[0].type = org.omg.CosTrading.PropertyNameHelper.type(); 

      typeCode_ = org.omg.CORBA.ORB.init().create_exception_tc(id(), "UnknownPropertyName", struct_member_list); 
    } 
    return typeCode_; 
  }
  public static String id()
  {
    return "IDL:omg.org/CosTrading/Register/UnknownPropertyName:1.0"; 
  }
  public static UnknownPropertyName read(org.omg.CORBA.portable.InputStream in)
  {
    // A leading id other than this one throws MARSHAL before any member is read.
    if (!id().equals(in.read_string())) 
      throw new org.omg.CORBA.MARSHAL(); 
    UnknownPropertyName st = new UnknownPropertyName(); 
    // Example: a stream holding this id and then a name gives an exception carrying that name,
    // while a stream that starts with ReadonlyProperty's id is rejected before the name.
    st.name = org.omg.CosTrading.PropertyNameHelper.read(in); 
    return st; 
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, UnknownPropertyName s)
  {
    // The id goes first, matching the check in read().
    out.write_string(id()); 
    org.omg.CosTrading.PropertyNameHelper.write(out, s.name); 
  }

}
