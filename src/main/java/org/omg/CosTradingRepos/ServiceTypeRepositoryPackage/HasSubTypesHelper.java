package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * The wire layout is the repository id, then the_type, then sub_type. read, write and type() must
 * keep this order.
 */
public final class HasSubTypesHelper
{

    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * This method extracts a HasSubTypes value from an any.
     * @return a HasSubTypes value
     * @param any the any
     * @throws BAD_OPERATION if the any does not contain a 
     * HasSubTypes
     */
    public static org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.HasSubTypes extract(Any any)
    {
        // Only an Any whose TypeCode equals type() is accepted; anything else throws
        // BAD_OPERATION.
        if ( any.type().equal(type()) )
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    /**
     * This method inserts a HasSubTypes value into an any.
     * @param any the any
     * @param value a HasSubTypes value
     */
    public static void insert(Any any, HasSubTypes value)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, value);
        // Reading the bytes back with type() gives the Any both the value and this TypeCode.
        any.read_value(output.create_input_stream(), type());
    }

    /**
     * This method returns the ID of the HasSubTypes object.
     * @return a String with the ID of HasSubTypes
     */
    public static String id()
    {
        return "IDL:omg.org/CosTradingRepos/ServiceTypeRepository/HasSubTypes:1.0";
    }

    /**
     * This method reads a HasSubTypes value from a CDR stream.
     * @param input the CDR stream
     * @return a HasSubTypes value
     * @throws MARSHAL if you have a bogus value type
     */
    public static org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.HasSubTypes read(InputStream input)
    {
        // A mismatched repository id throws MARSHAL before either name is read.
        if (!id().equals(input.read_string()))
            throw new MARSHAL();
        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.HasSubTypes value = new org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.HasSubTypes();
        // Reads in the same order that write emits. Swapping these two lines would silently
        // exchange the two names, since both have the same type.
        value.the_type = org.omg.CosTrading.ServiceTypeNameHelper.read(input);
        value.sub_type = org.omg.CosTrading.ServiceTypeNameHelper.read(input);
        return value;
    }

    /**
     * This method returns the TypeCode of HasSubTypes
     * @return a TypeCode value
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // Created on the first call and cached for later ones.
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember[] members = { new StructMember(), new StructMember() };
            members[0].name = "the_type";
            members[0].type = org.omg.CosTrading.ServiceTypeNameHelper.type();
            members[1].name = "sub_type";
            members[1].type = org.omg.CosTrading.ServiceTypeNameHelper.type();
            typeCode_ = orb.create_exception_tc(id(), "HasSubTypes", members);
        }
        return typeCode_;
    }

    /**
     * This method writes a HasSubTypes value into a CDR stream.
     * @param output the CDR stream
     * @param value a value
     */
    public static void write(OutputStream output, org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.HasSubTypes value)
    {
        // A null value throws NullPointerException after the id has already been written to the
        // stream.
        output.write_string(id());
        org.omg.CosTrading.ServiceTypeNameHelper.write(output, value.the_type);
        org.omg.CosTrading.ServiceTypeNameHelper.write(output, value.sub_type);
    }

} // class HasSubTypesHelper
