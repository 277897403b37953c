package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * ServiceTypeNameSeq is an unbounded sequence of ServiceTypeName: the length as an unsigned long, then the elements.
 */
public final class ServiceTypeNameSeqHelper
{

    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * This method extracts a ServiceTypeNameSeq value from an any.
     * @return a ServiceTypeNameSeq value
     * @param any the any
     * @throws BAD_OPERATION if the any does not contain a 
     * ServiceTypeNameSeq
     */
    public static String[] extract(Any any)
    {
        if ( any.type().equal(type()) )
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    /**
     * This method inserts a ServiceTypeNameSeq value into an any.
     * @param any the any
     * @param value a ServiceTypeNameSeq value
     */
    public static void insert(Any any, String[] value)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, value);
        any.read_value(output.create_input_stream(), type());
    }

    /**
     * This method returns the ID of the ServiceTypeNameSeq object.
     * @return a String with the ID of ServiceTypeNameSeq
     */
    public static String id()
    {
        return "IDL:omg.org/CosTradingRepos/ServiceTypeRepository/ServiceTypeNameSeq:1.0";
    }

    /**
     * This method reads a ServiceTypeNameSeq value from a CDR stream.
     * @param input the CDR stream
     * @return a ServiceTypeNameSeq value
     */
    public static String[] read(InputStream input)
    {
        String[] value = new String[input.read_ulong()];
        for (int i = 0; i < value.length; i++)
            value[i] = org.omg.CosTrading.ServiceTypeNameHelper.read(input);
        return value;
    }

    /**
     * This method returns the TypeCode of ServiceTypeNameSeq
     * @return a TypeCode value
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            typeCode_ = orb.create_alias_tc(id(), "ServiceTypeNameSeq", orb.create_sequence_tc(0, org.omg.CosTrading.ServiceTypeNameHelper.type()));
        }
        return typeCode_;
    }

    /**
     * This method writes a ServiceTypeNameSeq value into a CDR stream.
     * @param output the CDR stream
     * @param value a value
     */
    public static void write(OutputStream output, String[] value)
    {
        output.write_ulong(value.length);
        for (int i = 0; i < value.length; i++)
            org.omg.CosTrading.ServiceTypeNameHelper.write(output, value[i]);
    }

} // class ServiceTypeNameSeqHelper
