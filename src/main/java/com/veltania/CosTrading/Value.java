/*
 * Wraps one typed CORBA value as a kind code plus a boxed Java object, and implements the
 * evaluator's operators over such values. Values come from Anys through setValue, which strips
 * aliases and maps each TypeCode kind to a KIND_ constant, or from the primitive constructors.
 * Arithmetic methods call convert to pick a working kind and a result kind, compute with the
 * matching getters, then promote the result. Comparisons call compare, which reuses convert. The
 * getters dispatch on the current kind, so kind and content must agree, and promote depends on
 * that.
 */
package com.veltania.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.DynAny;
import org.omg.CORBA.DynArrayHelper;
import org.omg.CORBA.DynSequenceHelper;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.TypeCodePackage.BadKind;

/**
 * This class (value) represents parameter values (i.e.,  properties
 * and preferences) to be used during constraint and preference
 * evaluation.  Each value maintains an indication of its kind (one of
 * the KIND_ constants).  The kind of a value will be one of:
 * <ul>
 * <li> unknown
 * <li> any (every other IDL type, e.g. sequences and arrays)
 * <li> string
 * <li> boolean
 * <li> unsigned short
 * <li> short
 * <li> long
 * <li> unsigned long
 * <li> long long
 * <li> unsigned long long
 * <li> float
 * <li> double
 * </ul>
 * <p>
 * The operations on values include relational operators, arithmetic
 * operators, string concatenation and removal, substring matching
 * (twiddle) and containment of a value in a sequence or array.
 * Numeric operands are converted to a common kind before they are
 * combined; a string of length one is treated as a numeric value.
 */

final class Value
{

  int kind() {
    return kind;
  }

  /**
   * In the last branch of convert the result kind is the larger of two constants, so the order of
   * the values from BOOLEAN (3) up to ULONG (7) matters.
   */
  static final int KIND_UNKNOWN	= 0;
  static final int KIND_ANY	= 1;
  static final int KIND_STRING	= 2;
  static final int KIND_BOOLEAN	= 3;
  static final int KIND_USHORT	= 4;
  static final int KIND_SHORT	= 5;
  static final int KIND_LONG	= 6;
  static final int KIND_ULONG	= 7;
  static final int KIND_LONG_LONG = 8;
  static final int KIND_ULONG_LONG = 9;
  static final int KIND_FLOAT	= 10;
  static final int KIND_DOUBLE	= 11;

  /**
   * True when v1's string occurs anywhere in this string, e.g. "abcd" with "bc". An empty v1
   * matches because indexOf of an empty string is 0. Both operands must be strings of any length,
   * otherwise it throws.
   */
  boolean twiddle(Value v1) {
    if (kind != KIND_STRING || v1.kind != KIND_STRING) throw new RuntimeException();
    return  ((String)content).indexOf((String)v1.content) >= 0;
  }
  
  /**
   * convert picks otype for the sum and type for the stored result. The sum is built with the
   * constructor matching otype and then promote converts it. Example: short 3 + float 1.5 gives
   * otype DOUBLE and type FLOAT, so 4.5 is computed as a double and stored as a Float. Integer
   * sums wrap on overflow as Java arithmetic does.
   */
  Value add(Value v1) {
    Value	v2;
    IntHolder	kind = new IntHolder();
    IntHolder	type = new IntHolder();

    if (!convert(this, v1, kind, type)) throw new RuntimeException();
    if (kind.value == KIND_LONG_LONG) {
      v2 = new Value(get_longlong() + v1.get_longlong());
    }
    else if (kind.value == KIND_ULONG_LONG) {
      v2 = new Value(get_ulonglong() + v1.get_ulonglong());
    }
    else if (kind.value == KIND_LONG) {
      v2 = new Value(get_long() + v1.get_long());
    }
    else if (kind.value == KIND_ULONG) {
      v2 = new Value(get_ulong() + v1.get_ulong());
    }
    else if (kind.value == KIND_DOUBLE) {
      v2 = new Value(get_double() + v1.get_double());
    }
    else throw new RuntimeException("unexpected kind for +");
    // The new Value's kind reflects otype, and promote reads it through that kind before
    // switching, e.g. ushort 2 + short 3 is summed as long 5, then stored as Short 5.
    v2.promote(type.value);
    return v2;
  }

