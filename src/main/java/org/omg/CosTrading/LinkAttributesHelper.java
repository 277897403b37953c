/*
 * Moves LinkAttributes object references between CDR streams, Any values and typed Java
 * references. insert and extract route through write and read using the lazily cached interface
 * TypeCode. narrow and read wrap a reference that is not already a LinkAttributes in a
 * StubForLinkAttributes, which shares the original's delegate so calls on the stub go through that
 * delegate.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class LinkAttributesHelper {
  private static TypeCode _type = null;

  
  public static org.omg.CosTrading.LinkAttributes extract(Any any) {
    // TypeCode.equal compares exactly, so only an Any made by insert, or one carrying the
    // identical interface TypeCode, is accepted; any other Any raises BAD_OPERATION.
    if (any.type().equal(type())) return read(any.create_input_stream());
    throw new BAD_OPERATION();
  }
  
  public static String id() { return "IDL:omg.org/CosTrading/LinkAttributes:1.0"; }
  
  public static void insert(Any any, org.omg.CosTrading.LinkAttributes that) {
    OutputStream out = any.create_output_stream();

    write(out,that);
    any.read_value(out.create_input_stream(), type());
  }
  
  public static org.omg.CosTrading.LinkAttributes narrow(org.omg.CORBA.Object obj) {
    if (obj == null) return null;
    try                        { return (org.omg.CosTrading.LinkAttributes)obj; }
    catch (ClassCastException e)
    {
      if (obj._is_a(id())) {
        ObjectImpl impl = (ObjectImpl)obj;
        StubForLinkAttributes stub = new StubForLinkAttributes();
  
        stub._set_delegate(impl._get_delegate());
        return stub;
      }
    }
    return null;
  }
  
  public static org.omg.CosTrading.LinkAttributes read(InputStream in) {
    org.omg.CORBA.Object obj = in.read_Object();
    if (obj == null) return null;
    // Here the stub is built without consulting _is_a, so the cast-or-wrap happens for every
    // non-null reference read.
    try                       { return (org.omg.CosTrading.LinkAttributes)obj; }
    catch (ClassCastException e)
    {
      ObjectImpl impl = (ObjectImpl)obj;
      StubForLinkAttributes stub = new StubForLinkAttributes();
  
      stub._set_delegate(impl._get_delegate());
      return stub;
    }
  }
  
  public static TypeCode type() {
    if (_type == null) {
      ORB orb = ORB.init();
      _type = orb.create_interface_tc(id(), "LinkAttributes");
    }
    return _type;
  }
  
  public static void write(OutputStream out, org.omg.CosTrading.LinkAttributes that) {
    out.write_Object(that);
  }

}
