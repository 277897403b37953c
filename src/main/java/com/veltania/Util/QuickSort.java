package com.veltania.Util;

import java.util.Arrays;

/**
 * Sorting of string arrays.
 */
public class QuickSort
{
    private QuickSort()
    {
    }

    /**
     * Sorts a in place into ascending String order, so case matters ("B" before "a"). A null
     * array is left alone.
     */
    public static void sort(String[] a)
    {
        if (a != null) {
            Arrays.sort(a);
        }
    }
}
