package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UnionMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals the SpecifiedServiceTypes union: the discriminator, then the incarnation number only
 * when it is since.
 */
public final class SpecifiedServiceTypesHelper
{

    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * This method extracts a SpecifiedServiceTypes value from an any.
     * @return a SpecifiedServiceTypes value
     * @param any the any
     * @throws BAD_OPERATION if the any does not contain a 
     * SpecifiedServiceTypes
     */
    public static org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.SpecifiedServiceTypes extract(Any any)
    {
        if ( any.type().equal(type()) )
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    /**
     * This method inserts a SpecifiedServiceTypes value into an any.
     * @param any the any
     * @param value a SpecifiedServiceTypes value
     */
    public static void insert(Any any, SpecifiedServiceTypes value)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, value);
        any.read_value(output.create_input_stream(), type());
    }

    /**
     * This method returns the ID of the SpecifiedServiceTypes object.
     * @return a String with the ID of SpecifiedServiceTypes
     */
    public static String id()
    {
        return "IDL:omg.org/CosTradingRepos/ServiceTypeRepository/SpecifiedServiceTypes:1.0";
    }

    /**
     * This method reads a SpecifiedServiceTypes value from a CDR stream.
     * @param input the CDR stream
     * @return a SpecifiedServiceTypes value
     */
    public static org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.SpecifiedServiceTypes read(InputStream input)
    {
        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.SpecifiedServiceTypes value = new org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.SpecifiedServiceTypes();
        ListOption disc = ListOptionHelper.read(input);
        if (disc == ListOption.since)
            value.incarnation(IncarnationNumberHelper.read(input));
        else
            value._default(disc);
        return value;
    }

    /**
     * This method returns the TypeCode of SpecifiedServiceTypes
     * @return a TypeCode value
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            // Only since has a member; all selects no value.
            Any label = orb.create_any();
            ListOptionHelper.insert(label, ListOption.since);
            UnionMember[] members = { new UnionMember("incarnation", label, IncarnationNumberHelper.type(), null) };
            typeCode_ = orb.create_union_tc(id(), "SpecifiedServiceTypes", ListOptionHelper.type(), members);
        }
        return typeCode_;
    }

    /**
     * This method writes a SpecifiedServiceTypes value into a CDR stream.
     * @param output the CDR stream
     * @param value a value
     */
    public static void write(OutputStream output, org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.SpecifiedServiceTypes value)
    {
        ListOptionHelper.write(output, value.discriminator());
        if (value.discriminator() == ListOption.since)
            IncarnationNumberHelper.write(output, value.incarnation());
    }

} // class SpecifiedServiceTypesHelper
