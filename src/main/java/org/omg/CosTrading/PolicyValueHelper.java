/*
 * Treats a policy value as an alias of the CORBA any type: read and write hand the Any straight to
 * the stream's any routines, which carry the contained value's own TypeCode. extract and insert
 * nest one Any inside another, so extract yields the inner Any only when the outer one is tagged
 * with this cached alias.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PolicyValueHelper {
  private static TypeCode typeCode_;

  public PolicyValueHelper() {
  }

  public static Any extract(Any any) {
    if(any.type().equal(type())) return read(any.create_input_stream());
    else throw new BAD_OPERATION();
  }
  
  public static String id() {
    return "IDL:omg.org/CosTrading/PolicyValue:1.0";
  }
  
  public static void insert(Any any, Any value) {
    OutputStream out = any.create_output_stream();
    write(out,value);
    any.read_value(out.create_input_stream(),type());
  }
  
  public static Any read(InputStream in) {
    return in.read_any();
  }
  
  public static TypeCode type() {
    if(typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ = orb.create_alias_tc(id(),"PolicyValue",orb.get_primitive_tc(TCKind.tk_any));
    }
    return typeCode_;
  }
  
  public static void write(OutputStream out, Any value) {
    out.write_any(value);
  }
}
