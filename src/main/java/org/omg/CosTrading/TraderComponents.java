/*
 * Declares five read-only attributes, each returning a different trader interface reference.
 */
package org.omg.CosTrading;

public interface TraderComponents extends org.omg.CORBA.Object
{
    Admin admin_if();

    Link link_if();

    Lookup lookup_if();

    Proxy proxy_if();

    Register register_if();
}
