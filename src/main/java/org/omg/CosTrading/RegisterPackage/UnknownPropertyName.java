package org.omg.CosTrading.RegisterPackage;

/**
 * The name stays null after the no-arg constructor. Set it before marshalling.
 */
public final class UnknownPropertyName extends org.omg.CORBA.UserException
{
  public String name = null;

  public UnknownPropertyName()
  {
  } // ctor

  public UnknownPropertyName(String _name)
  {
    name = _name;
  } // ctor

} // class UnknownPropertyName
