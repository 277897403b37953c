/*
 * Holds a Policy array for out and inout parameters, delegating reading, writing and the TypeCode
 * to PolicySeqHelper so it matches the helper's format.
 */
package org.omg.CosTrading;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PolicySeqHolder implements Streamable {
  public Policy[] value;
  
  public PolicySeqHolder() {
  }

  public PolicySeqHolder(Policy[] value) {
    this.value = value;
  }

  public void _read(InputStream in) {
    value = PolicySeqHelper.read(in);
  }

  public TypeCode _type() {
    return PolicySeqHelper.type();
  }

  public void _write(OutputStream out) {
    PolicySeqHelper.write(out,value);
  }
}
