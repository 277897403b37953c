/*
 * Keeps offers and proxy offers in two in-memory tables, with ids from one shared counter. When a
 * log stream is open, each create, modify and withdraw is written to the journal before the table
 * changes. execute replays those records, and update rewrites the whole state as one NextId record
 * followed by a create record for each live entry. describe returns the stored object; modify
 * replaces it rather than changing it in place.
 */
package com.veltania.CosTrading;

import com.veltania.CORBA.MessageViewer;
import com.veltania.OBCosTrading.CreateOffer;
import com.veltania.OBCosTrading.CreateOfferHelper;
import com.veltania.OBCosTrading.CreateProxy;
import com.veltania.OBCosTrading.CreateProxyHelper;
import com.veltania.OBCosTrading.ModifyOffer;
import com.veltania.OBCosTrading.ModifyOfferHelper;
import com.veltania.OBCosTrading.NextId;
import com.veltania.OBCosTrading.NextIdHelper;
import com.veltania.OBCosTrading.WithdrawOffer;
import com.veltania.OBCosTrading.WithdrawOfferHelper;
import com.veltania.OBCosTrading.WithdrawProxy;
import com.veltania.OBCosTrading.WithdrawProxyHelper;

import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.PERSIST_STORE;
import org.omg.CORBA.TypeCode;
import org.omg.CosTrading.Lookup;
import org.omg.CosTrading.Policy;
import org.omg.CosTrading.Property;
import org.omg.CosTrading.ProxyPackage.ProxyInfo;
import org.omg.CosTrading.RegisterPackage.OfferInfo;

/**
 * Offer ids are the decimal digits of an unsigned 32-bit counter, so they come out in creation
 * order when sorted by value. The counter is not journaled on each use: replaying a CreateOffer or
 * CreateProxy moves it past that id, and update() writes it first as a NextId record.
 */
