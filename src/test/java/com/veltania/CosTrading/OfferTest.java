/*
 * Exercises a trader's Register interface: export, describe, modify, withdraw, withdraw by
 * constraint, and the exception each rule raises. Every test starts from a fresh in-memory trader
 * made by start(), whose Printer type has a mandatory Name, a normal Cost and a read-only Serial;
 * the error cases depend on those modes. offersSurviveRestart replaces that trader with one over a
 * temporary folder and starts further traders over the same folder to read offers back, once after
 * compacting the offer journal.
 */
package com.veltania.CosTrading;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Properties;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CosTrading.DuplicatePropertyName;
import org.omg.CosTrading.IllegalOfferId;
import org.omg.CosTrading.IllegalPropertyName;
import org.omg.CosTrading.IllegalServiceType;
import org.omg.CosTrading.MissingMandatoryProperty;
import org.omg.CosTrading.NotImplemented;
import org.omg.CosTrading.OfferIdIteratorHolder;
import org.omg.CosTrading.OfferIdSeqHolder;
import org.omg.CosTrading.Policy;
import org.omg.CosTrading.Property;
import org.omg.CosTrading.PropertyTypeMismatch;
import org.omg.CosTrading.ReadonlyDynamicProperty;
import org.omg.CosTrading.Register;
import org.omg.CosTrading.RegisterPackage.InvalidObjectRef;
import org.omg.CosTrading.RegisterPackage.MandatoryProperty;
import org.omg.CosTrading.RegisterPackage.NoMatchingOffers;
import org.omg.CosTrading.RegisterPackage.OfferInfo;
import org.omg.CosTrading.RegisterPackage.ProxyOfferId;
import org.omg.CosTrading.RegisterPackage.ReadonlyProperty;
import org.omg.CosTrading.RegisterPackage.UnknownPropertyName;
import org.omg.CosTrading.UnknownOfferId;
import org.omg.CosTrading.UnknownServiceType;
import org.omg.CosTradingDynamic.DynamicProp;
import org.omg.CosTradingDynamic.DynamicPropHelper;
import org.omg.CosTradingRepos.ServiceTypeRepository;
import org.omg.CosTradingRepos.ServiceTypeRepositoryHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropertyMode;

public class OfferTest
{
  private static ORB orb;
  /**
   * Replaced in offersSurviveRestart by a trader over a directory.
   */
  private AdminImpl admin;
  private Register register;

  /**
   * A new folder for each test, removed after it.
   */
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

  @Before
  public void start() throws Exception {
    admin = start(new DBManager(orb, null));
    register = admin.register_if();
  }

  /**
   * A trader over the databases of manager whose type Printer has Name (string, mandatory), Cost
   * (double) and Serial (string, read-only).
   */
  private static AdminImpl start(DBManager manager) throws Exception {
    // Works for an in-memory manager and for one over a directory alike.
    AdminImpl admin = Server.start(orb, manager);
    ServiceTypeRepository repos = ServiceTypeRepositoryHelper.narrow(admin.type_repos());
    repos.add_type("Printer", "", new PropStruct[] {
          new PropStruct("Name", orb.get_primitive_tc(TCKind.tk_string), PropertyMode.PROP_MANDATORY),
          new PropStruct("Cost", orb.get_primitive_tc(TCKind.tk_double), PropertyMode.PROP_NORMAL),
          new PropStruct("Serial", orb.get_primitive_tc(TCKind.tk_string), PropertyMode.PROP_READONLY) },
          new String[0]);
    return admin;
  }

  /**
   * A String goes in as a CORBA string; anything else is cast to Double. Package-private so other
   * tests of the package can build properties.
   */
  static Property prop(String name, Object value) {
    Any any = orb.create_any();
    if (value instanceof String)
      any.insert_string((String)value);
    else
      any.insert_double((Double)value);
    return new Property(name, any);
  }

  private String export(Property... props) throws Exception {
    // The offer's reference is the trader's Admin object itself.
    return register.export(admin, "Printer", props);
  }

  /**
   * Property names joined by spaces, in the order the trader returns them.
   */
  private static String names(Property[] props) {
    StringBuilder b = new StringBuilder();
    for (Property p : props)
      b.append(p.name).append(' ');
    return b.toString().trim();
  }

  @Test
  public void exportDescribeModifyWithdraw() throws Exception {
    String id = export(prop("Name", "laser"), prop("Cost", 3.0), prop("Serial", "s1"));
    OfferInfo info = register.describe(id);
    assertEquals("Printer", info.type);
    assertTrue(info.reference._is_equivalent(admin));
    assertEquals("Name Cost Serial", names(info.properties));
    // Deletes Cost, replaces Name and adds Tray: Name keeps its place with the new value ink, Tray
    // goes after Serial, giving Name Serial Tray.
    register.modify(id, new String[] { "Cost" }, new Property[] { prop("Name", "ink"), prop("Tray", "A4") });
    info = register.describe(id);
    assertEquals("Name Serial Tray", names(info.properties));
    assertEquals("ink", info.properties[0].value.extract_string());
    register.withdraw(id);
    // The withdrawn id is no longer known.
    assertThrows(UnknownOfferId.class, () -> register.describe(id));
  }

