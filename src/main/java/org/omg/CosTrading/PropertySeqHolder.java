/*
 * Holds a Property array for out and inout parameters, forwarding _read, _write and _type to
 * PropertySeqHelper; _read replaces the held reference with a new array rather than filling the
 * old one.
 */
package org.omg.CosTrading;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PropertySeqHolder implements Streamable {
  public org.omg.CosTrading.Property[] value;
  
  public PropertySeqHolder() {
  }

  public PropertySeqHolder(org.omg.CosTrading.Property[] value) {
    this.value = value;
  }

  public void _read(InputStream in) {
    value = org.omg.CosTrading.PropertySeqHelper.read(in);
  }

  public TypeCode _type() {
    return org.omg.CosTrading.PropertySeqHelper.type();
  }

  public void _write(OutputStream out) {
    org.omg.CosTrading.PropertySeqHelper.write(out, value);
  }
}
