package org.omg.CosTrading;

/**
 * Thrown when a service type name is not well formed.
 */
public final class IllegalServiceType extends org.omg.CORBA.UserException
{
    public String type;

    public
    IllegalServiceType()
    {
    }

    public
    IllegalServiceType(String _type)
    {
        type = _type;
    }
}
