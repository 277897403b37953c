package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

/** 
 *  An enumeration for selecting the subset of service type names to return.
 *  <EL>
 *  <LI>all - all types
 *  <LI>since - only types registered after a certain incarnation
 *  </EL>
 */
public final class ListOption
{

    /**
     * The integer value of the ListOption object.
     */
    private int value_;

    /**
     * An array maintaining all the enums.
     */
    private static ListOption[] values_ = new ListOption[2];

    /** constant value */
    public static final int _all = 0;

    /** constant ListOption object for _all */
    public static final ListOption all = new ListOption(_all);

    /** constant value */
    public static final int _since = 1;

    /** constant ListOption object for _since */
    public static final ListOption since = new ListOption(_since);

    /**
     * The constructor with the specified int value.
     * @param i an int value
     */
    protected ListOption(int i)
    {
        // values_ is declared before the constants, so it already exists when they are built.
        // Moving it below them would make this line throw NullPointerException during class
        // initialization.
        values_[i] = this;
        value_ = i;
    }

    /**
     * Method to support the "from_int" operation of an IDL enum.
     * @param i an int value corresponding to the integer value of the ListOption
     * @exception ArrayIndexOutOfBoundsException if the int value does not correspond to the constant value of one of the ListOption objects
     * @return an ListOption object
     */
    public static ListOption from_int(int i)
    {
        // may throw ArrayIndexOutOfBoundsException
        return values_[i];
    }

    /**
     * Method to support the "value" operation of an IDL enum.
     * @return an int value corresponding to this ListOption's integer value
     */
    public int value()
    {
        // ListOptionHelper writes this same number on the wire. It must match the member's
        // position in the enum TypeCode.
        return value_;
    }

} // class ListOption
