/*
 * Marshals a sequence of link names as a ulong count followed by each element through
 * LinkNameHelper, and gives it an alias TypeCode over an unbounded sequence. read and write must
 * agree on that order, and insert and extract use them through an Any.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LinkNameSeqHelper {
    private static TypeCode _type = null;

    public static String[] extract(Any any) {
        if (any.type().equal(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static String id() {
        return "IDL:omg.org/CosTrading/LinkNameSeq:1.0";
    }

    public static void insert(Any any, String[] that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static String[] read(InputStream in) {
        String[] that;
        // For example, the stream written for {"a", "b"} starts with count 2, so two elements are
        // then read; a count of 0 yields an empty array.
        int length = in.read_ulong();
        that = new String[length];
        for (int i = 0; i < that.length; i++)
            that[i] = org.omg.CosTrading.LinkNameHelper.read(in);
        return that;
    }

    public static TypeCode type() {
        if (_type == null) {
            ORB orb = ORB.init();
            _type = orb.create_alias_tc(id(), "LinkNameSeq",
                    orb.create_sequence_tc(0,
                    org.omg.CosTrading.LinkNameHelper.type()));
        }
        return _type;
    }

    public static void write(OutputStream out, String[] that) {
        out.write_ulong(that.length);
        for (int i = 0; i < that.length; i++) {
            org.omg.CosTrading.LinkNameHelper.write(out, that[i]);
        }
    }

}
