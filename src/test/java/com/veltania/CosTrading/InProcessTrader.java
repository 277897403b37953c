package com.veltania.CosTrading;

import java.util.Properties;

import org.omg.CORBA.ORB;

/**
 * Starts an in-memory trader in the test process, on its own ORB, through the wiring Server.main
 * uses. For the tests of other packages, such as the console's.
 */
public final class InProcessTrader
{
  private InProcessTrader() {
  }

  /**
   * Returns the IOR of the new trader's Lookup interface.
   */
  public static String start() {
    ORB orb = ORB.init(new String[0], new Properties());
    return orb.object_to_string(Server.start(orb, new DBManager(orb, null)).lookup_if());
  }
}
