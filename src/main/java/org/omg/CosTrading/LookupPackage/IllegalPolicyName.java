package org.omg.CosTrading.LookupPackage;

/**
 * User exception for a policy name that is not well formed.
 */
public final class IllegalPolicyName extends org.omg.CORBA.UserException
{
  public String name;
  
  public IllegalPolicyName()
  {
  }

  public IllegalPolicyName(String _name)
  {
    name = _name;
  }
}
