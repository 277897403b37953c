package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Enums travel as an unsigned long holding value(), with no repository id prefix.
 */
public final class ListOptionHelper
{

    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * This method extracts a ListOption value from an any.
     * @return a ListOption value
     * @param any the any
     * @throws BAD_OPERATION if the any does not contain a 
     * ListOption
     */
    public static org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ListOption extract(Any any)
    {
        if ( any.type().equal(type()) )
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    /**
     * This method inserts a ListOption value into an any.
     * @param any the any
     * @param value a ListOption value
     */
    public static void insert(Any any, ListOption value)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, value);
        any.read_value(output.create_input_stream(), type());
    }

    /**
     * This method returns the ID of the ListOption object.
     * @return a String with the ID of ListOption
     */
    public static String id()
    {
        return "IDL:omg.org/CosTradingRepos/ServiceTypeRepository/ListOption:1.0";
    }

    /**
     * This method reads a ListOption value from a CDR stream.
     * @param input the CDR stream
     * @return a ListOption value
     */
    public static org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ListOption read(InputStream input)
    {
        // A number other than 0 or 1 from the stream makes from_int throw
        // ArrayIndexOutOfBoundsException rather than MARSHAL.
        return org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ListOption.from_int(input.read_ulong());
    }

    /**
     * This method returns the TypeCode of ListOption
     * @return a TypeCode value
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            // The order must match the int constants: "all" is 0 and "since" is 1.
            String[] members = { "all", "since" };
            typeCode_ = orb.create_enum_tc(id(), "ListOption", members);
        }
        // Cached after the first call.
        return typeCode_;
    }

    /**
     * This method writes a ListOption value into a CDR stream.
     * @param output the CDR stream
     * @param value a value
     */
    public static void write(OutputStream output, org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ListOption value)
    {
        // A null value throws NullPointerException before anything is written.
        output.write_ulong(value.value());
    }

} // class ListOptionHelper
