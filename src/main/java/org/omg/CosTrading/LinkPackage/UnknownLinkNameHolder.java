/*
 * Streamable box for an UnknownLinkName; _read overwrites value with a freshly decoded instance
 * through UnknownLinkNameHelper, and _write sends the current value, so value must be set before
 * writing.
 */
package org.omg.CosTrading.LinkPackage;

public final class UnknownLinkNameHolder implements org.omg.CORBA.portable.Streamable
{
  public UnknownLinkName value;
  
  public UnknownLinkNameHolder()
  {
  }

  public UnknownLinkNameHolder(UnknownLinkName initial)
  {
    value = initial;
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return UnknownLinkNameHelper.type();
  }

  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    value = UnknownLinkNameHelper.read(istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    UnknownLinkNameHelper.write(ostream,value);
  }

}
