package org.omg.CosTrading;

/**
 * Thrown when a Lookup reference is nil or unusable.
 */
public final class InvalidLookupRef extends org.omg.CORBA.UserException
{
    public org.omg.CosTrading.Lookup target;

    public
    InvalidLookupRef()
    {
    }

    public
    InvalidLookupRef(org.omg.CosTrading.Lookup _target)
    {
        target = _target;
    }
}
