/*
 * Streamable holder for a MaskType so it can travel as an out or inout parameter, with all
 * marshalling delegated to MaskTypeHelper.
 */
package com.veltania.OBCosTrading;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class MaskTypeHolder implements Streamable
{
    public MaskType value;

    public MaskTypeHolder()
    {
    }

    public MaskTypeHolder(MaskType initial)
    {
        value = initial;
    }

    public void _read(InputStream $input)
    {
        value = MaskTypeHelper.read($input);
    }

    public TypeCode _type()
    {
        return MaskTypeHelper.type();
    }

    /**
     * The helper reads the fields of value directly, so value must not be null here.
     */
    public void _write(OutputStream $output)
    {
        MaskTypeHelper.write($output, value);
    }
}
