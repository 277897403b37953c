package com.veltania.Util;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Serves the console's text from the bundle com.veltania.CosTradingConsole.Console, loaded on
 * first use for the default locale. A missing key throws MissingResourceException.
 */
public final class AppHelper
{
    private static final String BUNDLE_NAME = "com.veltania.CosTradingConsole.Console";

    private static ResourceBundle bundle_;

    private AppHelper()
    {
    }

    private static synchronized ResourceBundle getBundle()
    {
        if (bundle_ == null) {
            bundle_ = ResourceBundle.getBundle(BUNDLE_NAME);
        }

        return bundle_;
    }

    /**
     * Returns the text stored under key.
     */
    public static String getString(String key)
    {
        return getBundle().getString(key);
    }

    /**
     * Returns the first character of the text stored under key, used as a mnemonic.
     */
    public static char getChar(String key)
    {
        return getString(key).charAt(0);
    }

    /**
     * Returns the MessageFormat pattern stored under key with arg put in place of {0}.
     */
    public static String getFormattedString(String key, Object arg)
    {
        return MessageFormat.format(getString(key), new Object[] { arg });
    }
}
