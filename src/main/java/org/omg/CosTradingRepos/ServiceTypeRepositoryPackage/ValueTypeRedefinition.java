package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.UserException;

/** 
 *  An exception for a property that a subtype redefines with a value type different from the
 *  one in its super type.
 */
public final class ValueTypeRedefinition
    extends UserException
{

    /**
     * The first service type.
     */
    public String type_1;

    /**
     * The property as the first service type defines it.
     */
    public PropStruct definition_1;

    /**
     * The second service type.
     */
    public String type_2;

    /**
     * The property as the second service type defines it.
     */
    public PropStruct definition_2;

    /**
     * A constructor for the ValueTypeRedefinition exception.
     */
    public ValueTypeRedefinition()
    {
    }

    /**
     * A constructor for the ValueTypeRedefinition exception with the specified fields.
     * @param _type_1 the initial value
     * @param _definition_1 the initial value
     * @param _type_2 the initial value
     * @param _definition_2 the initial value
     */
    public ValueTypeRedefinition(String _type_1, PropStruct _definition_1, String _type_2, PropStruct _definition_2)
    {
        type_1 = _type_1;
        definition_1 = _definition_1;
        type_2 = _type_2;
        definition_2 = _definition_2;
    }

} // class ValueTypeRedefinition
