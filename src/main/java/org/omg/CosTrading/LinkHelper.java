/*
 * Moves Link object references between CDR streams, Any values and typed Java references. The
 * interface TypeCode is made once through ORB.init() and cached. insert writes the reference, then
 * loads it back into the Any under that TypeCode, and extract reverses this after an exact
 * TypeCode match. narrow and read return either the object itself or a StubForLink bound to its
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

public final class LinkHelper {
  private static TypeCode _type = null;

  
  public static org.omg.CosTrading.Link extract(Any any) {
    if (any.type().equal(type())) return read(any.create_input_stream());
    throw new BAD_OPERATION();
  }
  
  public static String id() { return "IDL:omg.org/CosTrading/Link:1.0"; }
  
  public static void insert(Any any, org.omg.CosTrading.Link that) {
    OutputStream out = any.create_output_stream();

    write(out,that);
    any.read_value(out.create_input_stream(), type());
  }
  
  public static org.omg.CosTrading.Link narrow(org.omg.CORBA.Object obj) {
    // A null reference narrows to null without any _is_a call.
    if (obj == null) return null;
    try                        { return (org.omg.CosTrading.Link)obj; }
    catch (ClassCastException e)
    {
      // _is_a may involve a call to the object, and a false answer makes narrow return null.
      if (obj._is_a(id())) {
        ObjectImpl impl = (ObjectImpl)obj;
        StubForLink stub = new StubForLink();
  
        stub._set_delegate(impl._get_delegate());
        return stub;
      }
    }
    return null;
  }
  
  public static org.omg.CosTrading.Link read(InputStream in) {
    org.omg.CORBA.Object obj = in.read_Object();
    if (obj == null) return null;
    try                       { return (org.omg.CosTrading.Link)obj; }
    catch (ClassCastException e)
    {
      ObjectImpl impl = (ObjectImpl)obj;
      StubForLink stub = new StubForLink();
  
      stub._set_delegate(impl._get_delegate());
      return stub;
    }
  }
  
  public static TypeCode type() {
    if (_type == null) {
      ORB orb = ORB.init();
      _type = orb.create_interface_tc(id(), "Link");
    }
    return _type;
  }
  
  public static void write(OutputStream out, org.omg.CosTrading.Link that) {
    out.write_Object(that);
  }

}
