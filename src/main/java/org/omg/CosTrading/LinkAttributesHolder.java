/*
 * Carries a LinkAttributes reference as an out or inout parameter; its Streamable methods pass
 * straight to LinkAttributesHelper, so the holder adds no marshaling of its own.
 */
package org.omg.CosTrading;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LinkAttributesHolder implements Streamable {
  public org.omg.CosTrading.LinkAttributes value;

  
  public LinkAttributesHolder() {
  }
  
  public LinkAttributesHolder(org.omg.CosTrading.LinkAttributes vv) {
    value = vv;
  }
  
  public void _read(InputStream in) {
    value = org.omg.CosTrading.LinkAttributesHelper.read(in);
  }
  
  public TypeCode _type() {
    return org.omg.CosTrading.LinkAttributesHelper.type();
  }
  
  public void _write(OutputStream out) {
    // Writes value as it stands, null included, through LinkAttributesHelper.write.
    org.omg.CosTrading.LinkAttributesHelper.write(out,value);
  }

}
