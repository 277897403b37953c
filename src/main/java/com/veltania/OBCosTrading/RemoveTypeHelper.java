/*
 * Encodes RemoveType as a one-member struct holding a name string and decodes it back. type()
 * builds the struct TypeCode once on first use and caches it in typeCode_. insert writes a value
 * and tags the Any with that TypeCode, and extract checks the tag before reading.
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

public final class RemoveTypeHelper
{
    /**
     * Shared by all calls after the first, and only type() assigns it.
     */
    private static TypeCode typeCode_;

    final public static RemoveType extract(Any any)
    {
        if(any.type().equal(type())) 
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    final public static String id()
    {
        return "IDL:ooc.com/OBCosTrading/RemoveType:1.0";
    }

    final public static void insert(Any any, RemoveType value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    final public static RemoveType read(InputStream in)
    {
        RemoveType _result = new RemoveType();

        _result.name = in.read_string();

        return _result;
    }

    final public static TypeCode type()
    {
        if(typeCode_ == null) {
            ORB orb_ = ORB.init();

            StructMember[] _members = new StructMember[1];
            _members[0] = new StructMember ();
            _members[0].name = "name";
            _members[0].type = orb_.get_primitive_tc(TCKind.tk_string);

            // The id() string and struct name become part of the TypeCode, so extract matches on
            // them as well as on the member layout.
            typeCode_ = orb_.create_struct_tc(id(), "RemoveType", _members);
        }

        return typeCode_;
    }

    final public static void write(OutputStream out, RemoveType value)
    {
        out.write_string(value.name);
    }
}
