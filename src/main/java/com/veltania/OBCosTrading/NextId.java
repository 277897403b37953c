/*
 * Data struct holding one numeric id, marshalled by NextIdHelper.
 */
package com.veltania.OBCosTrading;

public final class NextId
{
    public int id;

    public NextId()
    {
    }

    public NextId(int intial_id)
    {
        id = intial_id;
    }
}
