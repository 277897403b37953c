/*
 * Converts user-typed text into CORBA Any values for a given TypeCode. parseValue strips aliases
 * to find the underlying kind. For string, numeric, boolean, char and octet kinds it fills a basic
 * DynAny through parseBasicValue; for a sequence it splits the text with tokenize and parses each
 * token as an element. Each numeric parser trims the text, screens its characters with
 * checkNumeric and range-checks it before narrowing to the Java type of the CORBA mapping. Bad
 * input raises ParseException with a localized message, while unsupported kinds and caught DynAny
 * exceptions yield null.
 */
package com.veltania.CosTradingConsole.Util;

import com.veltania.Util.AppHelper;
import com.veltania.Util.CORBA.ORBManager;

import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.DynAny;
import org.omg.CORBA.DynAnyPackage.Invalid;
import org.omg.CORBA.DynAnyPackage.InvalidValue;
import org.omg.CORBA.DynSequence;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InconsistentTypeCode;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.TypeCodePackage.BadKind;

public class Parse
{
    /**
     * Only static methods are offered, so instances are not needed.
     */
    private Parse()
    {
    }

    /**
     * Screens characters only, not syntax: "--5" passes here and then fails in valueOf, which
     * reports it with the type's own invalid message. With decimalAllowed, "1.5E+3" passes;
     * without it, "1.5" fails here with InvalidNumberKey. An empty string passes because the loop
     * never runs, so each caller checks length itself.
     */
    private static void checkNumeric(String value, boolean decimalAllowed)
            throws ParseException
    {
        char ch;

        for (int ii = 0; ii < value.length(); ii++) {

            boolean isnumber = false;
            ch = value.charAt(ii);

            if (Character.isDigit(ch) || ch == '-') {

                isnumber = true;

            } else if (decimalAllowed &&
                       (ch == '.' || ch == 'e' || ch == 'E' ||
                        ch == '-' || ch == '+')) {

                isnumber = true;
            }

            if (!isnumber) {
                throw new ParseException(AppHelper.getFormattedString("InvalidNumberKey",
                                                                      value));
            }
        }
    }

    /**
     * Kinds outside these ten cases insert nothing and raise no error. A string is inserted
     * exactly as given, without trimming. An InvalidValue from the DynAny is printed and swallowed
     * rather than turned into a ParseException.
     */
    public static void parseBasicValue(DynAny dyn, TCKind kind, String valueText)
            throws ParseException
    {
        // Store the value in the correct data type
        //

        try {
            switch (kind.value()) {
            case TCKind._tk_short:
                dyn.insert_short(Parse.parseShort(valueText));
                break;
            case TCKind._tk_long:
                dyn.insert_long(Parse.parseLong(valueText));
                break;
            case TCKind._tk_ushort:
                dyn.insert_ushort(Parse.parseUShort(valueText));
                break;
            case TCKind._tk_ulong:
                dyn.insert_ulong(Parse.parseULong(valueText));
                break;
            case TCKind._tk_float:
                dyn.insert_float(Parse.parseFloat(valueText));
                break;
            case TCKind._tk_double:
                dyn.insert_double(Parse.parseDouble(valueText));
                break;
            case TCKind._tk_boolean:
                dyn.insert_boolean(Parse.parseBoolean(valueText));
                break;
            case TCKind._tk_char:
                dyn.insert_char(Parse.parseChar(valueText));
                break;
            case TCKind._tk_octet:
                dyn.insert_octet(Parse.parseOctet(valueText));
                break;
            case TCKind._tk_string:
                dyn.insert_string(valueText);
                break;
            }

        } catch (InvalidValue ex) {

            ex.printStackTrace();
        }
    }

    /**
     * Accepts true/t/yes/y and false/f/no/n in any case. The text is not trimmed here, so " yes"
     * is rejected.
     */
    private static boolean parseBoolean(String text)
            throws ParseException
    {
        boolean value;

        if (text.equalsIgnoreCase("true") ||
            text.equalsIgnoreCase("t") ||
            text.equalsIgnoreCase("yes") ||
            text.equalsIgnoreCase("y")) {

            value = true;

        } else if (text.equalsIgnoreCase("false") ||
                   text.equalsIgnoreCase("f") ||
                   text.equalsIgnoreCase("no") ||
                   text.equalsIgnoreCase("n")) {

            value = false;

        } else {

            throw new ParseException(AppHelper.getFormattedString("InvalidBooleanKey",
                                                                  text));
        }

        return value;
    }

