package com.veltania.Util.CORBA;

import java.io.PrintWriter;

import org.omg.CORBA.Any;
import org.omg.CORBA.DynAny;
import org.omg.CORBA.DynAnyPackage.Invalid;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.TypeCodePackage.BadKind;
import org.omg.CORBA.TypeCodePackage.Bounds;
import org.omg.CORBA.portable.InputStream;

/**
 * Prints IDL type names and values on one line, without a line end. The writer is neither
 * flushed nor closed.
 *
 * Values are printed so that the console's Parse.parseValue reads them back for the same type:
 * unsigned kinds unsigned, floating point in Java form, strings and chars verbatim, and the
 * elements of a sequence or array separated by "," with no blanks. A string or char element that
 * holds a comma is put in double quotes. Structures and sequences inside a value are shown in
 * braces; kinds that cannot be shown are printed as their type name in angle brackets.
 */
public class AnyWriter
{
    private PrintWriter out_;

    public AnyWriter(PrintWriter out)
    {
        out_ = out;
    }

    public void setWriter(PrintWriter out)
    {
        out_ = out;
    }

    /**
     * Prints the IDL name of tc, such as "unsigned long", "sequence<string>" or the name of a
     * struct.
     */
    public void printName(TypeCode tc)
    {
        out_.print(getName(tc));
    }

    /**
     * Prints the value held by dyn. With typed, the value is preceded by its type name and a
     * blank.
     */
    public void printDynAny(DynAny dyn, boolean typed)
    {
        TypeCode tc = dyn.type();

        if (typed) {
            out_.print(getName(tc));
            out_.print(' ');
        }

        String text;

        try {
            Any any = dyn.to_any();
            text = format(any.type(), any.create_input_stream(), false);

        } catch (Invalid ex) {

            text = "<" + getName(tc) + ">";

        } catch (RuntimeException ex) {

            // A kind that cannot be shown, or a value the stream cannot read.
            text = "<" + getName(tc) + ">";
        }

        out_.print(text);
    }

    private static String getName(TypeCode tc)
    {
        try {
            switch (tc.kind().value()) {
            case TCKind._tk_null:
                return "null";
            case TCKind._tk_void:
                return "void";
            case TCKind._tk_short:
                return "short";
            case TCKind._tk_long:
                return "long";
            case TCKind._tk_ushort:
                return "unsigned short";
            case TCKind._tk_ulong:
                return "unsigned long";
            case TCKind._tk_longlong:
                return "long long";
            case TCKind._tk_ulonglong:
                return "unsigned long long";
            case TCKind._tk_float:
                return "float";
            case TCKind._tk_double:
                return "double";
            case TCKind._tk_longdouble:
                return "long double";
            case TCKind._tk_boolean:
                return "boolean";
            case TCKind._tk_char:
                return "char";
            case TCKind._tk_wchar:
                return "wchar";
            case TCKind._tk_octet:
                return "octet";
            case TCKind._tk_any:
                return "any";
            case TCKind._tk_TypeCode:
                return "TypeCode";
            case TCKind._tk_Principal:
                return "Principal";
            case TCKind._tk_string:
                return tc.length() == 0 ? "string" : "string<" + tc.length() + ">";
            case TCKind._tk_wstring:
                return tc.length() == 0 ? "wstring" : "wstring<" + tc.length() + ">";
            case TCKind._tk_fixed:
                return "fixed<" + tc.fixed_digits() + "," + tc.fixed_scale() + ">";
            case TCKind._tk_sequence:
                return "sequence<" + getName(tc.content_type()) +
                    (tc.length() == 0 ? "" : "," + tc.length()) + ">";
            case TCKind._tk_array:
                // The outer bound comes first: long[2][3] is an array of 2 arrays of 3.
                StringBuffer bounds = new StringBuffer();
                while (tc.kind() == TCKind.tk_array) {
                    bounds.append("[" + tc.length() + "]");
                    tc = tc.content_type();
                }
                return getName(tc) + bounds;
            default:
                // Named types: objref, struct, union, enum, alias, except, value and so on.
                String name = tc.name();
                return name.length() > 0 ? name : tc.id();
            }

        } catch (BadKind ex) {

            return "<" + tc.kind().value() + ">";
        }
    }

