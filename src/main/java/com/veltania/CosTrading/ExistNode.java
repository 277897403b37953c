/*
 * Node for the exist operator: it passes every type check, is always boolean, and asks the
 * identifier node whether the property is present.
 */
package com.veltania.CosTrading;

import java.io.PrintStream;

import org.omg.CORBA.ORB;

final
class ExistNode extends Node {

    private Node    ident_;


    ExistNode( ORB orb, Node ident ) {
        ident_ = ident;
    }


    boolean checkTypes() {
        return true;
    }


    /**
     * Always defined: a missing property gives FALSE.
     */
    Value evaluate( PropertyList list ) {
        return new Value( ident_.exists( list ) );
    }


    void print( PrintStream out ) {
        out.println( "ExistNode" );
        ident_.print( out );
    }


    int type() {
        return 1;
    }

}
