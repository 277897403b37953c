/*
 * Marshals a FollowOption as its number, written as an unsigned long. It also builds an enum
 * TypeCode whose member names are listed in the same order as those numbers, and insert and
 * extract use that TypeCode.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class FollowOptionHelper
{


    public static FollowOption
    extract(Any from)
    {
        if(from.type().equal(type()))
            return read(from.create_input_stream());
        throw new BAD_OPERATION();
    }

    public static String
    id()
    {
        return "IDL:omg.org/CosTrading/FollowOption:1.0";
    }

    public static void
    insert(Any into, FollowOption value)
    {
        OutputStream out = into.create_output_stream();
        write(out, value);
        into.read_value(out.create_input_stream(), type());
    }

    public static FollowOption
    read(InputStream from)
    {
        // Maps the number back through from_int, so reading 1 gives if_no_local and reading 2
        // gives always.
        return org.omg.CosTrading.FollowOption.from_int(from.read_ulong());
    }

    public static TypeCode
    type()
    {
        if(typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = ORB.init();
            // The order must match the numbers in FollowOption: index 0 is local_only, 1 is
            // if_no_local and 2 is always.
            String members_[] = new String[3];
            members_[0] = "local_only";
            members_[1] = "if_no_local";
            members_[2] = "always";
            // Built on the first call and cached for later calls.
            typeCode_ = orb.create_enum_tc(id(), "FollowOption", members_);
        }
        return typeCode_;
    }

    public static void
    write(OutputStream out, FollowOption value)
    {
        out.write_ulong(value.value());
    }
    private static TypeCode typeCode_;
}
