package org.omg.CosTrading;

/**
 * Thrown by operations the trader does not support.
 */
public final class NotImplemented extends org.omg.CORBA.UserException
{
    public
    NotImplemented()
    {
    }
}
