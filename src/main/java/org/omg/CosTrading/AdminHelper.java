/*
 * Converts between generic CORBA object references and the Admin interface. It also marshals Admin
 * references as interface-typed object references on streams and in Any values. When a reference
 * is not already an Admin, narrow and read wrap it in a StubForAdmin that shares the original
 * reference's delegate.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class AdminHelper
{


    public static Admin
    extract(Any from)
    {
        if(from.type().equal(type()))
            return read(from.create_input_stream());
        throw new BAD_OPERATION();
    }

    public static String
    id()
    {
        return "IDL:omg.org/CosTrading/Admin:1.0";
    }

    public static void
    insert(Any into, Admin value)
    {
        OutputStream out = into.create_output_stream();
        write(out, value);
        into.read_value(out.create_input_stream(), type());
    }

    public static Admin
    narrow(org.omg.CORBA.Object from_object)
    {
        // A null reference skips both the cast and the _is_a check and returns null.
        if(from_object != null)
            try
            {
                return (Admin)from_object;
            }
            catch(ClassCastException _ex)
            {
                // Asks the object itself whether it supports the Admin repository id. If it does
                // not, control falls through and null is returned.
                if(from_object._is_a(id()))
                {
                    ObjectImpl to_object = (ObjectImpl)from_object;
                    StubForAdmin stub = new StubForAdmin();
                    // The stub reuses the existing delegate, so its calls go through the same
                    // delegate as from_object.
                    stub._set_delegate(to_object._get_delegate());
                    return stub;
                }
            }
        return null;
    }

    public static Admin
    read(InputStream from)
    {
        org.omg.CORBA.Object from_object = from.read_Object();
        if(from_object == null)
            return null;
        try
        {
            return (Admin)from_object;
        }
        catch(ClassCastException _ex)
        {
            // Unlike narrow, read makes no _is_a check, so any non-null reference from the stream
            // that is not already an Admin gets wrapped.
            ObjectImpl to_object = (ObjectImpl)from_object;
            StubForAdmin stub = new StubForAdmin();
            stub._set_delegate(to_object._get_delegate());
            return stub;
        }
    }

    public static TypeCode
    type()
    {
        if(typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = ORB.init();
            // An interface TypeCode, built on the first call and cached for later calls.
            typeCode_ = orb.create_interface_tc(id(), "Admin");
        }
        return typeCode_;
    }

    public static void
    write(OutputStream out, Admin value)
    {
        out.write_Object(value);
    }
    private static TypeCode typeCode_;
}
