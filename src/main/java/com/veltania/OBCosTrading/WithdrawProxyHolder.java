/*
 * Lets a WithdrawProxy be filled in as an out or inout argument or read from a stream.
 * WithdrawProxyHelper does the reading, writing and type lookup.
 */
package com.veltania.OBCosTrading;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class WithdrawProxyHolder implements Streamable
{
    /**
     * Null until it is set by the constructor or replaced by _read.
     */
    public WithdrawProxy value;
    public
    WithdrawProxyHolder()
    {
    }
    public
    WithdrawProxyHolder(WithdrawProxy initial)
    {
        value = initial;
    }
    public void
    _read(InputStream input)
    {
        value = WithdrawProxyHelper.read(input);
    }
    public TypeCode
    _type()
    {
        return WithdrawProxyHelper.type();
    }
    public void
    _write(OutputStream output)
    {
        WithdrawProxyHelper.write(output, value);
    }
}
