/*
 * Streamable wrapper that lets an InterfaceTypeMismatch travel as an out or inout argument. _read
 * stores a freshly read exception in value, _write writes value through
 * InterfaceTypeMismatchHelper, and _type returns that helper's TypeCode.
 */
package org.omg.CosTrading.RegisterPackage;

public final class InterfaceTypeMismatchHolder implements org.omg.CORBA.portable.Streamable
{
  public InterfaceTypeMismatch value = null;
  public InterfaceTypeMismatchHolder()
  {
  }

  public InterfaceTypeMismatchHolder(InterfaceTypeMismatch initial)
  {
    value = initial; 
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = InterfaceTypeMismatchHelper.read(in); 
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return InterfaceTypeMismatchHelper.type(); 
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    InterfaceTypeMismatchHelper.write(out, value); 
  }

}
