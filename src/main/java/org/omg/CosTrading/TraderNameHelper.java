package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class : TraderName
 *
 */
public final class TraderNameHelper
{

    /**
     * @param out An OutputStream to write to.
     * @param s A TraderName to write to the OutputStream.
     */
    public static void write(OutputStream out, String[] s)
    {
        // TraderName is an alias of LinkNameSeq, so its wire form is exactly the LinkNameSeq
        // encoding.
        org.omg.CosTrading.LinkNameSeqHelper.write(out, s);
    }

    /**
     * @param in An org.omg.CORBA.portable.InputStream to read from.
     * @return A TraderName read from the InputStream.
     */
    public static String[] read(InputStream in)
    {
        return org.omg.CosTrading.LinkNameSeqHelper.read(in);
    }

    /**
     * @param a An Any to extract from.
     * @return A TraderName extracted from the Any.
     * @throws BAD_OPERATION Could not extract the TraderName.
     */
    public static String[] extract(Any a)
    {
        // The comparison is against the alias type code. An Any typed only as the plain
        // LinkNameSeq does not pass equal and is rejected.
        if (a.type().equal(type()))
        {
            return read(a.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    /**
     * @param a An Any to insert into.
     * @param s The TraderName to be inserted into the Any.
     */
    public static void insert(Any a, String[] s)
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
            // The alias wraps LinkNameSeq's own type code. It is created once and then cached.
            typeCode_ = orb.create_alias_tc(id(), "TraderName", org.omg.CosTrading.LinkNameSeqHelper.type());
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:omg.org/CosTrading/TraderName:1.0";
    }
}
