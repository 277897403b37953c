/*
 * Streamable wrapper that carries one AttributeInfo in its public value field. _read replaces
 * value with a newly read struct, and _read, _write and _type all delegate to AttributeInfoHelper.
 */
package com.veltania.OBCosTrading;

final public class AttributeInfoHolder
    implements org.omg.CORBA.portable.Streamable
{
    public com.veltania.OBCosTrading.AttributeInfo value;
    
    public AttributeInfoHolder()
    {
    }
    
    public AttributeInfoHolder(com.veltania.OBCosTrading.AttributeInfo initial)
    {
        value = initial;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = com.veltania.OBCosTrading.AttributeInfoHelper.read( in );
    }
    
    public org.omg.CORBA.TypeCode _type()
    {
        return com.veltania.OBCosTrading.AttributeInfoHelper.type();
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        com.veltania.OBCosTrading.AttributeInfoHelper.write( out, value );
    }
}
