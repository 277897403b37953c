package com.veltania.CosTrading;

/**
 * Every database is used between begin() and end(), with end() in a finally block. Mode 0 is a
 * shared read; mode 1 is an exclusive change.
 */
interface AbstractDB {

    void begin( int mode );


    void end();

}
