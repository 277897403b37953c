/*
 * Streamable wrapper that holds one CreateOffer in its public value field. _read replaces value
 * with a struct read by CreateOfferHelper, _write passes value to CreateOfferHelper.write, and
 * _type returns the helper's cached TypeCode.
 */
package com.veltania.OBCosTrading;

final public class CreateOfferHolder
    implements org.omg.CORBA.portable.Streamable
{
    public com.veltania.OBCosTrading.CreateOffer value;
    
    public CreateOfferHolder()
    {
    }
    
    public CreateOfferHolder(com.veltania.OBCosTrading.CreateOffer initial)
    {
        value = initial;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = com.veltania.OBCosTrading.CreateOfferHelper.read( in );
    }
    
    public org.omg.CORBA.TypeCode _type()
    {
        return com.veltania.OBCosTrading.CreateOfferHelper.type();
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        com.veltania.OBCosTrading.CreateOfferHelper.write( out, value );
    }
}
