package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Wire layout is the repository id, base_service, base_if, derived_service, then derived_if.
 * Service names use ServiceTypeNameHelper and interface names use IdentifierHelper; read, write
 * and type() must agree on both order and helper.
 */
public final class InterfaceTypeMismatchHelper
{

    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * This method extracts a InterfaceTypeMismatch value from an any.
     * @return a InterfaceTypeMismatch value
     * @param any the any
     * @throws BAD_OPERATION if the any does not contain a 
     * InterfaceTypeMismatch
     */
    public static org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.InterfaceTypeMismatch extract(Any any)
    {
        // Accepts only an Any whose TypeCode equals type(); otherwise it throws BAD_OPERATION.
        if ( any.type().equal(type()) )
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    /**
     * This method inserts a InterfaceTypeMismatch value into an any.
     * @param any the any
     * @param value a InterfaceTypeMismatch value
     */
    public static void insert(Any any, InterfaceTypeMismatch value)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, value);
        // Reading the bytes back with type() gives the Any both the value and this TypeCode.
        any.read_value(output.create_input_stream(), type());
    }

    /**
     * This method returns the ID of the InterfaceTypeMismatch object.
     * @return a String with the ID of InterfaceTypeMismatch
     */
    public static String id()
    {
        return "IDL:omg.org/CosTradingRepos/ServiceTypeRepository/InterfaceTypeMismatch:1.0";
    }

    /**
     * This method reads a InterfaceTypeMismatch value from a CDR stream.
     * @param input the CDR stream
     * @return a InterfaceTypeMismatch value
     * @throws MARSHAL if you have a bogus value type
     */
    public static org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.InterfaceTypeMismatch read(InputStream input)
    {
        // A wrong repository id throws MARSHAL before any field is read.
        if (!id().equals(input.read_string()))
            throw new MARSHAL();
        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.InterfaceTypeMismatch value = new org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.InterfaceTypeMismatch();
        value.base_service = org.omg.CosTrading.ServiceTypeNameHelper.read(input);
        // The helpers alternate here to mirror the member types in type(). Keeping each field
        // paired with its helper keeps the bytes matching the TypeCode.
        value.base_if = org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IdentifierHelper.read(input);
        value.derived_service = org.omg.CosTrading.ServiceTypeNameHelper.read(input);
        value.derived_if = org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IdentifierHelper.read(input);
        return value;
    }

    /**
     * This method returns the TypeCode of InterfaceTypeMismatch
     * @return a TypeCode value
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // Built on the first call and cached afterwards.
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember[] members = { new StructMember(), new StructMember(), new StructMember(), new StructMember() };
            members[0].name = "base_service";
            members[0].type = org.omg.CosTrading.ServiceTypeNameHelper.type();
            members[1].name = "base_if";
            members[1].type = org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IdentifierHelper.type();
            members[2].name = "derived_service";
            members[2].type = org.omg.CosTrading.ServiceTypeNameHelper.type();
            members[3].name = "derived_if";
            members[3].type = org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IdentifierHelper.type();
            typeCode_ = orb.create_exception_tc(id(), "InterfaceTypeMismatch", members);
        }
        return typeCode_;
    }

    /**
     * This method writes a InterfaceTypeMismatch value into a CDR stream.
     * @param output the CDR stream
     * @param value a value
     */
    public static void write(OutputStream output, org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.InterfaceTypeMismatch value)
    {
        // A null value throws NullPointerException after the id has been written.
        output.write_string(id());
        org.omg.CosTrading.ServiceTypeNameHelper.write(output, value.base_service);
        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IdentifierHelper.write(output, value.base_if);
        org.omg.CosTrading.ServiceTypeNameHelper.write(output, value.derived_service);
        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IdentifierHelper.write(output, value.derived_if);
    }

} // class InterfaceTypeMismatchHelper
