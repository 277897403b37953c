/*
 * Marshals the IllegalPropertyName exception as its repository id string followed by its single
 * name member, which is handled by PropertyNameHelper. read checks the id before building the
 * object. type() gives the exception TypeCode that insert and extract use with Any values.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class IllegalPropertyNameHelper
{


    public static IllegalPropertyName
    extract(Any from)
    {
        if(from.type().equal(type()))
            return read(from.create_input_stream());
        throw new BAD_OPERATION();
    }

    public static String
    id()
    {
        return "IDL:omg.org/CosTrading/IllegalPropertyName:1.0";
    }

    public static void
    insert(Any into, IllegalPropertyName value)
    {
        OutputStream out = into.create_output_stream();
        write(out, value);
        into.read_value(out.create_input_stream(), type());
    }

    public static IllegalPropertyName
    read(InputStream from)
    {
        String _id = from.read_string();
        // A stream whose leading id string differs, for example one carrying a different
        // exception, raises MARSHAL before the name member is read.
        if(!id().equals(_id))
            throw new MARSHAL();
        IllegalPropertyName result = new IllegalPropertyName();
        result.name = org.omg.CosTrading.PropertyNameHelper.read(from);
        return result;
    }

    public static TypeCode
    type()
    {
        if(typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = ORB.init();
            StructMember members_[] = new StructMember[1];
            members_[0] = new StructMember();
            members_[0].name = "name";
            // Built on the first call and cached, reusing PropertyNameHelper's TypeCode for the
            // name member.
            members_[0].type = org.omg.CosTrading.PropertyNameHelper.type();
            typeCode_ = orb.create_exception_tc(id(), "IllegalPropertyName", members_);
        }
        return typeCode_;
    }

    public static void
    write(OutputStream out, IllegalPropertyName value)
    {
        // The id is written first so that read can confirm the exception type before decoding the
        // member.
        out.write_string(id());
        org.omg.CosTrading.PropertyNameHelper.write(out, value.name);
    }
    private static TypeCode typeCode_;
}
