package org.omg.CosTrading;

/**
 * Thrown when no service type has the given name.
 */
public final class UnknownServiceType extends org.omg.CORBA.UserException
{
    public String type;

    public
    UnknownServiceType()
    {
    }

    public
    UnknownServiceType(String _type)
    {
        type = _type;
    }
}
