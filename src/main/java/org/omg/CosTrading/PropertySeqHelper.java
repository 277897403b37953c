/*
 * Marshals Property arrays as an unsigned count followed by each struct through PropertyHelper,
 * and moves them into and out of an Any. type() composes the cached alias TypeCode from an
 * unbounded sequence of PropertyHelper's struct TypeCode, so its first call may also trigger
 * building that struct TypeCode.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PropertySeqHelper {
  private static TypeCode typeCode_;

  public PropertySeqHelper() {
  }
  
  public static org.omg.CosTrading.Property[] extract(Any any) {
    if(any.type().equal(type())) return read(any.create_input_stream());
    else throw new BAD_OPERATION();
  }

  public static String id() {
    return "IDL:omg.org/CosTrading/PropertySeq:1.0";
  }
  
  public static void insert(Any any, org.omg.CosTrading.Property[] value) {
    OutputStream out = any.create_output_stream();
    write(out, value);
    any.read_value(out.create_input_stream(),type());
  }
  
  public static org.omg.CosTrading.Property[] read(InputStream in) {
    int length = in.read_ulong();
    org.omg.CosTrading.Property value[] = new org.omg.CosTrading.Property[length];
    for(int i=0; i < length; i++) {
      value[i] = PropertyHelper.read(in);
    }
    return value;
  }
  
  public static TypeCode type() {
    if(typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ = orb.create_alias_tc(id(),"PropertySeq",orb.create_sequence_tc(0,PropertyHelper.type()));
    }
    return typeCode_;
  }
  
  public static void write(OutputStream out, org.omg.CosTrading.Property[] value) {
    // A null array throws NullPointerException here; a null element reaches PropertyHelper.write,
    // which reads its fields and so also fails.
    int len = value.length;
    out.write_ulong(len);
    for (int i=0; i < len; i++) {
      PropertyHelper.write(out,value[i]);
    }
  }
}
