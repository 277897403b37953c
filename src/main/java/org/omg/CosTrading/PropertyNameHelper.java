/*
 * Defines a property name as an alias of the type handled by IstringHelper: reading and writing go
 * straight through that helper, so the wire encoding is exactly Istring's. The alias TypeCode
 * wraps IstringHelper's TypeCode and is built once on first use; extract succeeds only for an Any
 * tagged with this alias, throwing BAD_OPERATION otherwise.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PropertyNameHelper {
  private static TypeCode typeCode_;

  public PropertyNameHelper() {
  }
  
  public static String extract(Any any) {
    if(any.type().equal(type())) return read(any.create_input_stream());
    else throw new BAD_OPERATION();
  }
  
  public static String id() {
    return "IDL:omg.org/CosTrading/PropertyName:1.0";
  }
  
  public static void insert(Any any, String value) {
    OutputStream out = any.create_output_stream();
    write(out,value);
    any.read_value(out.create_input_stream(),type());
  }
  
  public static String read(InputStream in) {
    return IstringHelper.read(in);
  }
  
  public static TypeCode type() {
    if(typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ = orb.create_alias_tc(id(),"PropertyName",IstringHelper.type());
    }
    return typeCode_;
  }
  
  public static void write(OutputStream out, String value) {
    IstringHelper.write(out,value);
  }
}
