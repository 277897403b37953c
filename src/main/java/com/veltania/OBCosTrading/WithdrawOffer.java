/*
 * Plain data struct holding one string id, which stays public and can be changed after
 * construction.
 */
package com.veltania.OBCosTrading;

public final class WithdrawOffer
{
    public String id;
    public WithdrawOffer()
    {
    }

    public
    WithdrawOffer(String id_)
    {
        id = id_;
    }
}
