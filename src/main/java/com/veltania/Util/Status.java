package com.veltania.Util;

/**
 * Something that shows a one-line status text, such as a status bar.
 */
public interface Status
{
    /**
     * Shows text until the next call of setText or clear.
     */
    public void setText(String text);

    /**
     * Removes the text shown.
     */
    public void clear();
}
