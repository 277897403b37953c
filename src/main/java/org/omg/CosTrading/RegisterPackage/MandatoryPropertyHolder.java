/*
 * Streamable wrapper that lets a MandatoryProperty pass as an out or inout argument. _read and
 * _write move the value field through MandatoryPropertyHelper, and _type returns that helper's
 * TypeCode.
 */
package org.omg.CosTrading.RegisterPackage;

public final class MandatoryPropertyHolder implements org.omg.CORBA.portable.Streamable
{
  public MandatoryProperty value = null;
  public MandatoryPropertyHolder()
  {
  }

  public MandatoryPropertyHolder(MandatoryProperty initial)
  {
    value = initial; 
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = MandatoryPropertyHelper.read(in); 
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return MandatoryPropertyHelper.type(); 
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    MandatoryPropertyHelper.write(out, value); 
  }

}
