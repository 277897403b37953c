/*
 * Moves the IllegalRecipe exception between CDR streams and Any values. Its wire form is the
 * repository id string followed by the recipe, encoded through ConstraintRecipeHelper, so read
 * must consume the fields in the order write emits them. type() builds and caches an exception
 * TypeCode with one recipe member. insert uses that TypeCode to tag an Any, and extract uses it to
 * check one.
 */
package org.omg.CosTrading.ProxyPackage;

public final class IllegalRecipeHelper
{
  
  private static org.omg.CORBA.TypeCode typeCode_;
  public static void insert(org.omg.CORBA.Any any, IllegalRecipe s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream(); 
    write(out, s); 
    any.read_value(out.create_input_stream(), type()); 
  }

  public static IllegalRecipe extract(org.omg.CORBA.Any any)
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
      struct_member_list[0].name = "recipe"; 
      struct_member_list[0].type = org.omg.CosTrading.ProxyPackage.ConstraintRecipeHelper.type(); 

      typeCode_ = org.omg.CORBA.ORB.init().create_exception_tc(id(), "IllegalRecipe", struct_member_list); 
    } 
    return typeCode_; 
  }
  public static String id()
  {
    return "IDL:omg.org/CosTrading/Proxy/IllegalRecipe:1.0"; 
  }
  public static IllegalRecipe read(org.omg.CORBA.portable.InputStream in)
  {
    // A leading id that does not match means the stream holds some other value, so MARSHAL is
    // thrown before any field is read.
    if (!id().equals(in.read_string())) 
      throw new org.omg.CORBA.MARSHAL(); 
    IllegalRecipe st = new IllegalRecipe(); 
    st.recipe = org.omg.CosTrading.ProxyPackage.ConstraintRecipeHelper.read(in); 
    return st; 
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, IllegalRecipe s)
  {
    out.write_string(id()); 
    org.omg.CosTrading.ProxyPackage.ConstraintRecipeHelper.write(out, s.recipe); 
  }

}
