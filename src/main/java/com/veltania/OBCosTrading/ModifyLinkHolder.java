/*
 * Streamable wrapper around one ModifyLink for out and inout parameters, with each stream
 * operation forwarded to ModifyLinkHelper.
 */
package com.veltania.OBCosTrading;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ModifyLinkHolder implements Streamable
{
    public ModifyLink value;

    public ModifyLinkHolder()
    {
    }

    public ModifyLinkHolder(ModifyLink initial)
    {
        value = initial;
    }

    /**
     * Discards any previous value and stores the newly decoded ModifyLink.
     */
    public void _read(InputStream $input)
    {
        value = ModifyLinkHelper.read($input);
    }

    /**
     * Returns the shared cached struct TypeCode.
     */
    public TypeCode _type()
    {
        return ModifyLinkHelper.type();
    }

    public void _write(OutputStream $output)
    {
        ModifyLinkHelper.write($output, value);
    }
}
