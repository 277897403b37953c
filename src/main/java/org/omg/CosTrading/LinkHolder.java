/*
 * Lets a Link reference travel as an out or inout parameter, delegating reading, writing and its
 * TypeCode to LinkHelper.
 */
package org.omg.CosTrading;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LinkHolder implements Streamable {
  public org.omg.CosTrading.Link value;

  
  public LinkHolder() {
  }
  
  public LinkHolder(org.omg.CosTrading.Link vv) {
    value = vv;
  }
  
  public void _read(InputStream in) {
    // Overwrites value with the reference read, which may be null.
    value = org.omg.CosTrading.LinkHelper.read(in);
  }
  
  public TypeCode _type() {
    return org.omg.CosTrading.LinkHelper.type();
  }
  
  public void _write(OutputStream out) {
    org.omg.CosTrading.LinkHelper.write(out,value);
  }

}
