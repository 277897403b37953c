/*
 * Exception holding one constraint string, constr, which stays null unless passed to the
 * one-argument constructor.
 */
package org.omg.CosTrading.RegisterPackage;

public final class NoMatchingOffers extends org.omg.CORBA.UserException
{
  public String constr = null;

  public NoMatchingOffers()
  {
  } // ctor

  public NoMatchingOffers(String _constr)
  {
    constr = _constr;
  } // ctor

} // class NoMatchingOffers