  /**
   * Returns null when this is not an Any, when v1 is an Any, when the Any is not a sequence or
   * array, or when the element kind cannot be compared with v1. Otherwise it returns a boolean
   * Value. Boolean elements count as numeric here, because excludeBoolean is false.
   */
  Value contains(ORB orb, Value v1) {
    Any[]     list;
    
    // The container must be this value, held as a raw Any, and the value searched for must not
    // itself be an Any.
    if (v1.kind != KIND_ANY && kind == KIND_ANY) {
      Any a = (Any)content;
      // Aliases are stripped so an aliased sequence or array type is still recognised.
      TypeCode	tc = getOrigType(a.type());
      
      if (tc.kind() == TCKind.tk_sequence || tc.kind() == TCKind.tk_array) {
	TypeCode	etc = null;
	
	try {
	  // content_type gives the element type, also unaliased. A BadKind is rethrown unchecked.
	  etc = getOrigType(tc.content_type());
	} catch (BadKind ex) {
	  throw new RuntimeException();
	}
	// The check uses the element's declared kind, so a one-character string v1 is rejected against
	// a sequence of longs even though equals would accept that pair. The method then returns null
	// rather than false.
	if (!comparableKinds(toKind(etc), v1.kind(), false)) return null;
	// The DynAny exposes the elements as an array of Anys and is destroyed after the search.
	DynAny	da = orb.create_dyn_any(a);
	
	if (tc.kind() == TCKind.tk_sequence)
	  list = DynSequenceHelper.narrow(da).get_elements();
	else
	  list = DynArrayHelper.narrow(da).get_elements();
	boolean flag = false;
	// Each element becomes its own Value and is compared with v1.equals, so matches cross kinds:
	// long 5 finds 5.0 in a sequence of double. The loop stops at the first match.
	for (int i = 0; !flag && i < list.length; i++) {
	  Value v2 = new Value(orb, list[i]);
	  if (v1.equals(v2)) flag = true;
	}
	da.destroy();
	return new Value(flag);
      }
    }
    return null;
  }

  /**
   * Picks the kind used for the arithmetic (otype) and the kind of the stored result (rtype). Any
   * double operand makes both double. A float operand with no double makes the work double and the
   * result float. Otherwise any long long operand makes both long long, and then any unsigned long
   * long operand makes both unsigned long long. Returns false only when a string operand in the
   * last branch is not exactly one character long.
   */
  private static boolean convert(Value v1, Value v2, IntHolder otype,
				 IntHolder rtype) {
    boolean flag = true;
    int kind1 = v1.kind();
    int kind2 = v2.kind();

    if (kind1 == KIND_DOUBLE || kind2 == KIND_DOUBLE) {
      otype.value = KIND_DOUBLE;
      rtype.value = KIND_DOUBLE;
    }
    else if (kind1 == KIND_FLOAT || kind2 == KIND_FLOAT) {
      otype.value = KIND_DOUBLE;
      rtype.value = KIND_FLOAT;
    }
    else if (kind1 == KIND_LONG_LONG || kind2 == KIND_LONG_LONG) {
      otype.value = KIND_LONG_LONG;
      rtype.value = KIND_LONG_LONG;
    }
    else if (kind1 == KIND_ULONG_LONG || kind2 == KIND_ULONG_LONG) {
      otype.value = KIND_ULONG_LONG;
      rtype.value = KIND_ULONG_LONG;
    }
    else {
      // A one-character string counts as a long here, holding its character code. In the four
      // branches above, strings are not checked; the getters throw later if their length is not
      // one.
      if (kind1 == KIND_STRING) {
	if (v1.get_string().length() != 1) flag = false;
	else kind1 = KIND_LONG;
      }
      if (kind2 == KIND_STRING) {
	if (v2.get_string().length() != 1) flag = false;
	else kind2 = KIND_LONG;
      }
      // Kinds here run from BOOLEAN (3) to ULONG (7), so the result takes the higher constant:
      // ushort with short gives SHORT, short with long gives LONG, boolean with short gives SHORT.
      rtype.value = kind1 > kind2 ? kind1 : kind2;
      // Only two unsigned longs are worked as ULONG. A ulong with a long is worked as LONG but
      // stored as ULONG, since 7 > 6.
      if (kind1 == KIND_ULONG && kind2 == KIND_ULONG)
	otype.value = KIND_ULONG;
      else
	otype.value = KIND_LONG;
    }
    return flag;
  }
  
  /**
   * Same flow as add. Integer working kinds use Java integer division, which truncates toward zero
   * and throws ArithmeticException on a zero divisor; the double path gives infinity or NaN
   * instead. Example: long 7 / long 2 gives 3, while short 7 / float 2 works in double as 3.5 and
   * stores Float 3.5.
   */
  Value divide(Value v1) {
    Value	v2;
    IntHolder	kind = new IntHolder();
    IntHolder	type = new IntHolder();

    if (!convert(this, v1, kind, type)) throw new RuntimeException();
    if (kind.value == KIND_LONG_LONG) {
       v2 = new Value(get_longlong() / v1.get_longlong());
    }
    else if (kind.value == KIND_ULONG_LONG) {
       v2 = new Value(get_ulonglong() / v1.get_ulonglong());
    }
    else if (kind.value == KIND_LONG) {
      v2 = new Value(get_long() / v1.get_long());
    }
    else if (kind.value == KIND_ULONG) {
      v2 = new Value(get_ulong() / v1.get_ulong());
    }
    else if (kind.value == KIND_DOUBLE) {
      v2 = new Value(get_double() / v1.get_double());
    }
    else throw new RuntimeException("unexpected kind for /");
    v2.promote(type.value);
    return v2;
  }

