/*
 * Plain data struct pairing a proxy offer id string with its ProxyInfo; CreateProxyHelper marshals
 * both in this order.
 */
package com.veltania.OBCosTrading;

final public class CreateProxy
{
    public String id;
    public org.omg.CosTrading.ProxyPackage.ProxyInfo info;
    
    public CreateProxy()
    {
    }
    
    public CreateProxy(String id,
		       org.omg.CosTrading.ProxyPackage.ProxyInfo info)
    {
        this.id = id;
        this.info = info;
    }
}
