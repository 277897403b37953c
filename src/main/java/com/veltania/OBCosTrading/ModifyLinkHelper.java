/*
 * Marshals ModifyLink as a three-member struct: a name string followed by two FollowOption values
 * handled by FollowOptionHelper. The member order set in type() must match the order in read and
 * write, since the stream carries no field names. insert and extract move values into and out of
 * an Any tagged with the cached TypeCode.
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

public final class ModifyLinkHelper
{
    /**
     * Created lazily by type() and then reused by each helper method that needs the TypeCode.
     */
    private static TypeCode typeCode_;

    final public static ModifyLink extract(Any any)
    {
        if(any.type().equal(type())) 
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    final public static String id()
    {
        return "IDL:ooc.com/OBCosTrading/ModifyLink:1.0";
    }

    final public static void insert(Any any, ModifyLink value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    final public static ModifyLink read(InputStream in)
    {
        ModifyLink _result = new ModifyLink();

        _result.name = in.read_string();
        // The two follow options share a type, so swapping these reads would decode without error
        // but exchange their meanings.
        _result.pass_on_follow = org.omg.CosTrading.FollowOptionHelper.read(in);
        _result.limiting_follow = org.omg.CosTrading.FollowOptionHelper.read(in);

        return _result;
    }

    final public static TypeCode type()
    {
        if(typeCode_ == null) {
            ORB orb_ = ORB.init();

            // Three members, in the same order that write emits them.
            StructMember[] _members = new StructMember[3];
            _members[0] = new StructMember ();
            _members[0].name = "name";
            _members[0].type = orb_.get_primitive_tc(TCKind.tk_string);
            _members[1] = new StructMember ();
            _members[1].name = "pass_on_follow";
            _members[1].type = org.omg.CosTrading.FollowOptionHelper.type();
            _members[2] = new StructMember ();
            _members[2].name = "limiting_follow";
            _members[2].type = org.omg.CosTrading.FollowOptionHelper.type();

            typeCode_ = orb_.create_struct_tc(id(), "ModifyLink", _members);
        }

        return typeCode_;
    }

    /**
     * Writes name, pass_on_follow, then limiting_follow, and read expects exactly this sequence.
     */
    final public static void write(OutputStream out, ModifyLink value)
    {
        out.write_string(value.name);
        org.omg.CosTrading.FollowOptionHelper.write(out, value.pass_on_follow);
        org.omg.CosTrading.FollowOptionHelper.write(out, value.limiting_follow);
    }
}
