package org.omg.CosTrading;

/**
 * Thrown when an iterator cannot tell how many items are left.
 */
public final class UnknownMaxLeft extends org.omg.CORBA.UserException
{
    public
    UnknownMaxLeft()
    {
    }
}
