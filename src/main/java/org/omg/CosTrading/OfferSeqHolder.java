/*
 * Streamable holder for an Offer array, the holder type OfferIterator.next_n takes; stream
 * reading, writing and the TypeCode are handed to OfferSeqHelper.
 */
package org.omg.CosTrading;

import org.omg.CORBA.TypeCode;

public final class OfferSeqHolder
	implements org.omg.CORBA.portable.Streamable
{
	public Offer [] value;
	public OfferSeqHolder ()
	{
	}
	public OfferSeqHolder (final Offer [] _value)
	{
		value = _value;
	}
	public void _read (final org.omg.CORBA.portable.InputStream istream)
	{
		value = OfferSeqHelper.read (istream);
	}
	public TypeCode _type ()
	{
		return OfferSeqHelper.type ();
	}
	public void _write (final org.omg.CORBA.portable.OutputStream ostream)
	{
		OfferSeqHelper.write (ostream, value);
	}
}
