/*
 * User exception holding one string, name, which the one-argument constructor sets.
 */
package org.omg.CosTrading.LinkPackage;

public final class UnknownLinkName extends org.omg.CORBA.UserException
{
  public String name;
  
  public UnknownLinkName()
  {
  }

  public UnknownLinkName(String _name)
  {
    name = _name;
  }
}
