/*
 * Exception carrying one object reference, ref, which stays null unless passed to the one-argument
 * constructor.
 */
package org.omg.CosTrading.RegisterPackage;

public final class InvalidObjectRef extends org.omg.CORBA.UserException
{
  public org.omg.CORBA.Object ref = null;

  public InvalidObjectRef()
  {
  } // ctor

  public InvalidObjectRef(org.omg.CORBA.Object _ref)
  {
    ref = _ref;
  } // ctor

} // class InvalidObjectRef
