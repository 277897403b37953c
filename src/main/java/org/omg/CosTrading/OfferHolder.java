/*
 * Streamable holder for an Offer, used where a call hands one back through a parameter; it
 * delegates stream reads, writes and its TypeCode to OfferHelper.
 */
package org.omg.CosTrading;

import org.omg.CORBA.TypeCode;

public final class OfferHolder
	implements org.omg.CORBA.portable.Streamable
{
	public Offer value;
	public OfferHolder ()
	{
	}
	public OfferHolder (final Offer _value)
	{
		value = _value;
	}
	public void _read (final org.omg.CORBA.portable.InputStream istream)
	{
		value = OfferHelper.read (istream);
	}
	public TypeCode _type ()
	{
		return OfferHelper.type ();
	}
	public void _write (final org.omg.CORBA.portable.OutputStream ostream)
	{
		OfferHelper.write (ostream, value);
	}
}
