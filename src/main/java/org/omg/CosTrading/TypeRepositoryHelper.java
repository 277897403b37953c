package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class : TypeRepository
 *
 */
public final class TypeRepositoryHelper
{

    /**
     * @param out An OutputStream to write to.
     * @param s A TypeRepository to write to the OutputStream.
     */
    public static void write(OutputStream out, org.omg.CORBA.Object s)
    {
        // Any CORBA object reference is accepted and written as is; its type is not checked.
        out.write_Object(s);
    }

    /**
     * @param in An org.omg.CORBA.portable.InputStream to read from.
     * @return A TypeRepository read from the InputStream.
     */
    public static org.omg.CORBA.Object read(InputStream in)
    {
        // This returns the plain reference with no type check and no stub wrapping.
        return in.read_Object();
    }

    /**
     * @param a An Any to extract from.
     * @return A TypeRepository extracted from the Any.
     * @throws BAD_OPERATION Could not extract the TypeRepository.
     */
    public static org.omg.CORBA.Object extract(Any a)
    {
        if (a.type().equal(type()))
        {
            return read(a.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    /**
     * @param a An Any to insert into.
     * @param s The TypeRepository to be inserted into the Any.
     */
    public static void insert(Any a, org.omg.CORBA.Object s)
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
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // TypeRepository is described as an alias of the generic CORBA Object interface type.
            // Any reference therefore matches its shape.
            typeCode_ = orb.create_alias_tc(id(),
                                            "TypeRepository",
                                            orb.create_interface_tc("IDL:omg.org/CORBA/Object:1.0",
                                                                    "Object"));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:omg.org/CosTrading/TypeRepository:1.0";
    }

    /**
     * Narrowing is the identity here: there is no _is_a check, and null stays null.
     */
    public static org.omg.CORBA.Object narrow(org.omg.CORBA.Object s)
    {
        return s;
    }
}
