package org.omg.CosTrading;

/**
 * Thrown when a property name is not well formed.
 */
public final class IllegalPropertyName extends org.omg.CORBA.UserException
{
    public String name;

    public
    IllegalPropertyName()
    {
    }

    public
    IllegalPropertyName(String _name)
    {
        name = _name;
    }
}
