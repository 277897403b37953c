/*
 * Mutable box that lets a byte array be used as an out or inout value; its Streamable methods hand
 * the TypeCode and the encoding to OctetSeqHelper.
 */
package org.omg.CosTrading.AdminPackage;

public final class OctetSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public byte[] value;
  
  public OctetSeqHolder()
  {
  }

  public OctetSeqHolder(byte[] initial)
  {
    value = initial;
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return OctetSeqHelper.type();
  }

  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    value = OctetSeqHelper.read(istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    OctetSeqHelper.write(ostream,value);
  }

}
