/*
 * Exercises a trader's Link interface: adding, describing, modifying, removing and listing links,
 * and the exception each bad call raises. Before every test a new trader and a second one to link
 * to are started in memory, so links never carry over between tests; only the ORB is shared by the
 * class. The argument order of add_link and modify_link is the default pass-on rule, then the
 * limiting rule, as the describe_link checks show.
 */
package com.veltania.CosTrading;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Properties;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CosTrading.FollowOption;
import org.omg.CosTrading.InvalidLookupRef;
import org.omg.CosTrading.Link;
import org.omg.CosTrading.LinkPackage.DefaultFollowTooPermissive;
import org.omg.CosTrading.LinkPackage.DuplicateLinkName;
import org.omg.CosTrading.LinkPackage.IllegalLinkName;
import org.omg.CosTrading.LinkPackage.LimitingFollowTooPermissive;
import org.omg.CosTrading.LinkPackage.LinkInfo;
import org.omg.CosTrading.LinkPackage.UnknownLinkName;
import org.omg.CosTrading.Lookup;

public class LinkTest
{
  private static ORB orb;
  /**
   * Kept so a test can change the trader's maximum link follow policy.
   */
  private AdminImpl admin;
  private Link link;
  private Lookup other;

  @BeforeClass
  public static void setUp() {
    orb = ORB.init(new String[0], new Properties());
  }

  @AfterClass
  public static void tearDown() {
    orb.destroy();
  }

  /**
   * A trader and another trader to link to.
   */
  @Before
  public void start() {
    admin = Server.start(orb, new DBManager(orb, null));
    link = admin.link_if();
    other = Server.start(orb, new DBManager(orb, null)).lookup_if();
  }

  @Test
  public void linkLifecycle() throws Exception {
    // north passes on if_no_local by default and limits following to always.
    link.add_link("north", other, FollowOption.if_no_local, FollowOption.always);
    link.add_link("south", other, FollowOption.local_only, FollowOption.local_only);
    LinkInfo info = link.describe_link("north");
    assertTrue(info.target._is_equivalent(other));
    // The link also records the target's Register, obtained from the given Lookup.
    assertTrue(info.target_reg._is_equivalent(other.register_if()));
    assertEquals(FollowOption.if_no_local, info.def_pass_on_follow_rule);
    // Lowers the limiting rule to if_no_local; the default local_only stays within it.
    link.modify_link("north", FollowOption.local_only, FollowOption.if_no_local);
    assertEquals(FollowOption.if_no_local, link.describe_link("north").limiting_follow_rule);
    link.remove_link("south");
    assertArrayEquals(new String[] { "north" }, link.list_links());
  }

  @Test
  public void linkErrors() throws Exception {
    link.add_link("north", other, FollowOption.local_only, FollowOption.always);
    // A blank name, a null target and a repeated name are each refused.
    assertThrows(IllegalLinkName.class,
                 () -> link.add_link(" ", other, FollowOption.local_only, FollowOption.always));
    assertThrows(InvalidLookupRef.class,
                 () -> link.add_link("east", null, FollowOption.local_only, FollowOption.always));
    assertThrows(DuplicateLinkName.class,
                 () -> link.add_link("north", other, FollowOption.local_only, FollowOption.always));
    // A default rule of always exceeds the limiting rule if_no_local.
    assertThrows(DefaultFollowTooPermissive.class,
                 () -> link.modify_link("north", FollowOption.always, FollowOption.if_no_local));
    // Once the trader caps link following at if_no_local, a limiting rule of always is too
    // permissive.
    admin.set_max_link_follow_policy(FollowOption.if_no_local);
    assertThrows(LimitingFollowTooPermissive.class,
                 () -> link.add_link("east", other, FollowOption.local_only, FollowOption.always));
    // east was never added, since each attempt to add it failed.
    assertThrows(UnknownLinkName.class, () -> link.describe_link("east"));
    assertThrows(UnknownLinkName.class, () -> link.remove_link("east"));
    // The failed calls left the links unchanged.
    assertArrayEquals(new String[] { "north" }, link.list_links());
  }
}
