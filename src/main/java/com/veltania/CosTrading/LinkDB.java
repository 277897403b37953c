/*
 * Storage contract for named trader links with target Lookup and follow policies; begin/end from
 * AbstractDB bracket calls.
 */
package com.veltania.CosTrading;

import org.omg.CosTrading.FollowOption;
import org.omg.CosTrading.LinkPackage.LinkInfo;
import org.omg.CosTrading.Lookup;

interface LinkDB
    extends AbstractDB
{

    void create( String name, Lookup target, FollowOption defPolicy, FollowOption maxPolicy );


    LinkInfo describe( String name );


    boolean exists( String name );


    String[] getLinkNames();


    void modify( String name, FollowOption defPolicy, FollowOption maxPolicy );


    void remove( String name );

}
