/*
 * Streamable holder that carries a NotImplemented value for out and inout parameters, handing
 * reading, writing and the TypeCode to NotImplementedHelper.
 */
package org.omg.CosTrading;

import org.omg.CORBA.TypeCode;

public final class NotImplementedHolder
	implements org.omg.CORBA.portable.Streamable
{
	public NotImplemented value;

	public NotImplementedHolder ()
	{
	}
	public NotImplementedHolder (final NotImplemented _value)
	{
		value = _value;
	}
	public void _read (final org.omg.CORBA.portable.InputStream istream)
	{
		value = NotImplementedHelper.read (istream);
	}
	public TypeCode _type ()
	{
		return NotImplementedHelper.type ();
	}
	public void _write (final org.omg.CORBA.portable.OutputStream ostream)
	{
		// Writes only the repository id; the contents of the held value are not consulted.
		NotImplementedHelper.write (ostream, value);
	}
}
