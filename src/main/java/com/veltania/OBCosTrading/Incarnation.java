/*
 * Data struct carrying a single incarnation number, filled by IncarnationHelper.read and
 * marshalled by its write.
 */
package com.veltania.OBCosTrading;

public final class Incarnation
{
    public org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IncarnationNumber inc;

    public Incarnation()
    {
    }

    public Incarnation(org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IncarnationNumber intial_inc)
    {
        inc = intial_inc;
    }
}
