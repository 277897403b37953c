/*
 * Wraps a TraderName (a String array) as a Streamable, handing reading, writing and its TypeCode
 * to TraderNameHelper, which encodes it as a LinkNameSeq.
 */
package org.omg.CosTrading;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder : TraderName
 *
 */
public final class TraderNameHolder implements Streamable
{

    /**
     * The value of the TraderName
     */
    public String[] value;

    /**
     * Leaves value null until it is assigned or _read is called.
     */
    public TraderNameHolder()
    {
    }

    public TraderNameHolder(final String value[])
    {
        this.value = value;
    }

    public void _read(final InputStream in)
    {
        // Replaces the value reference with a newly read array rather than filling the old one.
        value = TraderNameHelper.read(in);
    }

    public TypeCode _type()
    {
        return TraderNameHelper.type();
    }

    public void _write(OutputStream out)
    {
        TraderNameHelper.write(out, value);
    }
}
