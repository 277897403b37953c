package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.UserException;

/** 
 *  An exception for trying to unmask a type that is not masked.
 */
public final class NotMasked
    extends UserException
{

    /**
     * Name of the type that was not masked; it stays null when the no-argument constructor is
     * used.
     */
    public String name;

    /**
     * A constructor for the NotMasked exception.
     */
    public NotMasked()
    {
    }

    /**
     * A constructor for the NotMasked exception with the specified _name.
     * @param _name the initial value
     */
    public NotMasked(String _name)
    {
        name = _name;
    }

} // class NotMasked
