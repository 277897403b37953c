/*
 * Converts IllegalServiceType exceptions to and from CDR streams and Any values, and builds their
 * exception TypeCode. write puts the repository id string ahead of the single type member, and
 * read requires that same id before it reads the member, so the two must stay in step. insert and
 * extract reach the stream through write and read.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class IllegalServiceTypeHelper {
    /**
     * Built on the first type() call and reused by every later call.
     */
    private static TypeCode          _type     = null;

    public static IllegalServiceType extract(Any any) {
        if (any.type().equal(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static String id() {
        return "IDL:omg.org/CosTrading/IllegalServiceType:1.0";
    }

    public static void insert(Any any, IllegalServiceType that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static IllegalServiceType read(InputStream in) {
        // The id string comes first on the wire; any other string, such as another exception's id,
        // ends in MARSHAL before the member is read.
        if (!id().equals(in.read_string()))
            throw new MARSHAL();
        IllegalServiceType that = new IllegalServiceType();
        that.type = ServiceTypeNameHelper.read(in);
        return that;
    }

    public static TypeCode type() {
        if (_type == null) {
            ORB orb = ORB.init();
            StructMember[] members = new StructMember[1];
            members[0] = new StructMember();
            members[0].name = "type";
            members[0].type = ServiceTypeNameHelper.type();

            _type = orb.create_exception_tc(id(), "IllegalServiceType",
                    members);
        }
        return _type;
    }

    public static void write(OutputStream out, IllegalServiceType that) {
        out.write_string(id());
        ServiceTypeNameHelper.write(out, that.type);
    }

}
