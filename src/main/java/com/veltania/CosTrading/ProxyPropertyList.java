package com.veltania.CosTrading;

import org.omg.CORBA.ORB;
import org.omg.CosTrading.ProxyPackage.ProxyInfo;

//
// Class that specifically handles properties in a proxy offer.
//
final class ProxyPropertyList extends PropertyList {
  private ProxyInfo info_;

  ProxyPropertyList(ORB orb, ProxyInfo info) {
    // Proxy offers carry no object reference here, so getObject() returns null.
    super(orb, null, info.properties);
    info_ = info;
  }

  ProxyInfo getInfo() {
    return info_;
  }
}
