/*
 * Marshals the IllegalConstraint exception as its repository id string followed by its single
 * constr member. That member goes through ConstraintHelper, which hands the string to
 * IstringHelper. read checks the id first, and type() gives the exception TypeCode that insert and
 * extract use with Any values.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class IllegalConstraintHelper
{


    public static IllegalConstraint
    extract(Any from)
    {
        if(from.type().equal(type()))
            return read(from.create_input_stream());
        throw new BAD_OPERATION();
    }

    public static String
    id()
    {
        return "IDL:omg.org/CosTrading/IllegalConstraint:1.0";
    }

    public static void
    insert(Any into, IllegalConstraint value)
    {
        OutputStream out = into.create_output_stream();
        write(out, value);
        into.read_value(out.create_input_stream(), type());
    }

    public static IllegalConstraint
    read(InputStream from)
    {
        String _id = from.read_string();
        // A stream whose leading id string differs raises MARSHAL before the constraint string is
        // read.
        if(!id().equals(_id))
            throw new MARSHAL();
        IllegalConstraint result = new IllegalConstraint();
        result.constr = org.omg.CosTrading.ConstraintHelper.read(from);
        return result;
    }

    public static TypeCode
    type()
    {
        if(typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = ORB.init();
            StructMember members_[] = new StructMember[1];
            members_[0] = new StructMember();
            members_[0].name = "constr";
            // Uses the Constraint alias TypeCode, not a plain string TypeCode; the result is
            // cached after the first call.
            members_[0].type = org.omg.CosTrading.ConstraintHelper.type();
            typeCode_ = orb.create_exception_tc(id(), "IllegalConstraint", members_);
        }
        return typeCode_;
    }

    public static void
    write(OutputStream out, IllegalConstraint value)
    {
        // The id is written first so that read can confirm the exception type before decoding
        // constr.
        out.write_string(id());
        org.omg.CosTrading.ConstraintHelper.write(out, value.constr);
    }
    private static TypeCode typeCode_;
}
