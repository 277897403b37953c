/*
 * Streamable holder carrying a ModifyOffer for out and inout parameters, with reading, writing and
 * TypeCode lookup passed to ModifyOfferHelper.
 */
package com.veltania.OBCosTrading;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ModifyOfferHolder implements Streamable
{
    public ModifyOffer value;

    public ModifyOfferHolder()
    {
    }

    public ModifyOfferHolder(ModifyOffer initial)
    {
        value = initial;
    }

    public void _read(InputStream $input)
    {
        value = ModifyOfferHelper.read($input);
    }

    public TypeCode _type()
    {
        return ModifyOfferHelper.type();
    }

    /**
     * value must be set beforehand, since its id and props are written directly.
     */
    public void _write(OutputStream $output)
    {
        ModifyOfferHelper.write($output, value);
    }
}
