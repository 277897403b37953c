/*
 * Tests the admin servant that Server.start builds over a DBManager. The serving ORB and a second
 * client ORB are created once for the class and destroyed after it, while each test gets its own
 * AdminImpl. One test reaches the components through a stringified IOR on the client ORB, one
 * drives every set_ method by reflection, and one checks how list_offers splits offer ids between
 * a sequence and an iterator.
 */
package com.veltania.CosTrading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CosTrading.Admin;
import org.omg.CosTrading.FollowOption;
import org.omg.CosTrading.Lookup;
import org.omg.CosTrading.LookupHelper;
import org.omg.CosTrading.OfferIdIteratorHolder;
import org.omg.CosTrading.OfferIdSeqHolder;
import org.omg.CosTrading.Property;
import org.omg.CosTradingRepos.ServiceTypeRepository;
import org.omg.CosTradingRepos.ServiceTypeRepositoryHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct;

public class AdminTest
{
  private static ORB orb;
  private static ORB client;
  private AdminImpl admin;

  @BeforeClass
  public static void setUp() {
    orb = ORB.init(new String[0], new Properties());
    // A second ORB, so the reference is resolved in an ORB other than the one that serves it.
    client = ORB.init(new String[0], new Properties());
  }

  @AfterClass
  public static void tearDown() {
    client.destroy();
    orb.destroy();
  }

  @Before
  public void start() {
    // Runs before each test, so each test works on the AdminImpl that Server.start returns for it.
    admin = Server.start(orb, new DBManager(orb, null));
  }

  /**
   * From the Lookup IOR, through a client ORB's stubs and the skeletons, each component answers.
   */
  @Test
  public void componentsAnswer() {
    Lookup lookup = LookupHelper.narrow(client.string_to_object(orb.object_to_string(admin.lookup_if())));
    Admin remote = lookup.admin_if();
    assertTrue(remote.lookup_if()._is_equivalent(lookup));
    assertTrue(lookup.register_if().link_if()._is_equivalent(lookup.link_if()));
    assertTrue(lookup.proxy_if().admin_if()._is_equivalent(remote));
    ServiceTypeRepository repos = ServiceTypeRepositoryHelper.narrow(lookup.type_repos());
    // A repository with no types added yet reports 1 in the low part of its incarnation.
    assertEquals(1, repos.incarnation().low);
  }

  /**
   * Every set_ returns the previous value. The type repository is reported by the other servants.
   */
  @Test
  public void setReturnsOldValue() throws Exception {
    int count = 0;
    // The getter name is the setter name minus its four-character prefix, e.g. set_max_list gives
    // max_list.
    for (Method set : Admin.class.getMethods()) {
      if (!set.getName().startsWith("set_") || set.getName().equals("set_type_repos"))
        continue;
      Method get = Admin.class.getMethod(set.getName().substring(4));
      Object old = get.invoke(admin);
      Object value = other(old);
      assertEquals(set.getName(), old, set.invoke(admin, value));
      assertEquals(set.getName(), value, get.invoke(admin));
      count++;
    }
    // The number of set_ methods on Admin other than set_type_repos; adding or removing one
    // changes it.
    assertEquals(16, count);
    Object repos = admin.type_repos();
    // set_type_repos takes an object reference, so the admin itself serves as the new value.
    assertSame(repos, admin.set_type_repos(admin));
    assertSame(admin, admin.register_if().type_repos());
  }

  /**
   * Gives a value unequal to the old one: an Integer plus one, a negated Boolean, the next of
   * three FollowOption values (2 wraps to 0), and otherwise a new byte array.
   */
  private static Object other(Object value) {
    if (value instanceof Integer)
      return Integer.valueOf((Integer)value + 1);
    if (value instanceof Boolean)
      return Boolean.valueOf(!(Boolean)value);
    if (value instanceof FollowOption)
      return FollowOption.from_int((((FollowOption)value).value() + 1) % 3);
    return "stem".getBytes();
  }

  /**
   * At most max_list ids: how_many of them in the sequence, the rest through an iterator that is
   * nil when nothing remains.
   */
  @Test
  public void listOffersSplitsIds() throws Exception {
    ServiceTypeRepositoryHelper.narrow(admin.type_repos())
        .add_type("Printer", "", new PropStruct[0], new String[0]);
    for (int i = 0; i < 3; i++)
      admin.register_if().export(admin, "Printer", new Property[0]);
    // The cap of 2 lists only two of the three exported offers.
    admin.set_max_list(2);
    OfferIdSeqHolder ids = new OfferIdSeqHolder();
    OfferIdIteratorHolder rest = new OfferIdIteratorHolder();
    // With how_many 1, one id comes in the sequence and the other capped id is left in the
    // iterator.
    admin.list_offers(1, ids, rest);
    assertEquals(1, ids.value.length);
    assertEquals(1, rest.value.max_left());
    // how_many 5 exceeds the cap, so both ids come in the sequence and no iterator remains.
    admin.list_offers(5, ids, rest);
    assertEquals(2, ids.value.length);
    assertNull(rest.value);
    admin.list_proxies(5, ids, rest);
    assertEquals(0, ids.value.length);
    assertNull(rest.value);
  }
}