    /**
     * Uses only the first character after trimming, so "abc" gives 'a'; blank text is an error.
     */
    private static char parseChar(String text)
            throws ParseException
    {
        char value;

        text = text.trim();

        if (text.length() > 0) {
            value = text.charAt(0);
        } else {
            throw new ParseException(AppHelper.getString("NoValueKey"));
        }

        return value;
    }

    /**
     * The ParseException for empty text is thrown inside the try, but it is not a
     * NumberFormatException, so its own message passes through. The invalid-value message quotes
     * the untrimmed text.
     */
    private static double parseDouble(String text)
            throws ParseException
    {
        double value = 0;
        String trimmed = text.trim();

        try {
            checkNumeric(trimmed, true);

            if (trimmed.length() <= 0) {
                throw new ParseException(AppHelper.getString("NoValueKey"));
            }

            value = Double.valueOf(trimmed).doubleValue();

        } catch (NumberFormatException ex) {

            throw new ParseException(AppHelper.getFormattedString("InvalidDoubleKey",
                                                                  text));
        }

        return value;
    }

    private static float parseFloat(String text)
            throws ParseException
    {
        float value = 0;
        String trimmed = text.trim();

        try {
            checkNumeric(trimmed, true);

            if (trimmed.length() <= 0) {
                throw new ParseException(AppHelper.getString("NoValueKey"));
            }

            value = Float.valueOf(trimmed).floatValue();

        } catch (NumberFormatException ex) {

            throw new ParseException(AppHelper.getFormattedString("InvalidFloatKey",
                                                                  text));
        }

        return value;
    }

    /**
     * A CORBA long is 32 bits, so the text is read as a Java long and checked against the int
     * range before the cast. "3000000000" gives LongRangeKey, while a number too large even for a
     * Java long fails in valueOf and gives InvalidLongKey.
     */
    private static int parseLong(String text)
            throws ParseException
    {
        long value = 0;
        String trimmed = text.trim();

        try {
            if (trimmed.length() <= 0) {
                throw new ParseException(AppHelper.getString("NoValueKey"));
            }

            checkNumeric(trimmed, false);
            value = Long.valueOf(trimmed).longValue();

            if (value < Integer.MIN_VALUE || value > Integer.MAX_VALUE) {
                throw new ParseException(AppHelper.getFormattedString("LongRangeKey",
                                                                      text));
            }

        } catch (NumberFormatException ex) {

            throw new ParseException(AppHelper.getFormattedString("InvalidLongKey",
                                                                  text));
        }

        return (int) value;
    }

    /**
     * Accepts 0..255 and then casts to a Java byte, keeping the bit pattern: 200 becomes -56 and
     * 255 becomes -1.
     */
    private static byte parseOctet(String text)
            throws ParseException
    {
        int value = 0;
        String trimmed = text.trim();

        try {
            if (trimmed.length() <= 0) {
                throw new ParseException(AppHelper.getString("NoValueKey"));
            }

            checkNumeric(trimmed, false);
            value = Integer.valueOf(trimmed).intValue();

            if (value < 0 || value > 255) {
                throw new ParseException(AppHelper.getFormattedString("OctetRangeKey",
                                                                      text));
            }

        } catch (NumberFormatException ex) {

            throw new ParseException(AppHelper.getFormattedString("InvalidOctetKey",
                                                                  text));
        }

        return (byte) value;
    }

    private static short parseShort(String text)
            throws ParseException
    {
        int value = 0;
        String trimmed = text.trim();

        try {
            if (trimmed.length() <= 0) {
                throw new ParseException(AppHelper.getString("NoValueKey"));
            }

            checkNumeric(trimmed, false);
            value = Integer.valueOf(trimmed).intValue();

            // The range check happens before the cast, so 40000 is rejected rather than wrapped to
            // a negative short.
            if (value < Short.MIN_VALUE || value > Short.MAX_VALUE) {
                throw new ParseException(AppHelper.getFormattedString("ShortRangeKey",
                                                                      text));
            }

        } catch (NumberFormatException ex) {

            throw new ParseException(AppHelper.getFormattedString("InvalidShortKey",
                                                                  text));
        }

        return (short) value;
    }

    /**
     * Accepts 0..4294967295 and casts to int, keeping the 32-bit pattern the CORBA mapping uses
     * for ulong. For example, 4294967295 becomes -1 and 2147483648 becomes Integer.MIN_VALUE.
     */
    private static int parseULong(String text)
            throws ParseException
    {
        long value = 0;
        String trimmed = text.trim();

        try {
            if (trimmed.length() <= 0) {
                throw new ParseException(AppHelper.getString("NoValueKey"));
            }

            checkNumeric(trimmed, false);
            value = Long.valueOf(trimmed).longValue();

            if (value < 0 || value > 4294967295L) {
                throw new ParseException(AppHelper.getFormattedString("ULongRangeKey",
                                                                      text));
            }

        } catch (NumberFormatException ex) {

            throw new ParseException(AppHelper.getFormattedString("InvalidULongKey",
                                                                  text));
        }

        return (int) value;
    }

