/*
 * Checks that a trader over a directory keeps its service types, masking, admin settings and links
 * across a restart, both from its journals and after they are compacted. restartKeepsState changes
 * a trader's state, then calls restart(), which starts another trader over the same directory and
 * asserts what it read back. A second, in-memory trader serves as the link target and keeps
 * running throughout.
 */
package com.veltania.CosTrading;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CosTrading.FollowOption;
import org.omg.CosTrading.Link;
import org.omg.CosTrading.LinkPackage.LinkInfo;
import org.omg.CosTrading.Lookup;
import org.omg.CosTrading.LookupPackage.HowManyProps;
import org.omg.CosTrading.LookupPackage.SpecifiedProps;
import org.omg.CosTrading.OfferIteratorHolder;
import org.omg.CosTrading.OfferSeqHolder;
import org.omg.CosTrading.Policy;
import org.omg.CosTrading.PolicyNameSeqHolder;
import org.omg.CosTrading.Property;
import org.omg.CosTradingRepos.ServiceTypeRepository;
import org.omg.CosTradingRepos.ServiceTypeRepositoryHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ListOption;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropertyMode;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.SpecifiedServiceTypes;

public class PersistenceTest
{
  private static ORB orb;

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @BeforeClass
  public static void setUp() {
    orb = ORB.init(new String[0], new Properties());
  }

  @AfterClass
  public static void tearDown() {
    orb.destroy();
  }

  private static ServiceTypeRepository repos(AdminImpl admin) {
    return ServiceTypeRepositoryHelper.narrow(admin.type_repos());
  }

  /**
   * Starts a second trader over the same directory and checks what it read back.
   */
  private static AdminImpl restart(String dir, String[] types, int hops, Lookup target) throws Exception {
    // A new trader over the same directory, running beside the first one.
    AdminImpl admin = Server.start(orb, new DBManager(orb, dir));
    SpecifiedServiceTypes all = new SpecifiedServiceTypes();
    all._default(ListOption.all);
    String[] names = repos(admin).list_types(all);
    Arrays.sort(names);
    assertArrayEquals(types, names);
    // Printer was masked and has its one property.
    assertTrue(repos(admin).describe_type("Printer").masked);
    assertEquals(1, repos(admin).describe_type("Printer").props.length);
    // Expected to be two more than the types listed: 3 after the first phase, 4 once Copier is
    // added.
    assertEquals(types.length + 2, repos(admin).incarnation().low);
    assertEquals(7, admin.max_list());
    assertEquals(hops, admin.def_hop_count());
    assertArrayEquals(new String[] { "north" }, admin.link_if().list_links());
    LinkInfo info = admin.link_if().describe_link("north");
    assertTrue(info.target._is_equivalent(target));
    assertEquals(FollowOption.if_no_local, info.limiting_follow_rule);
    return admin;
  }

  /**
   * The number of offers of the type that a query with the default policies finds.
   */
  private static int found(Lookup lookup, String type) throws Exception {
    // Only the count is needed, so no properties are returned.
    SpecifiedProps none = new SpecifiedProps();
    none._default(HowManyProps.none);
    OfferSeqHolder offers = new OfferSeqHolder();
    // Default policies and an empty constraint find every offer of the type, up to 10.
    lookup.query(type, "", "", new Policy[0], none, 10, offers, new OfferIteratorHolder(),
        new PolicyNameSeqHolder());
    return offers.value.length;
  }

  @Test
  public void restartKeepsState() throws Exception {
    String dir = folder.getRoot().getPath();
    DBManager manager = new DBManager(orb, dir);
    AdminImpl admin = Server.start(orb, manager);
    Lookup other = Server.start(orb, new DBManager(orb, null)).lookup_if();
    repos(admin).add_type("Printer", "", new PropStruct[] {
        new PropStruct("name", orb.get_primitive_tc(TCKind.tk_string), PropertyMode.PROP_MANDATORY) },
        new String[0]);
    // Scanner is added and removed, so only Printer should come back.
    repos(admin).add_type("Scanner", "", new PropStruct[0], new String[0]);
    repos(admin).remove_type("Scanner");
    repos(admin).mask_type("Printer");
    admin.set_max_list(7);
    Link link = admin.link_if();
    link.add_link("north", other, FollowOption.local_only, FollowOption.always);
    link.add_link("south", other, FollowOption.local_only, FollowOption.always);
    // south is added and removed, and north's limiting rule changed, so restart() expects north
    // alone with limiting rule if_no_local.
    link.modify_link("north", FollowOption.local_only, FollowOption.if_no_local);
    link.remove_link("south");
    // Whatever the trader starts with; restart() checks it is kept.
    int hops = admin.def_hop_count();
    restart(dir, new String[] { "Printer" }, hops, other);

    // Compacted as the Logger does it, then changed once more.
    long size = new File(dir, "types").length();
    // Every database of the manager is compacted; end runs even if updateJournal throws.
    for (AbstractDB_impl db : manager.getDatabases()) {
      db.begin(1);
      try {
        db.updateJournal();
      } finally {
        db.end();
      }
    }
    assertTrue(new File(dir, "types").length() < size);
    // Changes made after compaction must also be read back.
    admin.set_def_hop_count(hops + 1);
    repos(admin).add_type("Copier", "", new PropStruct[0], new String[0]);
    // The linked trader keeps running and remembers the request ids it has answered.
    ServiceTypeRepositoryHelper.narrow(other.type_repos()).add_type("Copier", "", new PropStruct[0],
        new String[0]);
    other.register_if().export(other, "Copier", new Property[0]);
    // admin holds no Copier offer, so the one found comes from other through the north link.
    assertEquals(1, found(admin.lookup_if(), "Copier"));
    AdminImpl again = restart(dir, new String[] { "Copier", "Printer" }, hops + 1, other);
    // The count stays 1 only if other does not take the restarted trader's request as one it has
    // already answered.
    assertEquals(1, found(again.lookup_if(), "Copier"));
  }
}
