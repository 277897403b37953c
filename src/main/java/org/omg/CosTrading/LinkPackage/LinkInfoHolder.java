/*
 * Box for a LinkInfo value, used where the callee must fill in a parameter; reading, writing and
 * the TypeCode lookup all go to LinkInfoHelper.
 */
package org.omg.CosTrading.LinkPackage;

public final class LinkInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public LinkInfo value;
  
  public LinkInfoHolder()
  {
  }

  public LinkInfoHolder(LinkInfo initial)
  {
    value = initial;
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return LinkInfoHelper.type();
  }

  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    value = LinkInfoHelper.read(istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    LinkInfoHelper.write(ostream,value);
  }

}
