/*
 * Marshals the IllegalOfferId exception as its repository id string followed by its single id
 * member, which is handled by OfferIdHelper. read checks the repository id first, and type() gives
 * the exception TypeCode that insert and extract use with Any values.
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

public final class IllegalOfferIdHelper
{


    public static IllegalOfferId
    extract(Any from)
    {
        if(from.type().equal(type()))
            return read(from.create_input_stream());
        throw new BAD_OPERATION();
    }

    public static String
    id()
    {
        return "IDL:omg.org/CosTrading/IllegalOfferId:1.0";
    }

    public static void
    insert(Any into, IllegalOfferId value)
    {
        OutputStream out = into.create_output_stream();
        write(out, value);
        into.read_value(out.create_input_stream(), type());
    }

    public static IllegalOfferId
    read(InputStream from)
    {
        String _id = from.read_string();
        // A stream whose leading repository id differs raises MARSHAL before the offer id member
        // is read.
        if(!id().equals(_id))
            throw new MARSHAL();
        IllegalOfferId result = new IllegalOfferId();
        result.id = org.omg.CosTrading.OfferIdHelper.read(from);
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
            members_[0].name = "id";
            // Built on the first call and cached, reusing OfferIdHelper's TypeCode for the id
            // member.
            members_[0].type = org.omg.CosTrading.OfferIdHelper.type();
            typeCode_ = orb.create_exception_tc(id(), "IllegalOfferId", members_);
        }
        return typeCode_;
    }

    public static void
    write(OutputStream out, IllegalOfferId value)
    {
        // The repository id goes first so that read can confirm the exception type before decoding
        // the offer id.
        out.write_string(id());
        org.omg.CosTrading.OfferIdHelper.write(out, value.id);
    }
    private static TypeCode typeCode_;
}
