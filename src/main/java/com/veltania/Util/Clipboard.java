package com.veltania.Util;

import java.util.Vector;

/**
 * The one clipboard shared by all windows of the application.
 */
public class Clipboard
{
    private static Clipboard instance_ = new Clipboard();

    private ClipboardData data_;
    private Vector listeners_ = new Vector();

    private Clipboard()
    {
    }

    public static Clipboard instance()
    {
        return instance_;
    }

    public synchronized void addClipboardListener(ClipboardListener listener)
    {
        listeners_.addElement(listener);
    }

    public synchronized void removeClipboardListener(ClipboardListener listener)
    {
        listeners_.removeElement(listener);
    }

    /**
     * Returns the data last stored, or null while the clipboard is empty.
     */
    public synchronized ClipboardData getData()
    {
        return data_;
    }

    /**
     * Stores data, then tells every listener before returning.
     */
    public void setData(ClipboardData data)
    {
        Vector listeners;

        synchronized (this) {
            data_ = data;
            listeners = (Vector) listeners_.clone();
        }

        for (int ii = 0; ii < listeners.size(); ii++) {
            ((ClipboardListener) listeners.elementAt(ii)).clipboardChanged(data);
        }
    }
}
