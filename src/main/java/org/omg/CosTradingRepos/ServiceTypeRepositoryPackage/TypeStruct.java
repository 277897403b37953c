package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

/** 
 *  The full description of a service type.
 */
public final class TypeStruct
{
    /**
     * The interface name of the service type.
     */
    public String if_name;

    /**
     * The property descriptors.
     */
    public PropStruct[] props;

    /**
     * The names of the super types.
     */
    public String[] super_types;

    /**
     * Whether the type is masked.
     */
    public boolean masked;

    /**
     * The incarnation number of the type.
     */
    public IncarnationNumber incarnation;

    /**
     * A constructor for the struct TypeStruct.
     */
    public TypeStruct()
    {
    }

    /**
     * A constructor for the struct TypeStruct with the specified fields.
     * @param _if_name the initial value
     * @param _props the initial value
     * @param _super_types the initial value
     * @param _masked the initial value
     * @param _incarnation the initial value
     */
    public TypeStruct(String _if_name, PropStruct[] _props, String[] _super_types, boolean _masked, IncarnationNumber _incarnation)
    {
        if_name = _if_name;
        props = _props;
        super_types = _super_types;
        masked = _masked;
        incarnation = _incarnation;
    }

} // class TypeStruct
