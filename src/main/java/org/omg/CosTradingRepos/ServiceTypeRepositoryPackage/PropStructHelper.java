package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals PropStruct with no repository id: name, then value_type as a TypeCode, then mode.
 */
public final class PropStructHelper
{

    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * This method extracts a PropStruct value from an any.
     * @return a PropStruct value
     * @param any the any
     * @throws BAD_OPERATION if the any does not contain a 
     * PropStruct
     */
    public static org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct extract(Any any)
    {
        if ( any.type().equal(type()) )
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    /**
     * This method inserts a PropStruct value into an any.
     * @param any the any
     * @param value a PropStruct value
     */
    public static void insert(Any any, PropStruct value)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, value);
        any.read_value(output.create_input_stream(), type());
    }

    /**
     * This method returns the ID of the PropStruct object.
     * @return a String with the ID of PropStruct
     */
    public static String id()
    {
        return "IDL:omg.org/CosTradingRepos/ServiceTypeRepository/PropStruct:1.0";
    }

    /**
     * This method reads a PropStruct value from a CDR stream.
     * @param input the CDR stream
     * @return a PropStruct value
     */
    public static org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct read(InputStream input)
    {
        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct value = new org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct();
        value.name = org.omg.CosTrading.PropertyNameHelper.read(input);
        value.value_type = input.read_TypeCode();
        value.mode = org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropertyModeHelper.read(input);
        return value;
    }

    /**
     * This method returns the TypeCode of PropStruct
     * @return a TypeCode value
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember[] members = { new StructMember(), new StructMember(), new StructMember() };
            members[0].name = "name";
            members[0].type = org.omg.CosTrading.PropertyNameHelper.type();
            members[1].name = "value_type";
            members[1].type = orb.get_primitive_tc(TCKind.tk_TypeCode);
            members[2].name = "mode";
            members[2].type = org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropertyModeHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "PropStruct", members);
        }
        return typeCode_;
    }

    /**
     * This method writes a PropStruct value into a CDR stream.
     * @param output the CDR stream
     * @param value a value
     */
    public static void write(OutputStream output, org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct value)
    {
        // Same order as read and the TypeCode members.
        org.omg.CosTrading.PropertyNameHelper.write(output, value.name);
        output.write_TypeCode(value.value_type);
        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropertyModeHelper.write(output, value.mode);
    }

} // class PropStructHelper
