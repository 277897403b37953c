package com.veltania.CosTrading;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.PERSIST_STORE;
import org.omg.CORBA.UserException;
import org.omg.IOP.Codec;
import org.omg.IOP.CodecFactory;
import org.omg.IOP.CodecFactoryHelper;
import org.omg.IOP.ENCODING_CDR_ENCAPS;
import org.omg.IOP.Encoding;

/**
 * The journal base of the databases. Each database has one file; every record in it is an Any,
 * TypeCode included, encoded by the ORB's Codec and written after its length. Without a
 * directory no file is used and the data lives only in memory.
 */
abstract
class AbstractDB_impl
    implements AbstractDB
{

    protected ORB               orb_;

    /**
     * The open journal, or null when the database is kept in memory only.
     */
    protected DataOutputStream  os_;

    /**
     * Set by a subclass after it has journaled a change; updateJournal() clears it.
     */
    protected boolean           update_;

    private File                file_;
    private Codec               codec_;
    private ReentrantReadWriteLock  lock_ = new ReentrantReadWriteLock();


    protected AbstractDB_impl( ORB orb ) {
        orb_ = orb;
    }


    /**
     * A read may be nested inside a change by the same thread, not the other way round.
     */
    public void begin( int mode ) {
        if ( mode == 0 )
            lock_.readLock().lock();
        else
            lock_.writeLock().lock();
    }


    public void end() {
        if ( lock_.getReadHoldCount() > 0 )
            lock_.readLock().unlock();
        else
            lock_.writeLock().unlock();
    }


    /**
     * Replays one record of the journal into the database.
     */
    protected abstract void execute( Any any );


    /**
     * Opens the journal name in directory, creating both when missing, replays every record
     * through execute() and keeps the journal open for appending.
     */
    protected void initDatabase(
        String  directory,
        String  name )
    {
        try {
            File    dir = new File( directory );
            dir.mkdirs();
            file_ = new File( dir, name );

            if ( file_.exists() ) {
                DataInputStream is = new DataInputStream(
                    new BufferedInputStream( new FileInputStream( file_ ) ) );

                try {
                    while ( true ) {
                        int     length;
                        try { length = is.readInt(); }
                        catch ( EOFException exception ) { break; }

                        byte[]  data = new byte[ length ];
                        is.readFully( data );
                        execute( codec().decode( data ) );
                    }
                }
                finally {
                    is.close();
                }
            }

            os_ = open( file_, true );
        }
        catch ( IOException exception ) {
            throw new PERSIST_STORE( exception.getMessage() );
        }
        catch ( UserException exception ) {
            throw new PERSIST_STORE( exception.toString() );
        }
    }


    /**
     * Rewrites the journal from update() into a new file, which then replaces the old one. Called
     * under begin(1); it does nothing without a journal or when nothing changed since the last
     * rewrite.
     */
    void updateJournal() {
        if ( os_ == null || update_ == false )
            return;

        try {
            os_.close();

            File    file = new File( file_.getPath() + ".new" );
            os_ = open( file, false );
            update();
            os_.close();

            Files.move( file.toPath(), file_.toPath(),
                StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE );

            os_ = open( file_, true );
            update_ = false;
        }
        catch ( IOException exception ) {
            throw new PERSIST_STORE( exception.getMessage() );
        }
    }


    /**
     * Writes the whole present state, one record at a time through writeLog().
     */
    protected abstract void update()
        throws IOException;


    /**
     * Appends one record to the journal.
     */
    protected void writeLog( Any any ) {
        try {
            byte[]  data = codec().encode( any );

            os_.writeInt( data.length );
            os_.write( data );
            os_.flush();
        }
        catch ( IOException exception ) {
            throw new PERSIST_STORE( exception.getMessage() );
        }
        catch ( UserException exception ) {
            throw new PERSIST_STORE( exception.toString() );
        }
    }


    private Codec codec()
        throws UserException
    {
        if ( codec_ == null ) {
            CodecFactory    factory = CodecFactoryHelper.narrow(
                orb_.resolve_initial_references( "CodecFactory" ) );

            codec_ = factory.create_codec(
                new Encoding( ENCODING_CDR_ENCAPS.value, (byte)1, (byte)2 ) );
        }

        return codec_;
    }


    private static DataOutputStream open(
        File        file,
        boolean     append )
        throws IOException
    {
        return new DataOutputStream(
            new BufferedOutputStream( new FileOutputStream( file, append ) ) );
    }

}
