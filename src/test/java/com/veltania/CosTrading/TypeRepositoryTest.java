/*
 * Tests the service type repository of a server started in this process. Each test begins with
 * Printer and its subtype ColorPrinter added in start(). It then adds, describes, lists, masks or
 * removes types and checks either the results or the exception raised. The string and long type
 * codes are made once from the shared ORB and reused for every PropStruct. list() turns either all
 * types, or those since an incarnation number, into a sorted array that assertArrayEquals can
 * compare.
 */
package com.veltania.CosTrading;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CosTrading.DuplicatePropertyName;
import org.omg.CosTrading.IllegalPropertyName;
import org.omg.CosTrading.IllegalServiceType;
import org.omg.CosTrading.UnknownServiceType;
import org.omg.CosTradingRepos.ServiceTypeRepository;
import org.omg.CosTradingRepos.ServiceTypeRepositoryHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.AlreadyMasked;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.DuplicateServiceTypeName;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.HasSubTypes;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IncarnationNumber;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ListOption;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.NotMasked;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropertyMode;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ServiceTypeExists;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.SpecifiedServiceTypes;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ValueTypeRedefinition;

public class TypeRepositoryTest
{
  private static ORB orb;
  private static TypeCode string;
  private static TypeCode number;
  /**
   * Empty array passed where a type has no super types.
   */
  private static final String[] NONE = new String[0];
  private ServiceTypeRepository repos;

  @BeforeClass
  public static void setUp() {
    orb = ORB.init(new String[0], new Properties());
    string = orb.get_primitive_tc(TCKind.tk_string);
    number = orb.get_primitive_tc(TCKind.tk_long);
  }

  @AfterClass
  public static void tearDown() {
    orb.destroy();
  }

  /**
   * Printer (name mandatory, ppm), ColorPrinter below it (colors, ppm made read-only).
   */
  @Before
  public void start() throws Exception {
    // The repository of a newly started server, so the two types below are the only ones present,
    // as the final listing in addTypeErrors relies on.
    repos = ServiceTypeRepositoryHelper.narrow(Server.start(orb, new DBManager(orb, null)).type_repos());
    // Printer goes first. ColorPrinter below names it as super type and redefines ppm as read-only
    // while keeping its long type.
    repos.add_type("Printer", "IDL:Printer:1.0", new PropStruct[] {
        prop("name", string, PropertyMode.PROP_MANDATORY), prop("ppm", number, PropertyMode.PROP_NORMAL) },
        NONE);
    repos.add_type("ColorPrinter", "IDL:ColorPrinter:1.0", new PropStruct[] {
        prop("colors", number, PropertyMode.PROP_NORMAL), prop("ppm", number, PropertyMode.PROP_READONLY) },
        new String[] { "Printer" });
  }

  private static PropStruct prop(String name, TypeCode type, PropertyMode mode) {
    return new PropStruct(name, type, mode);
  }

  /**
   * null asks for every type; a number asks for the types the test expects from that incarnation
   * on. The result is sorted because the order returned isn't fixed.
   */
  private String[] list(IncarnationNumber since) {
    SpecifiedServiceTypes which = new SpecifiedServiceTypes();
    if (since == null)
      which._default(ListOption.all);
    else
      which.incarnation(since);
    String[] names = repos.list_types(which);
    Arrays.sort(names);
    return names;
  }

