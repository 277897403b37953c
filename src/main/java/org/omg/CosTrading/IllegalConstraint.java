package org.omg.CosTrading;

/**
 * Thrown when a constraint cannot be parsed.
 */
public final class IllegalConstraint extends org.omg.CORBA.UserException
{
    public String constr;

    public
    IllegalConstraint()
    {
    }

    public
    IllegalConstraint(String _constr)
    {
        constr = _constr;
    }
}
