/*
 * Marshals Incarnation values as a one-member struct whose only field, inc, is encoded entirely by
 * IncarnationNumberHelper. read, write and the cached TypeCode from type() must agree on that
 * single member. insert puts a value into an Any with that TypeCode, and extract accepts only an
 * Any whose TypeCode equals it.
 */
package com.veltania.OBCosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class IncarnationHelper
{
    /**
     * Null until type() first runs, then holds the shared struct TypeCode.
     */
    private static TypeCode typeCode_;

    final public static Incarnation extract(Any any)
    {
        if(any.type().equal(type())) 
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    final public static String id()
    {
        return "IDL:ooc.com/OBCosTrading/Incarnation:1.0";
    }

    final public static void insert(Any any, Incarnation value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        // Reading the freshly written bytes back sets both the Any's contents and its TypeCode in
        // one step.
        any.read_value(out.create_input_stream(), type());
    }

    final public static Incarnation read(InputStream in)
    {
        Incarnation _result = new Incarnation();

        _result.inc = org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IncarnationNumberHelper.read(in);

        return _result;
    }

    final public static TypeCode type()
    {
        if(typeCode_ == null) {
            ORB orb_ = ORB.init();

            StructMember[] _members = new StructMember[1];
            _members[0] = new StructMember ();
            _members[0].name = "inc";
            _members[0].type = org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IncarnationNumberHelper.type();

            typeCode_ = orb_.create_struct_tc(id(), "Incarnation", _members);
        }

        return typeCode_;
    }

    final public static void write(OutputStream out, Incarnation value)
    {
        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IncarnationNumberHelper.write(out, value.inc);
    }
}
