package org.omg.CosTrading.ProxyPackage;

/**
 * The id stays null after the no-arg constructor. Set it before marshalling.
 */
public final class NotProxyOfferId extends org.omg.CORBA.UserException
{
  public String id = null;

  public NotProxyOfferId()
  {
  } // ctor

  public NotProxyOfferId(String _id)
  {
    id = _id;
  } // ctor

} // class NotProxyOfferId
