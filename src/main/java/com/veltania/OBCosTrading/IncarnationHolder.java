/*
 * Streamable wrapper holding one Incarnation for out and inout parameters, with reading, writing
 * and type lookup passed to IncarnationHelper.
 */
package com.veltania.OBCosTrading;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IncarnationHolder implements Streamable
{
    public Incarnation value;

    public IncarnationHolder()
    {
    }

    public IncarnationHolder(Incarnation initial)
    {
        value = initial;
    }

    /**
     * Replaces value with a new instance decoded from the stream.
     */
    public void _read(InputStream $input)
    {
        value = IncarnationHelper.read($input);
    }

    public TypeCode _type()
    {
        return IncarnationHelper.type();
    }

    public void _write(OutputStream $output)
    {
        IncarnationHelper.write($output, value);
    }
}
