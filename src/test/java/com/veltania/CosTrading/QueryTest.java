/*
 * Exercises the trader's Lookup.query against offers exported in this process. Before every test,
 * start() builds a new trader with Server.start, adds a Printer type and a ColorPrinter subtype,
 * and exports four offers through the register interface. Most checks go through query(). It
 * always asks for Printer with all properties, then flattens the returned offers, the iterator's
 * offers and the limited policy names into one string for assertEquals. The any() and policy()
 * helpers build the Any values, and the Java type chosen decides the CORBA type, so an Integer
 * becomes an unsigned long. Error cases call lookup.query directly, or call query() inside
 * assertThrows.
 */
package com.veltania.CosTrading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CosTrading.DuplicatePolicyName;
import org.omg.CosTrading.DuplicatePropertyName;
import org.omg.CosTrading.IllegalConstraint;
import org.omg.CosTrading.IllegalPropertyName;
import org.omg.CosTrading.IllegalServiceType;
import org.omg.CosTrading.Lookup;
import org.omg.CosTrading.LookupPackage.HowManyProps;
import org.omg.CosTrading.LookupPackage.IllegalPolicyName;
import org.omg.CosTrading.LookupPackage.IllegalPreference;
import org.omg.CosTrading.LookupPackage.InvalidPolicyValue;
import org.omg.CosTrading.LookupPackage.PolicyTypeMismatch;
import org.omg.CosTrading.LookupPackage.SpecifiedProps;
import org.omg.CosTrading.Offer;
import org.omg.CosTrading.OfferIteratorHolder;
import org.omg.CosTrading.OfferSeqHolder;
import org.omg.CosTrading.Policy;
import org.omg.CosTrading.PolicyNameSeqHolder;
import org.omg.CosTrading.Property;
import org.omg.CosTrading.TraderNameHelper;
import org.omg.CosTrading.UnknownServiceType;
import org.omg.CosTradingDynamic.DynamicProp;
import org.omg.CosTradingDynamic.DynamicPropEvalHelper;
import org.omg.CosTradingDynamic.DynamicPropHelper;
import org.omg.CosTradingDynamic._DynamicPropEvalImplBase;
import org.omg.CosTradingRepos.ServiceTypeRepository;
import org.omg.CosTradingRepos.ServiceTypeRepositoryHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropertyMode;

public class QueryTest
{
  /**
   * Shared by every test and destroyed once after all of them; every Any, type code and server in
   * the class is made from it.
   */
  private static ORB orb;
  /**
   * Replaced before each test; exports and queries go through its register and lookup interfaces.
   */
  private AdminImpl admin;
  private Lookup lookup;

  @BeforeClass
  public static void setUp() {
    orb = ORB.init(new String[0], new Properties());
  }

  @AfterClass
  public static void tearDown() {
    orb.destroy();
  }

  /**
   * Printer (Name string, mandatory and read-only; Cost double) with the offers PrintA 3, PrintB 7
   * and Other 1, and its subtype ColorPrinter with ColorPrint 4.
   */
  @Before
  public void start() throws Exception {
    // The tests expect exactly the offers exported below and no others, so each one needs the
    // fresh trader started here.
    admin = Server.start(orb, new DBManager(orb, null));
    lookup = admin.lookup_if();
    ServiceTypeRepository repos = ServiceTypeRepositoryHelper.narrow(admin.type_repos());
    // Printer must exist before ColorPrinter names it as a super type, since add_type rejects an
    // unknown super type.
    repos.add_type("Printer", "", new PropStruct[] {
        new PropStruct("Name", orb.get_primitive_tc(TCKind.tk_string), PropertyMode.PROP_MANDATORY_READONLY),
        new PropStruct("Cost", orb.get_primitive_tc(TCKind.tk_double), PropertyMode.PROP_NORMAL) },
        new String[0]);
    // With no properties of its own, a ColorPrinter offer carries Printer's Name and Cost.
    repos.add_type("ColorPrinter", "", new PropStruct[0], new String[] { "Printer" });
    export("Printer", "PrintA", any(3.0));
    export("Printer", "PrintB", any(7.0));
    export("Printer", "Other", any(1.0));
    export("ColorPrinter", "ColorPrint", any(4.0));
  }

