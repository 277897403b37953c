package org.omg.CosTrading;

/**
 * Thrown when no offer has the given id.
 */
public final class UnknownOfferId extends org.omg.CORBA.UserException
{
    public String id;

    public
    UnknownOfferId()
    {
    }

    public
    UnknownOfferId(String _id)
    {
        id = _id;
    }
}
