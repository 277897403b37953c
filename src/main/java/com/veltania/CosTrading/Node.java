package com.veltania.CosTrading;

import java.io.PrintStream;

abstract
class Node {

    /**
     * Checks the operand types of this node and of every node below it. type() is valid only
     * after this has returned true.
     */
    abstract boolean checkTypes();


    /**
     * 0 when not known before evaluation, 1 boolean, 2 string, 3 number.
     */
    abstract int type();


    /**
     * Returns null when the result is undefined, e.g. for a missing property, operands that
     * cannot be combined or a division by zero. Never throws.
     */
    abstract Value evaluate( PropertyList list );


    /**
     * Only an identifier can be missing from a list, so any other node exists.
     */
    boolean exists( PropertyList list ) {
        return true;
    }


    boolean numeric() {
        return type() == 3;
    }


    abstract void print( PrintStream out );

}
