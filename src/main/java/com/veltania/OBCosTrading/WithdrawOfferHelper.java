/*
 * Marshals WithdrawOffer as a struct with a single string member and moves it into and out of an
 * Any. insert and extract both go through write and read. type() supplies the TypeCode that insert
 * tags the Any with and that extract checks.
 */
package com.veltania.OBCosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class WithdrawOfferHelper
{


    public static WithdrawOffer
    extract(Any from)
    {
        // Compares TypeCodes with equal, so an Any holding any other type raises BAD_OPERATION
        // before any bytes are read.
        if(from.type().equal(type()))
            return read(from.create_input_stream());
        throw new BAD_OPERATION();
    }

    public static String
    id()
    {
        return "IDL:ooc.com/OBCosTrading/WithdrawOffer:1.0";
    }

    public static void
    insert(Any into, WithdrawOffer value)
    {
        OutputStream out = into.create_output_stream();
        write(out, value);
        // Copies the freshly written bytes back into the Any and tags them with this struct's
        // TypeCode.
        into.read_value(out.create_input_stream(), type());
    }

    public static WithdrawOffer
    read(InputStream from)
    {
        WithdrawOffer result = new WithdrawOffer();
        result.id = from.read_string();
        return result;
    }

    public static TypeCode
    type()
    {
        // Built on the first call and cached in typeCode_, so later calls return that same object.
        if(typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = ORB.init();
            StructMember members_[] = new StructMember[1];
            members_[0] = new StructMember();
            members_[0].name = "id";
            members_[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
            typeCode_ = orb.create_struct_tc(id(), "WithdrawOffer", members_);
        }
        return typeCode_;
    }

    public static void
    write(OutputStream out, WithdrawOffer value)
    {
        out.write_string(value.id);
    }
    private static TypeCode typeCode_;
}
