/*
 * Lets a WithdrawOffer be filled in as an out or inout argument or read from a stream.
 * WithdrawOfferHelper does the reading, writing and type lookup.
 */
package com.veltania.OBCosTrading;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class WithdrawOfferHolder implements Streamable
{
    /**
     * Null until it is set by the constructor or replaced by _read.
     */
    public WithdrawOffer value;
    public
    WithdrawOfferHolder()
    {
    }
    public
    WithdrawOfferHolder(WithdrawOffer initial)
    {
        value = initial;
    }
    public void
    _read(InputStream input)
    {
        value = WithdrawOfferHelper.read(input);
    }
    public TypeCode
    _type()
    {
        return WithdrawOfferHelper.type();
    }
    public void
    _write(OutputStream output)
    {
        WithdrawOfferHelper.write(output, value);
    }
}
