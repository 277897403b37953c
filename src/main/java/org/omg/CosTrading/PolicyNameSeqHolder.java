/*
 * Wraps a policy-name array so it can be passed as an out or inout argument; each Streamable
 * method delegates to PolicyNameSeqHelper, so the wire format and TypeCode are defined there
 * alone.
 */
package org.omg.CosTrading;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PolicyNameSeqHolder implements Streamable {
  public String[] value;
  
  public PolicyNameSeqHolder() {
  }

  public PolicyNameSeqHolder(String[] value) {
    this.value = value;
  }

  public void _read(InputStream in) {
    value = PolicyNameSeqHelper.read(in);
  }

  public TypeCode _type() {
    return PolicyNameSeqHelper.type();
  }

  public void _write(OutputStream out) {
    PolicyNameSeqHelper.write(out,value);
  }
}
