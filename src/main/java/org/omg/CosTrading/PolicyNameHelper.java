/*
 * Marshals PolicyName, an alias of string, using plain string reads and writes. type() builds the
 * alias TypeCode on its first call and caches it in typeCode_. extract accepts only an Any whose
 * TypeCode equals that alias and raises BAD_OPERATION otherwise. insert writes the string to a
 * scratch stream and loads it back into the Any under the alias TypeCode.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;

public final class PolicyNameHelper
{
	public static String extract (final Any a)
	{
		if (a.type ().equal (type ()))
			return read (a.create_input_stream ());
		else
			throw new BAD_OPERATION ();
	}
	public static String id ()
	{
		return "IDL:omg.org/CosTrading/PolicyName:1.0";
	}
	public static void insert (final Any a, final String that)
	{
		final org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}
	public static String read (final org.omg.CORBA.portable.InputStream istream)
	{
		return istream.read_string ();
	}
	public static TypeCode type ()
	{
		if (typeCode_ == null)
		{
			final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			typeCode_          = orb.create_alias_tc (id (), "PolicyName", orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
		}
		return typeCode_;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream ostream, final String that)
	{
		ostream.write_string (that);
	}
	private static org.omg.CORBA.TypeCode typeCode_;
}
