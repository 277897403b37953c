/*
 * Treats Istring as an alias of the plain CORBA string. Values go on the wire unchanged through
 * write_string and read_string, while the alias TypeCode is built once and marks the Any values
 * that carry them.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class IstringHelper {
    private static TypeCode _type = null;

    public static String extract(Any any) {
        // An Any holding a bare string fails this check, because the alias TypeCode carries this
        // repository id and is not equal to tk_string.
        if (any.type().equal(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static String id() {
        return "IDL:omg.org/CosTrading/Istring:1.0";
    }

    public static void insert(Any any, String that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static String read(InputStream in) {
        return in.read_string();
    }

    public static TypeCode type() {
        if (_type == null) {
            ORB orb = ORB.init();
            _type = orb.create_alias_tc(id(), "Istring", orb.
                    get_primitive_tc(TCKind.tk_string));
        }
        return _type;
    }

    public static void write(OutputStream out, String that) {
        out.write_string(that);
    }

}
