/*
 * Enum type with three fixed instances numbered 0 to 2, plus a table that maps each number back to
 * its single instance.
 */
package org.omg.CosTrading;

public final class FollowOption
{
    /**
     * Declared before the constants, so the array already exists when their constructors store
     * themselves into it.
     */
    private static FollowOption values_[] = new FollowOption[3];
    private int value_;
    public static final int _local_only = 0;
    public static final FollowOption local_only = new FollowOption(_local_only);
    public static final int _if_no_local = 1;
    public static final FollowOption if_no_local = new FollowOption(_if_no_local);
    public static final int _always = 2;
    public static final FollowOption always = new FollowOption(_always);

    protected
    FollowOption(int value)
    {
        values_[value] = this;
        value_ = value;
    }

    public static FollowOption
    from_int(int value)
    {
        // Any value outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return values_[value];
    }

    public int
    value()
    {
        return value_;
    }
}
