package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Identifier is an alias of Istring. The value goes on the wire exactly as an Istring, with no
 * repository id prefix; only the TypeCode differs.
 */
public final class IdentifierHelper
{

    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * This method extracts a Identifier value from an any.
     * @return a Identifier value
     * @param any the any
     * @throws BAD_OPERATION if the any does not contain a 
     * Identifier
     */
    public static String extract(Any any)
    {
        // TypeCode.equal does not look through aliases, so an Any typed as plain Istring fails
        // here with BAD_OPERATION.
        if ( any.type().equal(type()) )
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    /**
     * This method inserts a Identifier value into an any.
     * @param any the any
     * @param value a Identifier value
     */
    public static void insert(Any any, String value)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, value);
        // The Any ends up typed with the Identifier alias, not with plain Istring.
        any.read_value(output.create_input_stream(), type());
    }

    /**
     * This method returns the ID of the Identifier object.
     * @return a String with the ID of Identifier
     */
    public static String id()
    {
        return "IDL:omg.org/CosTradingRepos/ServiceTypeRepository/Identifier:1.0";
    }

    /**
     * This method reads a Identifier value from a CDR stream.
     * @param input the CDR stream
     * @return a Identifier value
     */
    public static String read(InputStream input)
    {
        return org.omg.CosTrading.IstringHelper.read(input);
    }

    /**
     * This method returns the TypeCode of Identifier
     * @return a TypeCode value
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // Built once, as an alias wrapping IstringHelper.type(), then cached.
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            typeCode_ = orb.create_alias_tc(id(), "Identifier", org.omg.CosTrading.IstringHelper.type());
        }
        return typeCode_;
    }

    /**
     * This method writes a Identifier value into a CDR stream.
     * @param output the CDR stream
     * @param value a value
     */
    public static void write(OutputStream output, String value)
    {
        org.omg.CosTrading.IstringHelper.write(output, value);
    }

} // class IdentifierHelper
