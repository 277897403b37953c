package org.omg.CosTrading;

/**
 * Thrown when a policy name occurs more than once in one request.
 */
public final class DuplicatePolicyName extends org.omg.CORBA.UserException
{
    public String name;

    public
    DuplicatePolicyName()
    {
    }

    public
    DuplicatePolicyName(String _name)
    {
        name = _name;
    }
}
