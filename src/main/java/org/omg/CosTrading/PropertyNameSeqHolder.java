/*
 * Holds a property-name array for out and inout parameters; reading, writing and the TypeCode all
 * come from PropertyNameSeqHelper, and _read replaces value with a newly read array.
 */
package org.omg.CosTrading;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PropertyNameSeqHolder implements Streamable {
  public String[] value;
  
  public PropertyNameSeqHolder() {
  }

  public PropertyNameSeqHolder(String[] value) {
    this.value = value;
  }

  public void _read(InputStream in) {
    value = PropertyNameSeqHelper.read(in);
  }

  public TypeCode _type() {
    return PropertyNameSeqHelper.type();
  }

  public void _write(OutputStream out) {
    PropertyNameSeqHelper.write(out,value);
  }
}
