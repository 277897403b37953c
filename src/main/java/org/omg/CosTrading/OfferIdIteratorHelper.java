/*
 * Converts OfferIdIterator references between streams, Any values and plain CORBA objects. A
 * reference that is already an OfferIdIterator is returned as it is. Otherwise its delegate is
 * moved into a new StubForOfferIdIterator so that calls go through the ORB. narrow checks _is_a
 * against the repository id before wrapping and returns null on a mismatch, while read wraps
 * without that check. Both return null for a null reference.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;

public final class OfferIdIteratorHelper
{
	public static OfferIdIterator extract (final Any a)
	{
		if (a.type ().equal (type ()))
			return read (a.create_input_stream ());
		else
			throw new BAD_OPERATION ();
	}
	public static String id ()
	{
		return "IDL:omg.org/CosTrading/OfferIdIterator:1.0";
	}
	public static void insert (final Any a, final OfferIdIterator that)
	{
		final org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}
	public static OfferIdIterator narrow (final org.omg.CORBA.Object obj)
	{
		if ( obj == null )
			return null;
		try {
			// Local implementations and existing stubs pass this cast directly.
			return (OfferIdIterator) obj;
		} catch ( final ClassCastException c ) {
			if ( obj._is_a (id ()) ) {
				final org.omg.CORBA.portable.ObjectImpl stub = (org.omg.CORBA.portable.ObjectImpl) obj;
				final StubForOfferIdIterator s    = new StubForOfferIdIterator ();
				s._set_delegate (stub._get_delegate ());
				return   s;
			}
			else
				return null;
		}
	}
	public static OfferIdIterator read (final org.omg.CORBA.portable.InputStream istream)
	{
		final org.omg.CORBA.Object obj = istream.read_Object ();
		if (obj == null) return null;
		try {
			return (OfferIdIterator) obj;
		} catch (final ClassCastException c) { /* not a local implementation; wrapped in a stub below */
		}
		final org.omg.CORBA.portable.ObjectImpl stub = (org.omg.CORBA.portable.ObjectImpl) obj;
		final StubForOfferIdIterator s    = new StubForOfferIdIterator ();
		s._set_delegate (stub._get_delegate ());
		return   s;
	}
	public static TypeCode type ()
	{
		if (typeCode_ == null)
		{
			final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			// Interface TypeCode built once and cached; extract compares against it.
			typeCode_          = orb.create_interface_tc (id (), "OfferIdIterator");
		}
		return typeCode_;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream ostream, final OfferIdIterator that)
	{
		// Writes the reference only; no repository id string is added.
		ostream.write_Object (that);
	}
	private static org.omg.CORBA.TypeCode typeCode_;
}