  /**
   * Each rule of export, the offer id checks and the rules of modify.
   */
  @Test
  public void registerErrors() throws Exception {
    // A null reference, a type name with a space and an unknown type fail before any property is
    // looked at.
    assertThrows(InvalidObjectRef.class, () -> register.export(null, "Printer", new Property[0]));
    assertThrows(IllegalServiceType.class, () -> register.export(admin, "a b", new Property[0]));
    assertThrows(UnknownServiceType.class, () -> register.export(admin, "Scanner", new Property[0]));
    // Name is missing, given a double, given twice, or joined by a name starting with a digit.
    assertThrows(MissingMandatoryProperty.class, () -> export(prop("Cost", 1.0)));
    assertThrows(PropertyTypeMismatch.class, () -> export(prop("Name", 1.0)));
    assertThrows(DuplicatePropertyName.class, () -> export(prop("Name", "a"), prop("Name", "b")));
    assertThrows(IllegalPropertyName.class, () -> export(prop("Name", "a"), prop("2d", "b")));
    Any dynamic = orb.create_any();
    // A dynamic value for the read-only Serial is refused.
    DynamicPropHelper.insert(dynamic, new DynamicProp(null, orb.get_primitive_tc(TCKind.tk_string), orb.create_any()));
    assertThrows(ReadonlyDynamicProperty.class, () -> export(prop("Name", "a"), new Property("Serial", dynamic)));
    // A masked type takes no new offers; unmasking restores it for the rest of the test.
    ServiceTypeRepositoryHelper.narrow(admin.type_repos()).mask_type("Printer");
    assertThrows(UnknownServiceType.class, () -> export(prop("Name", "a")));
    ServiceTypeRepositoryHelper.narrow(admin.type_repos()).unmask_type("Printer");

    String id = export(prop("Name", "a"), prop("Serial", "s"));
    // A proxy offer on the same trader, for the ProxyOfferId check.
    String proxy = admin.proxy_if().export_proxy(admin.lookup_if(), "Printer", new Property[] { prop("Name", "p") },
        false, "$*", new Policy[0]);
    // A malformed id raises IllegalOfferId, a well-formed but unknown one UnknownOfferId.
    assertThrows(IllegalOfferId.class, () -> register.describe("x1"));
    assertThrows(UnknownOfferId.class, () -> register.withdraw("4711"));
    assertThrows(ProxyOfferId.class, () -> register.describe(proxy));
    // This offer has only Name and Serial: deleting Cost fails as unknown, deleting Name as
    // mandatory, changing Serial as read-only, and a string Cost as a type mismatch.
    assertThrows(UnknownPropertyName.class, () -> register.modify(id, new String[] { "Cost" }, new Property[0]));
    assertThrows(MandatoryProperty.class, () -> register.modify(id, new String[] { "Name" }, new Property[0]));
    assertThrows(ReadonlyProperty.class, () -> register.modify(id, new String[0], new Property[] { prop("Serial", "t") }));
    assertThrows(PropertyTypeMismatch.class, () -> register.modify(id, new String[0], new Property[] { prop("Cost", "t") }));
    admin.set_supports_modifiable_properties(false);
    // With modifiable properties turned off, even an empty modify is refused.
    assertThrows(NotImplemented.class, () -> register.modify(id, new String[0], new Property[0]));
  }

  @Test
  public void withdrawUsingConstraint() throws Exception {
    // Costs 1, 9 and 2: Cost < 5 withdraws the first and third and keeps kept.
    export(prop("Name", "a"), prop("Cost", 1.0));
    String kept = export(prop("Name", "b"), prop("Cost", 9.0));
    export(prop("Name", "c"), prop("Cost", 2.0));
    register.withdraw_using_constraint("Printer", "Cost < 5");
    OfferIdSeqHolder ids = new OfferIdSeqHolder();
    admin.list_offers(10, ids, new OfferIdIteratorHolder());
    assertArrayEquals(new String[] { kept }, ids.value);
    // No offer matches the second time, which is an error rather than a no-op.
    assertThrows(NoMatchingOffers.class, () -> register.withdraw_using_constraint("Printer", "Cost < 5"));
  }

  /**
   * Offers come back after a restart, also from a compacted journal, and a withdrawn id is not
   * handed out again.
   */
  @Test
  public void offersSurviveRestart() throws Exception {
    String dir = folder.getRoot().getPath();
    // The manager is kept so its offer database can be compacted below.
    DBManager manager = new DBManager(orb, dir);
    admin = start(manager);
    register = admin.register_if();
    String id = export(prop("Name", "a"), prop("Cost", 1.0));
    String gone = export(prop("Name", "b"));
    register.modify(id, new String[0], new Property[] { prop("Cost", 2.0) });
    register.withdraw(gone);
    // A second trader over the same folder reads the modified Cost 2.0 back as the second
    // property.
    Register again = Server.start(orb, new DBManager(orb, dir)).register_if();
    assertEquals(2.0, again.describe(id).properties[1].value.extract_double(), 0);

    AbstractDB_impl offers = (AbstractDB_impl)manager.getOfferDB();
    // Compacts the offer journal with the same begin, updateJournal, end sequence PersistenceTest
    // uses.
    offers.begin(1);
    offers.updateJournal();
    offers.end();
    // A third trader reads the compacted journal.
    admin = Server.start(orb, new DBManager(orb, dir));
    register = admin.register_if();
    assertEquals("Name Cost", names(register.describe(id).properties));
    // A new export must not get the withdrawn id again.
    assertNotEquals(gone, export(prop("Name", "c")));
  }
}