    /**
     * Accepts 0..65535 and casts to short, keeping the bits, so 65535 becomes -1.
     */
    private static short parseUShort(String text)
            throws ParseException
    {
        int value = 0;
        String trimmed = text.trim();

        try {
            if (trimmed.length() <= 0) {
                throw new ParseException(AppHelper.getString("NoValueKey"));
            }

            checkNumeric(trimmed, false);
            value = Integer.valueOf(trimmed).intValue();

            if (value < 0 || value > 65535) {
                throw new ParseException(AppHelper.getFormattedString("UShortRangeKey",
                                                                      text));
            }

        } catch (NumberFormatException ex) {

            throw new ParseException(AppHelper.getFormattedString("InvalidUShortKey",
                                                                  text));
        }

        return (short) value;
    }

    /**
     * Returns null for kinds other than the ten basic ones and sequences, and also when DynAny
     * creation throws, since those exceptions are printed rather than rethrown. ParseException
     * from the value parsers and tokenize does propagate to the caller.
     */
    public static Any parseValue(TypeCode tc, String text)
            throws ParseException
    {
        Any any = null;
        ORB orb = ORBManager.ORB();

        try {
            // Resolve to underlying data type (useful for aliases)
            //

            TypeCode baseTc = tc;

            // The loop handles nested aliases, e.g. an alias of an alias of long ends at tk_long.
            while (baseTc.kind() == TCKind.tk_alias) {
                baseTc = baseTc.content_type();
            }

            // Process supported data types
            //

            DynAny dyn;

            switch (baseTc.kind().value()) {
            case TCKind._tk_string:
            case TCKind._tk_short:
            case TCKind._tk_long:
            case TCKind._tk_ushort:
            case TCKind._tk_ulong:
            case TCKind._tk_float:
            case TCKind._tk_double:
            case TCKind._tk_boolean:
            case TCKind._tk_char:
            case TCKind._tk_octet:

                // The DynAny is built from the original tc, not baseTc, so the resulting Any keeps
                // an alias TypeCode while its value is parsed by the underlying kind.
                dyn = orb.create_basic_dyn_any(tc);
                parseBasicValue(dyn, baseTc.kind(), text);

                any = dyn.to_any();
                break;

            case TCKind._tk_sequence:

                // The element kind is passed as it stands; unlike the outer type, it is not
                // unwrapped from an alias here.
                TypeCode elementTc = baseTc.content_type();

                // Tokenize value
                //

                String[] tokens = tokenize(text);

                // Insert sequence values
                //

                DynSequence dynSeq = orb.create_dyn_sequence(tc);
                // The sequence length is set to the token count before any element is inserted;
                // the loop then inserts each token in order.
                dynSeq.length(tokens.length);

                for (int ii = 0; ii < tokens.length; ii++) {
                    parseBasicValue(dynSeq, elementTc.kind(), tokens[ii]);
                }

                any = dynSeq.to_any();
                break;

                // This data type is currently unsupported
                //

            default:

                any = null;
            }

        } catch (BadKind ex) {
            ex.printStackTrace();

        } catch (Invalid ex) {
            ex.printStackTrace();

        } catch (InconsistentTypeCode ex) {
            ex.printStackTrace();
        }

        return any;
    }

    /**
     * Splits text on commas that are outside double quotes; the quote characters are dropped, so
     * a,"b,c",d yields a, b,c and d. Tokens keep their spaces. Empty input gives one empty token,
     * a trailing comma adds an empty last token, and an unmatched quote raises MissingQuoteKey.
     */
    private static String[] tokenize(String text)
            throws ParseException
    {
        Vector tokens = new Vector();
        int len = text.length();

        StringBuffer buffer = new StringBuffer();
        boolean quoted = false;

        for (int ii = 0; ii < len; ii++) {
            
            char ch = text.charAt(ii);

            if (ch == ',' && !quoted) {

                tokens.addElement(buffer.toString());
                buffer.setLength(0);

            } else if (ch == '\"') {

                quoted = !quoted;

            } else {

                buffer.append(ch);
            }
        }

        if (quoted) {
            throw new ParseException(AppHelper.getString("MissingQuoteKey"));
        }

        // The last token has no comma after it, so it is added after the loop ends.
        tokens.addElement(buffer.toString());

        String[] ret = new String[tokens.size()];
        tokens.copyInto(ret);

        return ret;
    }
}
