/*
 * Exercises a trader's federation: proxy offers exported through Proxy, queries that a proxy
 * rewrites by its recipe and passes to its target, link following within its bounds, name
 * resolution across links, and the recipe rules. Each test builds fresh traders with trader(), all
 * on one ORB made before the first test and destroyed after the last. Results are read through
 * query(), which turns a query into a string of offer names followed by the names of the policies
 * the trader reports as limited. The helpers rely on the Printer type, whose Name property query()
 * reads as the first property of each offer.
 */
package com.veltania.CosTrading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CosTrading.FollowOption;
import org.omg.CosTrading.FollowOptionHelper;
import org.omg.CosTrading.Lookup;
import org.omg.CosTrading.LookupPackage.HowManyProps;
import org.omg.CosTrading.LookupPackage.SpecifiedProps;
import org.omg.CosTrading.Offer;
import org.omg.CosTrading.OfferIteratorHolder;
import org.omg.CosTrading.OfferSeqHolder;
import org.omg.CosTrading.Policy;
import org.omg.CosTrading.PolicyNameSeqHolder;
import org.omg.CosTrading.Property;
import org.omg.CosTrading.Proxy;
import org.omg.CosTrading.ProxyPackage.IllegalRecipe;
import org.omg.CosTrading.ProxyPackage.NotProxyOfferId;
import org.omg.CosTrading.ProxyPackage.ProxyInfo;
import org.omg.CosTrading.RegisterPackage.IllegalTraderName;
import org.omg.CosTrading.RegisterPackage.UnknownTraderName;
import org.omg.CosTrading.TraderNameHelper;
import org.omg.CosTrading.UnknownOfferId;
import org.omg.CosTradingRepos.ServiceTypeRepositoryHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropertyMode;

public class FederationTest
{
  /**
   * Shared by every trader the tests start; the traders live only as long as this ORB.
   */
  private static ORB orb;

  @BeforeClass
  public static void setUp() {
    orb = ORB.init(new String[0], new Properties());
  }

  @AfterClass
  public static void tearDown() {
    orb.destroy();
  }

  /**
   * Only Double and String are handled: a Double goes in as a CORBA double, and anything else is
   * cast to String, so another type fails with ClassCastException.
   */
  private static Any any(Object value) {
    Any any = orb.create_any();
    if (value instanceof Double)
      any.insert_double((Double)value);
    else
      any.insert_string((String)value);
    return any;
  }

  /**
   * A trader with the type Printer (Name string, Cost double) and one offer per name, of Cost 1
   * for names ending in 1 and 9 otherwise.
   */
  private static Lookup trader(String... names) throws Exception {
    // Each call starts a separate in-memory trader (DBManager without a directory), so traders of
    // one test share no types, offers or links.
    Lookup lookup = Server.start(orb, new DBManager(orb, null)).lookup_if();
    // The type must exist before the exports below, which name it; Name is mandatory, so every
    // offer carries one.
    ServiceTypeRepositoryHelper.narrow(lookup.type_repos()).add_type("Printer", "", new PropStruct[] {
        new PropStruct("Name", orb.get_primitive_tc(TCKind.tk_string), PropertyMode.PROP_MANDATORY),
        new PropStruct("Cost", orb.get_primitive_tc(TCKind.tk_double), PropertyMode.PROP_NORMAL) },
        new String[0]);
    // For trader("B1", "B9"): B1 gets Cost 1.0 and B9 gets Cost 9.0, and each offer's reference is
    // the Lookup itself.
    for (String name : names)
      lookup.register_if().export(lookup, "Printer", new Property[] { new Property("Name", any(name)),
          new Property("Cost", any(name.endsWith("1") ? 1.0 : 9.0)) });
    return lookup;
  }

  /**
   * Wraps a FollowOption in the link_follow_rule policy that query() passes on to the trader.
   */
  private static Policy follow(FollowOption rule) {
    Any any = orb.create_any();
    FollowOptionHelper.insert(any, rule);
    return new Policy("link_follow_rule", any);
  }

