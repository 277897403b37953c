package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

/** 
 *  A union on ListOption selecting which service type names list_types returns. Only the since
 *  branch carries a value, the incarnation number; all is set with _default.
 */
public final class SpecifiedServiceTypes
{
    /**
     * The discriminator; null until a setter is called.
     */
    private ListOption _discriminator;

    /**
     * The value of the since branch.
     */
    private IncarnationNumber _incarnation;

    /**
     * A constructor for the union SpecifiedServiceTypes.
     */
    public SpecifiedServiceTypes()
    {
    }

    /**
     * Returns the discriminator.
     * @return a ListOption value
     */
    public ListOption discriminator()
    {
        return _discriminator;
    }

    /**
     * Returns the incarnation number of the since branch.
     * @return an IncarnationNumber value
     * @throws org.omg.CORBA.BAD_OPERATION if the discriminator is not since
     */
    public IncarnationNumber incarnation()
    {
        if (_discriminator != ListOption.since)
            throw new org.omg.CORBA.BAD_OPERATION();
        return _incarnation;
    }

    /**
     * Selects the since branch with the specified value.
     * @param value the incarnation number
     */
    public void incarnation(IncarnationNumber value)
    {
        _discriminator = ListOption.since;
        _incarnation = value;
    }

    /**
     * Selects the default branch, which has no value.
     * @param discriminator a discriminator other than since
     * @throws org.omg.CORBA.BAD_PARAM if the discriminator is since
     */
    public void _default(ListOption discriminator)
    {
        if (discriminator == ListOption.since)
            throw new org.omg.CORBA.BAD_PARAM();
        _discriminator = discriminator;
        _incarnation = null;
    }

} // class SpecifiedServiceTypes
