/*
 * Marshals OfferIdSeq, an unbounded sequence of OfferId strings, as an unsigned length followed by
 * that many strings. read sizes the array from the length it reads, so a zero length gives an
 * empty array. write sends that.length and then each element in order. type() wraps a sequence
 * TypeCode with bound 0, meaning unbounded, in an alias under the OfferIdSeq id.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;

public final class OfferIdSeqHelper
{
	public static String [] extract (final Any a)
	{
		if (a.type ().equal (type ()))
			return read (a.create_input_stream ());
		else
			throw new BAD_OPERATION ();
	}
	public static String id ()
	{
		return "IDL:omg.org/CosTrading/OfferIdSeq:1.0";
	}
	public static void insert (final Any a, final String [] that)
	{
		final org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}
	public static String [] read (final org.omg.CORBA.portable.InputStream istream)
	{
		final int len     = istream.read_ulong ();
		final String [] s = new String [len];
		for (int i = 0; i < s.length;  ++i)
		{
			s[i] = OfferIdHelper.read (istream);
		}
		return s;
	}
	public static TypeCode type ()
	{
		if (typeCode_ == null)
		{
			final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			typeCode_          = orb.create_alias_tc (id (), "OfferIdSeq", orb.create_sequence_tc (0, OfferIdHelper.type ()));
		}
		return typeCode_;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream ostream, final String [] that)
	{
		// The count goes first so that read can allocate the array before decoding any element.
		ostream.write_ulong (that.length);
		for (int i = 0; i < that.length; ++i)
		{
			OfferIdHelper.write (ostream, that [i]);
		}
	}
	private static org.omg.CORBA.TypeCode typeCode_;
}
