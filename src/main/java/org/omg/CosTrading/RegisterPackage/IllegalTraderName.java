/*
 * Exception holding a trader name as an array of strings; the field is null unless passed to the
 * one-argument constructor.
 */
package org.omg.CosTrading.RegisterPackage;

public final class IllegalTraderName extends org.omg.CORBA.UserException
{
  public String name[] = null;

  public IllegalTraderName()
  {
  } // ctor

  public IllegalTraderName(String[] _name)
  {
    name = _name;
  } // ctor

} // class IllegalTraderName
