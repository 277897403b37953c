/*
 * Marshals OfferSeq, an unbounded sequence of Offer structs, as an unsigned element count followed
 * by each offer in order. OfferHelper writes each offer as a reference followed by its property
 * sequence. read allocates exactly the count it reads, so zero gives an empty array. type()
 * aliases a bound-0 sequence TypeCode over the Offer struct TypeCode, and insert and extract both
 * use that alias.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;

public final class OfferSeqHelper
{
	public static Offer [] extract (final Any a)
	{
		if (a.type ().equal (type ()))
			return read (a.create_input_stream ());
		else
			throw new BAD_OPERATION ();
	}
	public static String id ()
	{
		return "IDL:omg.org/CosTrading/OfferSeq:1.0";
	}
	public static void insert (final Any a, final Offer [] that)
	{
		final org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}
	public static Offer [] read (final org.omg.CORBA.portable.InputStream istream)
	{
		final int len  = istream.read_ulong ();
		final Offer [] s = new Offer [len];
		for (int i = 0; i < s.length;  ++i)
		{
			s[i] = OfferHelper.read (istream);
		}
		return s;
	}
	public static TypeCode type ()
	{
		if (typeCode_ == null)
		{
			final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			typeCode_          = orb.create_alias_tc (id (), "OfferSeq", orb.create_sequence_tc (0, OfferHelper.type ()));
		}
		return typeCode_;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream ostream, final Offer [] that)
	{
		ostream.write_ulong (that.length);
		for (int i = 0; i < that.length; ++i)
		{
			OfferHelper.write (ostream, that [i]);
		}
	}
	private static org.omg.CORBA.TypeCode typeCode_;
}
