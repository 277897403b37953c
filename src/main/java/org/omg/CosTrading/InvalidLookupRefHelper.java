/*
 * Converts InvalidLookupRef exceptions between CDR streams and Any values and builds their
 * exception TypeCode. The wire form is the repository id string followed by the target member, a
 * Lookup reference written through LookupHelper. read checks the id before reading target, and
 * insert and extract go through write and read.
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

public final class InvalidLookupRefHelper {
    private static TypeCode    _type     = null;

    public static InvalidLookupRef extract(Any any) {
        if (any.type().equal(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static String id() {
        return "IDL:omg.org/CosTrading/InvalidLookupRef:1.0";
    }

    public static void insert(Any any, InvalidLookupRef that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static InvalidLookupRef read(InputStream in) {
        // If the leading string is not this exception's repository id, MARSHAL is thrown before
        // target is read.
        if (!id().equals(in.read_string()))
            throw new MARSHAL();
        InvalidLookupRef that = new InvalidLookupRef();
        that.target = LookupHelper.read(in);
        return that;
    }

    public static TypeCode type() {
        if (_type == null) {
            ORB orb = ORB.init();
            StructMember[] members = new StructMember[1];
            members[0] = new StructMember();
            members[0].name = "target";
            // The member TypeCode comes from LookupHelper, so building this TypeCode also triggers
            // LookupHelper's own one-time TypeCode creation.
            members[0].type = LookupHelper.type();

            _type = orb
                    .create_exception_tc(id(), "InvalidLookupRef", members);
        }
        return _type;
    }

    public static void write(OutputStream out, InvalidLookupRef that) {
        out.write_string(id());
        LookupHelper.write(out, that.target);
    }

}
