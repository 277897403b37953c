/*
 * Marshals NextId as a one-member struct whose id travels as an unsigned 32-bit integer. read and
 * write use the ulong stream calls, and type() describes the member as tk_ulong in a TypeCode that
 * is built once and cached. insert and extract move values through an Any carrying that TypeCode.
 */
package com.veltania.OBCosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class NextIdHelper
{
    private static TypeCode typeCode_;

    final public static NextId extract(Any any)
    {
        if(any.type().equal(type())) 
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    final public static String id()
    {
        return "IDL:ooc.com/OBCosTrading/NextId:1.0";
    }

    final public static void insert(Any any, NextId value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    final public static NextId read(InputStream in)
    {
        NextId _result = new NextId();

        // The unsigned wire value lands in a signed Java int, so 4294967295 reads back as -1, and
        // write sends the same bits back out.
        _result.id = in.read_ulong();

        return _result;
    }

    final public static TypeCode type()
    {
        if(typeCode_ == null) {
            ORB orb_ = ORB.init();

            StructMember[] _members = new StructMember[1];
            _members[0] = new StructMember ();
            _members[0].name = "id";
            // Must stay tk_ulong to match the read_ulong and write_ulong calls.
            _members[0].type = orb_.get_primitive_tc(TCKind.tk_ulong);

            typeCode_ = orb_.create_struct_tc(id(), "NextId", _members);
        }

        return typeCode_;
    }

    final public static void write(OutputStream out, NextId value)
    {
        out.write_ulong(value.id);
    }
}
