/*
 * Admin servant of the trader. It hands out the interface references given to its constructor,
 * reads and changes the trader's attributes through the attribute database, and lists offer and
 * proxy ids from the offer database. Each getter takes its own short read of the attributes. Each
 * setter takes an exclusive change, overwrites one field of the stored AttributeInfo, hands that
 * AttributeInfo back to setAttributes() and returns the old value. The type repository reference
 * is kept in a field guarded by this object's monitor, not by a database lock.
 */
package com.veltania.CosTrading;

import com.veltania.OBCosTrading.AttributeInfo;

import org.omg.CosTrading.Admin;
import org.omg.CosTrading.FollowOption;
import org.omg.CosTrading.Link;
import org.omg.CosTrading.Lookup;
import org.omg.CosTrading.OfferIdIteratorHolder;
import org.omg.CosTrading.OfferIdSeqHolder;
import org.omg.CosTrading.Proxy;
import org.omg.CosTrading.Register;
import org.omg.CosTrading._AdminImplBase;

/**
 * The single source of the trader's attributes: the other servants delegate their attribute
 * getters here. Every attribute is kept in the attribute database, the type repository in memory.
 */
final
class AdminImpl
    extends _AdminImplBase
{

    /**
     * The DBManager holds these same database objects, so every access here goes through their
     * begin()/end() pair.
     */
    private AttributeDB             db_;
    private OfferDB                 offerDB_;
    private Lookup                  lookup_;
    /**
     * Fixed at construction and never reassigned, so the *_if() getters return them without
     * locking.
     */
    private Register                register_;
    private Link                    link_;
    private Proxy                   proxy_;
    /**
     * Read and replaced only by the two synchronized methods at the end of the class.
     */
    private org.omg.CORBA.Object    typeRepos_;


    /**
     * The databases are taken from the manager here, so the manager must be constructed first; its
     * constructor is where the journals are replayed.
     */
    AdminImpl(
        DBManager               manager,
        Lookup                  lookup,
        Register                register,
        Link                    link,
        Proxy                   proxy,
        org.omg.CORBA.Object    typeRepos )
    {
        db_        = manager.getAttributeDB();
        offerDB_   = manager.getOfferDB();
        lookup_    = lookup;
        register_  = register;
        link_      = link;
        proxy_     = proxy;
        typeRepos_ = typeRepos;
    }


    /**
     * The servant is its own Admin reference.
     */
    public Admin admin_if() {
        return this;
    }


    /**
     * The attributes are read under begin(0). A setter changes the same AttributeInfo under
     * begin(1).
     */
    private AttributeInfo attributes() {
        // The shared read lets many getters run at once; end() sits in finally so that a throwing
        // getAttributes() cannot leave the lock held.
        db_.begin( 0 );

        try {
            // This is the database's own AttributeInfo, which the setters change in place; each
            // getter reads its one field only after end() has released the lock.
            return db_.getAttributes();
        }
        finally {
            db_.end();
        }
    }


    /**
     * Each getter takes a separate read, so two getters called one after the other may see values
     * from different changes.
     */
    public FollowOption def_follow_policy() {
        return attributes().def_follow_policy;
    }


    public int def_hop_count() {
        return attributes().def_hop_count;
    }


    public int def_match_card() {
        return attributes().def_match_card;
    }


    public int def_return_card() {
        return attributes().def_return_card;
    }


    public int def_search_card() {
        return attributes().def_search_card;
    }


    /**
     * The reference given to the constructor; it cannot be changed.
     */
    public Link link_if() {
        return link_;
    }


    /**
     * Returns at most max_list ids: the first how_many in ids, the rest through an iterator, which
     * is nil when nothing remains. Both counts are unsigned.
     */
    private void list(
        String[]                ids,
        int                     how_many,
        OfferIdSeqHolder        offers,
        OfferIdIteratorHolder   offer_iterator )
    {
        // Example: 250 ids, max_list 100 and how_many 30 give total 100 and count 30. The caller
        // gets 30 ids, the iterator gets 70, and the last 150 are not returned. max_list() takes
        // its own read of the attributes.
        int     total = (int)Math.min( ids.length, Integer.toUnsignedLong( max_list() ) );
        // As unsigned values, a how_many of -1 means 4294967295, so count equals total and no
        // iterator is made.
        int     count = (int)Math.min( total, Integer.toUnsignedLong( how_many ) );

        offers.value = new String[ count ];
        System.arraycopy( ids, 0, offers.value, 0, count );

        // The holder is set to nil first, so the caller gets a defined value when every id fits.
        offer_iterator.value = null;

        // An iterator is built only when ids beyond count remain within the max_list cap.
        if ( total > count ) {
            String[]    rest = new String[ total - count ];
            System.arraycopy( ids, count, rest, 0, rest.length );

            // The iterator gets its own copy of the remaining ids, so later changes to the offer
            // database do not alter what it returns.
            OfferIdIteratorImpl iterator = new OfferIdIteratorImpl( _orb(), rest );
            // Connecting the servant to the ORB lets it be returned to the caller as an object
            // reference.
            _orb().connect( iterator );
            offer_iterator.value = iterator;
        }
    }


    public void list_offers(
        int                     how_many,
        OfferIdSeqHolder        offers,
        OfferIdIteratorHolder   offer_iterator )
    {
        String[]    ids;

        // The ids are copied under the offer database read, which is released before list().
        // list() then reads the attribute database, so the two locks are never held together.
        offerDB_.begin( 0 );

        try {
            ids = offerDB_.getOfferIds();
        }
        finally {
            offerDB_.end();
        }

        // ids is a snapshot; offers withdrawn after end() can still appear in it.
        list( ids, how_many, offers, offer_iterator );
    }


    public void list_proxies(
        int                     how_many,
        OfferIdSeqHolder        offers,
        OfferIdIteratorHolder   offer_iterator )
    {
        String[]    ids;

        // Same order as list_offers: the offer lock is released before list() reads max_list.
        offerDB_.begin( 0 );

        try {
            ids = offerDB_.getProxyIds();
        }
        finally {
            offerDB_.end();
        }

        list( ids, how_many, offers, offer_iterator );
    }


    public Lookup lookup_if() {
        return lookup_;
    }


    public FollowOption max_follow_policy() {
        return attributes().max_follow_policy;
    }


    public int max_hop_count() {
        return attributes().max_hop_count;
    }


    public FollowOption max_link_follow_policy() {
        return attributes().max_link_follow_policy;
    }


    /**
     * Also the cap that list() applies to every listing.
     */
    public int max_list() {
        return attributes().max_list;
    }


    public int max_match_card() {
        return attributes().max_match_card;
    }


    public int max_return_card() {
        return attributes().max_return_card;
    }


    public int max_search_card() {
        return attributes().max_search_card;
    }


    public Proxy proxy_if() {
        return proxy_;
    }


    public Register register_if() {
        return register_;
    }


    /**
     * Returns the stored array itself.
     */
    public byte[] request_id_stem() {
        return attributes().request_id_stem;
    }


    /**
     * Every setter follows this pattern. The change is exclusive, the field is changed in place,
     * and setAttributes() journals the whole record when a journal exists. If that write throws
     * PERSIST_STORE, the in-memory field keeps the new value.
     */
    public FollowOption set_def_follow_policy( FollowOption policy ) {
        db_.begin( 1 );

        try {
            AttributeInfo   info = db_.getAttributes();
            FollowOption    old = info.def_follow_policy;

            // Values are stored as given; nothing here compares a def_ value with its max_
            // counterpart or checks its range.
            info.def_follow_policy = policy;
            db_.setAttributes( info );

            return old;
        }
        finally {
            db_.end();
        }
    }


    /**
     * A negative Java int is kept as is; as an IDL unsigned long it reads as a large count.
     */
    public int set_def_hop_count( int value ) {
        db_.begin( 1 );

        try {
            AttributeInfo   info = db_.getAttributes();
            int             old = info.def_hop_count;

            info.def_hop_count = value;
            db_.setAttributes( info );

            return old;
        }
        finally {
            db_.end();
        }
    }


    public int set_def_match_card( int value ) {
        db_.begin( 1 );

        try {
            AttributeInfo   info = db_.getAttributes();
            int             old = info.def_match_card;

            info.def_match_card = value;
            db_.setAttributes( info );

            return old;
        }
        finally {
            db_.end();
        }
    }


    public int set_def_return_card( int value ) {
        db_.begin( 1 );

        try {
            AttributeInfo   info = db_.getAttributes();
            int             old = info.def_return_card;

            info.def_return_card = value;
            db_.setAttributes( info );

            return old;
        }
        finally {
            db_.end();
        }
    }


    public int set_def_search_card( int value ) {
        db_.begin( 1 );

        try {
            AttributeInfo   info = db_.getAttributes();
            int             old = info.def_search_card;

            info.def_search_card = value;
            db_.setAttributes( info );

            return old;
        }
        finally {
            db_.end();
        }
    }


    public FollowOption set_max_follow_policy( FollowOption policy ) {
        db_.begin( 1 );

        try {
            AttributeInfo   info = db_.getAttributes();
            FollowOption    old = info.max_follow_policy;

            info.max_follow_policy = policy;
            db_.setAttributes( info );

            return old;
        }
        finally {
            db_.end();
        }
    }


    public int set_max_hop_count( int value ) {
        db_.begin( 1 );

        try {
            AttributeInfo   info = db_.getAttributes();
            int             old = info.max_hop_count;

            info.max_hop_count = value;
            db_.setAttributes( info );

            return old;
        }
        finally {
            db_.end();
        }
    }


    public FollowOption set_max_link_follow_policy( FollowOption policy ) {
        db_.begin( 1 );

        try {
            AttributeInfo   info = db_.getAttributes();
            FollowOption    old = info.max_link_follow_policy;

            info.max_link_follow_policy = policy;
            db_.setAttributes( info );

            return old;
        }
        finally {
            db_.end();
        }
    }


    /**
     * The value is unsigned: -1 stands for 4294967295, which lifts the cap that list() applies.
     */
    public int set_max_list( int value ) {
        db_.begin( 1 );

        try {
            AttributeInfo   info = db_.getAttributes();
            int             old = info.max_list;

            info.max_list = value;
            db_.setAttributes( info );

            return old;
        }
        finally {
            db_.end();
        }
    }


    public int set_max_match_card( int value ) {
        db_.begin( 1 );

        try {
            AttributeInfo   info = db_.getAttributes();
            int             old = info.max_match_card;

            info.max_match_card = value;
            db_.setAttributes( info );

            return old;
        }
        finally {
            db_.end();
        }
    }


    public int set_max_return_card( int value ) {
        db_.begin( 1 );

        try {
            AttributeInfo   info = db_.getAttributes();
            int             old = info.max_return_card;

            info.max_return_card = value;
            db_.setAttributes( info );

            return old;
        }
        finally {
            db_.end();
        }
    }


    public int set_max_search_card( int value ) {
        db_.begin( 1 );

        try {
            AttributeInfo   info = db_.getAttributes();
            int             old = info.max_search_card;

            info.max_search_card = value;
            db_.setAttributes( info );

            return old;
        }
        finally {
            db_.end();
        }
    }


    /**
     * The new stem is journaled, but on the next start AttributeDB_impl.execute() restores that
     * start's own stem. A stem set here therefore lasts only until the server stops.
     */
    public byte[] set_request_id_stem( byte[] stem ) {
        db_.begin( 1 );

        try {
            AttributeInfo   info = db_.getAttributes();
            byte[]          old = info.request_id_stem;

            info.request_id_stem = stem;
            db_.setAttributes( info );

            return old;
        }
        finally {
            db_.end();
        }
    }


    /**
     * Only the flag changes; the three supports_ setters follow the set_def_follow_policy pattern.
     */
    public boolean set_supports_dynamic_properties( boolean supported ) {
        db_.begin( 1 );

        try {
            AttributeInfo   info = db_.getAttributes();
            boolean         old = info.supports_dynamic_properties;

            info.supports_dynamic_properties = supported;
            db_.setAttributes( info );

            return old;
        }
        finally {
            db_.end();
        }
    }


    public boolean set_supports_modifiable_properties( boolean supported ) {
        db_.begin( 1 );

        try {
            AttributeInfo   info = db_.getAttributes();
            boolean         old = info.supports_modifiable_properties;

            info.supports_modifiable_properties = supported;
            db_.setAttributes( info );

            return old;
        }
        finally {
            db_.end();
        }
    }


    public boolean set_supports_proxy_offers( boolean supported ) {
        db_.begin( 1 );

        try {
            AttributeInfo   info = db_.getAttributes();
            boolean         old = info.supports_proxy_offers;

            info.supports_proxy_offers = supported;
            db_.setAttributes( info );

            return old;
        }
        finally {
            db_.end();
        }
    }


    /**
     * The repository is kept in memory only; AttributeInfo has no field for it.
     */
    public synchronized org.omg.CORBA.Object set_type_repos( org.omg.CORBA.Object repository ) {
        // Nothing is journaled, so a restart begins again from the reference passed to the
        // constructor.
        org.omg.CORBA.Object    old = typeRepos_;

        typeRepos_ = repository;

        return old;
    }


    public boolean supports_dynamic_properties() {
        return attributes().supports_dynamic_properties;
    }


    public boolean supports_modifiable_properties() {
        return attributes().supports_modifiable_properties;
    }


    public boolean supports_proxy_offers() {
        return attributes().supports_proxy_offers;
    }


    /**
     * Synchronized with set_type_repos, so a call sees the latest stored reference.
     */
    public synchronized org.omg.CORBA.Object type_repos() {
        return typeRepos_;
    }

}
