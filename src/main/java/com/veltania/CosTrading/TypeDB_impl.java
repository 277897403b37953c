/*
 * Keeps the service types in a table keyed by name, together with the counter that numbers new
 * types. When os_ is set, each change is first written as a record through writeLog and update_ is
 * set; only then is the table changed. execute replays one such record to rebuild the table, and
 * update writes a compact snapshot. put only ever moves the counter forward.
 */
package com.veltania.CosTrading;

import com.veltania.CORBA.MessageViewer;
import com.veltania.OBCosTrading.CreateType;
import com.veltania.OBCosTrading.CreateTypeHelper;
import com.veltania.OBCosTrading.Incarnation;
import com.veltania.OBCosTrading.IncarnationHelper;
import com.veltania.OBCosTrading.MaskType;
import com.veltania.OBCosTrading.MaskTypeHelper;
import com.veltania.OBCosTrading.RemoveType;
import com.veltania.OBCosTrading.RemoveTypeHelper;
import com.veltania.OBCosTrading.UnmaskType;
import com.veltania.OBCosTrading.UnmaskTypeHelper;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.PERSIST_STORE;
import org.omg.CORBA.TypeCode;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IncarnationNumber;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct;

final
class TypeDB_impl
    extends AbstractDB_impl
    implements TypeDB
{

    /**
     * Maps type name to TypeStruct; the masked flag is kept in the TypeStruct.
     */
    private Hashtable           types_ = new Hashtable( 67 );

    /**
     * Starting at (0, 1), the first type created gets incarnation (0, 1).
     */
    private IncarnationNumber   incarnation_ = new IncarnationNumber( 0, 1 );


    TypeDB_impl(
        ORB     orb,
        String  directory )
    {
        super( orb );

        // A null directory skips initDatabase.
        if ( directory != null )
            super.initDatabase( directory, "types" );
    }


    /**
     * Orders incarnation numbers as unsigned 64-bit values.
     */
    private static int compare(
        IncarnationNumber   a,
        IncarnationNumber   b )
    {
        // high decides first, and each half is compared unsigned. A low of -1 therefore ranks
        // above 1, not below it.
        if ( a.high != b.high )
            return Integer.compareUnsigned( a.high, b.high );

        return Integer.compareUnsigned( a.low, b.low );
    }


    /**
     * The CreateType record carries the type's incarnation number; the counter follows it, so
     * only a compacted journal needs an Incarnation record.
     */
    public IncarnationNumber create(
        String      name,
        TypeStruct  ts )
    {
        // The caller's TypeStruct is changed in place before logging, so the CreateType record
        // carries the same flag and number as the stored entry.
        ts.masked      = false;
        ts.incarnation = new IncarnationNumber( incarnation_.high, incarnation_.low );

        if ( os_ != null ) {
            Any any = orb_.create_any();
            CreateTypeHelper.insert( any, new CreateType( name, ts ) );
            writeLog( any );
            update_ = true;
        }

        put( name, ts );

        // The number returned is the counter before the call. At (0, 5), the type gets (0, 5) and
        // put moves the counter to (0, 6).
        return ts.incarnation;
    }


    public TypeStruct describe( String name ) {
        return (TypeStruct)types_.get( name );
    }


    /**
     * Replays one journal record. A remove, mask or unmask for an absent name, or an unknown
     * record type, is reported and raises PERSIST_STORE.
     */
    protected void execute( Any any ) {
        TypeCode    code = any.type();

        if ( code.equal( CreateTypeHelper.type() ) ) {
            CreateType  type = CreateTypeHelper.extract( any );
            // A replayed create goes through put, so the counter moves past each replayed number
            // just as it does in a live call.
            put( type.name, type.ts );
        }
        else if ( code.equal( IncarnationHelper.type() ) ) {
            // Sets the counter outright. In a snapshot this record comes first, and every
            // CreateType after it carries a lower number, so put leaves the counter as set.
            incarnation_ = IncarnationHelper.extract( any ).inc;
        }
        else if ( code.equal( RemoveTypeHelper.type() ) ) {
            find( RemoveTypeHelper.extract( any ).name, true );
        }
        else if ( code.equal( MaskTypeHelper.type() ) ) {
            find( MaskTypeHelper.extract( any ).name, false ).masked = true;
        }
        else if ( code.equal( UnmaskTypeHelper.type() ) ) {
            find( UnmaskTypeHelper.extract( any ).name, false ).masked = false;
        }
        else {
            MessageViewer.instance().error( "Unknown record in database." );
            throw new PERSIST_STORE();
        }
    }


    public boolean exists( String name ) {
        return types_.containsKey( name );
    }


    private TypeStruct find(
        String      name,
        boolean     remove )
    {
        // The flag chooses removal or lookup. In either case an absent name is reported and raises
        // PERSIST_STORE.
        TypeStruct  ts = (TypeStruct)( remove ? types_.remove( name ) : types_.get( name ) );

        if ( ts == null ) {
            MessageViewer.instance().error( "Missing type '" + name + "' in database." );
            throw new PERSIST_STORE();
        }

        return ts;
    }


    public String[] getSubTypes( String name ) {
        Vector      names = new Vector();
        Enumeration keys  = types_.keys();

        while ( keys.hasMoreElements() ) {
            String      key = (String)keys.nextElement();
            // Only direct super types are compared, so types further down are not returned.
            String[]    superTypes = ((TypeStruct)types_.get( key )).super_types;

            for ( int i = 0; i < superTypes.length; i++ )
                if ( superTypes[ i ].equals( name ) )
                    names.addElement( key );
        }

        String[]    result = new String[ names.size() ];
        names.copyInto( result );

        return result;
    }


    public String[] getTypeNames() {
        // (0, 0) is the unsigned minimum, so every type passes the filter.
        return getTypeNames( new IncarnationNumber( 0, 0 ) );
    }


    public String[] getTypeNames( IncarnationNumber since ) {
        Vector      names = new Vector();
        Enumeration keys  = types_.keys();

        while ( keys.hasMoreElements() ) {
            String      key = (String)keys.nextElement();

            if ( compare( ((TypeStruct)types_.get( key )).incarnation, since ) >= 0 )
                names.addElement( key );
        }

        String[]    result = new String[ names.size() ];
        names.copyInto( result );

        return result;
    }


    public IncarnationNumber incarnation() {
        return new IncarnationNumber( incarnation_.high, incarnation_.low );
    }


    public void mask( String name ) {
        if ( os_ != null ) {
            Any any = orb_.create_any();
            MaskTypeHelper.insert( any, new MaskType( name ) );
            writeLog( any );
            update_ = true;
        }

        ((TypeStruct)types_.get( name )).masked = true;
    }


    /**
     * Stores a type and moves the counter past its incarnation number.
     */
    private void put(
        String      name,
        TypeStruct  ts )
    {
        types_.put( name, ts );

        // A number at or above the counter moves it to that number plus one, carrying into high
        // when low wraps. (0, -1) gives low 0 and then (1, 0). Lower numbers leave the counter
        // alone.
        if ( compare( ts.incarnation, incarnation_ ) >= 0 ) {
            incarnation_ = new IncarnationNumber( ts.incarnation.high, ts.incarnation.low + 1 );

            if ( incarnation_.low == 0 )
                incarnation_.high++;
        }
    }


    public void remove( String name ) {
        if ( os_ != null ) {
            Any any = orb_.create_any();
            RemoveTypeHelper.insert( any, new RemoveType( name ) );
            writeLog( any );
            update_ = true;
        }

        // Removal does not move the counter back. That is why update records the counter
        // explicitly.
        types_.remove( name );
    }


    public void unmask( String name ) {
        if ( os_ != null ) {
            Any any = orb_.create_any();
            UnmaskTypeHelper.insert( any, new UnmaskType( name ) );
            writeLog( any );
            update_ = true;
        }

        ((TypeStruct)types_.get( name )).masked = false;
    }


    /**
     * Writes the counter, then one CreateType per type with its masked flag.
     */
    protected void update()
        throws IOException
    {
        // The counter goes first so that replay restores it even when the type that held the
        // highest number has been removed.
        Any         any = orb_.create_any();
        IncarnationHelper.insert( any, new Incarnation( incarnation_ ) );
        writeLog( any );

        Enumeration keys = types_.keys();

        while ( keys.hasMoreElements() ) {
            String      name = (String)keys.nextElement();

            any = orb_.create_any();
            CreateTypeHelper.insert( any,
                new CreateType( name, (TypeStruct)types_.get( name ) ) );
            writeLog( any );
        }
    }

}
