package com.veltania.CosTrading;

import com.veltania.CORBA.MessageViewer;

/**
 * A Thread which compacts the database journals at regular intervals.
 *
 * @see Thread
 */
final
class Logger extends Thread {

    private AbstractDB_impl[]	databases_;
    private int			interval_;
    private boolean		stop_;


    /**
     * Constructs a new Logger which operates on the given
     * AbstractDB_impl objects.
     *
     * @param databases an array of AbstractDB_impl objects
     * @param interval seconds until start of next compaction
     */
    Logger( AbstractDB_impl[] databases, int interval ) {
	databases_ = databases;
	interval_  = interval;
    }


    /**
     * The flag is set and notify() is called under the monitor, so a run() blocked in wait() wakes
     * at once instead of after the interval.
     */
    synchronized void halt() {
	stop_ = true;
	this.notify();
    }


    /**
     * Runs the compaction loop until halted.
     */
    public synchronized void run() {
	while ( stop_ == false ) {
	    // The interval is in seconds. An interval of 0 means wait(0), which sleeps until halt()
	    // calls notify.
	    try { wait( interval_ * 1000L ); }
	    catch ( InterruptedException exception ) {
		// ignore
	    }

	    // The flag is checked again after waking, so halt() never triggers one last compaction.
	    if ( stop_ == false ) {
            	MessageViewer.instance().trace( 2,
                    "Compacting databases" );

		for ( int i = 0; i < databases_.length; i++ ) {
		    try {
			databases_[ i ].begin( 1 );
			databases_[ i ].updateJournal();
		    }
		    finally { databases_[ i ].end(); }
		}
	    }
	}
    }

}
