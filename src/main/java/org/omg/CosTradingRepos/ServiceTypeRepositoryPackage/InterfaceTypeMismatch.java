package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.UserException;

public final class InterfaceTypeMismatch
    extends UserException
{

    /**
     * The four fields are marshalled in declaration order. Service names go through
     * ServiceTypeName and interface names through Identifier; all stay null unless set.
     */
    public String base_service;

    public String base_if;

    public String derived_service;

    public String derived_if;

    /**
     * A constructor for the InterfaceTypeMismatch exception.
     */
    public InterfaceTypeMismatch()
    {
    }

    /**
     * A constructor for the InterfaceTypeMismatch exception with the specified _base_service, _base_if, _derived_service and _derived_if.
     * @param _base_service the initial value
     * @param _base_if the initial value
     * @param _derived_service the initial value
     * @param _derived_if the initial value
     */
    public InterfaceTypeMismatch(String _base_service, String _base_if, String _derived_service, String _derived_if)
    {
        base_service = _base_service;
        base_if = _base_if;
        derived_service = _derived_service;
        derived_if = _derived_if;
    }

} // class InterfaceTypeMismatch
