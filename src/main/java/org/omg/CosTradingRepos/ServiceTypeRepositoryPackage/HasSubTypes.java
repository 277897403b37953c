package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.UserException;

public final class HasSubTypes
    extends UserException
{

    /**
     * Both fields are marshalled as ServiceTypeName, the_type before sub_type, and stay null
     * unless set.
     */
    public String the_type;

    public String sub_type;

    /**
     * A constructor for the HasSubTypes exception.
     */
    public HasSubTypes()
    {
    }

    /**
     * A constructor for the HasSubTypes exception with the specified _the_type and _sub_type.
     * @param _the_type the initial value
     * @param _sub_type the initial value
     */
    public HasSubTypes(String _the_type, String _sub_type)
    {
        the_type = _the_type;
        sub_type = _sub_type;
    }

} // class HasSubTypes