  /**
   * The names of the offers found, then after " /" the policies limited.
   */
  private static String query(Lookup lookup, String constr, Policy... policies) throws Exception {
    SpecifiedProps all = new SpecifiedProps();
    all._default(HowManyProps.all);
    OfferSeqHolder offers = new OfferSeqHolder();
    PolicyNameSeqHolder limits = new PolicyNameSeqHolder();
    // At most 10 offers come back in offers; any more would go to the iterator, which is dropped,
    // so tests keep their results below that.
    lookup.query("Printer", constr, "", policies, all, 10, offers, new OfferIteratorHolder(), limits);
    StringBuilder b = new StringBuilder();
    // Relies on Name being the first property returned for each offer.
    for (Offer offer : offers.value)
      b.append(offer.properties[0].value.extract_string()).append(' ');
    if (limits.value.length > 0)
      b.append("/ ").append(String.join(" ", limits.value));
    // The trailing space is trimmed, so no offers and no limits give ""; offers A1 and B1 with
    // link_follow_rule limited give "A1 B1 / link_follow_rule".
    return b.toString().trim();
  }

  @Test
  public void proxyLifecycle() throws Exception {
    Lookup a = trader("A1");
    Lookup b = trader();
    Proxy proxy = a.proxy_if();
    Property[] props = { new Property("Name", any("P")), new Property("Max", any(5.0)) };
    // Refused because $(Min) names no property of the proxy, which has only Name and Max.
    assertThrows(IllegalRecipe.class, () -> proxy.export_proxy(b, "Printer", props, false,
        "Cost < $(Min)", new Policy[0]));
    String id = proxy.export_proxy(b, "Printer", props, false, "$* and Cost < $(Max)", new Policy[0]);
    ProxyInfo info = proxy.describe_proxy(id);
    assertTrue(info.target._is_equivalent(b));
    assertEquals("$* and Cost < $(Max)", info.recipe);
    // An id that is not a proxy offer's is refused with NotProxyOfferId.
    assertThrows(NotProxyOfferId.class, () -> proxy.describe_proxy("0"));
    proxy.withdraw_proxy(id);
    // The second withdraw fails, showing the first one removed the proxy.
    assertThrows(UnknownOfferId.class, () -> proxy.withdraw_proxy(id));
  }

  /**
   * A proxy whose properties meet the constraint passes the rewritten constraint on to its target;
   * one with if_match_all does so whatever its properties.
   */
  @Test
  public void queryReachesProxyTarget() throws Exception {
    Lookup a = trader("A1");
    Lookup b = trader("B1", "B9");
    a.proxy_if().export_proxy(b, "Printer", new Property[] { new Property("Name", any("P")),
        new Property("Max", any(5.0)) }, false, "$* and Cost < $(Max)", new Policy[0]);
    // A1 matches locally; the proxy P matches too, and its recipe becomes (Name ~ 'A1 B1 B9 P')
    // and Cost < 5.0 at b, which finds B1 but not B9 (Cost 9). The proxy itself is never listed as
    // an offer.
    assertEquals("A1 B1", query(a, "Name ~ 'A1 B1 B9 P'"));
    Any no = orb.create_any();
    no.insert_boolean(false);
    // use_proxy_offers set to false leaves the proxy out, so only the local A1 is found.
    assertEquals("A1", query(a, "Name ~ 'A1 B1 B9 P'", new Policy("use_proxy_offers", no)));
    // The proxy's own Name P fails Name == 'B9', so b is not asked.
    assertEquals("", query(a, "Name == 'B9'"));
    // With if_match_all the proxy takes part whatever its properties, and the recipe $* hands the
    // constraint to b unchanged, so b returns B9.
    a.proxy_if().export_proxy(b, "Printer", new Property[] { new Property("Name", any("Q")) }, true,
        "$*", new Policy[0]);
    assertEquals("B9", query(a, "Name == 'B9'"));
  }

