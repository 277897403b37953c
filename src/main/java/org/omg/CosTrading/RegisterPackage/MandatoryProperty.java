/*
 * Exception pairing a service type name with a property name; both fields remain null unless given
 * to the two-argument constructor.
 */
package org.omg.CosTrading.RegisterPackage;

public final class MandatoryProperty extends org.omg.CORBA.UserException
{
  public String type = null;
  public String name = null;

  public MandatoryProperty()
  {
  } // ctor

  public MandatoryProperty(String _type, String _name)
  {
    type = _type;
    name = _name;
  } // ctor

} // class MandatoryProperty
