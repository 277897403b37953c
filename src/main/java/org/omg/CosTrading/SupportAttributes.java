/*
 * Declares four read-only trader attributes: three support flags and a type repository reference.
 */
package org.omg.CosTrading;

public interface SupportAttributes extends org.omg.CORBA.Object
{
    boolean supports_dynamic_properties();

    boolean supports_modifiable_properties();

    boolean supports_proxy_offers();

    org.omg.CORBA.Object type_repos();
}