  /**
   * compare returns the working kind, or 0 when the pair cannot be compared, which throws instead
   * of returning false. Two one-character strings count as numeric, so they compare by character
   * code, and string "a" equals long 97. A float with a short compares as double, because compare
   * reports convert's working kind.
   */
  public boolean equals(Object object) {
    Value v1 = (Value)object;
    boolean flag;

    int max = compare(this, v1);
    if (max == 0) throw new RuntimeException();
    switch(max) {
     case KIND_STRING:
      // Reached only when at least one string is not one character long; the comparison is exact,
      // through String.compareTo.
      flag = get_string().compareTo(v1.get_string()) == 0;
      break;
     case KIND_BOOLEAN:
     case KIND_USHORT:
     case KIND_SHORT:
      // Two booleans compare here as 1 and 0.
      flag = get_short() == v1.get_short();
      break;
     case KIND_LONG:
     case KIND_ULONG:
      flag = get_long() == v1.get_long();
      break;
     case KIND_LONG_LONG:
     case KIND_ULONG_LONG:
      flag = get_longlong() == v1.get_longlong();
      break;
     case KIND_FLOAT:
      flag = get_float() == v1.get_float();
      break;
     case KIND_DOUBLE:
      flag = get_double() == v1.get_double();
      break;
     default:
      throw new RuntimeException("unsupported comparison kind!");
    }
    return flag;
  }

  /**
   * Follows alias TypeCodes through content_type until a non-alias kind is reached. A TypeCode
   * that is not an alias is returned unchanged.
   */
  static TypeCode getOrigType(TypeCode tc) {
    TypeCode t = tc;

    while (t.kind() == TCKind.tk_alias) {
      try {
	t = t.content_type();
      } catch (BadKind ex) {
	throw new RuntimeException();
      }
    }
    return t;
  }

  /**
   * Strict accessor: it throws unless the value is an Any, and no conversion is tried.
   */
  Any get_any() {
    if (kind != KIND_ANY) throw new RuntimeException();
    return (Any)content;
  }

  /**
   * Strict like get_any: a numeric value is not read as a boolean, though the numeric getters read
   * booleans as 1 and 0.
   */
  boolean get_boolean() {
    if (kind != KIND_BOOLEAN) throw new RuntimeException();
    return ((Boolean)content).booleanValue();
  }

  /**
   * Widens any numeric kind to double, mapping booleans to 1 or 0 and a one-character string to
   * its character code, e.g. "A" gives 65.0. Longer strings, Anys and unknown values throw.
   * Unsigned kinds are read through the signed getters.
   */
  double get_double() {
    double v;

    switch (kind) {
     case KIND_BOOLEAN: 
      v = get_boolean() ? 1. : 0.;
      break;
     case KIND_USHORT:
      v = get_ushort();
      break;
     case KIND_SHORT:
      v = get_short();
      break;
     case KIND_LONG:
      v = get_long();
      break;
     case KIND_ULONG:
      v = get_ulong();
      break;
     case KIND_LONG_LONG:
      v = (double)get_longlong();
      break;
     case KIND_ULONG_LONG:
      v = (double)get_ulonglong();
      break;
     case KIND_FLOAT:
      v = (double)get_float();
      break;
     case KIND_STRING:
      {
	String s = (String)content;
	if (s.length() != 1) throw new RuntimeException();
	v = (double)s.charAt(0);
      }
     break;
     case KIND_DOUBLE:
      v = ((Double)content).doubleValue();
      break;
     default:
      throw new RuntimeException("unsupported conversion!");
    }
    return v;
  }

