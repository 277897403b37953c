/*
 * Expression tree node for the substring test between two operand nodes, evaluated against a
 * PropertyList.
 */
package com.veltania.CosTrading;

import java.io.PrintStream;

import org.omg.CORBA.ORB;

final
class TwiddleNode extends Node {

    private Node    left_;
    private Node    right_;


    TwiddleNode( ORB orb, Node left, Node right ) {
        left_ = left;
        right_ = right;
    }


    boolean checkTypes() {
        // Both operands must pass their own check, and each must report type 0 or 2.
        if ( !left_.checkTypes() || !right_.checkTypes() ) return false;
        return ( left_.type() == 0 || left_.type() == 2 ) && ( right_.type() == 0 || right_.type() == 2 );
    }


    /**
     * True when the left string is a substring of the right one.
     */
    Value evaluate( PropertyList list ) {
        Value left = left_.evaluate( list );
        Value right = right_.evaluate( list );
        // A null operand, or a RuntimeException from twiddle, gives null instead of a result.
        if ( left == null || right == null ) return null;
        try {
            return new Value( right.twiddle( left ) );
        }
        catch ( RuntimeException ex ) {
            return null;
        }
    }


    void print( PrintStream out ) {
        out.println( "TwiddleNode" );
        left_.print( out );
        right_.print( out );
    }


    int type() {
        return 1;
    }

}
