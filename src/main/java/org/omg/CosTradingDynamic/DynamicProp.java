/*
 * Plain data struct describing a dynamic property: the remote evaluator to call, the TypeCode its
 * result should have, and extra data passed to it.
 */
package org.omg.CosTradingDynamic;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

public final class DynamicProp
{
  public DynamicPropEval eval_if = null;
  public TypeCode returned_type = null;
  public Any extra_info = null;

  public DynamicProp ()
  {
  } // ctor

  public DynamicProp (DynamicPropEval _eval_if,
					  TypeCode _returned_type,
					  Any _extra_info)
  {
	  eval_if = _eval_if;
	  returned_type = _returned_type;
	  extra_info = _extra_info;
  } // ctor


} // class DynamicProp
