/*
 * Mutable container for a support attributes reference, used where CORBA passes the interface as
 * an out or inout parameter. Stream reads, stream writes and the TypeCode all go through
 * SupportAttributesHelper.
 */
package org.omg.CosTrading;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SupportAttributesHolder implements Streamable
{
    public SupportAttributes value;

    public SupportAttributesHolder()
    {
    }

    public SupportAttributesHolder(SupportAttributes value)
    {
        this.value = value;
    }

    public void _read(InputStream in) { value = SupportAttributesHelper.read(in); }
    public TypeCode _type() { return SupportAttributesHelper.type(); }
    public void _write(OutputStream out) { SupportAttributesHelper.write(out, value); }
}
