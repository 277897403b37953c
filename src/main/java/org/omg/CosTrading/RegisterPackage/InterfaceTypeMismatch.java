/*
 * Exception pairing a service type name with an object reference; both fields stay null unless
 * given to the two-argument constructor.
 */
package org.omg.CosTrading.RegisterPackage;

public final class InterfaceTypeMismatch extends org.omg.CORBA.UserException
{
  public String type = null;
  public org.omg.CORBA.Object reference = null;

  public InterfaceTypeMismatch()
  {
  } // ctor

  public InterfaceTypeMismatch(String _type, org.omg.CORBA.Object _reference)
  {
    type = _type;
    reference = _reference;
  } // ctor

} // class InterfaceTypeMismatch
