/*
 * Streamable holder for a String array of offer ids, the holder type OfferIdIterator.next_n takes;
 * stream I/O and TypeCode go to OfferIdSeqHelper.
 */
package org.omg.CosTrading;

import org.omg.CORBA.TypeCode;

public final class OfferIdSeqHolder
	implements org.omg.CORBA.portable.Streamable
{
	public String [] value;
	public OfferIdSeqHolder ()
	{
	}
	public OfferIdSeqHolder (final String [] _value)
	{
		value = _value;
	}
	public void _read (final org.omg.CORBA.portable.InputStream istream)
	{
		value = OfferIdSeqHelper.read (istream);
	}
	public TypeCode _type ()
	{
		return OfferIdSeqHelper.type ();
	}
	public void _write (final org.omg.CORBA.portable.OutputStream ostream)
	{
		OfferIdSeqHelper.write (ostream, value);
	}
}
