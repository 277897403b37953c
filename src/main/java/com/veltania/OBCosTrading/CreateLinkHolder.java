/*
 * Streamable wrapper that holds one CreateLink in its public value field. _read overwrites value
 * with a struct read by CreateLinkHelper, _write hands value to CreateLinkHelper.write, and _type
 * returns the helper's cached TypeCode.
 */
package com.veltania.OBCosTrading;

final public class CreateLinkHolder
    implements org.omg.CORBA.portable.Streamable
{
    public com.veltania.OBCosTrading.CreateLink value;
    
    public CreateLinkHolder()
    {
    }
    
    public CreateLinkHolder(com.veltania.OBCosTrading.CreateLink initial)
    {
        value = initial;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = com.veltania.OBCosTrading.CreateLinkHelper.read( in );
    }
    
    public org.omg.CORBA.TypeCode _type()
    {
        return com.veltania.OBCosTrading.CreateLinkHelper.type();
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        com.veltania.OBCosTrading.CreateLinkHelper.write( out, value );
    }
}
