package com.veltania.Util;

/**
 * The contents of the Clipboard: the kind of the items and the items themselves.
 */
public class ClipboardData
{
    /** The kind of the items, compared with equals(). */
    public Object type;

    /** The items. */
    public Object data;

    public ClipboardData(Object type, Object data)
    {
        this.type = type;
        this.data = data;
    }
}
