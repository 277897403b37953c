/*
 * Data struct carrying one link name, marshalled by RemoveLinkHelper.
 */
package com.veltania.OBCosTrading;

public final class RemoveLink
{
    public String name;

    public RemoveLink()
    {
    }

    public RemoveLink(String intial_name)
    {
        name = intial_name;
    }
}
