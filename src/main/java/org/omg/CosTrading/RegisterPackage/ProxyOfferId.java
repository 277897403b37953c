package org.omg.CosTrading.RegisterPackage;

/**
 * The id stays null after the no-arg constructor. Set it before marshalling.
 */
public final class ProxyOfferId extends org.omg.CORBA.UserException
{
  public String id = null;

  public ProxyOfferId()
  {
  } // ctor

  public ProxyOfferId(String _id)
  {
    id = _id;
  } // ctor

} // class ProxyOfferId
