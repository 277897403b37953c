/*
 * Carries a Lookup reference as an out or inout parameter, handing reading, writing and TypeCode
 * lookup to LookupHelper.
 */
package org.omg.CosTrading;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LookupHolder implements Streamable {
  public org.omg.CosTrading.Lookup value;

  
  public LookupHolder() {
  }
  
  public LookupHolder(org.omg.CosTrading.Lookup vv) {
    value = vv;
  }
  
  public void _read(InputStream in) {
    value = org.omg.CosTrading.LookupHelper.read(in);
  }
  
  public TypeCode _type() {
    // Returns the same cached interface TypeCode that LookupHelper.type() builds on first use.
    return org.omg.CosTrading.LookupHelper.type();
  }
  
  public void _write(OutputStream out) {
    org.omg.CosTrading.LookupHelper.write(out,value);
  }

}
