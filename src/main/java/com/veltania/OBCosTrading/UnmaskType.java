/*
 * Data struct carrying one type name, marshalled by UnmaskTypeHelper.
 */
package com.veltania.OBCosTrading;

public final class UnmaskType
{
    public String name;

    public UnmaskType()
    {
    }

    public UnmaskType(String intial_name)
    {
        name = intial_name;
    }
}
