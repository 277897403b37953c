/*
 * Wraps a CreateType in a Streamable so it can be passed as an out or inout value, and each stream
 * method hands off to CreateTypeHelper.
 */
package com.veltania.OBCosTrading;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CreateTypeHolder implements Streamable
{
    public CreateType value;

    public CreateTypeHolder()
    {
    }

    public CreateTypeHolder(CreateType initial)
    {
        value = initial;
    }

    public void _read(InputStream $input)
    {
        value = CreateTypeHelper.read($input);
    }

    public TypeCode _type()
    {
        return CreateTypeHelper.type();
    }

    /**
     * value must be set first, because the helper reads its fields directly.
     */
    public void _write(OutputStream $output)
    {
        CreateTypeHelper.write($output, value);
    }
}
