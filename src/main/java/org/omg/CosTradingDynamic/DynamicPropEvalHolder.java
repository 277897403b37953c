/*
 * Wraps one DynamicPropEval reference so it can travel where a Streamable is required. Reading,
 * writing and type reporting delegate to DynamicPropEvalHelper.
 */
package org.omg.CosTradingDynamic;

import org.omg.CORBA.TypeCode;

public final class   DynamicPropEvalHolder
  implements org.omg.CORBA.portable.Streamable
{
  public DynamicPropEval value = null;

  public DynamicPropEvalHolder ()
  {
  }

  public DynamicPropEvalHolder (DynamicPropEval initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = DynamicPropEvalHelper.read (i);
  }

  public TypeCode _type ()
  {
    return DynamicPropEvalHelper.type ();
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    DynamicPropEvalHelper.write (o, value);
  }
}
