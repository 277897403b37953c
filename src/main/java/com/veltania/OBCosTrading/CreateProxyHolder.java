/*
 * Streamable wrapper that holds one CreateProxy in its public value field. _read replaces value
 * with a struct read by CreateProxyHelper, _write passes value to CreateProxyHelper.write, and
 * _type returns the helper's cached TypeCode.
 */
package com.veltania.OBCosTrading;

final public class CreateProxyHolder
    implements org.omg.CORBA.portable.Streamable
{
    public com.veltania.OBCosTrading.CreateProxy value;
    
    public CreateProxyHolder()
    {
    }
    
    public CreateProxyHolder(com.veltania.OBCosTrading.CreateProxy initial)
    {
        value = initial;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = com.veltania.OBCosTrading.CreateProxyHelper.read( in );
    }
    
    public org.omg.CORBA.TypeCode _type()
    {
        return com.veltania.OBCosTrading.CreateProxyHelper.type();
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        com.veltania.OBCosTrading.CreateProxyHelper.write( out, value );
    }
}