  /**
   * The follow rule, its bounds (Admin's max_follow_policy, the link's limiting rule, hop_count),
   * starting_trader, and request ids ending a cycle of links.
   */
  @Test
  public void queryFollowsLinks() throws Exception {
    // a holds A1 (Cost 1), b holds B1 (Cost 1) and B9 (Cost 9), c holds C1 (Cost 1).
    Lookup a = trader("A1");
    Lookup b = trader("B1", "B9");
    Lookup c = trader("C1");
    FollowOption always = FollowOption.always;
    a.link_if().add_link("B", b, always, always);
    // always follows the link: A1 from a plus B1 from b.
    assertEquals("A1 B1", query(a, "Cost < 5", follow(always)));
    assertEquals("A1", query(a, "Cost < 5", follow(FollowOption.local_only)));
    // if_no_local follows only when the local search found nothing; A1 is found, so b is not
    // asked.
    assertEquals("A1", query(a, "Cost < 5", follow(FollowOption.if_no_local)));
    // Cost > 5 finds nothing in a, so the link is followed and b returns B9.
    assertEquals("B9", query(a, "Cost > 5", follow(FollowOption.if_no_local)));
    Any zero = orb.create_any();
    zero.insert_ulong(0);
    // A hop_count of 0 permits no hop, so even always stays in a.
    assertEquals("A1", query(a, "Cost < 5", follow(always), new Policy("hop_count", zero)));
    a.admin_if().set_max_follow_policy(FollowOption.if_no_local);
    // The Admin cap turns the importer's always into if_no_local; A1 is found locally, so nothing
    // is followed, and link_follow_rule is reported as limited.
    assertEquals("A1 / link_follow_rule", query(a, "Cost < 5", follow(always)));
    a.admin_if().set_max_follow_policy(always);
    // The link's limiting rule local_only bounds the importer's always for this link, so b is not
    // queried.
    a.link_if().modify_link("B", FollowOption.local_only, FollowOption.local_only);
    assertEquals("A1", query(a, "Cost < 5", follow(always)));

    a.link_if().modify_link("B", always, always);
    b.link_if().add_link("A", a, always, always);
    b.link_if().add_link("C", c, always, always);
    // b links back to a, yet A1 appears once, and C1 arrives through b's link to c.
    assertEquals("A1 B1 C1", query(a, "Cost < 5", follow(always)));
    Any path = orb.create_any();
    TraderNameHelper.insert(path, new String[] { "B", "C" });
    // The path B then C, read from a, makes c the starting trader; only C1 comes back, since the
    // empty constraint matches every offer there.
    assertEquals("C1", query(a, "", new Policy("starting_trader", path)));
  }

  @Test
  public void resolveFollowsLinks() throws Exception {
    Lookup a = trader();
    Lookup b = trader();
    Lookup c = trader();
    a.link_if().add_link("B", b, FollowOption.always, FollowOption.always);
    b.link_if().add_link("C", c, FollowOption.always, FollowOption.always);
    // resolve walks link names from a: B yields b's Register, and B then C yields c's.
    assertTrue(a.register_if().resolve(new String[] { "B" })._is_equivalent(b.register_if()));
    assertTrue(a.register_if().resolve(new String[] { "B", "C" })._is_equivalent(c.register_if()));
    // C is a link of b, not of a, so the first name is unknown at a.
    assertThrows(UnknownTraderName.class, () -> a.register_if().resolve(new String[] { "C" }));
    // An empty name and a name with a blank component are both illegal.
    assertThrows(IllegalTraderName.class, () -> a.register_if().resolve(new String[0]));
    assertThrows(IllegalTraderName.class, () -> a.register_if().resolve(new String[] { "B", " " }));
  }

  /**
   * $(name) needs a property of the proxy; $* is the importer's constraint in parentheses, or
   * TRUE when it is empty; values are written as literals.
   */
  @Test
  public void recipeRules() throws Exception {
    // A double and a string containing a quote, so rewrite must escape it.
    Property[] props = { new Property("Max", any(5.0)), new Property("Maker", any("O'Neil")) };
    // validate needs each $(name) to name a property; an empty recipe is valid, and $Max without
    // parentheses or an unclosed $(Max is not.
    assertTrue(Recipe.validate("$* and Cost < $(Max)", props));
    assertTrue(Recipe.validate("", props));
    assertFalse(Recipe.validate("Cost < $(Min)", props));
    assertFalse(Recipe.validate("Cost < $Max", props));
    assertFalse(Recipe.validate("Cost < $(Max", props));
    PropertyList list = new PropertyList(orb, null, props);
    // $* becomes the parenthesized constraint, $(Max) the literal 5.0, and $(Maker) a quoted
    // string whose quote is escaped with a backslash.
    assertEquals("(a or b) and Cost < 5.0 and Maker == 'O\\'Neil'",
        Recipe.rewrite("$* and Cost < $(Max) and Maker == $(Maker)", "a or b", list));
    // A blank constraint turns $* into TRUE.
    assertEquals("TRUE", Recipe.rewrite("$*", " ", list));
    Any seq = orb.create_any();
    org.omg.CORBA.LongSeqHelper.insert(seq, new int[] { 1 });
    // A sequence<long> property has no literal form here, so rewrite returns null.
    assertNull(Recipe.rewrite("$(Sizes)", "", new PropertyList(orb, null,
        new Property[] { new Property("Sizes", seq) })));
  }
}
