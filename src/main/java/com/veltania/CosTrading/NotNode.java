/*
 * Logical negation in a parsed constraint: the operand must type-check as boolean or unknown, and
 * evaluation gives the negated boolean, or null when the operand is undefined or not boolean.
 */
package com.veltania.CosTrading;

import java.io.PrintStream;

import org.omg.CORBA.ORB;

final
class NotNode extends Node {

    private Node    operand_;


    NotNode( ORB orb, Node operand ) {
        operand_ = operand;
    }


    boolean checkTypes() {
        return operand_.checkTypes() && operand_.type() <= 1;
    }


    Value evaluate( PropertyList list ) {
        Value value = operand_.evaluate( list );
        if ( value == null || value.kind() != Value.KIND_BOOLEAN ) return null;
        return value.not();
    }


    void print( PrintStream out ) {
        out.println( "NotNode" );
        operand_.print( out );
    }


    int type() {
        return 1;
    }

}
