/*
 * Marshals the Offer struct as an object reference followed by its property sequence, with no
 * leading repository id, unlike the exception helpers. read, write and the member list built by
 * type() all use the same field order, so all three must change together. insert and extract pass
 * the value through an Any using that TypeCode.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;

public final class OfferHelper
{
	public static Offer extract (final Any a)
	{
		// Only an Any whose TypeCode equals the Offer TypeCode is decoded; anything else raises
		// BAD_OPERATION.
		if (a.type ().equal (type ()))
			return read (a.create_input_stream ());
		else
			throw new BAD_OPERATION ();
	}
	public static String id ()
	{
		return "IDL:omg.org/CosTrading/Offer:1.0";
	}
	public static void insert (final Any a, final Offer that)
	{
		final org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}
	public static Offer read (final org.omg.CORBA.portable.InputStream istream)
	{
		final Offer result = new Offer ();
		result.reference  = istream.read_Object ();
		result.properties = PropertySeqHelper.read (istream);
		return result;
	}
	public static TypeCode type ()
	{
		if (typeCode_ == null)
		{
			final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			org.omg.CORBA.StructMember m[] = new org.omg.CORBA.StructMember [2];
			m [0]                  = new org.omg.CORBA.StructMember ();
			m [0].name             = "reference";
			// The reference member is typed as the generic CORBA Object interface, which matches
			// read_Object and write_Object.
			m [0].type             = orb.create_interface_tc ("IDL:omg.org/CORBA/Object:1.0", "Object");
			m [1]                  = new org.omg.CORBA.StructMember();
			m [1].name             = "properties";
			m [1].type             = PropertySeqHelper.type ();
			typeCode_              = orb.create_struct_tc (id (), "Offer", m);
		}
		return typeCode_;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream ostream, final Offer that)
	{
		ostream.write_Object (that.reference);
		PropertySeqHelper.write (ostream, that.properties);
	}
	private static org.omg.CORBA.TypeCode typeCode_;
}
