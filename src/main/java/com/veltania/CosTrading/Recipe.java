package com.veltania.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.TCKind;
import org.omg.CosTrading.Property;

//
// The recipe of a proxy offer: the text of the constraint passed on to
// the proxy's target.  "$(name)" stands for the value of the proxy's
// property "name" and "$*" for the importer's whole constraint; every
// other character is copied.  A "$" in any other form is illegal.
//
final class Recipe {
  //
  // Check the recipe against the proxy's properties.
  //
  static boolean validate(String recipe, Property[] props) {
    return rewrite(recipe, props, null, null) != null;
  }

  //
  // Turn the recipe into the constraint for the target, for a query
  // with constraint "constr".  Returns null when a property named in the
  // recipe has no value that can be written as a literal.
  //
  static String rewrite(String recipe, String constr, PropertyList list) {
    return rewrite(recipe, list.getProperties(), constr, list);
  }

  //
  // Without a list only the names are checked, and a property stands
  // for itself.
  //
  private static String rewrite(String recipe, Property[] props,
				String constr, PropertyList list) {
    if(recipe == null)
      return null;

    StringBuffer result = new StringBuffer();
    int i = 0;

    while(i < recipe.length()) {
      char c = recipe.charAt(i++);

      if(c != '$') {
	result.append(c);
	continue;
      }

      if(i < recipe.length() && recipe.charAt(i) == '*') {
	i++;
	// In parentheses, so the recipe's operators can't split it; an
	// empty constraint stands for TRUE.
	if(constr != null)
	  result.append(constr.trim().length() == 0 ? "TRUE" : "(" + constr + ")");
	continue;
      }

      int end = recipe.indexOf(')', i);
      if(i >= recipe.length() || recipe.charAt(i) != '(' || end < 0)
	return null;

      String name = recipe.substring(i + 1, end);
      i = end + 1;

      boolean found = false;
      for(int j = 0; j < props.length && !found; j++)
	found = props[j].name.equals(name);

      if(!found)
	return null;

      if(list != null) {
	Any value = list.getPropertyValue(name);
	String literal = value == null ? null : toLiteral(value);

	if(literal == null)
	  return null;

	result.append(literal);
      }
    }

    return result.toString();
  }

  //
  // The constraint language literal for a property value, or null for
  // a type that has none.
  //
  private static String toLiteral(Any value) {
    switch(Value.getOrigType(value.type()).kind().value()) {
    case TCKind._tk_boolean:
      return value.extract_boolean() ? "TRUE" : "FALSE";
    case TCKind._tk_char:
      return quote(String.valueOf(value.extract_char()));
    case TCKind._tk_string:
      return quote(value.extract_string());
    case TCKind._tk_octet:
      return String.valueOf(value.extract_octet() & 0xff);
    case TCKind._tk_short:
      return String.valueOf(value.extract_short());
    case TCKind._tk_ushort:
      return String.valueOf(value.extract_ushort() & 0xffff);
    case TCKind._tk_long:
      return String.valueOf(value.extract_long());
    case TCKind._tk_ulong:
      return Integer.toUnsignedString(value.extract_ulong());
    case TCKind._tk_longlong:
      return String.valueOf(value.extract_longlong());
    case TCKind._tk_ulonglong:
      return Long.toUnsignedString(value.extract_ulonglong());
    case TCKind._tk_float:
      return number(value.extract_float());
    case TCKind._tk_double:
      return number(value.extract_double());
    default:
      return null;
    }
  }

  private static String number(double d) {
    if(Double.isNaN(d) || Double.isInfinite(d))
      return null;

    return String.valueOf(d);
  }

  private static String quote(String s) {
    StringBuffer result = new StringBuffer("'");

    for(int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if(c == '\'' || c == '\\')
	result.append('\\');
      result.append(c);
    }

    return result.append('\'').toString();
  }
}
