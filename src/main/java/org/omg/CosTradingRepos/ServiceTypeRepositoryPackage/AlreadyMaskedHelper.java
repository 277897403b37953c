package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals AlreadyMasked as its repository id followed by the name.
 */
public final class AlreadyMaskedHelper
{

    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * This method extracts a AlreadyMasked value from an any.
     * @return a AlreadyMasked value
     * @param any the any
     * @throws BAD_OPERATION if the any does not contain a 
     * AlreadyMasked
     */
    public static org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.AlreadyMasked extract(Any any)
    {
        if ( any.type().equal(type()) )
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    /**
     * This method inserts a AlreadyMasked value into an any.
     * @param any the any
     * @param value a AlreadyMasked value
     */
    public static void insert(Any any, AlreadyMasked value)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, value);
        any.read_value(output.create_input_stream(), type());
    }

    /**
     * This method returns the ID of the AlreadyMasked object.
     * @return a String with the ID of AlreadyMasked
     */
    public static String id()
    {
        return "IDL:omg.org/CosTradingRepos/ServiceTypeRepository/AlreadyMasked:1.0";
    }

    /**
     * This method reads a AlreadyMasked value from a CDR stream.
     * @param input the CDR stream
     * @return a AlreadyMasked value
     * @throws MARSHAL if you have a bogus value type
     */
    public static org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.AlreadyMasked read(InputStream input)
    {
        // A mismatched repository id throws MARSHAL before the name is read.
        if (!id().equals(input.read_string()))
            throw new MARSHAL();
        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.AlreadyMasked value = new org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.AlreadyMasked();
        value.name = org.omg.CosTrading.ServiceTypeNameHelper.read(input);
        return value;
    }

    /**
     * This method returns the TypeCode of AlreadyMasked
     * @return a TypeCode value
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember[] members = { new StructMember() };
            members[0].name = "name";
            members[0].type = org.omg.CosTrading.ServiceTypeNameHelper.type();
            typeCode_ = orb.create_exception_tc(id(), "AlreadyMasked", members);
        }
        return typeCode_;
    }

    /**
     * This method writes a AlreadyMasked value into a CDR stream.
     * @param output the CDR stream
     * @param value a value
     */
    public static void write(OutputStream output, org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.AlreadyMasked value)
    {
        output.write_string(id());
        org.omg.CosTrading.ServiceTypeNameHelper.write(output, value.name);
    }

} // class AlreadyMaskedHelper
