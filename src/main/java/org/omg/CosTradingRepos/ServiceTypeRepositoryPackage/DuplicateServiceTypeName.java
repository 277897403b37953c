package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.UserException;

public final class DuplicateServiceTypeName
    extends UserException
{

    /**
     * Service type name carried by this exception. It is null unless set, and the helper marshals
     * it through ServiceTypeNameHelper.
     */
    public String name;

    /**
     * A constructor for the DuplicateServiceTypeName exception.
     */
    public DuplicateServiceTypeName()
    {
    }

    /**
     * A constructor for the DuplicateServiceTypeName exception with the specified _name.
     * @param _name the initial value
     */
    public DuplicateServiceTypeName(String _name)
    {
        name = _name;
    }

} // class DuplicateServiceTypeName
