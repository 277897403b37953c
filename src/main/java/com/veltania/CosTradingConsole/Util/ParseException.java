/*
 * Checked exception whose message describes text that could not be parsed.
 */
package com.veltania.CosTradingConsole.Util;

public class ParseException extends Exception
{
    public ParseException()
    {
        super();
    }

    public ParseException(String message)
    {
        super(message);
    }
}
