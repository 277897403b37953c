/*
 * Marshals the ProxyInfo struct, which bundles a service type name, a Lookup target, a property
 * sequence, an if_match_all flag, a constraint recipe and the policies to pass on. Unlike the
 * exception helpers here, it writes no repository id before the fields. write emits the six
 * members back to back through their own helpers, and read takes them in that same order. type()
 * caches a struct TypeCode whose member list follows that order, for insert and extract on Any
 * values.
 */
package org.omg.CosTrading.ProxyPackage;

public final  class ProxyInfoHelper
{
  
  private static org.omg.CORBA.TypeCode typeCode_;
  public static void insert(org.omg.CORBA.Any any, ProxyInfo s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream(); 
    write(out, s); 
    any.read_value(out.create_input_stream(), type()); 
  }

  public static ProxyInfo extract(org.omg.CORBA.Any any)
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
      // The member array order must match the field order used by read and write, since the
      // TypeCode describes that same encoded layout.
      org.omg.CORBA.StructMember struct_member_list[] = new org.omg.CORBA.StructMember[6]; 
      struct_member_list[0] =  new org.omg.CORBA.StructMember(); 
      struct_member_list[0].name = "type"; 
      struct_member_list[0].type = org.omg.CosTrading.ServiceTypeNameHelper.type(); 
      struct_member_list[1] =  new org.omg.CORBA.StructMember(); 
      struct_member_list[1].name = "target"; 
      struct_member_list[1].type = org.omg.CosTrading.LookupHelper.type(); 
      struct_member_list[2] =  new org.omg.CORBA.StructMember(); 
      struct_member_list[2].name = "properties"; 
      struct_member_list[2].type = org.omg.CosTrading.PropertySeqHelper.type(); 
      struct_member_list[3] =  new org.omg.CORBA.StructMember(); 
      struct_member_list[3].name = "if_match_all"; 
      // if_match_all has no helper of its own, so it uses the ORB's primitive boolean TypeCode.
      struct_member_list[3].type = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean); 
      struct_member_list[4] =  new org.omg.CORBA.StructMember(); 
      struct_member_list[4].name = "recipe"; 
      struct_member_list[4].type = org.omg.CosTrading.ProxyPackage.ConstraintRecipeHelper.type(); 
      struct_member_list[5] =  new org.omg.CORBA.StructMember(); 
      struct_member_list[5].name = "policies_to_pass_on"; 
      struct_member_list[5].type = org.omg.CosTrading.PolicySeqHelper.type(); 

      typeCode_ = org.omg.CORBA.ORB.init().create_struct_tc(id(), "ProxyInfo", struct_member_list); 
    } 
    return typeCode_; 
  }
  public static String id()
  {
    return "IDL:omg.org/CosTrading/Proxy/ProxyInfo:1.0"; 
  }
  public static ProxyInfo read(org.omg.CORBA.portable.InputStream in)
  {
    // Fields are read with no leading id, so the caller must position the stream at the start of a
    // ProxyInfo.
    ProxyInfo st = new ProxyInfo(); 
    st.type = org.omg.CosTrading.ServiceTypeNameHelper.read(in); 
    st.target = org.omg.CosTrading.LookupHelper.read(in); 
    st.properties = org.omg.CosTrading.PropertySeqHelper.read(in); 
    st.if_match_all = in.read_boolean(); 
    st.recipe = org.omg.CosTrading.ProxyPackage.ConstraintRecipeHelper.read(in); 
    st.policies_to_pass_on = org.omg.CosTrading.PolicySeqHelper.read(in); 
    return st; 
  }

  public static void write(org.omg.CORBA.portable.OutputStream o, ProxyInfo s)
  {
    org.omg.CosTrading.ServiceTypeNameHelper.write(o, s.type); 
    org.omg.CosTrading.LookupHelper.write(o, s.target); 
    org.omg.CosTrading.PropertySeqHelper.write(o, s.properties); 
    // The flag is written as a single CDR boolean between the property sequence and the recipe.
    o.write_boolean(s.if_match_all); 
    org.omg.CosTrading.ProxyPackage.ConstraintRecipeHelper.write(o, s.recipe); 
    org.omg.CosTrading.PolicySeqHelper.write(o, s.policies_to_pass_on); 
  }

}