final
class OfferDB_impl
    extends AbstractDB_impl
    implements OfferDB
{

    /**
     * Maps offer id to OfferInfo.
     */
    private Hashtable   offers_ = new Hashtable( 67 );

    /**
     * Maps proxy offer id to ProxyInfo.
     */
    private Hashtable   proxies_ = new Hashtable( 67 );

    /**
     * The next id to hand out, unsigned.
     */
    private int         nextId_ = 0;


    OfferDB_impl(
        ORB     orb,
        String  directory )
    {
        super( orb );

        if ( directory != null )
            super.initDatabase( directory, "offers" );
    }


    public String create(
        org.omg.CORBA.Object    ref,
        String                  type,
        Property[]              props )
    {
        // The id is drawn before the record is written, so the logged record and the table hold
        // the same id.
        String      id = newId();
        OfferInfo   info = new OfferInfo( ref, type, props );

        if ( os_ != null ) {
            Any     any = orb_.create_any();
            CreateOfferHelper.insert( any, new CreateOffer( id, info ) );
            // The record goes to the log before offers_ changes; replaying it through execute
            // rebuilds this entry and moves the counter past its id.
            writeLog( any );
            update_ = true;
        }

        offers_.put( id, info );

        return id;
    }


    public String createProxy(
        Lookup          target,
        String          type,
        Property[]      props,
        boolean         ifMatchAll,
        String          recipe,
        Policy[]        policies )
    {
        String      id = newId();
        ProxyInfo   info = new ProxyInfo( type, target, props, ifMatchAll, recipe, policies );

        if ( os_ != null ) {
            Any     any = orb_.create_any();
            CreateProxyHelper.insert( any, new CreateProxy( id, info ) );
            writeLog( any );
            update_ = true;
        }

        proxies_.put( id, info );

        return id;
    }


    public OfferInfo describe( String id ) {
        return (OfferInfo)offers_.get( id );
    }


    public ProxyInfo describeProxy( String id ) {
        return (ProxyInfo)proxies_.get( id );
    }


    /**
     * Replays one journal record. A modify or withdraw of an absent id, or an unknown record,
     * is reported and raises PERSIST_STORE.
     */
    protected void execute( Any any ) {
        // Records are told apart by TypeCode equality; the first branch whose type is equal
        // handles the record.
        TypeCode        code = any.type();

        if ( code.equal( CreateOfferHelper.type() ) ) {
            CreateOffer     offer = CreateOfferHelper.extract( any );
            offers_.put( offer.id, offer.info );
            // Replayed creates advance the counter, so ids handed out after loading never reuse
            // replayed ones. Example: replayed ids 0, 1 and 7 leave the counter at 8.
            passId( offer.id );
        }
        else if ( code.equal( ModifyOfferHelper.type() ) ) {
            ModifyOffer     modify = ModifyOfferHelper.extract( any );

            // missing throws, so modify below runs only for an id that is present.
            if ( !offers_.containsKey( modify.id ) )
                missing( modify.id );

            modify( modify.id, modify.props );
        }
        else if ( code.equal( WithdrawOfferHelper.type() ) ) {
            WithdrawOffer   offer = WithdrawOfferHelper.extract( any );

            if ( offers_.remove( offer.id ) == null )
                missing( offer.id );
        }
        else if ( code.equal( CreateProxyHelper.type() ) ) {
            CreateProxy     proxy = CreateProxyHelper.extract( any );
            proxies_.put( proxy.id, proxy.info );
            passId( proxy.id );
        }
        else if ( code.equal( WithdrawProxyHelper.type() ) ) {
            WithdrawProxy   proxy = WithdrawProxyHelper.extract( any );

            if ( proxies_.remove( proxy.id ) == null )
                missing( proxy.id );
        }
        else if ( code.equal( NextIdHelper.type() ) ) {
            // NextId sets the counter outright; update writes it before the create records, so
            // later passId calls can only raise it.
            nextId_ = NextIdHelper.extract( any ).id;
        }
        else {
            MessageViewer.instance().error( "Unknown record in database." );
            throw new PERSIST_STORE();
        }
    }


    public boolean exists( String id ) {
        // Ids come from one counter, so one id belongs to only one of the two tables.
        return offers_.containsKey( id ) || proxies_.containsKey( id );
    }


    public String[] getOfferIds() {
        return getIds( offers_, null );
    }


    public String[] getOfferIds( String type ) {
        return getIds( offers_, type );
    }


    public String[] getProxyIds() {
        return getIds( proxies_, null );
    }


    public String[] getProxyIds( String type ) {
        return getIds( proxies_, type );
    }


    /**
     * The ids in the table (only those of the given type unless it is null) in creation order.
     */
    private String[] getIds(
        Hashtable       table,
        String          type )
    {
        Vector          ids = new Vector();
        Enumeration     keys = table.keys();

        while( keys.hasMoreElements() ) {
            String      id = (String)keys.nextElement();
            Object      info = table.get( id );
            // The stored object shows which table it came from, so one method serves both.
            String      infoType = info instanceof OfferInfo
                ? ((OfferInfo)info).type : ((ProxyInfo)info).type;

            if ( type == null || type.equals( infoType ) )
                ids.addElement( id );
        }

        String[]        result = new String[ ids.size() ];
        ids.copyInto( result );

        // Ids are compared as numbers: "9" sorts before "10", the reverse of a string sort. Long
        // is used because ids above 2147483647 do not fit an int.
        Arrays.sort( result, new Comparator() {
            public int compare( Object a, Object b ) {
                return Long.compare( Long.parseLong( (String)a ), Long.parseLong( (String)b ) );
            }
        } );

        return result;
    }


    public boolean isProxy( String id ) {
        return proxies_.containsKey( id );
    }


    /**
     * It reports and then throws PERSIST_STORE, so the caller does not continue past it.
     */
    private void missing( String id ) {
        MessageViewer.instance().error( "Missing offer '" + id + "' in database." );
        throw new PERSIST_STORE();
    }


    public void modify(
        String          id,
        Property[]      props )
    {
        if ( os_ != null ) {
            Any     any = orb_.create_any();
            ModifyOfferHelper.insert( any, new ModifyOffer( id, props ) );
            writeLog( any );
            update_ = true;
        }

        // A new OfferInfo, so one handed out by describe() earlier is not changed under its
        // reader.
        OfferInfo   info = (OfferInfo)offers_.get( id );
        // The caller must have checked exists() and that the id is not a proxy, since info is read
        // without a null check.
        offers_.put( id, new OfferInfo( info.reference, info.type, props ) );
    }


    private String newId() {
        // The counter is an unsigned int, so after 2147483647 the next id is "2147483648", not a
        // negative number.
        String      id = Integer.toUnsignedString( nextId_ );
        nextId_++;

        return id;
    }


    /**
     * Moves the counter past a replayed id.
     */
    private void passId( String id ) {
        // Only a replayed id at or above the counter moves it. Example: with the counter at 5, id
        // "3" leaves it at 5 and id "9" sets it to 10. The comparison is unsigned to match newId.
        int     value = Integer.parseUnsignedInt( id );

        if ( Integer.compareUnsigned( value, nextId_ ) >= 0 )
            nextId_ = value + 1;
    }


    public void remove( String id ) {
        if ( os_ != null ) {
            WithdrawOffer   offer = new WithdrawOffer();
            offer.id = id;

            Any     any = orb_.create_any();
            WithdrawOfferHelper.insert( any, offer );
            writeLog( any );
            update_ = true;
        }

        offers_.remove( id );
    }


    public void removeProxy( String id ) {
        if ( os_ != null ) {
            WithdrawProxy   proxy = new WithdrawProxy();
            proxy.id = id;

            Any     any = orb_.create_any();
            WithdrawProxyHelper.insert( any, proxy );
            writeLog( any );
            update_ = true;
        }

        proxies_.remove( id );
    }


    /**
     * Writes NextId, then one CreateOffer or CreateProxy record per live entry.
     */
    protected void update()
        throws IOException
    {
        // NextId comes first, so on replay the counter is set before the creates. Example: ids 0
        // to 4 created, 3 and 4 withdrawn, counter 5; the rewrite replays NextId 5 and creates 0,
        // 1 and 2, the counter stays 5, and 3 and 4 are not handed out again.
        Any         any = orb_.create_any();
        NextIdHelper.insert( any, new NextId( nextId_ ) );
        writeLog( any );

        // Entries are written in creation order, offers first and then proxies.
        String[]    ids = getOfferIds();

        for ( int i = 0; i < ids.length; i++ ) {
            any = orb_.create_any();
            CreateOfferHelper.insert( any,
                new CreateOffer( ids[ i ], (OfferInfo)offers_.get( ids[ i ] ) ) );
            writeLog( any );
        }

        ids = getProxyIds();

        for ( int i = 0; i < ids.length; i++ ) {
            any = orb_.create_any();
            CreateProxyHelper.insert( any,
                new CreateProxy( ids[ i ], (ProxyInfo)proxies_.get( ids[ i ] ) ) );
            writeLog( any );
        }
    }


    /**
     * An id is the decimal form of an unsigned 32-bit number, without leading zeros.
     */
    public boolean validateOfferId( String id ) {
        // Example: "0" passes, "007" fails for its leading zero, and "4294967296" passes the
        // length and digit checks but fails the final range check.
        if ( id == null || id.length() == 0 || id.length() > 10
             || ( id.length() > 1 && id.charAt( 0 ) == '0' ) )
            return false;

        for ( int i = 0; i < id.length(); i++ ) {
            if ( id.charAt( i ) < '0' || id.charAt( i ) > '9' )
                return false;
        }

        // Ten digits can reach 9999999999, so this range check is still needed after the length
        // check.
        return Long.parseLong( id ) <= 0xffffffffL;
    }

}
