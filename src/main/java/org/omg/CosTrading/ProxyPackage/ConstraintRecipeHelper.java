/*
 * Handles the ConstraintRecipe alias, which travels on the wire exactly as an Istring: read and
 * write simply delegate to IstringHelper. On its first call, type() builds an alias TypeCode over
 * the Istring TypeCode and caches it for insert and extract.
 */
package org.omg.CosTrading.ProxyPackage;

public final class ConstraintRecipeHelper
{
  
  private static org.omg.CORBA.TypeCode typeCode_;
  public static void insert(org.omg.CORBA.Any any, String s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream(); 
    write(out, s); 
    // Copying the stream back into the Any with type() tags the value as ConstraintRecipe rather
    // than as a bare Istring.
    any.read_value(out.create_input_stream(), type()); 
  }

  public static String extract(org.omg.CORBA.Any any)
  {
    if (any.type().equal(type())) 
      return read(any.create_input_stream()); 
    else 
      throw new org.omg.CORBA.BAD_OPERATION(); 
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if ( typeCode_ == null ) 
      typeCode_ = org.omg.CORBA.ORB.init().create_alias_tc(id(), "ConstraintRecipe", org.omg.CosTrading.IstringHelper.type()); 
    return typeCode_; 
  }
  public static String id()
  {
    return "IDL:omg.org/CosTrading/Proxy/ConstraintRecipe:1.0"; 
  }
  public static String read(org.omg.CORBA.portable.InputStream in)
  {
    return org.omg.CosTrading.IstringHelper.read(in); 
  }
  public static void write(org.omg.CORBA.portable.OutputStream out, String s)
  {
    org.omg.CosTrading.IstringHelper.write(out, s); 
  }

}
