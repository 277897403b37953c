package org.omg.CosTrading.LookupPackage;

/**
 * User exception for a policy whose value has the wrong type.
 */
public final class PolicyTypeMismatch extends org.omg.CORBA.UserException
{
  public org.omg.CosTrading.Policy the_policy;
  
  public PolicyTypeMismatch()
  {
  }

  public PolicyTypeMismatch(org.omg.CosTrading.Policy _the_policy)
  {
    the_policy = _the_policy;
  }
}
