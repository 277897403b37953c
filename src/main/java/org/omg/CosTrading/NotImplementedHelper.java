/*
 * Marshals the NotImplemented exception, which has no members, so on the wire it is only its
 * repository id string. read checks that string and returns a fresh instance. insert and extract
 * wrap the same stream form in an Any tagged with the exception TypeCode, which type() builds on
 * its first call.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.TypeCode;

public final class NotImplementedHelper
{
	public static NotImplemented extract (final Any a)
	{
		if (a.type ().equal (type ()))
			return read (a.create_input_stream ());
		else
			throw new BAD_OPERATION ();
	}
	public static String id ()
	{
		return "IDL:omg.org/CosTrading/NotImplemented:1.0";
	}
	public static void insert (final Any a, final NotImplemented that)
	{
		final org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}
	public static NotImplemented read (final org.omg.CORBA.portable.InputStream istream)
	{
		// Any other leading string raises MARSHAL, and no further data is consumed.
		if (!id ().equals (istream.read_string ())) throw new MARSHAL ();
		return new NotImplemented ();
	}
	public static TypeCode type ()
	{
		if (typeCode_ == null)
		{
			final org.omg.CORBA.ORB orb    = org.omg.CORBA.ORB.init ();
			org.omg.CORBA.StructMember[] m = new org.omg.CORBA.StructMember [0];
			typeCode_              = orb.create_exception_tc (id (), "NotImplemented", m);
		}
		return typeCode_;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream ostream, final NotImplemented that)
	{
		ostream.write_string (id ());
	}
	private static org.omg.CORBA.TypeCode typeCode_;
}
