/*
 * Moves the NotProxyOfferId exception between CDR streams and Any values. The wire form is the
 * repository id string followed by the offer id, encoded through OfferIdHelper, and read mirrors
 * write in that order. type() caches an exception TypeCode with the single id member. extract
 * throws BAD_OPERATION for any Any whose TypeCode is not equal to it.
 */
package org.omg.CosTrading.ProxyPackage;

public final class NotProxyOfferIdHelper
{
  
  private static org.omg.CORBA.TypeCode typeCode_;
  public static void insert(org.omg.CORBA.Any any, NotProxyOfferId s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream(); 
    write(out, s); 
    any.read_value(out.create_input_stream(), type()); 
  }

  public static NotProxyOfferId extract(org.omg.CORBA.Any any)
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
      struct_member_list[0].name = "id"; 
      struct_member_list[0].type = org.omg.CosTrading.OfferIdHelper.type(); 

      typeCode_ = org.omg.CORBA.ORB.init().create_exception_tc(id(), "NotProxyOfferId", struct_member_list); 
    } 
    return typeCode_; 
  }
  public static String id()
  {
    return "IDL:omg.org/CosTrading/Proxy/NotProxyOfferId:1.0"; 
  }
  public static NotProxyOfferId read(org.omg.CORBA.portable.InputStream in)
  {
    // Reading starts by checking the id that write put first; on any other string MARSHAL is
    // thrown and no exception object is built.
    if (!id().equals(in.read_string())) 
      throw new org.omg.CORBA.MARSHAL(); 
    NotProxyOfferId st = new NotProxyOfferId(); 
    st.id = org.omg.CosTrading.OfferIdHelper.read(in); 
    return st; 
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, NotProxyOfferId s)
  {
    out.write_string(id()); 
    org.omg.CosTrading.OfferIdHelper.write(out, s.id); 
  }

}
