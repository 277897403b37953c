package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals TypeStruct with no repository id: if_name, props, super_types, masked, incarnation.
 */
public final class TypeStructHelper
{

    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * This method extracts a TypeStruct value from an any.
     * @return a TypeStruct value
     * @param any the any
     * @throws BAD_OPERATION if the any does not contain a 
     * TypeStruct
     */
    public static org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct extract(Any any)
    {
        if ( any.type().equal(type()) )
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    /**
     * This method inserts a TypeStruct value into an any.
     * @param any the any
     * @param value a TypeStruct value
     */
    public static void insert(Any any, TypeStruct value)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, value);
        any.read_value(output.create_input_stream(), type());
    }

    /**
     * This method returns the ID of the TypeStruct object.
     * @return a String with the ID of TypeStruct
     */
    public static String id()
    {
        return "IDL:omg.org/CosTradingRepos/ServiceTypeRepository/TypeStruct:1.0";
    }

    /**
     * This method reads a TypeStruct value from a CDR stream.
     * @param input the CDR stream
     * @return a TypeStruct value
     */
    public static org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct read(InputStream input)
    {
        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct value = new org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct();
        value.if_name = IdentifierHelper.read(input);
        value.props = PropStructSeqHelper.read(input);
        value.super_types = ServiceTypeNameSeqHelper.read(input);
        value.masked = input.read_boolean();
        value.incarnation = IncarnationNumberHelper.read(input);
        return value;
    }

    /**
     * This method returns the TypeCode of TypeStruct
     * @return a TypeCode value
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember[] members = { new StructMember(), new StructMember(), new StructMember(), new StructMember(), new StructMember() };
            members[0].name = "if_name";
            members[0].type = IdentifierHelper.type();
            members[1].name = "props";
            members[1].type = PropStructSeqHelper.type();
            members[2].name = "super_types";
            members[2].type = ServiceTypeNameSeqHelper.type();
            members[3].name = "masked";
            members[3].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[4].name = "incarnation";
            members[4].type = IncarnationNumberHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "TypeStruct", members);
        }
        return typeCode_;
    }

    /**
     * This method writes a TypeStruct value into a CDR stream.
     * @param output the CDR stream
     * @param value a value
     */
    public static void write(OutputStream output, org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct value)
    {
        // Same order as read and the TypeCode members.
        IdentifierHelper.write(output, value.if_name);
        PropStructSeqHelper.write(output, value.props);
        ServiceTypeNameSeqHelper.write(output, value.super_types);
        output.write_boolean(value.masked);
        IncarnationNumberHelper.write(output, value.incarnation);
    }

} // class TypeStructHelper
