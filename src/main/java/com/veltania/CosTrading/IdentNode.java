/*
 * Expression node naming a property: evaluate and exists look the name up in the given
 * PropertyList, and the ORB argument is ignored.
 */
package com.veltania.CosTrading;

import java.io.PrintStream;

import org.omg.CORBA.ORB;

final
class IdentNode extends Node {

    private String  name_;


    IdentNode( ORB orb, String name ) {
        name_ = name;
    }


    boolean checkTypes() {
        return true;
    }


    Value evaluate( PropertyList list ) {
        return list.getValue( name_ );
    }


    boolean exists( PropertyList list ) {
        return list.exists( name_ );
    }


    void print( PrintStream out ) {
        out.println( "IdentNode: " + name_ );
    }


    int type() {
        return 0;
    }

}
