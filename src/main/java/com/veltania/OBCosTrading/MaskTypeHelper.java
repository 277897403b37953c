/*
 * Encodes MaskType as a struct of one string member, name, and decodes it back. read and write
 * touch only that string, and type() describes the same single member in a TypeCode that is built
 * once and cached. insert and extract wrap the stream calls for Any values.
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

public final class MaskTypeHelper
{
    private static TypeCode typeCode_;

    final public static MaskType extract(Any any)
    {
        // equal compares whole TypeCodes, so an Any holding a plain string, for example, fails and
        // raises BAD_OPERATION.
        if(any.type().equal(type())) 
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    final public static String id()
    {
        return "IDL:ooc.com/OBCosTrading/MaskType:1.0";
    }

    final public static void insert(Any any, MaskType value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    final public static MaskType read(InputStream in)
    {
        MaskType _result = new MaskType();

        _result.name = in.read_string();

        return _result;
    }

    final public static TypeCode type()
    {
        if(typeCode_ == null) {
            // The argument-free ORB.init() returns the singleton ORB, which is used here only to
            // create TypeCodes.
            ORB orb_ = ORB.init();

            StructMember[] _members = new StructMember[1];
            _members[0] = new StructMember ();
            _members[0].name = "name";
            _members[0].type = orb_.get_primitive_tc(TCKind.tk_string);

            typeCode_ = orb_.create_struct_tc(id(), "MaskType", _members);
        }

        return typeCode_;
    }

    final public static void write(OutputStream out, MaskType value)
    {
        out.write_string(value.name);
    }
}
