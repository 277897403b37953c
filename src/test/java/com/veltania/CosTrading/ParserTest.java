/*
 * Exercises the constraint language against one fixed offer. Constraint parses and type-checks a
 * constraint, then decides whether a PropertyList matches it; Parser on a Scanner gives a syntax
 * tree, or null on a syntax error. matches() asserts that the constraint is legal before
 * evaluating it, legal() only parses and checks, and parse() returns the raw tree, so the tests
 * can tell syntax errors from type errors and from undefined results. All tests read the same
 * offer, built once with the ORB before the first test.
 */
package com.veltania.CosTrading;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.LongSeqHelper;
import org.omg.CORBA.ORB;
import org.omg.CosTrading.Property;

public class ParserTest
{
  private static ORB orb;
  /**
   * Read by every test and never changed.
   */
  private static PropertyList offer;

  /**
   * One offer as the trader holds it: Cost 4 (long), Name 'laser printer', Rate 2.5 (double),
   * Sizes sequence<long> {3, 5, 8}, a property named "and" (escaped in constraints), and Pages
   * 5000000000 (unsigned long long).
   * The ORB class comes from the org.omg.CORBA.ORBClass system property, as at start-up.
   */
  @BeforeClass
  public static void setUp() {
    orb = ORB.init(new String[0], new Properties());
    Any cost = orb.create_any();
    cost.insert_long(4);
    Any name = orb.create_any();
    name.insert_string("laser printer");
    Any rate = orb.create_any();
    rate.insert_double(2.5);
    Any sizes = orb.create_any();
    LongSeqHelper.insert(sizes, new int[] { 3, 5, 8 });
    Any and = orb.create_any();
    and.insert_boolean(true);
    Any pages = orb.create_any();
    // Beyond the 32-bit unsigned range, so the tests check 64-bit arithmetic.
    pages.insert_ulonglong(5000000000L);
    offer = new PropertyList(orb, null, new Property[] {
        new Property("Cost", cost), new Property("Name", name), new Property("Rate", rate),
        new Property("Sizes", sizes), new Property("and", and),
        new Property("Pages", pages) });
  }

  @AfterClass
  public static void tearDown() {
    orb.destroy();
  }

  private static boolean matches(String constraint) {
    Constraint c = new Constraint(orb);
    // The constraint is the message, so a failure names it.
    assertTrue(constraint, c.parse(constraint));
    return c.matches(offer);
  }

  private static boolean legal(String constraint) {
    return new Constraint(orb).parse(constraint);
  }

  private static Node parse(String constraint) {
    return new Parser(orb).parse(new Scanner(constraint));
  }

  @Test
  public void constraintSelectsOffer() {
    // a ~ b holds when a occurs in b: Name occurs in 'laser printer, colour'.
    assertTrue(matches("Cost < 5 and Name ~ 'laser printer, colour'"));
    // The version prefix is accepted; Cost 4 fails >= 5 and Rate is 2.5, so both sides are false.
    assertFalse(matches("<<OMG 1.0>> Cost >= 5 or not (Rate == 2.5)"));
    assertTrue(matches(""));
    assertTrue(matches("  "));
  }

  @Test
  public void precedence() {
    // * before +, - and / left-associative, and before or, not before and.
    assertTrue(matches("1 + 2 * 3 == 7"));
    assertTrue(matches("(1 + 2) * 3 == 9"));
    assertTrue(matches("10 - 4 - 3 == 3"));
    assertTrue(matches("12 / 2 / 3 == 2"));
    assertTrue(matches("TRUE or FALSE and FALSE"));
    assertFalse(matches("not TRUE and FALSE or FALSE"));
    assertTrue(matches("not (Cost > 5)"));
    // "not" binds tighter than a comparison: (not Cost) > 5 compares a boolean with a number.
    assertNotNull(parse("not Cost > 5"));
    // The tree exists, but type checking refuses it.
    assertFalse(legal("not Cost > 5"));
  }

  @Test
  public void operators() {
    assertTrue(matches("Cost != 3 and Cost <= 4 and Cost > 3.5 and Cost >= 4"));
    assertTrue(matches("Name > 'laser' and Name < 'lasers' and Name != 'laser'"));
    assertTrue(matches("'printer' ~ Name and not (Name ~ 'printer')"));
    // in tests membership in Sizes {3, 5, 8}; Cost + 1 is 5.
    assertTrue(matches("5 in Sizes and not (4 in Sizes) and Cost + 1 in Sizes"));
    // A backslash lets the property named and be used as an operand.
    assertTrue(matches("exist Cost and not exist Colour and exist \\and and \\and"));
    assertTrue(matches("Name + '!' == 'laser printer!' and Name - 'laser ' == 'printer'"));
    // Two integers divide with truncation: 7 / 2 is 3 and 4 / 8 is 0; a double operand gives 3.5.
    assertTrue(matches("7 / 2 == 3 and Cost / 8 == 0 and Rate * 2 == 5 and 7.0 / 2 == 3.5"));
    assertTrue(matches("-3 < 0 and 1 - -2 == 3 and -.5 * Cost == -2"));
    assertTrue(matches("1.5e1 == 15 and 25E-1 == 2.5 and 1E+3 == 1000 and 3. == 3"));
    assertTrue(matches("3000000000 > 2147483647"));
    // 705032704 is 5000000000 − 4294967296, the value left if Pages were cut to 32 bits.
    assertTrue(matches("Pages + 1 == 5000000001 and Pages != 705032704 and Pages / 2 > 2147483647"));
  }

  @Test
  public void errorsAreRefused() {
    // Type errors parse but are refused.
    assertFalse(legal("'ab' + 1 == 1"));
    assertFalse(legal("Cost and 1"));
    assertFalse(legal("Name ~ 5"));
    assertFalse(legal("Cost + 1"));
    // A lone string is not a boolean; a lone Cost is accepted by the checker, though it never
    // matches.
    assertFalse(legal("'abc'"));
    assertTrue(legal("Cost"));
    // Syntax errors give no tree.
    String[] bad = { "Cost <", "(Cost == 1", "Cost == 1)", "1 < 2 < 3", "Cost in 3", "-Cost",
                     "exist 'Cost'", "[1]", "Name == 'x", "1 = 1", "<<OMG 2.0>> TRUE",
                     "min Cost", ".", "1e", "Cost Cost", "not not TRUE" };
    // Each syntax error gives no tree.
    for (String s : bad)
      assertNull(s, parse(s));
    // Constraint refuses a syntax error as well.
    assertFalse(legal("Cost <"));
  }

  @Test
  public void undefinedDoesNotMatch() {
    // These parse, but evaluate as undefined: a missing property, division by zero, or mismatched
    // types at run time; not of undefined does not match either.
    assertFalse(matches("Colour == 'red'"));
    assertFalse(matches("not (Colour == 'red')"));
    assertFalse(matches("Cost / 0 == 0"));
    assertFalse(matches("not (Rate / 0.0 == 0)"));
    assertFalse(matches("Name == 1"));
    assertFalse(matches("Cost in Name"));
    // Cost is a long, not a boolean, so it does not match.
    assertFalse(matches("Cost"));
    // A decided side of or/and wins over an undefined one.
    assertTrue(matches("not exist Colour or Colour == 'red'"));
    assertTrue(matches("not (exist Colour and Colour == 'red')"));
  }
}
