package org.omg.CosTrading.LinkPackage;

/**
 * User exception for a link name that is not well formed.
 */
public final class IllegalLinkName extends org.omg.CORBA.UserException
{
  public String name;
  
  public IllegalLinkName()
  {
  }

  public IllegalLinkName(String _name)
  {
    name = _name;
  }
}
