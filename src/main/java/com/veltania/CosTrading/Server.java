package com.veltania.CosTrading;

import com.veltania.CORBA.MessageViewer;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import org.omg.CORBA.ORB;
import org.omg.CORBA.RepositoryHelper;

/**
 * Starts the trader. Options:
 * <pre>
 *   -db DIR            keep the databases in DIR (without it they live in memory only)
 *   -interval SECONDS  compact the journals this often (with -db; default 300, 0 = never)
 *   -trace LEVEL       trace level of the MessageViewer
 *   -ior FILE          also write the Lookup IOR to FILE
 * </pre>
 * Every other argument is passed to ORB.init, for example
 * -ORBInitRef InterfaceRepository=IOR:...
 */
public final
class Server {

    private static void usage() {
        System.err.println( "usage: Server [-db DIR] [-interval SECONDS] [-trace LEVEL] "
            + "[-ior FILE] [ORB arguments]" );
        System.exit( 1 );
    }


    public static void main( String[] args ) {
        String      directory = null;
        String      iorFile   = null;
        int         interval  = 300;
        Vector      orbArgs   = new Vector();

        try {
            for ( int i = 0; i < args.length; i++ ) {
                if ( args[ i ].equals( "-db" ) )
                    directory = args[ ++i ];
                else if ( args[ i ].equals( "-interval" ) )
                    interval = Integer.parseInt( args[ ++i ] );
                else if ( args[ i ].equals( "-trace" ) )
                    MessageViewer.instance().setTraceLevel( Integer.parseInt( args[ ++i ] ) );
                else if ( args[ i ].equals( "-ior" ) )
                    iorFile = args[ ++i ];
                else
                    orbArgs.addElement( args[ i ] );
            }
        }
        catch ( ArrayIndexOutOfBoundsException exception ) {
            usage();
        }
        catch ( NumberFormatException exception ) {
            usage();
        }

        String[]    orbArgv = new String[ orbArgs.size() ];
        orbArgs.copyInto( orbArgv );

        ORB         orb = ORB.init( orbArgv, System.getProperties() );

        // Without an Interface Repository, IRUtil checks nothing.
        try {
            IRUtil.initialize( RepositoryHelper.narrow(
                orb.resolve_initial_references( "InterfaceRepository" ) ) );
        }
        catch ( Exception exception ) {
            // ignore
        }

        DBManager   manager = new DBManager( orb, directory );
        AdminImpl   admin   = start( orb, manager );

        if ( directory != null && interval > 0 )
            new Logger( manager.getDatabases(), interval ).start();

        String      ior = orb.object_to_string( admin.lookup_if() );
        System.out.println( ior );

        if ( iorFile != null ) {
            try {
                PrintWriter out = new PrintWriter( new FileWriter( iorFile ) );
                out.println( ior );
                out.close();
            }
            catch ( IOException exception ) {
                System.err.println( "Cannot write " + iorFile + ": " + exception.getMessage() );
                System.exit( 1 );
            }
        }

        orb.run();
    }


    /**
     * Creates the servants over the databases of manager, gives each the Admin servant and
     * connects them all to orb. Returns the Admin servant, from which the others are reached.
     */
    static AdminImpl start(
        ORB         orb,
        DBManager   manager )
    {
        ServiceTypeRepositoryImpl   repos    = new ServiceTypeRepositoryImpl( manager );
        LookupImpl                  lookup   = new LookupImpl( manager );
        RegisterImpl                register = new RegisterImpl( manager );
        LinkImpl                    link     = new LinkImpl( manager );
        ProxyImpl                   proxy    = new ProxyImpl( manager );
        AdminImpl                   admin    = new AdminImpl( manager, lookup, register, link,
                                                              proxy, repos );

        lookup.setAdmin( admin );
        register.setAdmin( admin );
        link.setAdmin( admin );
        proxy.setAdmin( admin );

        orb.connect( repos );
        orb.connect( lookup );
        orb.connect( register );
        orb.connect( link );
        orb.connect( proxy );
        orb.connect( admin );

        return admin;
    }

}