  /**
   * Picks the insertion from the Java type: Double as double, Integer as unsigned long, Boolean as
   * boolean, and anything else is cast to String, so any other type fails that cast.
   */
  private static Any any(Object value) {
    Any any = orb.create_any();
    if (value instanceof Double)
      any.insert_double((Double)value);
    else if (value instanceof Integer)
      any.insert_ulong((Integer)value);
    else if (value instanceof Boolean)
      any.insert_boolean((Boolean)value);
    else
      any.insert_string((String)value);
    return any;
  }

  /**
   * Name goes first so that names() finds it at index 0. A null cost exports the Name alone,
   * giving an offer whose only property is read-only.
   */
  private void export(String type, String name, Any cost) throws Exception {
    Property[] props = cost == null ? new Property[] { new Property("Name", any(name)) }
        : new Property[] { new Property("Name", any(name)), new Property("Cost", cost) };
    admin.register_if().export(admin, type, props);
  }

  /**
   * For some, the names become the list; for none or all the union takes its default branch with
   * that choice, and the names are ignored.
   */
  private static SpecifiedProps props(HowManyProps how, String... names) {
    SpecifiedProps props = new SpecifiedProps();
    if (how == HowManyProps.some)
      props.prop_names(names);
    else
      props._default(how);
    return props;
  }

  /**
   * Reads the first property of each offer as a string, so offers must be fetched with all
   * properties and exported with Name first. Each name is preceded by a space, and an empty array
   * gives an empty string.
   */
  private static String names(Offer[] offers) {
    StringBuilder b = new StringBuilder();
    for (Offer offer : offers)
      b.append(' ').append(offer.properties[0].value.extract_string());
    return b.toString();
  }

  /**
   * The names of the offers found: those returned, then after " |" those of the iterator (taken
   * one at a time), then after " /" the policies limited.
   */
  private String query(String constr, String pref, int howMany, Policy... policies) throws Exception {
    OfferSeqHolder offers = new OfferSeqHolder();
    OfferIteratorHolder iter = new OfferIteratorHolder();
    PolicyNameSeqHolder limits = new PolicyNameSeqHolder();
    // Always the Printer type, so ColorPrint is found through its super type unless a policy says
    // otherwise. howMany caps the returned sequence and the rest go to the iterator.
    lookup.query("Printer", constr, pref, policies, props(HowManyProps.all), howMany, offers, iter,
        limits);
    String result = names(offers.value);
    if (iter.value != null) {
      result += " |";
      boolean more = true;
      while (more) {
        // Reads max_left before taking one offer: more should stay true exactly when more than one
        // was left. For example, 3 left gives true and 1 left gives false.
        int left = iter.value.max_left();
        more = iter.value.next_n(1, offers);
        assertEquals(left > 1, more);
        result += names(offers.value);
      }
      iter.value.destroy();
    }
    if (limits.value.length > 0)
      result += " / " + String.join(" ", limits.value);
    // trim drops the leading space, so with howMany 0 the text " | PrintA PrintB" becomes "|
    // PrintA PrintB".
    return result.trim();
  }

  private static Policy policy(String name, Object value) {
    return new Policy(name, any(value));
  }