  /**
   * Same mapping as get_double but to float. Doubles and long longs are narrowed to the nearest
   * float, so large integers can lose low digits.
   */
  float get_float() {
    float v;

    switch (kind) {
     case KIND_BOOLEAN: 
      v = get_boolean() ? (float)1. : (float)0.;
      break;
     case KIND_USHORT:
      v = get_ushort();
      break;
     case KIND_SHORT:
      v = get_short();
      break;
     case KIND_LONG:
      v = get_long();
      break;
     case KIND_ULONG:
      v = get_ulong();
      break;
     case KIND_LONG_LONG:
      v = (float)get_longlong();
      break;
     case KIND_ULONG_LONG:
      v = (float)get_ulonglong();
      break;
     case KIND_STRING:
      {
	String s = (String)content;
	if (s.length() != 1) throw new RuntimeException();
	v = (float)s.charAt(0);
      }
     break;
     case KIND_FLOAT:
      v = ((Float)content).floatValue();
      break;
     case KIND_DOUBLE:
      v = (float)get_double();
      break;
     default:
      throw new RuntimeException("unsupported conversion!");
    }
    return v;
  }

  /**
   * Converts to a 32-bit int. Long longs keep only their low 32 bits, and double or float values
   * truncate toward zero with Java's saturating narrowing, e.g. 2.9 gives 2 and -2.9 gives -2.
   * LONG and ULONG both read the stored Integer directly.
   */
  int get_long() {
    int v;

    switch (kind) {
     case KIND_BOOLEAN: 
      v = get_boolean() ? 1 : 0;
      break;
     case KIND_USHORT:
      v = (int)get_ushort();
      break;
     case KIND_SHORT:
      v = (int)get_short();
      break;
     case KIND_LONG:
      v = ((Integer)content).intValue();
      break;
     case KIND_ULONG:
      v = ((Integer)content).intValue();
      break;
     case KIND_LONG_LONG:
      v = (int)get_longlong();
      break;
     case KIND_ULONG_LONG:
      v = (int)get_ulonglong();
      break;
     case KIND_STRING:
      {
	String s = (String)content;
	if (s.length() != 1) throw new RuntimeException();
	v = (int)s.charAt(0);
      }
     break;
     case KIND_DOUBLE:
      v = (int)get_double();
      break;
     case KIND_FLOAT:
      v = (int)get_float();
      break;
     default:
      throw new RuntimeException("unsupported conversion!");
    }
    return v;
  }

  /**
   * Widens to 64 bits. The smaller integer kinds are sign-extended through their getters, and
   * double or float values truncate toward zero.
   */
  long get_longlong() {
    long v;

    switch (kind) {
     case KIND_BOOLEAN: 
      v = get_boolean() ? (long)1 : (long)0;
      break;
     case KIND_USHORT:
      v = get_ushort();
      break;
     case KIND_SHORT:
      v = get_short();
      break;
     case KIND_LONG:
      v = (long)get_long();
      break;
     case KIND_ULONG:
      v = (long)get_ulong();
      break;
     case KIND_LONG_LONG:
      v = ((Long)content).longValue();
      break;
     case KIND_ULONG_LONG:
      v = ((Long)content).longValue();
      break;
     case KIND_STRING:
      {
	String s = (String)content;
	if (s.length() != 1) throw new RuntimeException();
	v = (long)s.charAt(0);
      }
     break;
     case KIND_DOUBLE:
      v = (long)get_double();
      break;
     case KIND_FLOAT:
      v = (long)get_float();
      break;
     default:
      throw new RuntimeException("unsupported conversion!");
    }
    return v;
  }

  /**
   * Narrowing to 16 bits keeps the low bits of integer kinds, e.g. long 70000 gives 4464.
   */
  short get_short() {
    short v;

    switch (kind) {
     case KIND_BOOLEAN: 
      v = get_boolean() ? (short)1 : (short)0;
      break;
     case KIND_USHORT:
      v = ((Short)content).shortValue();
      break;
     case KIND_SHORT:
      v = ((Short)content).shortValue();
      break;
     case KIND_LONG:
      v = (short)get_long();
      break;
     case KIND_ULONG:
      v = (short)get_ulong();
      break;
     case KIND_LONG_LONG:
      v = (short)get_longlong();
      break;
     case KIND_ULONG_LONG:
      v = (short)get_ulonglong();
      break;
     case KIND_STRING:
      {
	String s = (String)content;
	if (s.length() != 1) throw new RuntimeException();
	v = (short)s.charAt(0);
      }
     break;
     case KIND_DOUBLE:
      v = (short)get_double();
      break;
     case KIND_FLOAT:
      v = (short)get_float();
      break;
     default:
      throw new RuntimeException("unsupported conversion!");
    }
    return v;
  }

  String get_string() {
    if (kind != KIND_STRING) throw new RuntimeException();
    return (String)content;
  }

  /**
   * The unsigned getters delegate to the signed ones. ULONG and ULONG_LONG content is held in the
   * same boxed types as the signed kinds.
   */
  int get_ulong() {
    return get_long();
  }

  long get_ulonglong() {
    return get_longlong();
  }

  short get_ushort() {
    return get_short();
  }

