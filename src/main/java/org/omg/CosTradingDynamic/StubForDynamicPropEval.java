/*
 * Client-side proxy that forwards evalDP to a remote object through the Dynamic Invocation
 * Interface. It builds a Request with three in arguments and an any return type, and registers
 * DPEvalFailure as a possible user exception. It then invokes the request synchronously and turns
 * any reported exception back into a Java throw.
 */
package org.omg.CosTradingDynamic;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

public class StubForDynamicPropEval extends org.omg.CORBA.portable.ObjectImpl
  implements DynamicPropEval
{
  public String[] _ids()
  { 
    return _ob_ids_;
  } // _ids

  public org.omg.CORBA.Any evalDP(String name,
								  TypeCode returned_type,
								  Any extra_info)
                                   throws org.omg.CosTradingDynamic.DPEvalFailure
  {
    org.omg.CORBA.Request request = _request ("evalDP");
    // Registering this TypeCode lets the ORB report a DPEvalFailure as an UnknownUserException
    // whose Any is decoded below.
    request.exceptions ().add (DPEvalFailureHelper.type ());
    request.add_in_arg ().insert_string (name);
    request.add_in_arg ().insert_TypeCode (returned_type);
    request.add_in_arg ().insert_any (extra_info);
    request.set_return_type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_any));
		  
		  request.invoke ();

		  Exception exc = request.env ().exception ();
		  if (exc != null)
									{
										if (exc instanceof org.omg.CORBA.UnknownUserException)
										{
											org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException) exc;
											// Any other user exception becomes UNKNOWN. Exceptions
											// that are not user exceptions are rethrown as
											// SystemException.
											if (uuex.except.type ().equal (DPEvalFailureHelper.type ()))
												throw DPEvalFailureHelper.extract (uuex.except);
											else
												throw new org.omg.CORBA.UNKNOWN ();
										}
										else
											throw (org.omg.CORBA.SystemException) exc;
									}
		  Any _result;
		  _result = request.return_value ().extract_any ();
		
									return _result;
		
  } // evalDP
 

  static final String[] _ob_ids_ = {
    "IDL:omg.org/CosTradingDynamic/DynamicPropEval:1.0"};

} // class StubForDynamicPropEval
