/*
 * Moves ImportAttributes object references between CDR streams, Any values and typed Java
 * references. write and read carry the reference with write_Object and read_Object. insert and
 * extract wrap those calls in an Any tagged with the cached interface TypeCode. narrow and read
 * turn a generic reference that is not already an ImportAttributes into a StubForImportAttributes
 * that shares the original's delegate.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class ImportAttributesHelper {
    private static TypeCode _type = null;

    public static ImportAttributes extract(Any any) {
        if (any.type().equal(type()))
            return read(any.create_input_stream());
        // Reached only when the Any holds some other TypeCode, such as a string or a different
        // interface.
        throw new BAD_OPERATION();
    }

    public static String id() {
        return "IDL:omg.org/CosTrading/ImportAttributes:1.0";
    }

    public static void insert(Any any, ImportAttributes that) {
        OutputStream out = any.create_output_stream();

        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static ImportAttributes narrow(org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        try {
            return (ImportAttributes) obj;
        } catch (ClassCastException e) {
            // Asks the object whether it supports this repository id; when it does not, narrow
            // falls through and returns null rather than throwing.
            if (obj._is_a(id())) {
                ObjectImpl impl = (ObjectImpl) obj;
                StubForImportAttributes stub = new StubForImportAttributes();

                stub._set_delegate(impl._get_delegate());
                return stub;
            }
        }
        return null;
    }

    public static ImportAttributes read(InputStream in) {
        org.omg.CORBA.Object obj = in.read_Object();
        if (obj == null)
            return null;
        try {
            return (ImportAttributes) obj;
        } catch (ClassCastException e) {
            ObjectImpl impl = (ObjectImpl) obj;
            StubForImportAttributes stub = new StubForImportAttributes();

            stub._set_delegate(impl._get_delegate());
            return stub;
        }
    }

    public static TypeCode type() {
        if (_type == null) {
            ORB orb = ORB.init();
            _type = orb.create_interface_tc(id(), "ImportAttributes");
        }
        return _type;
    }

    public static void write(OutputStream out, ImportAttributes that) {
        out.write_Object(that);
    }
}
