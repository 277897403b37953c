/*
 * Marshals the PropertyTypeMismatch exception as its repository id string followed by the service
 * type name and the offending Property, and converts it to and from an Any. write emits the id
 * first and read checks it before the members, so the two must stay in step; type() caches an
 * exception TypeCode whose members mirror that field order.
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

public final class PropertyTypeMismatchHelper {
  private static TypeCode typeCode_;

  public PropertyTypeMismatchHelper() {
  }

  public static PropertyTypeMismatch extract(Any any) {
    if(any.type().equal(type())) return read(any.create_input_stream());
    else throw new BAD_OPERATION();
  }
  
  public static String id() {
    return "IDL:omg.org/CosTrading/PropertyTypeMismatch:1.0";
  }
  
  public static void insert(Any any, PropertyTypeMismatch value) {
    OutputStream out = any.create_output_stream();
    write(out,value);
    any.read_value(out.create_input_stream(),type());
  }
  
  public static PropertyTypeMismatch read(InputStream in) {
    PropertyTypeMismatch value = new PropertyTypeMismatch();
    // A leading id other than this exception's means the stream holds something else, so MARSHAL
    // is thrown before any member is read.
    if(!id().equals(in.read_string()))
      throw new MARSHAL();
    value.type = ServiceTypeNameHelper.read(in);
    value.prop = PropertyHelper.read(in);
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
      members[1].name = "prop";
      members[1].type = PropertyHelper.type();
      // An exception TypeCode rather than a struct one, matching the id prefix written by write.
      typeCode_= orb.create_exception_tc(id(),"PropertyTypeMismatch",members);
    }
    return typeCode_;
  }
  
  public static void write(OutputStream out, PropertyTypeMismatch value) {
    out.write_string(id());
    ServiceTypeNameHelper.write(out,value.type);
    PropertyHelper.write(out,value.prop);
  }
}
