package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

public final class IncarnationNumber
{
    /**
     * The 32 high-order bits of the incarnation number
     */
    public int high;

    /**
     * The 32 low-order bits of the incarnation number
     */
    public int low;

    /**
     * A constructor for the struct IncarnationNumber.
     */
    public IncarnationNumber()
    {
    }

    /**
     * A constructor for the struct IncarnationNumber with the specified _high and _low.
     * @param _high the initial value
     * @param _low the initial value
     */
    public IncarnationNumber(int _high, int _low)
    {
        // Both halves are Java ints holding unsigned 32-bit values. For example, 4294967295 is
        // stored as -1.
        high = _high;
        low = _low;
    }

} // class IncarnationNumber
