/*
 * Marshals the ReadonlyDynamicProperty exception as its repository id string, then the service
 * type name, then the property name, and converts it to and from an Any. read verifies the leading
 * id before decoding members, and type() caches an exception TypeCode whose member list follows
 * the same order, so all three must change together.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ReadonlyDynamicPropertyHelper {
  private static TypeCode typeCode_;

  public ReadonlyDynamicPropertyHelper() {
  }
  
  public static ReadonlyDynamicProperty extract(Any any) {
    if(any.type().equal(type())) return read(any.create_input_stream());
    else throw new BAD_OPERATION();
  }
  
  public static String id() {
    return "IDL:omg.org/CosTrading/ReadonlyDynamicProperty:1.0";
  }
  
  public static void insert(Any any, ReadonlyDynamicProperty value) {
    OutputStream out = any.create_output_stream();
    write(out,value);
    any.read_value(out.create_input_stream(),type());
  }
  
  public static ReadonlyDynamicProperty read(InputStream in) {
    ReadonlyDynamicProperty value = new ReadonlyDynamicProperty();
    // A mismatched id means the stream does not start with this exception, so MARSHAL is thrown
    // and no member is read.
    if(!id().equals(in.read_string()))
      throw new MARSHAL();
    value.type = ServiceTypeNameHelper.read(in);
    value.name = PropertyNameHelper.read(in);
    return value;
  }
  
  public static TypeCode type() {
    if(typeCode_ == null) {
      ORB orb = ORB.init();
      StructMember[] members = new StructMember[2];
      members[0] = new StructMember();
      members[0].name = "type";
      members[0].type = ServiceTypeNameHelper.type();
      members[1] = new StructMember();
      members[1].name = "name";
      members[1].type = PropertyNameHelper.type();
      typeCode_ = orb.create_exception_tc(id(),"ReadonlyDynamicProperty",members);
    }
    return typeCode_;
  }
  
  public static void write(OutputStream out, ReadonlyDynamicProperty value) {
    // The id goes out first because read expects and checks it before the two members.
    out.write_string(id());
    ServiceTypeNameHelper.write(out,value.type);
    PropertyNameHelper.write(out,value.name);
  }
}
