package org.omg.CosTrading.RegisterPackage;

/**
 * The name stays null after the no-arg constructor. Set it before marshalling.
 */
public final class UnknownTraderName extends org.omg.CORBA.UserException
{
  public String name[] = null;

  public UnknownTraderName()
  {
  } // ctor

  public UnknownTraderName(String[] _name)
  {
    name = _name;
  } // ctor

} // class UnknownTraderName
