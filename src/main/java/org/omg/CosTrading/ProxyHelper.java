/*
 * Converts CORBA object references to the Proxy interface and marshals them as plain object
 * references. narrow and read first try a direct cast; when that fails they wrap the reference's
 * delegate in a new StubForProxy, so the stub shares the original reference's delegate. The
 * interface TypeCode is built once and cached.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class ProxyHelper {
  private static TypeCode typeCode_;

  public ProxyHelper() {
  }

  public static Proxy extract(Any any) {
    if(any.type().equal(type())) return read(any.create_input_stream());
    else throw new BAD_OPERATION();
  }
  
  public static String id() {
    return "IDL:omg.org/CosTrading/Proxy:1.0";
  }
  
  public static void insert(Any any, Proxy value) {
    OutputStream out = any.create_output_stream();
    write(out,value);
    any.read_value(out.create_input_stream(),type());
  }
  
  public static Proxy narrow(org.omg.CORBA.Object obj) {
    if (obj == null)
      return null;
    try {
      return (Proxy) obj;
    } catch (ClassCastException ex) {
      // Only references that confirm the Proxy repository id get a stub; any other object yields
      // null instead of an exception.
      if(obj._is_a(id())) {
        ObjectImpl objImpl = (ObjectImpl) obj;
        StubForProxy stub = new StubForProxy();
        stub._set_delegate(objImpl._get_delegate());
        return stub;
      }
    }
    return null;
  }
  
  public static Proxy read(InputStream in) {
    org.omg.CORBA.Object obj = in.read_Object();
    if(obj == null)
      return null;
    try {
      return (Proxy)obj;
    } catch(ClassCastException ex) {
      ObjectImpl objImpl = (ObjectImpl)obj;
      StubForProxy stub = new StubForProxy();
      stub._set_delegate(objImpl._get_delegate());
      return stub;
    }
  }
  
  public static TypeCode type() {
    if(typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ = orb.create_interface_tc(id(),"Proxy");
    }
    return typeCode_;
  }
  
  public static void write(OutputStream out, Proxy value) {
    out.write_Object(value);
  }
}
