/*
 * Streamable holder carrying an OfferIterator reference for parameter passing, with reads, writes
 * and the TypeCode coming from OfferIteratorHelper. A null reference on the stream leaves value
 * null.
 */
package org.omg.CosTrading;

import org.omg.CORBA.TypeCode;

public final class OfferIteratorHolder
	implements org.omg.CORBA.portable.Streamable
{
	public OfferIterator value;
	public OfferIteratorHolder ()
	{
	}
	public OfferIteratorHolder (final OfferIterator _value)
	{
		value = _value;
	}
	public void _read (final org.omg.CORBA.portable.InputStream istream)
	{
		value = OfferIteratorHelper.read (istream);
	}
	public TypeCode _type ()
	{
		return OfferIteratorHelper.type ();
	}
	public void _write (final org.omg.CORBA.portable.OutputStream ostream)
	{
		OfferIteratorHelper.write (ostream, value);
	}
}
