/*
 * Streamable wrapper that lets an IllegalTraderName pass as an out or inout argument. _read and
 * _write move the value field through IllegalTraderNameHelper, and _type returns that helper's
 * TypeCode.
 */
package org.omg.CosTrading.RegisterPackage;

public final class IllegalTraderNameHolder implements org.omg.CORBA.portable.Streamable
{
  public IllegalTraderName value = null;
  public IllegalTraderNameHolder()
  {
  }

  public IllegalTraderNameHolder(IllegalTraderName initial)
  {
    value = initial; 
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = IllegalTraderNameHelper.read(in); 
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return IllegalTraderNameHelper.type(); 
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    IllegalTraderNameHelper.write(out, value); 
  }

}
