/*
 * Streamable wrapper that lets an InvalidObjectRef pass as an out or inout argument. _read and
 * _write move the value field through InvalidObjectRefHelper, and _type returns that helper's
 * TypeCode.
 */
package org.omg.CosTrading.RegisterPackage;

public final class InvalidObjectRefHolder implements org.omg.CORBA.portable.Streamable
{
  public InvalidObjectRef value = null;
  public InvalidObjectRefHolder()
  {
  }

  public InvalidObjectRefHolder(InvalidObjectRef initial)
  {
    value = initial; 
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = InvalidObjectRefHelper.read(in); 
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return InvalidObjectRefHelper.type(); 
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    InvalidObjectRefHelper.write(out, value); 
  }

}
