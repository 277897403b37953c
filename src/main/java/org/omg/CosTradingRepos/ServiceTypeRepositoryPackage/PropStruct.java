package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

/** 
 *  A service type property descriptor.
 */
public final class PropStruct
{
    /**
     * The property name.
     */
    public String name;

    /**
     * The type of the property value.
     */
    public org.omg.CORBA.TypeCode value_type;

    /**
     * The mode of the property.
     */
    public PropertyMode mode;

    /**
     * A constructor for the struct PropStruct.
     */
    public PropStruct()
    {
    }

    /**
     * A constructor for the struct PropStruct with the specified _name, _value_type and _mode.
     * @param _name the initial value
     * @param _value_type the initial value
     * @param _mode the initial value
     */
    public PropStruct(String _name, org.omg.CORBA.TypeCode _value_type, PropertyMode _mode)
    {
        // References are stored as given. The no-argument constructor leaves name, value_type and
        // mode null until they are set.
        name = _name;
        value_type = _value_type;
        mode = _mode;
    }

} // class PropStruct
