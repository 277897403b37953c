package org.omg.CosTrading.LinkPackage;

/**
 * User exception for a link name that is already in use.
 */
public final class DuplicateLinkName extends org.omg.CORBA.UserException
{
  public String name;
  
  public DuplicateLinkName()
  {
  }

  public DuplicateLinkName(String _name)
  {
    name = _name;
  }
}
