/*
 * Converts Register references to and from CORBA streams and Any values, and narrows generic
 * object references to Register. read and narrow both try a plain cast first; when it fails, they
 * build a StubForRegister that shares the source object's delegate. insert and extract go through
 * write and read, and type() builds the interface TypeCode once and caches it in a static field.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class RegisterHelper {
    public static Register extract(Any any) {
        // The Any must carry exactly this interface TypeCode; any other content raises
        // BAD_OPERATION rather than returning null.
        if(any.type().equal(type()))
            return read(any.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static String id() {
        return "IDL:omg.org/CosTrading/Register:1.0";
    }

    public static void insert(Any any, Register value) {
        OutputStream outputStream = any.create_output_stream();
        write(outputStream, value);
        any.read_value(outputStream.create_input_stream(), type());
    }

    public static Register narrow(org.omg.CORBA.Object object) {
        if(object != null) {
            try {
                return (Register)object;
            } catch(ClassCastException e) {
                // Unlike read, narrow asks the object itself whether it supports this repository
                // id, and returns null when it does not.
                if(object._is_a(id())) {
                    ObjectImpl impl = (ObjectImpl)object;
                    StubForRegister stub = new StubForRegister();
                    stub._set_delegate(impl._get_delegate());
                    return stub;
                }
            }
        }
        return null;
    }

    public static Register read(InputStream in) {
        org.omg.CORBA.Object object = in.read_Object();
        if(object == null)
            return null;
        try {
            return (Register)object;
        } catch(ClassCastException e) {
            ObjectImpl impl = (ObjectImpl)object;
            StubForRegister stub = new StubForRegister();
            stub._set_delegate(impl._get_delegate());
            return stub;
        }
    }

    public static TypeCode type() {
        if(typeCode_ == null) {
            ORB dummy = ORB.init();
            typeCode_ = dummy.create_interface_tc(id(), "Register");
        }
        return typeCode_;
    }

    public static void write(OutputStream out, Register value) {
        out.write_Object(value);
    }

    private static TypeCode typeCode_;
}
