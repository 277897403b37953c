package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

/** 
 *  An enumeration of the modes of a service type property.
 *  <EL>
 *  <LI>PROP_NORMAL - optional and modifiable
 *  <LI>PROP_READONLY - optional, not modifiable once set
 *  <LI>PROP_MANDATORY - required and modifiable
 *  <LI>PROP_MANDATORY_READONLY - required, not modifiable
 *  </EL>
 */
public final class PropertyMode
{

    /**
     * The integer value of the PropertyMode object.
     */
    private int value_;

    /**
     * An array maintaining all the enums. Declared before the constants, which store themselves
     * into it.
     */
    private static PropertyMode[] values_ = new PropertyMode[4];

    /** constant value */
    public static final int _PROP_NORMAL = 0;

    /** constant PropertyMode object for _PROP_NORMAL */
    public static final PropertyMode PROP_NORMAL = new PropertyMode(_PROP_NORMAL);

    /** constant value */
    public static final int _PROP_READONLY = 1;

    /** constant PropertyMode object for _PROP_READONLY */
    public static final PropertyMode PROP_READONLY = new PropertyMode(_PROP_READONLY);

    /** constant value */
    public static final int _PROP_MANDATORY = 2;

    /** constant PropertyMode object for _PROP_MANDATORY */
    public static final PropertyMode PROP_MANDATORY = new PropertyMode(_PROP_MANDATORY);

    /** constant value */
    public static final int _PROP_MANDATORY_READONLY = 3;

    /** constant PropertyMode object for _PROP_MANDATORY_READONLY */
    public static final PropertyMode PROP_MANDATORY_READONLY = new PropertyMode(_PROP_MANDATORY_READONLY);

    /**
     * The constructor with the specified int value.
     * @param i an int value
     */
    protected PropertyMode(int i)
    {
        values_[i] = this;
        value_ = i;
    }

    /**
     * Method to support the "from_int" operation of an IDL enum.
     * @param i an int value corresponding to the integer value of the PropertyMode
     * @exception ArrayIndexOutOfBoundsException if the int value does not correspond to the constant value of one of the PropertyMode objects
     * @return an PropertyMode object
     */
    public static PropertyMode from_int(int i)
    {
        // may throw ArrayIndexOutOfBoundsException
        return values_[i];
    }

    /**
     * Method to support the "value" operation of an IDL enum.
     * @return an int value corresponding to this PropertyMode's integer value
     */
    public int value()
    {
        return value_;
    }

} // class PropertyMode
