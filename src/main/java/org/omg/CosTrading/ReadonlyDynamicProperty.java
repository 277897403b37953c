package org.omg.CosTrading;

/**
 * Thrown when a read-only property is given a dynamic value.
 */
public final class ReadonlyDynamicProperty extends org.omg.CORBA.UserException
{
    public String type;
    public String name;

    public
    ReadonlyDynamicProperty()
    {
    }

    public
    ReadonlyDynamicProperty(String _type, String _name)
    {
        type = _type;
        name = _name;
    }
}
