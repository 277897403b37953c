/*
 * Marshals the Policy struct as its name string followed by its Any value, using PolicyNameHelper
 * and PolicyValueHelper for the two fields. No repository id is written, so read depends on the
 * stream being positioned at a Policy. type() builds a struct TypeCode with members name then
 * value, the same order that read and write use. insert and extract wrap this stream form in an
 * Any.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;

public final class PolicyHelper
{
	public static Policy extract (final Any a)
	{
		if (a.type ().equal (type ()))
			return read (a.create_input_stream ());
		else
			throw new BAD_OPERATION ();
	}
	public static String id ()
	{
		return "IDL:omg.org/CosTrading/Policy:1.0";
	}
	public static void insert (final Any a, final Policy that)
	{
		final org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}
	public static Policy read (final org.omg.CORBA.portable.InputStream istream)
	{
		final Policy result = new Policy ();
		result.name        = PolicyNameHelper.read (istream);
		result.value       = PolicyValueHelper.read (istream);
		return result;
	}
	public static TypeCode type ()
	{
		if (typeCode_ == null)
		{
			final org.omg.CORBA.ORB orb    = org.omg.CORBA.ORB.init ();
			org.omg.CORBA.StructMember[] m = new org.omg.CORBA.StructMember [2];
			m [0]                  = new org.omg.CORBA.StructMember ();
			m [0].name             = "name";
			m [0].type             = PolicyNameHelper.type ();
			m [1]                  = new org.omg.CORBA.StructMember ();
			m [1].name             = "value";
			m [1].type             = PolicyValueHelper.type ();
			typeCode_              = orb.create_struct_tc (id (), "Policy", m);
		}
		return typeCode_;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream ostream, final Policy that)
	{
		// The name must come before the value here, matching read and the TypeCode member order.
		PolicyNameHelper.write (ostream, that.name);
		PolicyValueHelper.write (ostream, that.value);
	}
	private static org.omg.CORBA.TypeCode typeCode_;
}