    /**
     * Reads one value of type tc from in and returns its text. nested is true for a value inside
     * another one.
     */
    private static String format(TypeCode tc, InputStream in, boolean nested)
    {
        try {
            while (tc.kind() == TCKind.tk_alias) {
                tc = tc.content_type();
            }

            switch (tc.kind().value()) {
            case TCKind._tk_null:
            case TCKind._tk_void:
                return "";
            case TCKind._tk_short:
                return String.valueOf(in.read_short());
            case TCKind._tk_long:
                return String.valueOf(in.read_long());
            case TCKind._tk_ushort:
                return String.valueOf(in.read_ushort() & 0xffff);
            case TCKind._tk_ulong:
                return String.valueOf(in.read_ulong() & 0xffffffffL);
            case TCKind._tk_longlong:
                return String.valueOf(in.read_longlong());
            case TCKind._tk_ulonglong:
                return Long.toUnsignedString(in.read_ulonglong());
            case TCKind._tk_float:
                return String.valueOf(in.read_float());
            case TCKind._tk_double:
                return String.valueOf(in.read_double());
            case TCKind._tk_boolean:
                return String.valueOf(in.read_boolean());
            case TCKind._tk_char:
                return String.valueOf(in.read_char());
            case TCKind._tk_wchar:
                return String.valueOf(in.read_wchar());
            case TCKind._tk_octet:
                return String.valueOf(in.read_octet() & 0xff);
            case TCKind._tk_string:
                return in.read_string();
            case TCKind._tk_wstring:
                return in.read_wstring();
            case TCKind._tk_enum:
                return tc.member_name(in.read_ulong());
            case TCKind._tk_TypeCode:
                return getName(in.read_TypeCode());
            case TCKind._tk_any:
                Any any = in.read_any();
                return format(any.type(), any.create_input_stream(), nested);
            case TCKind._tk_objref:
                org.omg.CORBA.Object object = in.read_Object();
                return object == null ? "nil" : ORBManager.ORB().object_to_string(object);
            case TCKind._tk_sequence:
            case TCKind._tk_array:
                int length = tc.kind() == TCKind.tk_array ? tc.length() : in.read_ulong();
                return formatElements(tc.content_type(), in, length, nested);
            case TCKind._tk_struct:
                return formatMembers(tc, in);
            case TCKind._tk_except:
                // An exception starts with its repository id.
                in.read_string();
                return formatMembers(tc, in);
            default:
                throw new IllegalArgumentException(getName(tc));
            }

        } catch (BadKind ex) {

            throw new IllegalArgumentException(getName(tc));

        } catch (Bounds ex) {

            throw new IllegalArgumentException(getName(tc));
        }
    }

    private static String formatElements(TypeCode elementTc, InputStream in, int length,
                                         boolean nested)
        throws BadKind
    {
        TypeCode baseTc = elementTc;
        while (baseTc.kind() == TCKind.tk_alias) {
            baseTc = baseTc.content_type();
        }

        int kind = baseTc.kind().value();
        boolean text = kind == TCKind._tk_string || kind == TCKind._tk_wstring ||
            kind == TCKind._tk_char || kind == TCKind._tk_wchar;

        StringBuffer buf = new StringBuffer();

        for (int ii = 0; ii < length; ii++) {
            String element = format(elementTc, in, true);

            if (ii > 0) {
                buf.append(',');
            }

            if (text && element.indexOf(',') >= 0) {
                buf.append('"').append(element).append('"');
            } else {
                buf.append(element);
            }
        }

        return nested ? "{" + buf + "}" : buf.toString();
    }

    private static String formatMembers(TypeCode tc, InputStream in)
        throws BadKind, Bounds
    {
        StringBuffer buf = new StringBuffer("{");

        for (int ii = 0; ii < tc.member_count(); ii++) {
            if (ii > 0) {
                buf.append(", ");
            }
            buf.append(format(tc.member_type(ii), in, true));
        }

        return buf.append('}').toString();
    }
}