  @Test
  public void queryHonoursConstraintAndPreference() throws Exception {
    // Cost below 5 rules out PrintB, and the substring match on 'Print' rules out Other. With no
    // preference, offers come in the order found: Printer offers before the subtype's.
    assertEquals("PrintA ColorPrint", query("Cost < 5 and 'Print' ~ Name", "", 10));
    assertEquals("PrintA PrintB Other ColorPrint", query("", "first", 10));
    // Ascending Cost gives Other 1, PrintA 3, ColorPrint 4, PrintB 7; max gives the reverse.
    assertEquals("Other PrintA ColorPrint PrintB", query("", "min Cost", 10));
    assertEquals("PrintB ColorPrint PrintA Other", query("", "max Cost", 10));
    // PrintB, the only offer with Cost above 5, moves to the front; the others keep the found
    // order.
    assertEquals("PrintB PrintA Other ColorPrint", query("", "with Cost > 5", 10));
    // A random order can't be compared directly, so the names are sorted and checked as a set.
    String[] random = query("", "random", 10).split(" ");
    Arrays.sort(random);
    assertEquals("[ColorPrint, Other, PrintA, PrintB]", Arrays.toString(random));
    // One offer is returned, and the other three, still ordered by Cost, come one at a time from
    // the iterator.
    assertEquals("Other | PrintA ColorPrint PrintB", query("", "min Cost", 1));
    // howMany 0 sends every match to the iterator; the offers with Cost 4 and Cost 1 are filtered
    // out.
    assertEquals("| PrintA PrintB", query("Cost > 2 and Cost != 4", "", 0));
  }

  /**
   * Each query takes the next request id; ids whose counter bytes reach 0x80 stay distinct.
   */
  @Test
  public void manyQueriesAllFindTheOffer() throws Exception {
    // 140 runs take the number of queries past 128 within one test.
    for (int i = 0; i < 140; i++)
      assertEquals("PrintA", query("Name == 'PrintA'", "", 10));
  }

  /**
   * Cards bounded by Admin's maximum and named; the other policies that choose the offers.
   */
  @Test
  public void policiesChooseOffers() throws Exception {
    // With the admin's maximum at 2, the requested 5 is cut to 2. Two offers come back and
    // return_card is reported as limited.
    admin.set_max_return_card(2);
    assertEquals("PrintA PrintB / return_card", query("", "", 10, policy("return_card", 5)));
    // Restored so that the three-offer result below isn't cut to two.
    admin.set_max_return_card(10);
    // Only one offer is searched, so only the first one found, PrintA, can come back.
    assertEquals("PrintA", query("", "", 10, policy("search_card", 1)));
    // Three offers pass Cost < 5, but only the first match, PrintA, is kept.
    assertEquals("PrintA", query("Cost < 5", "", 10, policy("match_card", 1)));
    // ColorPrint is left out because its type is only a subtype of Printer.
    assertEquals("PrintA PrintB Other", query("", "", 10, policy("exact_type_match", true)));
    // Fixed has only the read-only Name. With modifiable properties off, every offer holding the
    // modifiable Cost is skipped.
    export("Printer", "Fixed", null);
    assertEquals("Fixed", query("", "", 10, policy("use_modifiable_properties", false)));
  }

  /**
   * An evaluator served in this process gives the Cost of an offer when a query reads it.
   */
  @Test
  public void dynamicPropertyEvaluatedAtQuery() throws Exception {
    // Local servant that counts its calls and returns twice the extra value as the Cost.
    class Evaluator extends _DynamicPropEvalImplBase {
      int calls;

      public Any evalDP(String name, TypeCode type, Any extra) {
        calls++;
        return any(extra.extract_double() * 2);
      }
    }
    Evaluator evaluator = new Evaluator();
    // Connecting the servant lets the trader call it through the reference built below.
    orb.connect(evaluator);
    Any cost = orb.create_any();
    // The Cost Any holds a DynamicProp naming the evaluator, the double result type, and 4.5 as
    // the extra value passed to evalDP.
    DynamicPropHelper.insert(cost, new DynamicProp(DynamicPropEvalHelper.narrow(evaluator),
        orb.get_primitive_tc(TCKind.tk_double), any(4.5)));
    export("Printer", "Dyn", cost);
    // 4.5 doubled is 9.0, so the constraint matches; the evaluator must have run exactly once for
    // this query.
    assertEquals("Dyn", query("Cost == 9.0", "", 10));
    assertEquals(1, evaluator.calls);
    // Even a constraint on Name alone finds nothing: with dynamic properties off, an offer that
    // carries one is left out.
    assertEquals("", query("Name == 'Dyn'", "", 10, policy("use_dynamic_properties", false)));
  }

