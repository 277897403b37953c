package com.veltania.Util.CORBA;

import java.util.Properties;

import org.omg.CORBA.ORB;

/**
 * Holds the application's one ORB. The application's start makes it from its arguments with
 * init; if nobody has, the first call of ORB() makes it without arguments.
 */
public final class ORBManager
{
    private static ORB orb_;

    private ORBManager()
    {
    }

    /**
     * Makes the ORB with ORB.init(args, props), unless it exists already, and returns it.
     */
    public static synchronized ORB init(String[] args, Properties props)
    {
        if (orb_ == null) {
            orb_ = ORB.init(args, props);
        }

        return orb_;
    }

    /**
     * Returns the ORB, making it first if need be.
     */
    public static synchronized ORB ORB()
    {
        return init(new String[0], null);
    }
}
