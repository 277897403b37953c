package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals NotMasked as its repository id followed by the name. read, write and type() must keep
 * the same member order.
 */
public final class NotMaskedHelper
{

    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * This method extracts a NotMasked value from an any.
     * @return a NotMasked value
     * @param any the any
     * @throws BAD_OPERATION if the any does not contain a 
     * NotMasked
     */
    public static org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.NotMasked extract(Any any)
    {
        // TypeCode.equal is strict, so an Any holding any other type throws BAD_OPERATION.
        if ( any.type().equal(type()) )
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    /**
     * This method inserts a NotMasked value into an any.
     * @param any the any
     * @param value a NotMasked value
     */
    public static void insert(Any any, NotMasked value)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, value);
        // Reading the bytes back with type() gives the Any both the value and this TypeCode.
        any.read_value(output.create_input_stream(), type());
    }

    /**
     * This method returns the ID of the NotMasked object.
     * @return a String with the ID of NotMasked
     */
    public static String id()
    {
        return "IDL:omg.org/CosTradingRepos/ServiceTypeRepository/NotMasked:1.0";
    }

    /**
     * This method reads a NotMasked value from a CDR stream.
     * @param input the CDR stream
     * @return a NotMasked value
     * @throws MARSHAL if you have a bogus value type
     */
    public static org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.NotMasked read(InputStream input)
    {
        // A mismatched repository id throws MARSHAL before the name is read.
        if (!id().equals(input.read_string()))
            throw new MARSHAL();
        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.NotMasked value = new org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.NotMasked();
        value.name = org.omg.CosTrading.ServiceTypeNameHelper.read(input);
        return value;
    }

    /**
     * This method returns the TypeCode of NotMasked
     * @return a TypeCode value
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // Built once on first use, then reused.
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember[] members = { new StructMember() };
            members[0].name = "name";
            members[0].type = org.omg.CosTrading.ServiceTypeNameHelper.type();
            typeCode_ = orb.create_exception_tc(id(), "NotMasked", members);
        }
        return typeCode_;
    }

    /**
     * This method writes a NotMasked value into a CDR stream.
     * @param output the CDR stream
     * @param value a value
     */
    public static void write(OutputStream output, org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.NotMasked value)
    {
        // A null value throws NullPointerException after the id has been written.
        output.write_string(id());
        org.omg.CosTrading.ServiceTypeNameHelper.write(output, value.name);
    }

} // class NotMaskedHelper
