/*
 * Marshals service type names, which travel as plain Strings, by handing reads and writes to
 * IstringHelper, and wraps and unwraps them in Any values. type() lazily creates an alias TypeCode
 * named ServiceTypeName over the Istring TypeCode and caches it in a static field.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ServiceTypeNameHelper {
    public static String extract(Any any) {
        // TypeCode.equal tells an alias apart from its content type, so an Any holding a bare
        // Istring TypeCode is refused with BAD_OPERATION.
        if(any.type().equal(type()))
            return read(any.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static String id() {
        return "IDL:omg.org/CosTrading/ServiceTypeName:1.0";
    }

    public static void insert(Any any, String value) {
        OutputStream outputStream = any.create_output_stream();
        write(outputStream, value);
        any.read_value(outputStream.create_input_stream(), type());
    }

    public static String read(InputStream in) {
        return IstringHelper.read(in);
    }

    public static TypeCode type() {
        if(typeCode_ == null) {
            ORB dummy = ORB.init();
            typeCode_ = dummy.create_alias_tc(id(), "ServiceTypeName", IstringHelper.type());
        }
        return typeCode_;
    }

    public static void write(OutputStream out, String value) {
        IstringHelper.write(out, value);
    }

    private static TypeCode typeCode_;
}