  /**
   * Built from lessThan and equals, so it throws in the same cases and runs compare twice.
   */
  boolean greaterThan(Value v1) {
    return !lessThan(v1) && !equals(v1);
  }
  
  /**
   * equals is tried first; when it is false, not lessThan gives the answer.
   */
  boolean greaterThanEqual(Value v1) {
    return equals(v1) || !lessThan(v1);
  }

  /**
   * Boolean counts as an integer kind; float, double, string, Any and unknown do not.
   */
  private static boolean integerKind(int kind) {
    boolean flag = false;
    
    switch(kind) {
     case KIND_BOOLEAN:
     case KIND_LONG:
     case KIND_LONG_LONG:
     case KIND_SHORT:
     case KIND_ULONG:
     case KIND_ULONG_LONG:
     case KIND_USHORT:
      flag = true;
      break;
    }
    return flag;
  }

  /**
   * Same dispatch as equals on the working kind from compare. Strings longer than one character
   * order by String.compareTo, which compares UTF-16 code units, so "Banana" is less than "apple".
   */
  boolean lessThan(Value v1) {
    boolean flag;

    int max = compare(this, v1);
    if (max == 0) throw new RuntimeException();
    switch(max) {
     case KIND_STRING:
      flag = get_string().compareTo(v1.get_string()) < 0;
      break;
     case KIND_BOOLEAN:
     case KIND_USHORT:
     case KIND_SHORT:
      flag = get_short() < v1.get_short();
      break;
     case KIND_LONG:
     case KIND_ULONG:
      flag = get_long() < v1.get_long();
      break;
     case KIND_LONG_LONG:
     case KIND_ULONG_LONG:
      flag = get_longlong() < v1.get_longlong();
      break;
     case KIND_FLOAT:
      flag = get_float() < v1.get_float();
      break;
     case KIND_DOUBLE:
      flag = get_double() < v1.get_double();
      break;
     default:
      throw new RuntimeException("unsupported comparison kind!");
    }
    return flag;
  }

  boolean lessThanEqual(Value v1) {
    return lessThan(v1) || equals(v1);
  }

  /**
   * Same flow as add. Products in int or long working kinds wrap silently, e.g. long 65536 * long
   * 65536 gives 0, since 2^32 overflows an int.
   */
  Value multiply(Value v1) {
    Value	v2;
    IntHolder	kind = new IntHolder();
    IntHolder	type = new IntHolder();

    if (!convert(this, v1, kind, type)) throw new RuntimeException();
    if (kind.value == KIND_LONG_LONG) {
      v2 = new Value(get_longlong() * v1.get_longlong());
    }
    else if (kind.value == KIND_ULONG_LONG) {
      v2 = new Value(get_ulonglong() * v1.get_ulonglong());
    }
    else if (kind.value == KIND_LONG) {
      v2 = new Value(get_long() * v1.get_long());
    }
    else if (kind.value == KIND_ULONG) {
      v2 = new Value(get_ulong() * v1.get_ulong());
    }
    else if (kind.value == KIND_DOUBLE) {
      v2 = new Value(get_double() * v1.get_double());
    }
    else throw new RuntimeException("unexpected kind for *");
    v2.promote(type.value);
    return v2;
  }

  /**
   * Negation can change the kind. Float and double come back as DOUBLE, the two long long kinds as
   * LONG_LONG, and every other kind as LONG through get_long, so boolean true gives long -1 and
   * string "A" gives long -65. Longer strings and Anys throw from get_long.
   */
  Value negate() {
    Value v;
    switch (kind) {
     case KIND_FLOAT:
     case KIND_DOUBLE:
      v = new Value(- get_double());
      break;
     case KIND_LONG_LONG:
     case KIND_ULONG_LONG:
      v = new Value(- get_longlong());
      break;
     default:
      v = new Value(- get_long());
      break;
    }
    return v;
  }

  Value not() {
    if (kind() != KIND_BOOLEAN) throw new RuntimeException();
    return new Value(!get_boolean());
  }

  /**
   * A one-character string counts as numeric, matching what the getters accept. Booleans count
   * too, since excludeBoolean is false.
   */
  boolean numeric() {
    boolean flag = false;
    
    if (numericKind(kind, false)) flag = true;
    else if (kind == KIND_STRING) flag = (((String)content).length() == 1);
    return flag;
  }

  /**
   * When excludeBoolean is true, booleans are excluded from the numeric kinds.
   */
  private static boolean numericKind(int kind, boolean excludeBoolean) {
    if (excludeBoolean && kind == Value.KIND_BOOLEAN) return false;
    boolean isNumeric = false;
    switch (kind) {
     case Value.KIND_BOOLEAN:
     case Value.KIND_DOUBLE:
     case Value.KIND_FLOAT:
     case Value.KIND_LONG:
     case Value.KIND_LONG_LONG:
     case Value.KIND_SHORT:
     case Value.KIND_ULONG:
     case Value.KIND_ULONG_LONG:
     case Value.KIND_USHORT:
      isNumeric = true;
      break;
     default:
      isNumeric = false;
      break;
    }
    return isNumeric;
  }

