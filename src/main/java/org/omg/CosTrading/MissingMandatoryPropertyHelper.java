/*
 * Converts a MissingMandatoryProperty exception between its Java object and its CORBA stream and
 * Any forms. write sends the repository id string first, then the service type name, then the
 * property name, each field through its own helper. read checks that id and then reads the two
 * fields in the same order. insert and extract both go through these stream methods, and type()
 * supplies the exception TypeCode that extract compares against.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.TypeCode;

public final class MissingMandatoryPropertyHelper
{
	public static MissingMandatoryProperty extract (final Any a)
	{
		if (a.type ().equal (type ()))
			return read (a.create_input_stream ());
		else
			throw new BAD_OPERATION ();
	}
	public static String id ()
	{
		return "IDL:omg.org/CosTrading/MissingMandatoryProperty:1.0";
	}
	public static void insert (final Any a, final MissingMandatoryProperty that)
	{
		final org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}
	public static MissingMandatoryProperty read (final org.omg.CORBA.portable.InputStream istream)
	{
		// A stream whose leading string differs from id() is rejected with MARSHAL before any
		// field is read.
		if (!id ().equals (istream.read_string ())) throw new MARSHAL ();
		final MissingMandatoryProperty result = new MissingMandatoryProperty ();
		result.type = ServiceTypeNameHelper.read (istream);
		result.name = PropertyNameHelper.read (istream);
		return result;
	}
	public static TypeCode type ()
	{
		if (typeCode_ == null)
		{
			final org.omg.CORBA.ORB orb    = org.omg.CORBA.ORB.init ();
			org.omg.CORBA.StructMember[] m = new org.omg.CORBA.StructMember [2];
			m [0]                  = new org.omg.CORBA.StructMember ();
			m [0].name             = "type";
			m [0].type             = ServiceTypeNameHelper.type ();
			m [1]                  = new org.omg.CORBA.StructMember ();
			m [1].name             = "name";
			m [1].type             = PropertyNameHelper.type ();
			// Built once and cached in typeCode_; the member order, type then name, matches the
			// order used by read and write.
			typeCode_              = orb.create_exception_tc (id (), "MissingMandatoryProperty", m);
		}
		return typeCode_;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream ostream, final MissingMandatoryProperty that)
	{
		ostream.write_string (id ());
		ServiceTypeNameHelper.write (ostream, that.type);
		PropertyNameHelper.write (ostream, that.name);
	}
	private static org.omg.CORBA.TypeCode typeCode_;
}
