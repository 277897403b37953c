package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.UserException;

/** 
 *  An exception for trying to add a service type whose name is already in use.
 */
public final class ServiceTypeExists
    extends UserException
{

    /**
     * Name of the existing type; it stays null when the no-argument constructor is used.
     */
    public String name;

    /**
     * A constructor for the ServiceTypeExists exception.
     */
    public ServiceTypeExists()
    {
    }

    /**
     * A constructor for the ServiceTypeExists exception with the specified _name.
     * @param _name the initial value
     */
    public ServiceTypeExists(String _name)
    {
        name = _name;
    }

} // class ServiceTypeExists