  @Test
  public void typeLifecycle() throws Exception {
    IncarnationNumber laser = repos.add_type("LaserColorPrinter", "", new PropStruct[0],
                                             new String[] { "ColorPrinter" });
    // Printer and ColorPrinter took 1 and 2, so the third type gets 3 and the repository's next
    // number is 4.
    assertEquals(3, laser.low);
    assertEquals(4, repos.incarnation().low);
    // describe_type gives only ColorPrinter's own two properties and its direct super type.
    TypeStruct ts = repos.describe_type("ColorPrinter");
    assertEquals(2, ts.props.length);
    assertArrayEquals(new String[] { "Printer" }, ts.super_types);
    // The sub type's definitions first, each property once, all ancestors as super types.
    TypeStruct full = repos.fully_describe_type("LaserColorPrinter");
    assertArrayEquals(new String[] { "ColorPrinter", "Printer" }, full.super_types);
    assertEquals(3, full.props.length);
    // colors and ppm come from ColorPrinter, with ppm in its read-only mode rather than Printer's
    // normal one; the mandatory name from Printer comes last.
    assertEquals("colors", full.props[0].name);
    assertEquals(PropertyMode.PROP_READONLY, full.props[1].mode);
    assertEquals(PropertyMode.PROP_MANDATORY, full.props[2].mode);
    assertArrayEquals(new String[] { "ColorPrinter", "LaserColorPrinter", "Printer" }, list(null));
    // From incarnation 2 on: ColorPrinter (2) and LaserColorPrinter (3), but not Printer (1).
    assertArrayEquals(new String[] { "ColorPrinter", "LaserColorPrinter" }, list(new IncarnationNumber(0, 2)));
    repos.mask_type("Printer");
    assertTrue(repos.describe_type("Printer").masked);
    // Masking Printer does not mark its subtype as masked.
    assertFalse(repos.fully_describe_type("ColorPrinter").masked);
    repos.unmask_type("Printer");
    assertFalse(repos.describe_type("Printer").masked);
    // Subtypes are removed first, because removing a type that still has subtypes raises
    // HasSubTypes.
    repos.remove_type("LaserColorPrinter");
    repos.remove_type("ColorPrinter");
    assertArrayEquals(new String[] { "Printer" }, list(null));
  }

  @Test
  public void addTypeErrors() {
    PropStruct[] no = new PropStruct[0];
    // The space makes the name illegal.
    assertThrows(IllegalServiceType.class, () -> repos.add_type("Bad Name", "", no, NONE));
    assertThrows(ServiceTypeExists.class, () -> repos.add_type("Printer", "", no, NONE));
    // Printer is named twice as a super type.
    assertThrows(DuplicateServiceTypeName.class,
                 () -> repos.add_type("X", "", no, new String[] { "Printer", "Printer" }));
    assertThrows(UnknownServiceType.class, () -> repos.add_type("X", "", no, new String[] { "Y" }));
    // The test expects a leading digit to make a property name illegal.
    assertThrows(IllegalPropertyName.class, () -> repos.add_type("X", "", new PropStruct[] {
        prop("1st", number, PropertyMode.PROP_NORMAL) }, NONE));
    assertThrows(DuplicatePropertyName.class, () -> repos.add_type("X", "", new PropStruct[] {
        prop("a", number, PropertyMode.PROP_NORMAL), prop("a", number, PropertyMode.PROP_NORMAL) }, NONE));
    // An inherited property keeps its value type, its mandatory flag and its read-only flag.
    assertThrows(ValueTypeRedefinition.class, () -> repos.add_type("X", "", new PropStruct[] {
        prop("name", number, PropertyMode.PROP_MANDATORY) }, new String[] { "Printer" }));
    // Read-only alone drops the mandatory flag that Printer sets on name.
    assertThrows(ValueTypeRedefinition.class, () -> repos.add_type("X", "", new PropStruct[] {
        prop("name", string, PropertyMode.PROP_READONLY) }, new String[] { "Printer" }));
    // Mandatory alone drops ColorPrinter's read-only flag on ppm, even though Printer's ppm is
    // normal.
    assertThrows(ValueTypeRedefinition.class, () -> repos.add_type("X", "", new PropStruct[] {
        prop("ppm", number, PropertyMode.PROP_MANDATORY) }, new String[] { "ColorPrinter" }));
    // None of the failed calls left a type behind.
    assertArrayEquals(new String[] { "ColorPrinter", "Printer" }, list(null));
  }

  @Test
  public void changeErrors() throws Exception {
    assertThrows(IllegalServiceType.class, () -> repos.describe_type("A::"));
    assertThrows(UnknownServiceType.class, () -> repos.fully_describe_type("Scanner"));
    assertThrows(UnknownServiceType.class, () -> repos.remove_type("Scanner"));
    // Printer still has ColorPrinter below it.
    assertThrows(HasSubTypes.class, () -> repos.remove_type("Printer"));
    // Unmasking a type that isn't masked fails, and so does masking one twice.
    assertThrows(NotMasked.class, () -> repos.unmask_type("Printer"));
    repos.mask_type("Printer");
    assertThrows(AlreadyMasked.class, () -> repos.mask_type("Printer"));
  }
}
