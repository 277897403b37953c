package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.UserException;

/** 
 *  An exception for trying to mask a type that is already masked.
 */
public final class AlreadyMasked
    extends UserException
{

    /**
     * Name of the type that was already masked; it stays null when the no-argument constructor is
     * used.
     */
    public String name;

    /**
     * A constructor for the AlreadyMasked exception.
     */
    public AlreadyMasked()
    {
    }

    /**
     * A constructor for the AlreadyMasked exception with the specified _name.
     * @param _name the initial value
     */
    public AlreadyMasked(String _name)
    {
        name = _name;
    }

} // class AlreadyMasked
