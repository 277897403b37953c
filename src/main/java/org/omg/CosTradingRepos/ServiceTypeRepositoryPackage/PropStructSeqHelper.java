package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * PropStructSeq is an unbounded sequence of PropStruct: the length as an unsigned long, then the elements.
 */
public final class PropStructSeqHelper
{

    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * This method extracts a PropStructSeq value from an any.
     * @return a PropStructSeq value
     * @param any the any
     * @throws BAD_OPERATION if the any does not contain a 
     * PropStructSeq
     */
    public static org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct[] extract(Any any)
    {
        if ( any.type().equal(type()) )
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    /**
     * This method inserts a PropStructSeq value into an any.
     * @param any the any
     * @param value a PropStructSeq value
     */
    public static void insert(Any any, org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct[] value)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, value);
        any.read_value(output.create_input_stream(), type());
    }

    /**
     * This method returns the ID of the PropStructSeq object.
     * @return a String with the ID of PropStructSeq
     */
    public static String id()
    {
        return "IDL:omg.org/CosTradingRepos/ServiceTypeRepository/PropStructSeq:1.0";
    }

    /**
     * This method reads a PropStructSeq value from a CDR stream.
     * @param input the CDR stream
     * @return a PropStructSeq value
     */
    public static org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct[] read(InputStream input)
    {
        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct[] value = new org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct[input.read_ulong()];
        for (int i = 0; i < value.length; i++)
            value[i] = org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStructHelper.read(input);
        return value;
    }

    /**
     * This method returns the TypeCode of PropStructSeq
     * @return a TypeCode value
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            typeCode_ = orb.create_alias_tc(id(), "PropStructSeq", orb.create_sequence_tc(0, org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStructHelper.type()));
        }
        return typeCode_;
    }

    /**
     * This method writes a PropStructSeq value into a CDR stream.
     * @param output the CDR stream
     * @param value a value
     */
    public static void write(OutputStream output, org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct[] value)
    {
        output.write_ulong(value.length);
        for (int i = 0; i < value.length; i++)
            org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStructHelper.write(output, value[i]);
    }

} // class PropStructSeqHelper
