/*
 * Comparison node of the constraint tree, always of boolean type. checkTypes() rejects sides of
 * different known types. evaluate() gives null when either side is undefined or when the two
 * values cannot be compared.
 */
package com.veltania.CosTrading;

import java.io.PrintStream;

import org.omg.CORBA.ORB;

final
class CompareNode extends Node {

    /**
     * Indexed by op - 4, so the order must match tokens 4 to 9.
     */
    private static String[] names_ = { "==", "!=", "<", "<=", ">", ">=" };

    private int     op_;
    private Node    left_;
    private Node    right_;


    /**
     * op is the Scanner token of the operator, 4 (==) to 9 (>=).
     */
    CompareNode( ORB orb, int op, Node left, Node right ) {
        op_ = op;
        left_ = left;
        right_ = right;
    }


    /**
     * Both sides must have the same type, unless one of them is known only at evaluation.
     */
    boolean checkTypes() {
        if ( !left_.checkTypes() || !right_.checkTypes() ) return false;
        // Example: a string (2) against a number (3) is rejected; a side of type 0 passes here and
        // is checked at evaluation.
        return left_.type() == 0 || right_.type() == 0 || left_.type() == right_.type();
    }


    Value evaluate( PropertyList list ) {
        Value left = left_.evaluate( list );
        Value right = right_.evaluate( list );
        // This runtime check covers sides whose type was 0 when the tree was checked.
        if ( left == null || right == null || !Value.comparable( left, right ) ) return null;
        try {
            switch ( op_ ) {
            case 4:  return new Value( left.equals( right ) );
            case 5:  return new Value( !left.equals( right ) );
            case 6:  return new Value( left.lessThan( right ) );
            case 7:  return new Value( left.lessThanEqual( right ) );
            case 8:  return new Value( left.greaterThan( right ) );
            default: return new Value( left.greaterThanEqual( right ) );
            }
        }
        catch ( RuntimeException ex ) {
            return null;
        }
    }


    void print( PrintStream out ) {
        out.println( "CompareNode: " + names_[ op_ - 4 ] );
        left_.print( out );
        right_.print( out );
    }


    int type() {
        return 1;
    }

}
