package org.omg.CosTrading.LookupPackage;

/**
 * User exception for a policy whose value is out of range.
 */
public final class InvalidPolicyValue extends org.omg.CORBA.UserException
{
  public org.omg.CosTrading.Policy the_policy;
  
  public InvalidPolicyValue()
  {
  }

  public InvalidPolicyValue(org.omg.CosTrading.Policy _the_policy)
  {
    the_policy = _the_policy;
  }
}
