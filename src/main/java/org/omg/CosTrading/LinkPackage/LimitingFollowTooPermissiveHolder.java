/*
 * Holds a LimitingFollowTooPermissive so it can travel as an out or inout value; _read replaces
 * value with a new object decoded by the helper, and _write encodes whatever value currently
 * holds.
 */
package org.omg.CosTrading.LinkPackage;

public final class LimitingFollowTooPermissiveHolder implements org.omg.CORBA.portable.Streamable
{
  public LimitingFollowTooPermissive value;
  
  public LimitingFollowTooPermissiveHolder()
  {
  }

  public LimitingFollowTooPermissiveHolder(LimitingFollowTooPermissive initial)
  {
    value = initial;
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return LimitingFollowTooPermissiveHelper.type();
  }

  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    value = LimitingFollowTooPermissiveHelper.read(istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    LimitingFollowTooPermissiveHelper.write(ostream,value);
  }

}
