package com.veltania.Util.CORBA;

import static org.junit.Assert.assertEquals;

import com.veltania.CosTradingConsole.Util.Parse;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Needs -Dorg.omg.CORBA.ORBClass=org.omg.CORBA.DynAnyORB for the DynAny operations.
 */
public class AnyWriterTest
{
    private static String print(Any any)
    {
        StringWriter text = new StringWriter();
        PrintWriter out = new PrintWriter(text);
        new AnyWriter(out).printDynAny(ORBManager.ORB().create_dyn_any(any), false);
        out.flush();
        return text.toString();
    }

    /**
     * What printDynAny prints, Parse.parseValue reads back to the same text: an unsigned long
     * above the int range, and a string sequence with a comma inside one element.
     */
    @Test
    public void printedValueParsesBack()
        throws Exception
    {
        ORB orb = ORBManager.ORB();
        TypeCode ulong = orb.get_primitive_tc(TCKind.tk_ulong);
        TypeCode strings = orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_string));

        String[] texts = { "4294967295", "a,\"b,c\",d" };
        TypeCode[] types = { ulong, strings };

        for (int ii = 0; ii < texts.length; ii++) {
            Any any = Parse.parseValue(types[ii], texts[ii]);
            assertEquals(texts[ii], print(any));
            assertEquals(texts[ii], print(Parse.parseValue(types[ii], print(any))));
        }

        StringWriter names = new StringWriter();
        AnyWriter writer = new AnyWriter(new PrintWriter(names));
        writer.printName(ulong);
        writer.printName(strings);
        assertEquals("unsigned longsequence<string>", names.toString());
    }
}
