/*
 * Moves LinkName values between streams and Anys. read and write hand the string straight to
 * IstringHelper, while extract and insert check or attach the alias TypeCode that type() builds
 * once.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * LinkName is an alias of Istring. It has the same wire form but its own TypeCode.
 */
public final class LinkNameHelper {
    public static String extract(Any any) {
        // equal tells an alias apart from the type it names, so an Any typed as plain Istring
        // fails this test and gets BAD_OPERATION.
        if(any.type().equal(type()))
            return read(any.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static String id() {
        return "IDL:omg.org/CosTrading/LinkName:1.0";
    }

    public static void insert(Any any, String value) {
        OutputStream outputStream = any.create_output_stream();
        write(outputStream, value);
        // Loading the bytes with type() marks the Any as a LinkName, so extract will accept it.
        any.read_value(outputStream.create_input_stream(), type());
    }

    public static String read(InputStream in) {
        return IstringHelper.read(in);
    }

    public static TypeCode type() {
        if(typeCode_ == null) {
            // Alias TypeCode wrapping Istring's, built once and then cached.
            ORB dummy = ORB.init();
            typeCode_ = dummy.create_alias_tc(id(), "LinkName", IstringHelper.type());
        }
        return typeCode_;
    }

    public static void write(OutputStream out, String value) {
        IstringHelper.write(out, value);
    }

    private static TypeCode typeCode_;
}