  @Test
  public void queryErrors() throws Exception {
    // Calls lookup.query directly because query() always names Printer.
    assertThrows(UnknownServiceType.class, () -> lookup.query("Scanner", "", "", new Policy[0],
        props(HowManyProps.all), 1, new OfferSeqHolder(), new OfferIteratorHolder(),
        new PolicyNameSeqHolder()));
    // The space makes the name malformed, which is reported separately from a name that is merely
    // unknown.
    assertThrows(IllegalServiceType.class, () -> lookup.query("a b", "", "", new Policy[0],
        props(HowManyProps.all), 1, new OfferSeqHolder(), new OfferIteratorHolder(),
        new PolicyNameSeqHolder()));
    // A masked type can't be queried. It is unmasked right after so that the later checks reach
    // the policy, constraint and preference stages.
    ServiceTypeRepositoryHelper.narrow(admin.type_repos()).mask_type("Printer");
    assertThrows(UnknownServiceType.class, () -> query("", "", 1));
    ServiceTypeRepositoryHelper.narrow(admin.type_repos()).unmask_type("Printer");
    assertThrows(DuplicatePolicyName.class, () -> query("", "", 1, policy("hop_count", 1),
        policy("hop_count", 2)));
    assertThrows(IllegalPolicyName.class, () -> query("", "", 1, policy("hops", 1)));
    // A String value becomes a CORBA string, not the numeric type hop_count expects.
    assertThrows(PolicyTypeMismatch.class, () -> query("", "", 1, policy("hop_count", "1")));
    Any none = orb.create_any();
    // An empty trader name sequence as the starting_trader value.
    TraderNameHelper.insert(none, new String[0]);
    assertThrows(InvalidPolicyValue.class, () -> query("", "", 1, new Policy("starting_trader", none)));
    // Arithmetic with no comparison is not a boolean constraint.
    assertThrows(IllegalConstraint.class, () -> query("Cost + 1", "", 1));
    assertThrows(IllegalPreference.class, () -> query("", "min Name == 'x'", 1));
  }

  /**
   * None, some (names an offer lacks are left out) and all; illegal or repeated names.
   */
  @Test
  public void desiredProperties() throws Exception {
    OfferSeqHolder offers = new OfferSeqHolder();
    OfferIteratorHolder iter = new OfferIteratorHolder();
    PolicyNameSeqHolder limits = new PolicyNameSeqHolder();
    // Only Other has Cost 1; with HowManyProps.none it comes back with no properties.
    lookup.query("Printer", "Cost == 1", "", new Policy[0], props(HowManyProps.none), 1, offers,
        iter, limits);
    assertEquals(0, offers.value[0].properties.length);
    // The offer has no Tray, which is left out, so only Cost comes back, holding 1.0.
    lookup.query("Printer", "Cost == 1", "", new Policy[0], props(HowManyProps.some, "Cost", "Tray"),
        1, offers, iter, limits);
    assertEquals(1, offers.value[0].properties.length);
    assertEquals(1.0, offers.value[0].properties[0].value.extract_double(), 0);
    // The holders are reused. The hyphen makes the name illegal, and naming Cost twice is
    // rejected.
    assertThrows(IllegalPropertyName.class, () -> lookup.query("Printer", "", "", new Policy[0],
        props(HowManyProps.some, "a-b"), 1, offers, iter, limits));
    assertThrows(DuplicatePropertyName.class, () -> lookup.query("Printer", "", "", new Policy[0],
        props(HowManyProps.some, "Cost", "Cost"), 1, offers, iter, limits));
  }
}