  /**
   * Rewrites content as the boxed type for the target kind, reading the old content through the
   * getter for that kind, which dispatches on the current kind. kind is assigned last for that
   * reason: setting it first would make the getter cast the old box to the wrong class. Promoting
   * to STRING, ANY or UNKNOWN throws.
   */
  private void promote(int kind) {
    switch(kind) {
     case KIND_BOOLEAN: 
      content = new Boolean(get_boolean());
      break;
     case KIND_USHORT:
      content = new Short(get_ushort());
      break;
     case KIND_SHORT:
      content = new Short(get_short());
      break;
     case KIND_LONG:
      content = new Integer(get_long());
      break;
     case KIND_ULONG:
      content = new Integer(get_ulong());
      break;
     case KIND_LONG_LONG:
      content = new Long(get_longlong());
      break;
     case KIND_ULONG_LONG:
      content = new Long(get_ulonglong());
      break;
     case KIND_FLOAT:
      content = new Float(get_float());
      break;
     case KIND_STRING:
      throw new RuntimeException("unexpected promotion kind!");
     case KIND_DOUBLE:
      content = new Double(get_double());
      break;
     default:
      throw new RuntimeException("unexpected promotion kind!");
    }
    this.kind = kind;
  }

  /**
   * Aliases are stripped first, then each basic TypeCode kind is extracted into its boxed Java
   * type. Every kind not listed, including any, array and sequence, keeps the whole Any as
   * KIND_ANY so contains can walk it later.
   */
  void setValue(ORB orb, Any anyValue) {
    switch(getOrigType(anyValue.type()).kind().value()) {
     case TCKind._tk_boolean:
      {
	kind = KIND_BOOLEAN;
	content = new Boolean(anyValue.extract_boolean());
      }
      break;
     case TCKind._tk_char:
      {
	// A char becomes a one-character string, so it compares and computes as its character code.
	kind = KIND_STRING;
	content = String.valueOf(anyValue.extract_char());
      }
      break;
     case TCKind._tk_octet:
      {
	// Java's byte is signed. Adding 256 restores the octet range 0 to 255, e.g. -1 becomes 255,
	// held as a LONG.
	int o = anyValue.extract_octet();
	if (o < 0) o += 256;
	kind = KIND_LONG;
	content = new Integer(o);
      }
      break;
     case TCKind._tk_double:
      {
	kind = KIND_DOUBLE;
	content = new Double(anyValue.extract_double());
      }
      break;
     case TCKind._tk_float:
      {
	kind = KIND_FLOAT;
	content = new Float(anyValue.extract_float());
      }
      break;
     case TCKind._tk_short:
     {
	kind = KIND_SHORT;
	content = new Short(anyValue.extract_short());
      }
      break;
     case TCKind._tk_ushort:
      {
	kind = KIND_USHORT;
	// A ushort arrives as a Java short and keeps its bits, so 65535 is held as Short -1.
	content = new Short(anyValue.extract_ushort());
      }
      break;
     case TCKind._tk_long:
      {
	kind = KIND_LONG;
	content = new Integer(anyValue.extract_long());
      }
      break;
     case TCKind._tk_longlong:
      {
	kind = KIND_LONG_LONG;
	content = new Long(anyValue.extract_longlong());
      }
      break;
     case TCKind._tk_ulong:
      {
	kind = KIND_ULONG;
	content = new Integer(anyValue.extract_ulong());
      }
      break;
     case TCKind._tk_ulonglong:
      {
	kind = KIND_ULONG_LONG;
	content = new Long(anyValue.extract_ulonglong());
      }
      break;
     case TCKind._tk_string:
      {
	kind = KIND_STRING;
	content = anyValue.extract_string();
      }
      break;
     case TCKind._tk_any:
     case TCKind._tk_array:
     case TCKind._tk_sequence:
     default:
      {
	kind = KIND_ANY;
	content = anyValue;
      }
    }
  }

  /**
   * Plain concatenation. Both operands must be strings, including single characters, which are
   * otherwise numeric.
   */
  Value stringAdd(Value v1) {
    if (kind != KIND_STRING || v1.kind != KIND_STRING)
      throw new RuntimeException();
    return new Value(((String)content) + ((String)v1.content));
  }

