/*
 * Marshals DynamicPropEval object references and converts generic CORBA objects into them. read
 * and narrow return the object unchanged when it already implements the interface. Otherwise they
 * wrap its delegate in a StubForDynamicPropEval, so later calls go through the ORB. narrow also
 * asks the object whether it supports this repository ID first.
 */
package org.omg.CosTradingDynamic;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;

public final class DynamicPropEvalHelper
{
  private static String  _id = "IDL:omg.org/CosTradingDynamic/DynamicPropEval:1.0";

  public static void insert (Any a, DynamicPropEval that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static DynamicPropEval extract (Any a)
  {
    if (!a.type ().equal (type ()))
      throw new BAD_OPERATION ();
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    if (__typeCode == null)
      {
        // The interface TypeCode is built once on first use and then cached.
        __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (DynamicPropEvalHelper.id (), "DynamicPropEval");
      }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static DynamicPropEval read (org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    // A nil reference read from the stream comes back as null.
    if (obj == null)
      return null;
    else if (obj instanceof DynamicPropEval)
      return (DynamicPropEval)obj;
    else
      {
        // Unlike narrow, no _is_a check is made here, and the cast requires the object to be an
        // ObjectImpl.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
        StubForDynamicPropEval stub = new StubForDynamicPropEval ();
        stub._set_delegate (delegate);
        return stub;
      }
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, DynamicPropEval value)
  {
    ostream.write_Object (value);
  }

  public static DynamicPropEval narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof DynamicPropEval)
      return (DynamicPropEval)obj;
    else if (!obj._is_a (id ()))
      return null;
    else
      {
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
        StubForDynamicPropEval stub = new StubForDynamicPropEval ();
        stub._set_delegate (delegate);
        return stub;
      }
  }
}
