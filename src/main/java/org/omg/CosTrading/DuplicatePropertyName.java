package org.omg.CosTrading;

/**
 * Thrown when a property name occurs more than once in one request.
 */
public final class DuplicatePropertyName extends org.omg.CORBA.UserException
{
    public String name;

    public
    DuplicatePropertyName()
    {
    }

    public
    DuplicatePropertyName(String _name)
    {
        name = _name;
    }
}