  /**
   * Removes only the first occurrence of v1, e.g. "abcabc" minus "bc" gives "aabc". When v1 does
   * not occur, this same object is returned rather than a new Value.
   */
  Value stringSub(Value v1) {
    if (kind != KIND_STRING || v1.kind != KIND_STRING)
      throw new RuntimeException();
    String s1 = (String)content;
    String s2 = (String)v1.content;
    int i = s1.indexOf(s2);
    if (i < 0) return this;
    String s = "";
    if (i > 0) s += s1.substring(0, i);
    if (i + s2.length() < s1.length()) {
      s += s1.substring(i + s2.length());
    }
    return new Value(s);
  }

  /**
   * Same flow as add, e.g. short 3 - double 0.5 works and stores as double 2.5. One-character
   * string operands enter as their codes, so "b" - "a" gives long 1.
   */
  Value subtract(Value v1) {
    Value	v2;
    IntHolder	kind = new IntHolder();
    IntHolder	type = new IntHolder();

    if (!convert(this, v1, kind, type)) throw new RuntimeException();
    if (kind.value == KIND_LONG_LONG) {
      v2 = new Value(get_longlong() - v1.get_longlong());
    }
    else if (kind.value == KIND_ULONG_LONG) {
      v2 = new Value(get_ulonglong() - v1.get_ulonglong());
    }
    else if (kind.value == KIND_LONG) {
      v2 = new Value(get_long() - v1.get_long());
    }
    else if (kind.value == KIND_ULONG) {
      v2 = new Value(get_ulong() - v1.get_ulong());
    }
    else if (kind.value == KIND_DOUBLE) {
      v2 = new Value(get_double() - v1.get_double());
    }
    else throw new RuntimeException("unexpected kind for -");
    v2.promote(type.value);
    return v2;
  }

  /**
   * Mirrors setValue's mapping without needing a value: octet maps to LONG, char and string map to
   * STRING, and any kind not listed maps to ANY. This lets contains check a sequence's element
   * type before extracting anything.
   */
  static int toKind(TypeCode tc) {
    int k;
    switch(getOrigType(tc).kind().value()) {
     case TCKind._tk_any: k = KIND_ANY; break;
     case TCKind._tk_octet: k = KIND_LONG; break;
     case TCKind._tk_boolean: k = KIND_BOOLEAN; break;
     case TCKind._tk_char:
     case TCKind._tk_string:
      k = KIND_STRING;
      break;
     case TCKind._tk_double: k = KIND_DOUBLE; break;
     case TCKind._tk_float: k = KIND_FLOAT; break;
     case TCKind._tk_longlong: k = KIND_LONG_LONG; break;
     case TCKind._tk_ulonglong: k = KIND_ULONG_LONG; break;
     case TCKind._tk_short: k = KIND_SHORT; break;
     case TCKind._tk_ushort: k = KIND_USHORT; break;
     case TCKind._tk_long: k = KIND_LONG; break;
     case TCKind._tk_ulong: k = KIND_ULONG; break;
     default: k = KIND_ANY;
    }
    return k;
  }

  /**
   * An Any prints only as "<Any>", without its contents.
   */
  public String toString() {
    String result = null;
    switch (kind) {
     case KIND_UNKNOWN:
      result = "<unknown>";
      break;
     case KIND_ANY:
      result = "<Any>";
      break;
     case KIND_STRING:
      result = "string(" + (String)content + ")";
      break;
     case KIND_BOOLEAN:
      result = "boolean(" + (Boolean)content + ")";
      break;
     case KIND_USHORT:
      result = "ushort(" + (Short)content + ")";
      break;
     case KIND_SHORT:
      result = "short(" +(Short)content + ")";
      break;
     case KIND_LONG:
      result = "long(" + (Integer)content + ")";
      break;
     case KIND_ULONG:
      result = "ulong(" + (Integer)content + ")";
      break;
     case KIND_LONG_LONG:
      result = "longlong(" + (Long)content + ")";
      break;
     case KIND_ULONG_LONG:
      result = "ulonglong(" + (Long)content + ")";
      break;
     case KIND_FLOAT:
      result = "float(" + (Float)content + ")";
      break;
     case KIND_DOUBLE:
      result = "double(" + (Double)content + ")";
      break;
     default: throw new RuntimeException();
    }
    return result;
  }
  
