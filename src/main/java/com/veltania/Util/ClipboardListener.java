package com.veltania.Util;

import java.util.EventListener;

/**
 * Told when the contents of the Clipboard change.
 */
public interface ClipboardListener extends EventListener
{
    public void clipboardChanged(ClipboardData data);
}
