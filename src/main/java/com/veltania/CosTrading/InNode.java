package com.veltania.CosTrading;

import java.io.PrintStream;

import org.omg.CORBA.ORB;

final
class InNode extends Node {

    private ORB     orb_;
    private Node    left_;
    private Node    right_;


    /**
     * right is the IdentNode of the sequence property.
     */
    InNode( ORB orb, Node left, Node right ) {
        orb_ = orb;
        left_ = left;
        right_ = right;
    }


    boolean checkTypes() {
        return left_.checkTypes() && right_.checkTypes();
    }


    /**
     * Null unless the right property is a sequence or array whose elements compare with the left
     * value.
     */
    Value evaluate( PropertyList list ) {
        Value left = left_.evaluate( list );
        Value right = right_.evaluate( list );
        if ( left == null || right == null ) return null;
        try {
            return right.contains( orb_, left );
        }
        catch ( RuntimeException ex ) {
            return null;
        }
    }


    void print( PrintStream out ) {
        out.println( "InNode" );
        left_.print( out );
        right_.print( out );
    }


    int type() {
        return 1;
    }

}
