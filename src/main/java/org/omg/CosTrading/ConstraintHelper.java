/*
 * Treats Constraint as an alias of Istring: values are plain Java strings, and read and write pass
 * straight to IstringHelper. Only the TypeCode differs, since it names the Constraint alias around
 * Istring's type, and that matters when the value sits in an Any.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ConstraintHelper
{


    public static String
    extract(Any from)
    {
        // An Any whose TypeCode is not equal to the alias TypeCode raises BAD_OPERATION before any
        // bytes are read.
        if(from.type().equal(type()))
            return read(from.create_input_stream());
        throw new BAD_OPERATION();
    }

    public static String
    id()
    {
        return "IDL:omg.org/CosTrading/Constraint:1.0";
    }

    public static void
    insert(Any into, String value)
    {
        OutputStream out = into.create_output_stream();
        write(out, value);
        into.read_value(out.create_input_stream(), type());
    }

    public static String
    read(InputStream from)
    {
        return org.omg.CosTrading.IstringHelper.read(from);
    }

    public static TypeCode
    type()
    {
        if(typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = ORB.init();
            // Wraps IstringHelper.type(), so that helper's TypeCode is obtained first; the result
            // is cached after the first call.
            typeCode_ = orb.create_alias_tc(id(), "Constraint", org.omg.CosTrading.IstringHelper.type());
        }
        return typeCode_;
    }

    public static void
    write(OutputStream out, String value)
    {
        org.omg.CosTrading.IstringHelper.write(out, value);
    }
    private static TypeCode typeCode_;
}
