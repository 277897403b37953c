/*
 * Pairs a property definition (a PropStruct holding name, value TypeCode and mode) with an
 * optional Any value, and renders both for display. A value that wraps a DynamicProp counts as
 * dynamic; PropUtil makes that test, reads the mode flags and formats plain values. Instances sort
 * by name through Sortable.
 */
package com.veltania.CosTradingConsole.Util;

import com.veltania.Util.AppHelper;
import com.veltania.Util.CORBA.AnyWriter;
import com.veltania.Util.Sortable;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CosTradingDynamic.DynamicProp;
import org.omg.CosTradingDynamic.DynamicPropHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropertyMode;

public class Prop implements Sortable
{
    /**
     * Holds the declared type. setValue leaves it unchanged, so a property given a dynamic value
     * still reports its declared type through getTypeCode, which the dialog uses as returned_type.
     */
    private PropStruct ps_;
    private Any value_;


    /**
     * Builds a PROP_NORMAL definition whose type is taken from value, so value must be non-null.
     */
    public Prop(String name, Any value)
    {
        ps_ = new PropStruct();
        ps_.name = name;
        ps_.value_type = value.type();
        ps_.mode = PropertyMode.PROP_NORMAL;

        value_ = value;
    }

    /**
     * The value is left null, and the value getters then return null or false.
     */
    public Prop(PropStruct ps)
    {
        this(ps, null);
    }

    public Prop(PropStruct ps, Any value)
    {
        ps_ = ps;
        value_ = value;
    }

    /**
     * Orders by name using String.compareTo; arg is ignored and obj must be a Prop because of the
     * cast.
     */
    public int compareTo(Sortable obj, Object arg)
    {
        Prop compareObj = (Prop)obj;
        return ps_.name.compareTo(compareObj.ps_.name);
    }

    /**
     * Returns null when there is no value. Callers check isDynamic first, as the dialog does,
     * because the value is extracted as a DynamicProp without any test of its type.
     */
    public DynamicProp getDynamicProp()
    {
        DynamicProp dynProp = null;

        if (value_ != null) {
            dynProp = DynamicPropHelper.extract(value_);
        }

        return dynProp;
    }

    public String getName()
    {
        return ps_.name;
    }

    public PropStruct getPropStruct()
    {
        return ps_;
    }

    public TypeCode getTypeCode()
    {
        return ps_.value_type;
    }

    public Any getValue()
    {
        return value_;
    }

    public String getValueAsString()
    {
        String value = null;

        if (value_ != null) {
            value = PropUtil.getValueAsString(value_);
        }

        return value;
    }

    public boolean isDynamic()
    {
        boolean dynamic = false;

        if (value_ != null) {
            dynamic = PropUtil.isDynamic(value_);
        }

        return dynamic;
    }

    public boolean isMandatory()
    {
        return PropUtil.isMandatory(ps_.mode);
    }

    public boolean isReadonly()
    {
        return PropUtil.isReadonly(ps_.mode);
    }

    public void setValue(Any value)
    {
        value_ = value;
    }

    /**
     * Produces "name - type" followed by the mode descriptions and then " = value". PROP_NORMAL
     * adds no description, and the value part is a null placeholder, a dynamic placeholder or the
     * formatted value.
     */
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append(ps_.name);
        buf.append(" - ");

        StringWriter valueWriter = new StringWriter();
        PrintWriter out = new PrintWriter(valueWriter);

        AnyWriter anyWriter = new AnyWriter(out);
        anyWriter.printName(ps_.value_type);
        // The flush pushes the PrintWriter's buffered output into the StringWriter before it is
        // read.
        out.flush();

        buf.append(valueWriter.toString());

        switch (ps_.mode.value()) {
        case PropertyMode._PROP_READONLY:

            buf.append(", ");
            buf.append(AppHelper.getString("ReadonlyDescKey"));
            break;

        case PropertyMode._PROP_MANDATORY:

            buf.append(", ");
            buf.append(AppHelper.getString("MandatoryDescKey"));
            break;

        case PropertyMode._PROP_MANDATORY_READONLY:

            buf.append(", ");
            buf.append(AppHelper.getString("MandatoryDescKey"));
            buf.append(", ");
            buf.append(AppHelper.getString("ReadonlyDescKey"));
            break;
        }

        buf.append(" = ");

        if (value_ == null) {
            buf.append(AppHelper.getString("NullValueKey"));

        } else if (isDynamic()) {
            buf.append(AppHelper.getString("DynamicValueKey"));

        } else {
            buf.append(getValueAsString());
        }

        return buf.toString();
    }
}
