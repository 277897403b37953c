package com.veltania.Util;

/**
 * An object that can be ordered against others of its kind.
 */
public interface Sortable
{
    /**
     * Returns a negative number, zero or a positive number as this object sorts before, equal to
     * or after other. context is whatever the sorter passes on; it may be null.
     */
    public int compareTo(Sortable other, Object context);
}
