/*
 * Data struct carrying one type name, marshalled by MaskTypeHelper.
 */
package com.veltania.OBCosTrading;

public final class MaskType
{
    public String name;

    public MaskType()
    {
    }

    public MaskType(String intial_name)
    {
        name = intial_name;
    }
}
