package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals DuplicateServiceTypeName as its repository id followed by the name. read, write and
 * type() must list the members in the same order.
 */
public final class DuplicateServiceTypeNameHelper
{

    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * This method extracts a DuplicateServiceTypeName value from an any.
     * @return a DuplicateServiceTypeName value
     * @param any the any
     * @throws BAD_OPERATION if the any does not contain a 
     * DuplicateServiceTypeName
     */
    public static org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.DuplicateServiceTypeName extract(Any any)
    {
        // TypeCode.equal is strict, so an Any holding any other type is rejected with
        // BAD_OPERATION.
        if ( any.type().equal(type()) )
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    /**
     * This method inserts a DuplicateServiceTypeName value into an any.
     * @param any the any
     * @param value a DuplicateServiceTypeName value
     */
    public static void insert(Any any, DuplicateServiceTypeName value)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, value);
        // Reading the written bytes back with type() sets both the Any's contents and its
        // TypeCode, so a later extract accepts it.
        any.read_value(output.create_input_stream(), type());
    }

    /**
     * This method returns the ID of the DuplicateServiceTypeName object.
     * @return a String with the ID of DuplicateServiceTypeName
     */
    public static String id()
    {
        return "IDL:omg.org/CosTradingRepos/ServiceTypeRepository/DuplicateServiceTypeName:1.0";
    }

    /**
     * This method reads a DuplicateServiceTypeName value from a CDR stream.
     * @param input the CDR stream
     * @return a DuplicateServiceTypeName value
     * @throws MARSHAL if you have a bogus value type
     */
    public static org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.DuplicateServiceTypeName read(InputStream input)
    {
        // The stream must start with this exception's repository id. Any other id, including
        // another exception's, throws MARSHAL before a field is read.
        if (!id().equals(input.read_string()))
            throw new MARSHAL();
        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.DuplicateServiceTypeName value = new org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.DuplicateServiceTypeName();
        value.name = org.omg.CosTrading.ServiceTypeNameHelper.read(input);
        return value;
    }

    /**
     * This method returns the TypeCode of DuplicateServiceTypeName
     * @return a TypeCode value
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // Built once on first use and cached; later calls return the same TypeCode.
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember[] members = { new StructMember() };
            members[0].name = "name";
            members[0].type = org.omg.CosTrading.ServiceTypeNameHelper.type();
            typeCode_ = orb.create_exception_tc(id(), "DuplicateServiceTypeName", members);
        }
        return typeCode_;
    }

    /**
     * This method writes a DuplicateServiceTypeName value into a CDR stream.
     * @param output the CDR stream
     * @param value a value
     */
    public static void write(OutputStream output, org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.DuplicateServiceTypeName value)
    {
        // The id goes first to match read. A null value throws NullPointerException with the id
        // already written.
        output.write_string(id());
        org.omg.CosTrading.ServiceTypeNameHelper.write(output, value.name);
    }

} // class DuplicateServiceTypeNameHelper
