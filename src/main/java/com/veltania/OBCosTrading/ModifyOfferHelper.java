/*
 * Marshals ModifyOffer as a two-member struct: an id string followed by a property sequence
 * delegated to PropertySeqHelper. type() builds and caches a TypeCode that lists the same two
 * members in the same order that read and write use. insert and extract rely on that TypeCode to
 * tag and check Any values.
 */
package com.veltania.OBCosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ModifyOfferHelper
{
    private static TypeCode typeCode_;

    final public static ModifyOffer extract(Any any)
    {
        if(any.type().equal(type())) 
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    final public static String id()
    {
        return "IDL:ooc.com/OBCosTrading/ModifyOffer:1.0";
    }

    final public static void insert(Any any, ModifyOffer value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    final public static ModifyOffer read(InputStream in)
    {
        ModifyOffer _result = new ModifyOffer();

        _result.id = in.read_string();
        // The property sequence follows the id directly on the stream, so it must be read second.
        _result.props = org.omg.CosTrading.PropertySeqHelper.read(in);

        return _result;
    }

    final public static TypeCode type()
    {
        if(typeCode_ == null) {
            // Runs only while typeCode_ is still null, and later calls return the cached object.
            ORB orb_ = ORB.init();

            StructMember[] _members = new StructMember[2];
            _members[0] = new StructMember ();
            _members[0].name = "id";
            _members[0].type = orb_.get_primitive_tc(TCKind.tk_string);
            _members[1] = new StructMember ();
            _members[1].name = "props";
            _members[1].type = org.omg.CosTrading.PropertySeqHelper.type();

            typeCode_ = orb_.create_struct_tc(id(), "ModifyOffer", _members);
        }

        return typeCode_;
    }

    final public static void write(OutputStream out, ModifyOffer value)
    {
        // The id string comes before the properties, matching the member order in type().
        out.write_string(value.id);
        org.omg.CosTrading.PropertySeqHelper.write(out, value.props);
    }
}
