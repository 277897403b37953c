/*
 * Wraps one DPEvalFailure so it can travel where a Streamable is required. Reading, writing and
 * type reporting all delegate to DPEvalFailureHelper.
 */
package org.omg.CosTradingDynamic;

import org.omg.CORBA.TypeCode;

public final class   DPEvalFailureHolder
  implements org.omg.CORBA.portable.Streamable
{
  public DPEvalFailure value = null;

  public DPEvalFailureHolder ()
  {
  }

  public DPEvalFailureHolder (DPEvalFailure initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = DPEvalFailureHelper.read (i);
  }

  public TypeCode _type ()
  {
    return DPEvalFailureHelper.type ();
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    DPEvalFailureHelper.write (o, value);
  }
}
