/*
 * Marshals Policy arrays as an unsigned element count followed by each element through
 * PolicyHelper, in order, and converts them to and from an Any. type() builds the
 * alias-of-unbounded-sequence TypeCode once and caches it; extract rejects an Any whose TypeCode
 * differs with BAD_OPERATION.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PolicySeqHelper {
  private static TypeCode typeCode_;

  public PolicySeqHelper() {
  }
  
  public static Policy[] extract(Any any) {
    if(any.type().equal(type())) return read(any.create_input_stream());
    else throw new BAD_OPERATION();
  }

  public static String id() {
    return "IDL:omg.org/CosTrading/PolicySeq:1.0";
  }
  
  public static void insert(Any any, Policy[] value) {
    OutputStream out = any.create_output_stream();
    write(out,value);
    any.read_value(out.create_input_stream(),type());
  }
  
  public static Policy[] read(InputStream in) {
    int length = in.read_ulong();
    Policy[] value = new Policy[length];
    for(int i=0; i < length; i++) {
      value[i] = PolicyHelper.read(in);
    }
    return value;
  }
  
  public static TypeCode type() {
    if(typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ = orb.create_alias_tc(id(),"PolicySeq",orb.create_sequence_tc(0,PolicyHelper.type()));
    }
    return typeCode_;
  }
  
  public static void write(OutputStream out, Policy[] value) {
    // A null array fails here with NullPointerException before anything is written; the count goes
    // first so read knows how many elements follow.
    int len = value.length;
    out.write_ulong(len);
    for(int i=0; i < len; i++) {
      PolicyHelper.write(out,value[i]);
    }
  }
}
