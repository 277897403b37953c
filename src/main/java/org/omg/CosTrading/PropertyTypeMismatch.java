package org.omg.CosTrading;

/**
 * Thrown when a property value does not have the type its service type declares.
 */
public final class PropertyTypeMismatch extends org.omg.CORBA.UserException
{
    public String type;
    public org.omg.CosTrading.Property prop;

    public
    PropertyTypeMismatch()
    {
    }

    public
    PropertyTypeMismatch(String _type, org.omg.CosTrading.Property _prop)
    {
        type = _type;
        prop = _prop;
    }
}
