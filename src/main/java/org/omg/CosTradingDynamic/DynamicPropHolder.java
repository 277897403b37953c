/*
 * Wraps one DynamicProp so it can travel where a Streamable is required. Reading, writing and type
 * reporting delegate to DynamicPropHelper.
 */
package org.omg.CosTradingDynamic;

import org.omg.CORBA.TypeCode;

public final class   DynamicPropHolder
  implements org.omg.CORBA.portable.Streamable
{
  public DynamicProp value = null;

  public DynamicPropHolder ()
  {
  }

  public DynamicPropHolder (DynamicProp initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = DynamicPropHelper.read (i);
  }

  public TypeCode _type ()
  {
    return DynamicPropHelper.type ();
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    DynamicPropHelper.write (o, value);
  }
}
