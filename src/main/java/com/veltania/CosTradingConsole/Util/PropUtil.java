package com.veltania.CosTradingConsole.Util;

import com.veltania.Util.CORBA.AnyWriter;
import com.veltania.Util.CORBA.ORBManager;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.omg.CORBA.Any;
import org.omg.CosTradingDynamic.DynamicPropHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropertyMode;

/**
 * Static helpers for property values and property modes, shared by the console's dialogs.
 */
public class PropUtil
{
    private PropUtil()
    {
    }

    /**
     * Prints the bare value, in the text form Parse.parseValue reads back for the value's own
     * type: sequences as comma-separated elements, strings without quotes.
     */
    public static String getValueAsString(Any value)
    {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        AnyWriter printer = new AnyWriter(pw);
        printer.printDynAny(ORBManager.ORB().create_dyn_any(value), false);
        pw.flush();

        return sw.toString();
    }

    /**
     * A dynamic value is an Any holding a CosTradingDynamic DynamicProp.
     */
    public static boolean isDynamic(Any value)
    {
        return value.type().equal(DynamicPropHelper.type());
    }

    public static boolean isMandatory(PropertyMode mode)
    {
        return mode.value() == PropertyMode._PROP_MANDATORY ||
               mode.value() == PropertyMode._PROP_MANDATORY_READONLY;
    }

    public static boolean isReadonly(PropertyMode mode)
    {
        return mode.value() == PropertyMode._PROP_READONLY ||
               mode.value() == PropertyMode._PROP_MANDATORY_READONLY;
    }
}
