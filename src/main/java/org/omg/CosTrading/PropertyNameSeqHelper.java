/*
 * Marshals arrays of property names as an unsigned count followed by each name through
 * PropertyNameHelper, and converts them to and from an Any. The unbounded-sequence alias TypeCode
 * is created on first use and cached; extract throws BAD_OPERATION when the Any carries any other
 * TypeCode.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PropertyNameSeqHelper {
  private static TypeCode typeCode_;

  public PropertyNameSeqHelper() {
  }
  
  public static String[] extract(Any any) {
    if (any.type().equal(type())) return read(any.create_input_stream());
    else throw new BAD_OPERATION();
  }
  
  public static String id() {
    return "IDL:omg.org/CosTrading/PropertyNameSeq:1.0";
  }
  
  public static void insert(Any any, String[] value) {
    OutputStream out = any.create_output_stream();
    write(out, value);
    any.read_value(out.create_input_stream(), type());
  }
  
  public static String[] read(InputStream in) {
    // The count arrives as a signed int, so a value above Integer.MAX_VALUE becomes negative and
    // the allocation throws NegativeArraySizeException.
    int length = in.read_ulong();
    String[] value = new String[length];
    for(int i=0; i < length; i++) {
      value[i] = PropertyNameHelper.read(in);
    }
    return value;
  }
  
  public static TypeCode type() {
    if(typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ = orb.create_alias_tc(id(),"PropertyNameSeq",orb.create_sequence_tc(0,PropertyNameHelper.type()));
    }
    return typeCode_;
  }
  
  public static void write(OutputStream out, String[] value) {
    int len = value.length;
    out.write_ulong(len);
    for(int i=0; i < len; i++) {
      PropertyNameHelper.write(out,value[i]);
    }
  }
}
