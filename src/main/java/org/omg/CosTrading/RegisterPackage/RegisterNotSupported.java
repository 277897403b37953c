package org.omg.CosTrading.RegisterPackage;

/**
 * The name stays null after the no-arg constructor. Set it before marshalling.
 */
public final class RegisterNotSupported extends org.omg.CORBA.UserException
{
  public String name[] = null;

  public RegisterNotSupported()
  {
  } // ctor

  public RegisterNotSupported(String[] _name)
  {
    name = _name;
  } // ctor

} // class RegisterNotSupported
