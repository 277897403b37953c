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
 * Helper class : UnknownMaxLeft
 *
 */
public final class UnknownMaxLeftHelper
{

    /**
     * @param out The OutputStream to write to
     * @param a The UnknownMaxLeft exception to write.
     */
    public static void write(OutputStream out, UnknownMaxLeft a)
    {
        // The exception is encoded as its repository id alone. Because it has no members, this
        // string is the whole encoding.
        out.write_string(id());
    }

    /**
     * @param in The InputStream to read from
     * @return The UnknownMaxLeft exception that was read from the InputStream.
     */
    public static UnknownMaxLeft read(InputStream in)
    {
        // The first string must be this exception's id, otherwise MARSHAL is thrown. The stream
        // has to be positioned at the id, not after it.
        if (!id().equals(in.read_string()))
        {
            throw new MARSHAL();
        }
        UnknownMaxLeft a = new UnknownMaxLeft();
        return a;
    }

    /**
     * @param a The Any to extract from.
     * @return The UnknownMaxLeft exception that was extracted from the Any.
     * @throws BAD_OPERATION Could not extract the UnknownMaxLeft exception.
     */
    public static UnknownMaxLeft extract(Any a)
    {
        if (a.type().equal(type()))
        {
            return read(a.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    /**
     * @param a The Any to insert into.
     * @param s The UnknownMaxLeft exception to insert into the Any.
     */
    public static void insert(Any a, UnknownMaxLeft s)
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
            // The member array is empty because the exception carries no fields. Its length must
            // match what write emits.
            StructMember[] members = new StructMember[0];
            typeCode_ = orb.create_exception_tc(id(), "UnknownMaxLeft", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:omg.org/CosTrading/UnknownMaxLeft:1.0";
    }
}
