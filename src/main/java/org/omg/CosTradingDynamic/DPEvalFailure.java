/*
 * Holds a CORBA user exception raised when a dynamic property cannot be evaluated. It carries the
 * property name, the expected result type and extra data.
 */
package org.omg.CosTradingDynamic;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

public final class DPEvalFailure extends org.omg.CORBA.UserException
{
  public String name = null;
  public TypeCode returned_type = null;
  public Any extra_info = null;

  public DPEvalFailure ()
  {
  } // ctor

  public DPEvalFailure (String _name, TypeCode _returned_type, Any _extra_info)
  {
	  name = _name;
	  returned_type = _returned_type;
	  extra_info = _extra_info;
  } // ctor


} // class DPEvalFailure
