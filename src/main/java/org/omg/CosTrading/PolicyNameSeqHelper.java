/*
 * Marshals arrays of policy names as an unsigned count followed by each element through
 * PolicyNameHelper, and moves such arrays into and out of an Any. The alias TypeCode is built on
 * the first type() call and cached; extract compares the Any against it and insert tags the Any
 * with it.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PolicyNameSeqHelper {
  private static TypeCode typeCode_;

  public PolicyNameSeqHelper() {
  }
  
  public static String[] extract(Any any) {
    if (any.type().equal(type())) return read(any.create_input_stream());
    else throw new BAD_OPERATION();
  }
  
  public static String id() {
    return "IDL:omg.org/CosTrading/PolicyNameSeq:1.0";
  }
  
  public static void insert(Any any, String[] value) {
    OutputStream out = any.create_output_stream();
    write(out, value);
    any.read_value(out.create_input_stream(), type());
  }
  
  public static String[] read(InputStream in) {
    // A count above Integer.MAX_VALUE comes back negative, so the allocation below throws
    // NegativeArraySizeException.
    int length = in.read_ulong();
    String[] value = new String[length];
    for(int i=0; i < length; i++) {
      value[i] = PolicyNameHelper.read(in);
    }
    return value;
  }
  
  public static TypeCode type() {
    if(typeCode_ == null) {
      ORB orb = ORB.init();
      // A bound of 0 makes the sequence unbounded.
      typeCode_ = orb.create_alias_tc(id(),"PolicyNameSeq",orb.create_sequence_tc(0,PolicyNameHelper.type()));
    }
    return typeCode_;
  }
  
  public static void write(OutputStream out, String[] value) {
    int len = value.length;
    out.write_ulong(len);
    for(int i=0; i < len; i++) {
      PolicyNameHelper.write(out,value[i]);
    }
  }
}
