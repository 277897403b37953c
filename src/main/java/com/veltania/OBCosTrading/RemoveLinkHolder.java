/*
 * Streamable holder for a RemoveLink used for out and inout parameters, with each stream method
 * forwarded to RemoveLinkHelper.
 */
package com.veltania.OBCosTrading;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RemoveLinkHolder implements Streamable
{
    public RemoveLink value;

    public RemoveLinkHolder()
    {
    }

    public RemoveLinkHolder(RemoveLink initial)
    {
        value = initial;
    }

    /**
     * Overwrites value with a freshly decoded RemoveLink rather than filling in the old one.
     */
    public void _read(InputStream $input)
    {
        value = RemoveLinkHelper.read($input);
    }

    public TypeCode _type()
    {
        return RemoveLinkHelper.type();
    }

    public void _write(OutputStream $output)
    {
        RemoveLinkHelper.write($output, value);
    }
}
