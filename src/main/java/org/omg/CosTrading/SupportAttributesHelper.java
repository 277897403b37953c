/*
 * Converts support attributes references to and from Anys and CDR streams, and narrows general
 * object references into the interface. Reading and narrowing both end by wrapping the source
 * reference's delegate in a new StubForSupportAttributes. The Any routines depend on the interface
 * TypeCode that type() builds on first use and caches in typeCode_.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class SupportAttributesHelper
{
    private static TypeCode typeCode_;

    public static SupportAttributes extract(Any a)
    {
        // equal compares TypeCodes structurally, and an Any of another type is refused with
        // BAD_OPERATION before any stream is read.
        if (a.type().equal(type()))
        {
            InputStream in = a.create_input_stream();
            return read(in);
        }
        throw new BAD_OPERATION();
    }

    public static String id()
    {
        return "IDL:omg.org/CosTrading/SupportAttributes:1.0";
    }

    public static void insert(Any a, SupportAttributes value)
    {
        OutputStream out = a.create_output_stream();
        write(out, value);
        // The reference is marshalled to a stream and then read back into the Any with this
        // TypeCode, which sets the value and the type together.
        a.read_value(out.create_input_stream(), type());
    }

    public static SupportAttributes narrow(org.omg.CORBA.Object o)
    {
        if (o == null) return null;
        try { return (SupportAttributes) o; } catch (ClassCastException e) { }
        // The object is not locally of the interface type, so it is asked through _is_a whether it
        // supports this id. Only on a yes is its delegate reused by a fresh stub; otherwise the
        // result is null.
        if (o._is_a(id()))
        {
            ObjectImpl impl = (ObjectImpl) o;
            StubForSupportAttributes stub = new StubForSupportAttributes();
            stub._set_delegate(impl._get_delegate());
            return stub;
        }
        return null;
    }

    public static SupportAttributes read(InputStream in)
    {
        org.omg.CORBA.Object o = in.read_Object();
        if (o == null) return null;
        try { return (SupportAttributes) o; } catch (ClassCastException e) { }
        // Unlike narrow, no _is_a call is made here: any non-null reference not already of the
        // interface type is wrapped in a stub.
        ObjectImpl impl = (ObjectImpl) o;
        StubForSupportAttributes stub = new StubForSupportAttributes();
        stub._set_delegate(impl._get_delegate());
        return stub;
    }

    public static TypeCode type()
    {
        if (typeCode_ == null)
            typeCode_ = ORB.init().create_interface_tc(id(), "SupportAttributes");
        return typeCode_;
    }

    public static void write(OutputStream out, SupportAttributes value)
    {
        out.write_Object(value);
    }
}
