/*
 * Streamable wrapper holding one RemoveType for out and inout parameters, with marshalling and
 * TypeCode lookup going through RemoveTypeHelper.
 */
package com.veltania.OBCosTrading;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RemoveTypeHolder implements Streamable
{
    public RemoveType value;

    public RemoveTypeHolder()
    {
    }

    public RemoveTypeHolder(RemoveType initial)
    {
        value = initial;
    }

    public void _read(InputStream $input)
    {
        value = RemoveTypeHelper.read($input);
    }

    public TypeCode _type()
    {
        return RemoveTypeHelper.type();
    }

    /**
     * value must be set first, because the helper reads its name field directly.
     */
    public void _write(OutputStream $output)
    {
        RemoveTypeHelper.write($output, value);
    }
}
