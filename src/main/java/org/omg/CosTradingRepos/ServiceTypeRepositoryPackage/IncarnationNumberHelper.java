package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Unlike the exception helpers, this struct is marshalled with no repository id: just high, then
 * low, as two unsigned longs.
 */
public final class IncarnationNumberHelper
{

    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * This method extracts a IncarnationNumber value from an any.
     * @return a IncarnationNumber value
     * @param any the any
     * @throws BAD_OPERATION if the any does not contain a 
     * IncarnationNumber
     */
    public static org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IncarnationNumber extract(Any any)
    {
        if ( any.type().equal(type()) )
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    /**
     * This method inserts a IncarnationNumber value into an any.
     * @param any the any
     * @param value a IncarnationNumber value
     */
    public static void insert(Any any, IncarnationNumber value)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, value);
        any.read_value(output.create_input_stream(), type());
    }

    /**
     * This method returns the ID of the IncarnationNumber object.
     * @return a String with the ID of IncarnationNumber
     */
    public static String id()
    {
        return "IDL:omg.org/CosTradingRepos/ServiceTypeRepository/IncarnationNumber:1.0";
    }

    /**
     * This method reads a IncarnationNumber value from a CDR stream.
     * @param input the CDR stream
     * @return a IncarnationNumber value
     */
    public static org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IncarnationNumber read(InputStream input)
    {
        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IncarnationNumber value = new org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IncarnationNumber();
        // read_ulong returns a Java int, so values from 2^31 upward arrive negative; 2147483648
        // reads as -2147483648. Compare them as unsigned.
        value.high = input.read_ulong();
        value.low = input.read_ulong();
        return value;
    }

    /**
     * This method returns the TypeCode of IncarnationNumber
     * @return a TypeCode value
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // Cached after the first call. Both members use the primitive ulong TypeCode, matching the
        // read_ulong and write_ulong calls.
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember[] members = { new StructMember(), new StructMember() };
            members[0].name = "high";
            members[0].type = orb.get_primitive_tc(TCKind.tk_ulong);
            members[1].name = "low";
            members[1].type = orb.get_primitive_tc(TCKind.tk_ulong);
            typeCode_ = orb.create_struct_tc(id(), "IncarnationNumber", members);
        }
        return typeCode_;
    }

    /**
     * This method writes a IncarnationNumber value into a CDR stream.
     * @param output the CDR stream
     * @param value a value
     */
    public static void write(OutputStream output, org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IncarnationNumber value)
    {
        // high goes first. Changing the order here or in read would exchange the halves on the
        // wire.
        output.write_ulong(value.high);
        output.write_ulong(value.low);
    }

} // class IncarnationNumberHelper
