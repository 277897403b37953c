/*
 * Moves OfferInfo between CDR streams and Any values. read fills a new OfferInfo in reference,
 * type, properties order and hands the last two fields to ServiceTypeNameHelper and
 * PropertySeqHelper. insert writes to a stream and loads it into the Any with type(). extract
 * checks the Any's TypeCode with equal before reading. type() builds a three-member struct
 * TypeCode on first call and keeps it in typeCode_.
 */
package org.omg.CosTrading.RegisterPackage;

/**
 * Marshals the OfferInfo struct. No repository id is written: reference, type and properties
 * follow each other directly.
 */
public final class OfferInfoHelper
{
  
  /**
   * Stays null until type() first runs; insert and extract both rely on it.
   */
  private static org.omg.CORBA.TypeCode typeCode_;
  public static void insert(org.omg.CORBA.Any any, OfferInfo s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream(); 
    write(out, s); 
    any.read_value(out.create_input_stream(), type()); 
  }

  public static OfferInfo extract(org.omg.CORBA.Any any)
  {
    // A different struct in the Any fails equal and throws BAD_OPERATION rather than being
    // decoded.
    if (any.type().equal(type())) 
      return read(any.create_input_stream()); 
    else 
      throw new org.omg.CORBA.BAD_OPERATION(); 
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if ( typeCode_ == null ) 
    { 
      // Member order here must match read and write, because the Any's stored bytes are decoded
      // against this TypeCode.
      org.omg.CORBA.StructMember struct_member_list[] = new org.omg.CORBA.StructMember[3]; 
      struct_member_list[0] =  new org.omg.CORBA.StructMember(); 
      struct_member_list[0].name = "reference"; 
      // Typed as plain CORBA Object, so any object reference fits this member.
      struct_member_list[0].type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"); 
      struct_member_list[1] =  new org.omg.CORBA.StructMember(); 
      struct_member_list[1].name = "type"; 
      struct_member_list[1].type = org.omg.CosTrading.ServiceTypeNameHelper.type(); 
      struct_member_list[2] =  new org.omg.CORBA.StructMember(); 
      struct_member_list[2].name = "properties"; 
      struct_member_list[2].type = org.omg.CosTrading.PropertySeqHelper.type(); 

      typeCode_ = org.omg.CORBA.ORB.init().create_struct_tc(id(), "OfferInfo", struct_member_list); 
    } 
    return typeCode_; 
  }
  public static String id()
  {
    return "IDL:omg.org/CosTrading/Register/OfferInfo:1.0"; 
  }
  public static OfferInfo read(org.omg.CORBA.portable.InputStream in)
  {
    OfferInfo st = new OfferInfo(); 
    // The reference comes back as a plain CORBA Object, not narrowed to any interface.
    st.reference = in.read_Object(); 
    st.type = org.omg.CosTrading.ServiceTypeNameHelper.read(in); 
    st.properties = org.omg.CosTrading.PropertySeqHelper.read(in); 
    return st; 
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, OfferInfo s)
  {
    // Same order as read(): reference, type, properties.
    out.write_Object(s.reference); 
    org.omg.CosTrading.ServiceTypeNameHelper.write(out, s.type); 
    org.omg.CosTrading.PropertySeqHelper.write(out, s.properties); 
  }

}
