/*
 * Expression node holding a constant. Each constructor wraps a double, int, String or boolean in a
 * Value, and the ORB argument is ignored. evaluate ignores the property list and type checking
 * always succeeds.
 */
package com.veltania.CosTrading;

import java.io.PrintStream;

import org.omg.CORBA.ORB;

final
class LiteralNode extends Node {

    private Value   value_;


    LiteralNode( ORB orb, double literal ) {
        value_ = new Value( literal );
    }


    LiteralNode( ORB orb, int literal ) {
        value_ = new Value( literal );
    }


    LiteralNode( ORB orb, String literal ) {
        value_ = new Value( literal );
    }


    LiteralNode( ORB orb, boolean literal ) {
        value_ = new Value( literal );
    }


    boolean checkTypes() {
        return true;
    }


    Value evaluate( PropertyList list ) {
        // Every call returns the same Value instance, so all callers share one object.
        return value_;
    }


    boolean numeric() {
        // Forwards to Value.numeric, which type() also uses to classify string and non-boolean
        // literals.
        return value_.numeric();
    }


    void print( PrintStream out ) {
        out.println( "LiteralNode: " + value_ );
    }


    /**
     * KIND_BOOLEAN maps to 1. KIND_STRING maps to 0 when numeric and 2 otherwise. Any other kind
     * maps to 3 when numeric and 0 otherwise.
     */
    int type() {
        if ( value_.kind() == Value.KIND_BOOLEAN )
            return 1;
        else if ( value_.kind() == Value.KIND_STRING ) {
            if ( value_.numeric() ) return 0;
            return 2;
        }
        else {
            if ( value_.numeric() ) return 3;
            return 0;
        }
    }

}
