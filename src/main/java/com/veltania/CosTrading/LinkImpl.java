/*
 * Servant for the CosTrading Link interface. Each link operation validates its arguments first,
 * then brackets its LinkDB access with db_.begin and db_.end. begin(1) is used for changes and
 * begin(0) for reads, and end runs in finally even when an exception escapes. The existence check
 * and the change happen inside the same bracket. The trader attributes are forwarded to admin_.
 * setAdmin must be called before those run, and before add_link or modify_link, because
 * checkFollow reads max_link_follow_policy from admin_.
 */
package com.veltania.CosTrading;

import org.omg.CosTrading.Admin;
import org.omg.CosTrading.FollowOption;
import org.omg.CosTrading.InvalidLookupRef;
import org.omg.CosTrading.Link;
import org.omg.CosTrading.LinkPackage.DefaultFollowTooPermissive;
import org.omg.CosTrading.LinkPackage.DuplicateLinkName;
import org.omg.CosTrading.LinkPackage.IllegalLinkName;
import org.omg.CosTrading.LinkPackage.LimitingFollowTooPermissive;
import org.omg.CosTrading.LinkPackage.LinkInfo;
import org.omg.CosTrading.LinkPackage.UnknownLinkName;
import org.omg.CosTrading.Lookup;
import org.omg.CosTrading.Proxy;
import org.omg.CosTrading.Register;
import org.omg.CosTrading._LinkImplBase;

final
class LinkImpl
    extends _LinkImplBase
{

    private LinkDB	    db_;
    /**
     * Null until setAdmin is called; every attribute getter except admin_if and link_if
     * dereferences it.
     */
    private Admin       admin_;


    LinkImpl( DBManager manager ) {
        db_ = manager.getLinkDB();
    }


    public void add_link(
        String          name,
        Lookup          target,
        FollowOption    pass_on_follow,
        FollowOption    limiting_follow )
        throws IllegalLinkName,
               DuplicateLinkName,
               InvalidLookupRef,
               DefaultFollowTooPermissive,
               LimitingFollowTooPermissive
    {
        checkName( name );
        // The exception is constructed with the null target itself.
        if ( target == null ) throw new InvalidLookupRef( target );
        // All checks run before begin, so a rejected call never touches the database.
        checkFollow( pass_on_follow, limiting_follow );

        db_.begin( 1 );

        try {
            // Checking and creating under one begin/end keeps the duplicate test and the insert
            // together.
            if ( db_.exists( name ) ) {
                throw new DuplicateLinkName( name );
            }

            db_.create( name, target,
                pass_on_follow, limiting_follow );
        }
        finally {
            db_.end();
        }
    }


    public org.omg.CosTrading.Admin admin_if() {
        return admin_;
    }


    private void checkFollow(
        FollowOption        pass_on_follow,
        FollowOption        limiting_follow )
        throws DefaultFollowTooPermissive,
               LimitingFollowTooPermissive
    {
        // Policies are compared by their integer values. With pass_on_follow 2 and limiting_follow
        // 1, DefaultFollowTooPermissive is thrown. Next, limiting_follow may not exceed the
        // trader's maximum.
        if ( pass_on_follow.value() > limiting_follow.value() )
            throw new DefaultFollowTooPermissive(
                pass_on_follow, limiting_follow );

        FollowOption    max = max_link_follow_policy();

        if ( limiting_follow.value() > max.value() )
            throw new LimitingFollowTooPermissive( limiting_follow, max );
    }


    private void checkName( String name ) throws IllegalLinkName {
        // Rejects null, empty and whitespace-only names. A name such as " a " is accepted and
        // stored untrimmed.
        if ( name == null || name.trim().length() == 0 ) {
            throw new IllegalLinkName( name );
        }
    }


    public LinkInfo describe_link( String name )
        throws IllegalLinkName, UnknownLinkName
    {
        checkName( name );

        db_.begin( 0 );

        try {
            // Guards LinkDB.describe, which requires an existing name.
            if ( !db_.exists( name ) )
                throw new UnknownLinkName( name );

            return db_.describe( name );
        }
        finally {
            db_.end();
        }
    }


    /**
     * The link interface is this servant itself rather than something obtained from admin_.
     */
    public Link link_if() {
        return this;
    }


    public String[] list_links() {
        String[]    names = null;

        db_.begin( 0 );

        try {
            names = db_.getLinkNames();
        }
        finally {
            db_.end();
        }

        return names;
    }


    public Lookup lookup_if() {
        return admin_.lookup_if();
    }


    public FollowOption max_link_follow_policy() {
        return admin_.max_link_follow_policy();
    }


    public void modify_link(
        String          name,
        FollowOption    pass_on_follow,
        FollowOption    limiting_follow )
        throws IllegalLinkName,
               UnknownLinkName,
               DefaultFollowTooPermissive,
               LimitingFollowTooPermissive
    {
        checkName( name );
        checkFollow( pass_on_follow, limiting_follow );

        db_.begin( 1 );

        try {
            // The check comes before modify because LinkDB_impl.modify dereferences the entry
            // without testing for null.
            if ( !db_.exists( name ) )
                throw new UnknownLinkName( name );

            db_.modify( name, pass_on_follow, limiting_follow );
        }
        finally {
            db_.end();
        }
    }


    public org.omg.CosTrading.Proxy proxy_if() {
        return admin_.proxy_if();
    }


    public org.omg.CosTrading.Register register_if() {
        return admin_.register_if();
    }


    public void remove_link( String name )
         throws IllegalLinkName, UnknownLinkName
    {
        checkName( name );

        db_.begin( 1 );

        try {
            // Unknown names are rejected before remove, so only existing links are logged and
            // removed.
            if ( !db_.exists( name ) )
                throw new UnknownLinkName( name );

            db_.remove( name );
        }
        finally {
            db_.end();
        }
    }


    void setAdmin( Admin admin ) {
        admin_ = admin;
    }


    public boolean supports_dynamic_properties() {
        return admin_.supports_dynamic_properties();
    }


    public boolean supports_modifiable_properties() {
        return admin_.supports_modifiable_properties();
    }


    public boolean supports_proxy_offers() {
        return admin_.supports_proxy_offers();
    }


    public org.omg.CORBA.Object type_repos() {
        return admin_.type_repos();
    }

}
