/*
 * Streamable wrapper around one NextId for out and inout parameters, with marshalling and TypeCode
 * lookup delegated to NextIdHelper.
 */
package com.veltania.OBCosTrading;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class NextIdHolder implements Streamable
{
    public NextId value;

    public NextIdHolder()
    {
    }

    public NextIdHolder(NextId initial)
    {
        value = initial;
    }

    public void _read(InputStream $input)
    {
        value = NextIdHelper.read($input);
    }

    public TypeCode _type()
    {
        return NextIdHelper.type();
    }

    /**
     * value must not be null, since its id field is written directly.
     */
    public void _write(OutputStream $output)
    {
        NextIdHelper.write($output, value);
    }
}
