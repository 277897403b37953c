/*
 * Moves OfferIterator references between streams, Any values and generic CORBA objects. Both
 * narrow and read return an object unchanged when it already implements OfferIterator. Otherwise
 * they copy its delegate into a fresh StubForOfferIterator so that calls are sent through the ORB.
 * narrow first asks _is_a with this repository id and yields null on a mismatch, while read wraps
 * without asking. A null reference yields null.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;

public final class OfferIteratorHelper
{
	public static OfferIterator extract (final Any a)
	{
		if (a.type ().equal (type ()))
			return read (a.create_input_stream ());
		else
			throw new BAD_OPERATION ();
	}
	public static String id ()
	{
		return "IDL:omg.org/CosTrading/OfferIterator:1.0";
	}
	public static void insert (final Any a, final OfferIterator that)
	{
		final org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}
	public static OfferIterator narrow (final org.omg.CORBA.Object obj)
	{
		if ( obj == null )
			return null;
		try {
			return (OfferIterator) obj;
		} catch ( final ClassCastException c ) {
			if ( obj._is_a (id ()) ) {
				final org.omg.CORBA.portable.ObjectImpl stub = (org.omg.CORBA.portable.ObjectImpl) obj;
				final StubForOfferIterator s    = new StubForOfferIterator ();
				s._set_delegate (stub._get_delegate ());
				return   s;
			}
			else
				return null;
		}
	}
	public static OfferIterator read (final org.omg.CORBA.portable.InputStream istream)
	{
		final org.omg.CORBA.Object obj = istream.read_Object ();
		if (obj == null) return null;
		try {
			return (OfferIterator) obj;
		} catch (final ClassCastException c) { /* not a local implementation; wrapped in a stub below */
		}
		// Reached only after the cast fails; the new stub shares the delegate, not the object
		// itself.
		final org.omg.CORBA.portable.ObjectImpl stub = (org.omg.CORBA.portable.ObjectImpl) obj;
		final StubForOfferIterator s    = new StubForOfferIterator ();
		s._set_delegate (stub._get_delegate ());
		return   s;
	}
	public static TypeCode type ()
	{
		if (typeCode_ == null)
		{
			final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			// Cached interface TypeCode that both extract and insert use.
			typeCode_          = orb.create_interface_tc (id (), "OfferIterator");
		}
		return typeCode_;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream ostream, final OfferIterator that)
	{
		ostream.write_Object (that);
	}
	private static org.omg.CORBA.TypeCode typeCode_;
}
