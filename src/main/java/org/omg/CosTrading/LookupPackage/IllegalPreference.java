package org.omg.CosTrading.LookupPackage;

/**
 * User exception for a preference that cannot be parsed.
 */
public final class IllegalPreference extends org.omg.CORBA.UserException
{
  public String pref;
  
  public IllegalPreference()
  {
  }

  public IllegalPreference(String _pref)
  {
    pref = _pref;
  }
}
