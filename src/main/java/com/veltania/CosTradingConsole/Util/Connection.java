package com.veltania.CosTradingConsole.Util;

import org.omg.CosTrading.Lookup;

/**
 * The trader a console window works with, given by its Lookup interface. TraderModel.setConnection
 * asks this Lookup for the trader's other components.
 */
public class Connection
{
    private Lookup lookup_;


    public Connection(Lookup lookup)
    {
        lookup_ = lookup;
    }

    public Lookup getLookup()
    {
        return lookup_;
    }
}
