/*
 * Converts CreateType values to and from CORBA streams and Any containers, and describes them with
 * a struct TypeCode. write and read handle the two members in the fixed order name then ts, and
 * both hand ts to TypeStructHelper. type() lists the members in that same order. insert and
 * extract both go through type(), whose result is built once and cached in typeCode_.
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

public final class CreateTypeHelper
{
    /**
     * Built on the first call to type() and reused afterwards; stays null until then.
     */
    private static TypeCode typeCode_;

    final public static CreateType extract(Any any)
    {
        // A TypeCode that is not structurally equal, such as another struct's, raises
        // BAD_OPERATION and nothing is read.
        if(any.type().equal(type())) 
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    final public static String id()
    {
        return "IDL:ooc.com/OBCosTrading/CreateType:1.0";
    }

    final public static void insert(Any any, CreateType value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        // The Any takes both the marshalled bytes and the TypeCode, so a later extract can match
        // them.
        any.read_value(out.create_input_stream(), type());
    }

    final public static CreateType read(InputStream in)
    {
        CreateType _result = new CreateType();

        _result.name = in.read_string();
        _result.ts = org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStructHelper.read(in);

        return _result;
    }

    final public static TypeCode type()
    {
        if(typeCode_ == null) {
            ORB orb_ = ORB.init();

            StructMember[] _members = new StructMember[2];
            _members[0] = new StructMember ();
            _members[0].name = "name";
            _members[0].type = orb_.get_primitive_tc(TCKind.tk_string);
            _members[1] = new StructMember ();
            _members[1].name = "ts";
            _members[1].type = org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStructHelper.type();

            typeCode_ = orb_.create_struct_tc(id(), "CreateType", _members);
        }

        return typeCode_;
    }

    final public static void write(OutputStream out, CreateType value)
    {
        out.write_string(value.name);
        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStructHelper.write(out, value.ts);
    }
}
