package com.veltania.CosTrading;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Properties;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.LongSeqHelper;
import org.omg.CORBA.ORB;

public class ValueTest
{
  /**
   * The ORB class comes from the org.omg.CORBA.ORBClass system property, as at start-up.
   */
  @Test
  public void containsLooksInsideSequence() {
    ORB orb = ORB.init(new String[0], new Properties());
    Any any = orb.create_any();
    LongSeqHelper.insert(any, new int[] { 3, 5, 8 });
    Value prop = new Value(orb, any);

    assertTrue(prop.contains(orb, new Value(5)).get_boolean());
    assertFalse(prop.contains(orb, new Value(4)).get_boolean());
    orb.destroy();
  }
}
