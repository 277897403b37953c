/*
 * Holds a Proxy reference for out and inout parameters, reading, writing and typing it through
 * ProxyHelper; _read sets value to null when the stream yields a null object.
 */
package org.omg.CosTrading;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ProxyHolder implements Streamable {
  public Proxy value;
  
  public ProxyHolder() {
  }
  
  public ProxyHolder(Proxy value) {
    this.value = value;
  }
  
  public void _read(InputStream in) {
    value = ProxyHelper.read(in);
  }

  public TypeCode _type() {
    return ProxyHelper.type();
  }

  public void _write(OutputStream out) {
    ProxyHelper.write(out,value);
  }
}
