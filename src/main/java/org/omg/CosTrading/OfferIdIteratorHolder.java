/*
 * Streamable holder carrying an OfferIdIterator reference that delegates stream I/O and its
 * TypeCode to OfferIdIteratorHelper. _read leaves value null when the stream holds a null
 * reference.
 */
package org.omg.CosTrading;

import org.omg.CORBA.TypeCode;

public final class OfferIdIteratorHolder
	implements org.omg.CORBA.portable.Streamable
{
	public OfferIdIterator value;
	public OfferIdIteratorHolder ()
	{
	}
	public OfferIdIteratorHolder (final OfferIdIterator _value)
	{
		value = _value;
	}
	public void _read (final org.omg.CORBA.portable.InputStream istream)
	{
		value = OfferIdIteratorHelper.read (istream);
	}
	public TypeCode _type ()
	{
		return OfferIdIteratorHelper.type ();
	}
	public void _write (final org.omg.CORBA.portable.OutputStream ostream)
	{
		OfferIdIteratorHelper.write (ostream, value);
	}
}
