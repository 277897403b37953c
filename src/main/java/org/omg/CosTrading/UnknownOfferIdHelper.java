package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class : UnknownOfferId
 *
 */
public final class UnknownOfferIdHelper
{

    /**
     * @param out The OutputStream to write to
     * @param a The UnknownOfferId exception to write.
     */
    public static void write(OutputStream out, UnknownOfferId a)
    {
        // The repository id comes first, then the id field. read consumes them in this same order.
        out.write_string(id());
        // a must not be null, since its id field is read directly.
        org.omg.CosTrading.OfferIdHelper.write(out, a.id);
    }

    /**
     * @param in The InputStream to read from
     * @return The UnknownOfferId exception that was read from the InputStream.
     */
    public static UnknownOfferId read(InputStream in)
    {
        // If the id does not match, MARSHAL is thrown before any field is read, so a wrong
        // exception type never fills in the id.
        if (!id().equals(in.read_string()))
        {
            throw new MARSHAL();
        }
        UnknownOfferId a = new UnknownOfferId();
        a.id = org.omg.CosTrading.OfferIdHelper.read(in);
        return a;
    }

    /**
     * @param a The Any to extract from.
     * @return The UnknownOfferId exception that was extracted from the Any.
     * @throws BAD_OPERATION Could not extract the UnknownOfferId exception.
     */
    public static UnknownOfferId extract(Any a)
    {
        if (a.type().equal(type()))
        {
            return read(a.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    /**
     * @param a The Any to insert into.
     * @param s The UnknownOfferId exception to insert into the Any.
     */
    public static void insert(Any a, UnknownOfferId s)
    {
        OutputStream out = a.create_output_stream();
        write(out, s);
        a.read_value(out.create_input_stream(), type());
    }

    private static TypeCode typeCode_;

    /**
     * @return The helpers TypeCode.
     */
    public static TypeCode type()
    {
        if (typeCode_ == null){ 
            ORB orb = ORB.init();
            // The single member "id" mirrors the one field that write and read handle. Adding a
            // field means changing all three together.
            StructMember[] members = new StructMember[1];
            members[0] = new StructMember();
            members[0].name = "id";
            members[0].type = org.omg.CosTrading.OfferIdHelper.type();
            typeCode_ = orb.create_exception_tc(id(), "UnknownOfferId", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:omg.org/CosTrading/UnknownOfferId:1.0";
    }
}
