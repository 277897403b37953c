package com.veltania.CORBA;

/**
 * The server's error and trace output. Errors go to standard error; a trace message goes to
 * standard output when its level is at or below the trace level set by the server's start (0, the
 * default, shows no trace at all). All methods may be called from any thread.
 */
public final
class MessageViewer {

    private static MessageViewer	instance_ = new MessageViewer();

    private int				traceLevel_;


    private MessageViewer() {
    }


    /**
     * Returns the process-wide instance.
     */
    public static MessageViewer instance() {
	return instance_;
    }


    /**
     * Sets the highest trace level that is printed.
     *
     * @param level the trace level, 0 for none
     */
    public synchronized void setTraceLevel( int level ) {
	traceLevel_ = level;
    }


    /**
     * Prints an error message. It never throws, because callers report through it just before
     * they throw their own exception.
     *
     * @param msg the message
     */
    public synchronized void error( String msg ) {
	System.err.println( "Error: " + msg );
    }


    /**
     * Prints a trace message if level is at or below the trace level.
     *
     * @param level the level of the message, 1 for the most important
     * @param msg the message
     */
    public synchronized void trace( int level, String msg ) {
	if ( level <= traceLevel_ )
	    System.out.println( "[" + level + "] " + msg );
    }

}
