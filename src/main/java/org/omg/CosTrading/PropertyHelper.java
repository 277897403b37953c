/*
 * Marshals a Property struct as its name followed by its value, with no length or tag between
 * them, delegating each field to PropertyNameHelper and PropertyValueHelper. type() builds the
 * struct TypeCode once from those helpers' TypeCodes and caches it; extract and insert use it to
 * check and tag an Any.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PropertyHelper {
  private static TypeCode typeCode_;

  public PropertyHelper() {
  }
  
  public static Property extract(Any any) {
    if(any.type().equal(type())) return read(any.create_input_stream());
    else throw new BAD_OPERATION();
  }
  
  public static String id() {
    return "IDL:omg.org/CosTrading/Property:1.0";
  }
  
  public static void insert(Any any, Property value) {
    OutputStream out = any.create_output_stream();
    write(out,value);
    any.read_value(out.create_input_stream(),type());
  }
  
  public static Property read(InputStream in) {
    // Fields must be read in the same order write emits them, name then value; swapping either
    // side breaks every encoded Property.
    Property value = new Property();
    value.name = PropertyNameHelper.read(in);
    value.value = PropertyValueHelper.read(in);
    return value;
  }
  
  public static TypeCode type() {
    if(typeCode_ == null) {
      ORB orb = ORB.init();
      // Member order here must match the marshalling order in read and write.
      StructMember[] members = new StructMember[2];
      members[0] = new StructMember();
      members[0].name = "name";
      members[0].type = PropertyNameHelper.type();
      members[1] = new StructMember();
      members[1].name = "value";
      members[1].type = PropertyValueHelper.type();
      typeCode_ = orb.create_struct_tc(id(),"Property",members);  
    }
    return typeCode_;
  }
  
  public static void write(OutputStream out, Property value) {
    PropertyNameHelper.write(out,value.name);
    PropertyValueHelper.write(out,value.value);
  }
}
