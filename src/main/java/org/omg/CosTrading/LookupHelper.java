/*
 * Moves Lookup object references between CDR streams, Any values and typed Java references;
 * InvalidLookupRefHelper also uses it for that exception's target member. type() lazily builds and
 * caches the interface TypeCode. insert and extract round-trip through write and read. narrow and
 * read return the object directly when it already implements Lookup, or else a StubForLookup given
 * the same delegate.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class LookupHelper {
  private static TypeCode _type = null;

  
  public static org.omg.CosTrading.Lookup extract(Any any) {
    if (any.type().equal(type())) return read(any.create_input_stream());
    throw new BAD_OPERATION();
  }
  
  public static String id() { return "IDL:omg.org/CosTrading/Lookup:1.0"; }
  
  public static void insert(Any any, org.omg.CosTrading.Lookup that) {
    OutputStream out = any.create_output_stream();

    write(out,that);
    // Reading back from the written stream into the Any stores the marshaled reference together
    // with the TypeCode that extract later compares against.
    any.read_value(out.create_input_stream(), type());
  }
  
  public static org.omg.CosTrading.Lookup narrow(org.omg.CORBA.Object obj) {
    if (obj == null) return null;
    try                        { return (org.omg.CosTrading.Lookup)obj; }
    catch (ClassCastException e)
    {
      if (obj._is_a(id())) {
        ObjectImpl impl = (ObjectImpl)obj;
        StubForLookup stub = new StubForLookup();
  
        stub._set_delegate(impl._get_delegate());
        return stub;
      }
    }
    return null;
  }
  
  public static org.omg.CosTrading.Lookup read(InputStream in) {
    org.omg.CORBA.Object obj = in.read_Object();
    if (obj == null) return null;
    // The cast succeeds when the ORB has already returned a Lookup; otherwise a stub is wrapped
    // around the delegate.
    try                       { return (org.omg.CosTrading.Lookup)obj; }
    catch (ClassCastException e)
    {
      ObjectImpl impl = (ObjectImpl)obj;
      StubForLookup stub = new StubForLookup();
  
      stub._set_delegate(impl._get_delegate());
      return stub;
    }
  }
  
  public static TypeCode type() {
    if (_type == null) {
      ORB orb = ORB.init();
      _type = orb.create_interface_tc(id(), "Lookup");
    }
    return _type;
  }
  
  public static void write(OutputStream out, org.omg.CosTrading.Lookup that) {
    out.write_Object(that);
  }

}
