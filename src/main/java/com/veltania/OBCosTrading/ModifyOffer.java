/*
 * Data struct pairing an offer id string with a property array, both marshalled by
 * ModifyOfferHelper.
 */
package com.veltania.OBCosTrading;

public final class ModifyOffer
{
    public String id;
    public org.omg.CosTrading.Property[] props;

    public ModifyOffer()
    {
    }

    public ModifyOffer(String intial_id, org.omg.CosTrading.Property[] initial_props)
    {
        id = intial_id;
        props = initial_props;
    }
}
