/*
 * Encodes RemoveLink as a struct with a single string member, name, and decodes it back. write and
 * read handle only that string, and type() builds and caches a matching struct TypeCode. insert
 * and extract move values through an Any tagged with it.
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

public final class RemoveLinkHelper
{
    private static TypeCode typeCode_;

    final public static RemoveLink extract(Any any)
    {
        // Any TypeCode not equal to the cached one raises BAD_OPERATION, including a struct with
        // the same single string member but another repository id.
        if(any.type().equal(type())) 
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    final public static String id()
    {
        return "IDL:ooc.com/OBCosTrading/RemoveLink:1.0";
    }

    final public static void insert(Any any, RemoveLink value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        // Reloading the Any from its own output stream attaches the TypeCode alongside the bytes.
        any.read_value(out.create_input_stream(), type());
    }

    final public static RemoveLink read(InputStream in)
    {
        RemoveLink _result = new RemoveLink();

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

            typeCode_ = orb_.create_struct_tc(id(), "RemoveLink", _members);
        }

        return typeCode_;
    }

    final public static void write(OutputStream out, RemoveLink value)
    {
        out.write_string(value.name);
    }
}
