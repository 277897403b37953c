/*
 * Data struct carrying one type name, marshalled by RemoveTypeHelper.
 */
package com.veltania.OBCosTrading;

public final class RemoveType
{
    public String name;

    public RemoveType()
    {
    }

    public RemoveType(String intial_name)
    {
        name = intial_name;
    }
}
