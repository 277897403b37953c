package org.omg.CosTrading;

/**
 * Thrown when an offer lacks a property its service type makes mandatory.
 */
public final class MissingMandatoryProperty extends org.omg.CORBA.UserException
{
    public String type;
    public String name;

    public
    MissingMandatoryProperty()
    {
    }

    public
    MissingMandatoryProperty(String _type, String _name)
    {
        type = _type;
        name = _name;
    }
}
