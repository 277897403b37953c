package com.veltania.CosTrading;

import java.io.PrintStream;

import org.omg.CORBA.ORB;

final
class LogicNode extends Node {

    private boolean or_;
    private Node    left_;
    private Node    right_;


    /**
     * An "or" node when or is true, an "and" node otherwise.
     */
    LogicNode( ORB orb, boolean or, Node left, Node right ) {
        or_ = or;
        left_ = left;
        right_ = right;
    }


    boolean checkTypes() {
        if ( !left_.checkTypes() || !right_.checkTypes() ) return false;
        return left_.type() <= 1 && right_.type() <= 1;
    }


    /**
     * TRUE for "or" and FALSE for "and" decide the result even when the other side is undefined,
     * so "not exist Cost or Cost < 5" matches an offer without Cost.
     */
    Value evaluate( PropertyList list ) {
        Value left = left_.evaluate( list );
        if ( isBoolean( left ) && left.get_boolean() == or_ ) return new Value( or_ );
        Value right = right_.evaluate( list );
        if ( isBoolean( right ) && right.get_boolean() == or_ ) return new Value( or_ );
        if ( isBoolean( left ) && isBoolean( right ) ) return new Value( !or_ );
        return null;
    }


    private static boolean isBoolean( Value value ) {
        return value != null && value.kind() == Value.KIND_BOOLEAN;
    }


    void print( PrintStream out ) {
        out.println( "LogicNode: " + ( or_ ? "or" : "and" ) );
        left_.print( out );
        right_.print( out );
    }


    int type() {
        return 1;
    }

}
