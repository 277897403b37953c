/*
 * User exception holding two strings, a type and a property name; both stay null after the
 * no-argument constructor.
 */
package org.omg.CosTrading.RegisterPackage;

public final class ReadonlyProperty extends org.omg.CORBA.UserException
{
  public String type = null;
  public String name = null;

  public ReadonlyProperty()
  {
  } // ctor

  public ReadonlyProperty(String _type, String _name)
  {
    type = _type;
    name = _name;
  } // ctor

} // class ReadonlyProperty
