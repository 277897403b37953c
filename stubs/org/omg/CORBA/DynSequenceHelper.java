// Stand-in: replaces org.omg.CORBA.DynSequenceHelper, which openjdk-orb does not ship. Only narrow().
package org.omg.CORBA;

/**
 * Narrows a reference to the old DynSequence interface.
 */
public final class DynSequenceHelper {

  /**
   * Null gives null; anything that is not a DynSequence throws BAD_PARAM.
   */
  public static DynSequence narrow(org.omg.CORBA.Object obj) {
    if (obj == null) return null;
    if (obj instanceof DynSequence) return (DynSequence)obj;
    throw new BAD_PARAM("not a DynSequence");
  }
}
