/*
 * Plain data struct pairing an offer id string with its OfferInfo; CreateOfferHelper marshals both
 * in this order.
 */
package com.veltania.OBCosTrading;

final public class CreateOffer
{
    public String id;
    public org.omg.CosTrading.RegisterPackage.OfferInfo info;
    
    public CreateOffer()
    {
    }
    
    public CreateOffer(String id,
		       org.omg.CosTrading.RegisterPackage.OfferInfo info)
    {
        this.id = id;
        this.info = info;
    }
}
