package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Enums travel as an unsigned long holding value(), with no repository id prefix.
 */
public final class PropertyModeHelper
{

    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * This method extracts a PropertyMode value from an any.
     * @return a PropertyMode value
     * @param any the any
     * @throws BAD_OPERATION if the any does not contain a 
     * PropertyMode
     */
    public static org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropertyMode extract(Any any)
    {
        if ( any.type().equal(type()) )
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    /**
     * This method inserts a PropertyMode value into an any.
     * @param any the any
     * @param value a PropertyMode value
     */
    public static void insert(Any any, PropertyMode value)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, value);
        any.read_value(output.create_input_stream(), type());
    }

    /**
     * This method returns the ID of the PropertyMode object.
     * @return a String with the ID of PropertyMode
     */
    public static String id()
    {
        return "IDL:omg.org/CosTradingRepos/ServiceTypeRepository/PropertyMode:1.0";
    }

    /**
     * This method reads a PropertyMode value from a CDR stream.
     * @param input the CDR stream
     * @return a PropertyMode value
     */
    public static org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropertyMode read(InputStream input)
    {
        return org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropertyMode.from_int(input.read_ulong());
    }

    /**
     * This method returns the TypeCode of PropertyMode
     * @return a TypeCode value
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            // The order must match the int constants 0 to 3.
            String[] members = { "PROP_NORMAL", "PROP_READONLY", "PROP_MANDATORY", "PROP_MANDATORY_READONLY" };
            typeCode_ = orb.create_enum_tc(id(), "PropertyMode", members);
        }
        return typeCode_;
    }

    /**
     * This method writes a PropertyMode value into a CDR stream.
     * @param output the CDR stream
     * @param value a value
     */
    public static void write(OutputStream output, org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropertyMode value)
    {
        output.write_ulong(value.value());
    }

} // class PropertyModeHelper