  /**
   * Tests for zero in the value's own kind. A false boolean counts as zero, and a one-character
   * string is zero only when its character code is 0. Anys and unknown values report false, and a
   * longer string throws.
   */
  boolean zero() {
    boolean r = false;
    switch (kind) {
     case KIND_BOOLEAN:
      r = !get_boolean();
      break;
     case KIND_SHORT:
     case KIND_USHORT:
      r = get_short() == (short)0;
      break;
     case KIND_LONG:
     case KIND_ULONG:
      r = get_long() == 0;
      break;
     case KIND_LONG_LONG:
     case KIND_ULONG_LONG:
      r = get_longlong() == (long)0;
      break;
     case KIND_FLOAT:
      r = get_double() == (float)0.;
      break;
     case KIND_DOUBLE:
      r = get_double() == 0.;
      break;
     case KIND_STRING:
      {
	String s = (String)content;
	if (s.length() != 1) throw new RuntimeException();
	r = s.charAt(0) == 0;
	break;
      }
    }
    return r;
  }

  /**
   * content stays null. The getters throw on such a value, while toString gives "<unknown>".
   */
  Value() {
    kind = KIND_UNKNOWN;
  }

  Value(double v) {
    kind = KIND_DOUBLE;
    content = new Double(v);
  }

  Value(float v) {
    kind = KIND_FLOAT;
    content = new Float(v);
  }
  
  /**
   * A Java int maps to the IDL long kind, and a Java long maps to long long.
   */
  Value(int v) {
    kind = KIND_LONG;
    content = new Integer(v);
  }

  Value(long v) {
    kind = KIND_LONG_LONG;
    content = new Long(v);
  }

  /**
   * Copies the kind and the content reference. promote and setValue replace content rather than
   * altering it, so each copy keeps its own field.
   */
  Value(Value v) {
    kind = v.kind;
    content = v.content;
  }

  Value(String v) {
    kind = KIND_STRING;
    content = v;
  }

  /**
   * kind starts as UNKNOWN, then setValue sets both fields. Its default branch gives every
   * TypeCode kind some KIND_ value.
   */
  Value(ORB orb, Any anyValue) {
    kind = KIND_UNKNOWN;
    setValue(orb, anyValue);
  }

  Value(short v) {
    kind = KIND_SHORT;
    content = new Short(v);
  }

  Value(boolean v) {
    kind = KIND_BOOLEAN;
    content = new Boolean(v);
  }

  /**
   * Two strings of any length are comparable, as are any two numeric values, where booleans and
   * one-character strings count as numeric. So "a" with 5 is comparable but "ab" with 5 is not.
   * These are exactly the pairs for which compare returns a nonzero kind.
   */
  static boolean comparable(Value v1, Value v2) {
    boolean b = false;
    
    int kind1 = v1.kind();
    int kind2 = v2.kind();
    
    if (kind1 == Value.KIND_BOOLEAN && kind2 == Value.KIND_BOOLEAN ||
	v1.numeric() && v2.numeric() ||
	kind1 == Value.KIND_STRING && kind2 == Value.KIND_STRING) {
      b = true;
    }
    return b;
  }
  
  /**
   * Kind-only version of comparable(), used where only a type code is known. excludeBoolean
   * excludes booleans from the numeric group.
   */
  static boolean comparableKinds(int kind1, int kind2, boolean excludeBoolean) {
    boolean b = false;
      
    // Working only from kinds, a string cannot be known to be one character long, so STRING pairs
    // only with STRING.
    if (kind1 == KIND_BOOLEAN && kind2 == KIND_BOOLEAN ||
	numericKind(kind1, excludeBoolean) && numericKind(kind2, excludeBoolean) ||
	kind1 == KIND_STRING && kind2 == KIND_STRING) {
      b = true;
    }
    return b;
  }

  /**
   * Returns the kind in which two values are compared, or KIND_UNKNOWN when they are not
   * comparable. The numeric test comes before the string test, so two one-character strings
   * compare as LONG by character code. convert's result is ignored because numeric() has already
   * ruled out longer strings.
   */
  private static int compare(Value v1, Value v2) {    
    int comparison = KIND_UNKNOWN;
    
    int kind1 = v1.kind();
    int kind2 = v2.kind();
    
    if (kind1 == KIND_BOOLEAN && kind2 == KIND_BOOLEAN) {
      comparison = KIND_BOOLEAN;
    }
    else if (v1.numeric() && v2.numeric()) {
      IntHolder otype = new IntHolder();
      IntHolder rtype = new IntHolder();
      
      convert(v1, v2, otype, rtype);
      comparison = otype.value;
    }
    else if (kind1 == KIND_STRING && kind2 == KIND_STRING) {
      comparison = KIND_STRING;
    }
    return comparison;
  }

  /**
   * Holds one of the KIND_ constants; the getters and promote read it to decide how to cast
   * content.
   */
  private int kind;
  /**
   * A boxed value whose class follows kind: Boolean; Short for both short kinds; Integer for LONG
   * and ULONG; Long for both long long kinds; Float; Double; String; or the Any itself. It is null
   * for UNKNOWN.
   */
  private Object content;
}
