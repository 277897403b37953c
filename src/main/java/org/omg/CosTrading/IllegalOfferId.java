package org.omg.CosTrading;

/**
 * Thrown when an offer id is not well formed.
 */
public final class IllegalOfferId extends org.omg.CORBA.UserException
{
    public String id;

    public
    IllegalOfferId()
    {
    }

    public
    IllegalOfferId(String _id)
    {
        id = _id;
    }
}
