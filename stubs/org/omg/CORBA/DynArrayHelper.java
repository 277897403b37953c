// Stand-in: replaces org.omg.CORBA.DynArrayHelper, which openjdk-orb does not ship. Only narrow().
package org.omg.CORBA;

/**
 * Narrows a reference to the old DynArray interface.
 */
public final class DynArrayHelper {

  /**
   * Null gives null; anything that is not a DynArray throws BAD_PARAM.
   */
  public static DynArray narrow(org.omg.CORBA.Object obj) {
    if (obj == null) return null;
    if (obj instanceof DynArray) return (DynArray)obj;
    throw new BAD_PARAM("not a DynArray");
  }
}
