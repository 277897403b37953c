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
 * Helper class : UnknownServiceType
 *
 */
public final class UnknownServiceTypeHelper
{

    /**
     * @param out The OutputStream to write to
     * @param a The UnknownServiceType exception to write.
     */
    public static void write(OutputStream out, UnknownServiceType a)
    {
        // The repository id is written first, followed by the type field. read expects exactly
        // this order.
        out.write_string(id());
        // a must not be null, since its type field is read directly.
        org.omg.CosTrading.ServiceTypeNameHelper.write(out, a.type);
    }

    /**
     * @param in The InputStream to read from
     * @return The UnknownServiceType exception that was read from the InputStream.
     */
    public static UnknownServiceType read(InputStream in)
    {
        // A mismatched id throws MARSHAL before the service type name is read from the stream.
        if (!id().equals(in.read_string()))
        {
            throw new MARSHAL();
        }
        UnknownServiceType a = new UnknownServiceType();
        a.type = org.omg.CosTrading.ServiceTypeNameHelper.read(in);
        return a;
    }

    /**
     * @param a The Any to extract from.
     * @return The UnknownServiceType exception that was extracted from the Any.
     * @throws BAD_OPERATION Could not extract the UnknownServiceType exception.
     */
    public static UnknownServiceType extract(Any a)
    {
        if (a.type().equal(type()))
        {
            return read(a.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    /**
     * @param a The Any to insert into.
     * @param s The UnknownServiceType exception to insert into the Any.
     */
    public static void insert(Any a, UnknownServiceType s)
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
            // The single member "type" matches the one field that write and read handle. Adding a
            // field means changing all three together.
            StructMember[] members = new StructMember[1];
            members[0] = new StructMember();
            members[0].name = "type";
            // The member's type code comes from ServiceTypeNameHelper, which is the same helper
            // used to encode the field.
            members[0].type = org.omg.CosTrading.ServiceTypeNameHelper.type();
            typeCode_ = orb.create_exception_tc(id(), "UnknownServiceType", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:omg.org/CosTrading/UnknownServiceType:1.0";
    }
}
