package com.veltania.CosTrading;

import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IncarnationNumber;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct;

/**
 * ServiceTypeRepositoryImpl calls exists() inside begin/end before describe, remove, mask or
 * unmask. Those calls take an existing name.
 */
interface TypeDB
    extends AbstractDB
{

    /**
     * Stores the type unmasked under the current incarnation number, which it returns, and
     * advances the counter.
     */
    IncarnationNumber create( String name, TypeStruct ts );


    TypeStruct describe( String name );


    boolean exists( String name );


    /**
     * Names of the types that name one of their super types directly.
     */
    String[] getSubTypes( String name );


    String[] getTypeNames();


    /**
     * Names of the types whose incarnation number is at least since.
     */
    String[] getTypeNames( IncarnationNumber since );


    /**
     * The number the next new type will get.
     */
    IncarnationNumber incarnation();


    void mask( String name );


    void remove( String name );


    void unmask( String name );

}
