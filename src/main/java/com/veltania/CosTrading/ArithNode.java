/*
 * Arithmetic node of the constraint tree. checkTypes() rejects bad operand types before any offer
 * is tested, and evaluate() computes the result for one offer's properties, giving null when the
 * result is undefined. Type codes follow the other nodes: 0 means known only at evaluation, 1
 * boolean, 2 string, 3 number.
 */
package com.veltania.CosTrading;

import java.io.PrintStream;

import org.omg.CORBA.ORB;

final
class ArithNode extends Node {

    /**
     * Indexed by op - 12, so the order must match tokens 12 to 15.
     */
    private static String[] names_ = { "+", "-", "*", "/" };

    private int     op_;
    private Node    left_;
    private Node    right_;


    /**
     * op is the Scanner token of the operator, 12 (+), 13 (-), 14 (*) or 15 (/).
     */
    ArithNode( ORB orb, int op, Node left, Node right ) {
        op_ = op;
        left_ = left;
        right_ = right;
    }


    /**
     * Two numbers, or two strings for + (concatenation) and - (removal of the first occurrence).
     */
    boolean checkTypes() {
        if ( !left_.checkTypes() || !right_.checkTypes() ) return false;
        int left = left_.type();
        int right = right_.type();
        if ( ( left == 0 || left == 3 ) && ( right == 0 || right == 3 ) ) return true;
        // Example: "Name" * 2 fails here because op is 14, and "Name" + 2 fails because 3 is not 0
        // or 2.
        return op_ <= 13 && ( left == 0 || left == 2 ) && ( right == 0 || right == 2 );
    }


    Value evaluate( PropertyList list ) {
        Value left = left_.evaluate( list );
        Value right = right_.evaluate( list );
        // An undefined operand makes the whole expression undefined.
        if ( left == null || right == null ) return null;
        try {
            // The decision uses the runtime kind, because operands of type 0 get through
            // checkTypes().
            if ( op_ <= 13 && left.kind() == Value.KIND_STRING && right.kind() == Value.KIND_STRING )
                return op_ == 12 ? left.stringAdd( right ) : left.stringSub( right );
            switch ( op_ ) {
            case 12: return left.add( right );
            case 13: return left.subtract( right );
            case 14: return left.multiply( right );
            default:
                // Division by zero gives an undefined result instead of an exception.
                if ( right.zero() ) return null;
                return left.divide( right );
            }
        }
        catch ( RuntimeException ex ) {
            // Mismatched kinds at evaluation also give an undefined result.
            return null;
        }
    }


    void print( PrintStream out ) {
        out.println( "ArithNode: " + names_[ op_ - 12 ] );
        left_.print( out );
        right_.print( out );
    }


    /**
     * A string operand makes + and - a string operation. With both operands unknown until
     * evaluation, so is the result.
     */
    int type() {
        // * and / are never string operations.
        if ( op_ > 13 ) return 3;
        if ( left_.type() == 2 || right_.type() == 2 ) return 2;
        if ( left_.type() == 3 || right_.type() == 3 ) return 3;
        return 0;
    }

}
