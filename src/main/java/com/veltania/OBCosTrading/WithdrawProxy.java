/*
 * Plain data struct holding one string id, which stays public and can be changed after
 * construction.
 */
package com.veltania.OBCosTrading;

public final class WithdrawProxy
{
    public String id;
    public WithdrawProxy()
    {
    }

    public
    WithdrawProxy(String id_)
    {
        id = id_;
    }
}
