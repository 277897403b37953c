/*
 * Keeps trader links in memory, in a Hashtable keyed by link name with LinkInfo values. When os_
 * is non-null, each change is first written to the log as a CreateLink, ModifyLink or RemoveLink
 * record inside an Any, update_ is set, and only then is the table changed. execute replays such
 * records into the table, and update writes the whole current table back out as one CreateLink
 * record per link.
 */
package com.veltania.CosTrading;

import com.veltania.CORBA.MessageViewer;
import com.veltania.OBCosTrading.CreateLink;
import com.veltania.OBCosTrading.CreateLinkHelper;
import com.veltania.OBCosTrading.ModifyLink;
import com.veltania.OBCosTrading.ModifyLinkHelper;
import com.veltania.OBCosTrading.RemoveLink;
import com.veltania.OBCosTrading.RemoveLinkHelper;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.PERSIST_STORE;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TypeCode;
import org.omg.CosTrading.FollowOption;
import org.omg.CosTrading.LinkPackage.LinkInfo;
import org.omg.CosTrading.Lookup;
import org.omg.CosTrading.Register;

final
class LinkDB_impl
    extends AbstractDB_impl
    implements LinkDB
{

    /**
     * Initial capacity 67; keys are link names (String) and values are LinkInfo.
     */
    private Hashtable   links_ = new Hashtable( 67 );


    LinkDB_impl(
        ORB     orb,
        String  directory )
    {
        super( orb );

        // With a null directory no "links" database is initialised, so the table lives only in
        // memory unless os_ is set elsewhere.
        if ( directory != null )
            super.initDatabase( directory, "links" );
    }


    public void create(
        String          name,
        Lookup          target,
        FollowOption    defPolicy,
        FollowOption    maxPolicy )
    {
        if ( os_ != null ) {
            // The record carries the same four values that go into the table, so replaying it
            // through execute rebuilds an equivalent entry.
            CreateLink  createLink = new CreateLink();
            createLink.name            = name;
            createLink.target          = target;
            createLink.pass_on_follow  = defPolicy;
            createLink.limiting_follow = maxPolicy;

            Any         any = orb_.create_any();
            CreateLinkHelper.insert( any, createLink );
            writeLog( any );
            update_ = true;
        }

        Register    reg = null;
        // register_if is a remote call. If it fails, target_reg stays null and describe retries it
        // later.
        try { reg = target.register_if(); }
        catch ( SystemException exception ) { /* ignore */ }

        LinkInfo    link = new LinkInfo( target, reg, defPolicy, maxPolicy );
        // Replaces any entry with the same name; rejecting duplicates is left to the caller, as
        // LinkImpl.add_link does.
        links_.put( name, link );
    }


    public LinkInfo describe( String name ) {
        // Precondition: the name exists. An unknown name makes link null and throws
        // NullPointerException on the next line.
        LinkInfo    link = (LinkInfo)links_.get( name );

        // Fills target_reg lazily. Because link is the stored object, a successful result stays
        // cached for later calls.
        if ( link.target_reg == null ) {
            try { link.target_reg = link.target.register_if(); }
            catch ( SystemException exception ) { /* ignore */ }
        }

        return link;
    }


    protected void execute( Any any ) {
        TypeCode        code = any.type();

        // Records are told apart by TypeCode. A replayed CreateLink does not set target_reg, so
        // describe fetches it on first use.
        if ( code.equal( CreateLinkHelper.type() ) ) {
            CreateLink  link = CreateLinkHelper.extract( any );

            LinkInfo    linkInfo = new LinkInfo();
            linkInfo.target             = link.target;
            linkInfo.def_pass_on_follow_rule = link.pass_on_follow;
            linkInfo.limiting_follow_rule    = link.limiting_follow;

            links_.put( link.name, linkInfo );
        }
        else if ( code.equal( ModifyLinkHelper.type() ) ) {
            ModifyLink      link = ModifyLinkHelper.extract( any );
            LinkInfo        linkInfo = (LinkInfo)links_.get( link.name );

            // A modify for a link absent from the table means the log cannot be applied, so the
            // error is reported and PERSIST_STORE is thrown.
            if ( linkInfo == null ) {
                MessageViewer.instance().error( "Missing link '" + link.name + "' in database." );
                throw new PERSIST_STORE();
            }

            linkInfo.def_pass_on_follow_rule = link.pass_on_follow;
            linkInfo.limiting_follow_rule    = link.limiting_follow;
        }
        else if ( code.equal( RemoveLinkHelper.type() ) ) {
            RemoveLink      link = RemoveLinkHelper.extract( any );
            LinkInfo        linkInfo = (LinkInfo)links_.remove( link.name );

            if ( linkInfo == null ) {
                MessageViewer.instance().error( "Missing link '" + link.name + "' in database." );
                throw new PERSIST_STORE();
            }
        }
        else {
            // Any record type other than the three link records aborts the replay the same way.
            MessageViewer.instance().error( "Unknown record in database." );
            throw new PERSIST_STORE();
        }
    }


    public boolean exists( String name ) {
        return links_.containsKey( name );
    }


    public String[] getLinkNames() {
        // Sized to the table's current size. Order follows Hashtable enumeration and is
        // unspecified.
        String[]    names = new String[ links_.size() ];

        Enumeration keys  = links_.keys();
        int         i     = 0;

        while( keys.hasMoreElements() )
            names[ i++ ] = (String)keys.nextElement();

        return names;
    }


    public void modify(
        String          name,
        FollowOption    defPolicy,
        FollowOption    maxPolicy )
    {
        if ( os_ != null ) {
            ModifyLink  modify = new ModifyLink();
            modify.name            = name;
            modify.pass_on_follow  = defPolicy;
            modify.limiting_follow = maxPolicy;

            Any         any = orb_.create_any();
            ModifyLinkHelper.insert( any, modify );
            writeLog( any );
            update_ = true;
        }

        // Precondition: the name exists; otherwise link is null and the assignment throws
        // NullPointerException.
        LinkInfo    link = (LinkInfo)links_.get( name );
        link.def_pass_on_follow_rule = defPolicy;
        link.limiting_follow_rule    = maxPolicy;
    }


    public void remove( String name ) {
        if ( os_ != null ) {
            RemoveLink  remove = new RemoveLink();
            remove.name = name;

            Any any = orb_.create_any();
            RemoveLinkHelper.insert( any, remove );
            writeLog( any );
            update_ = true;
        }

        links_.remove( name );
    }


    /**
     * Writes one CreateLink per current entry, so replaying these records alone rebuilds the table
     * without its earlier modify and remove history. Unlike the mutators, this method does not set
     * update_.
     */
    protected void update()
        throws IOException
    {
        Enumeration keys = links_.keys();

        while( keys.hasMoreElements() ) {
            String      name = (String)keys.nextElement();
            LinkInfo    link = (LinkInfo)links_.get( name );

            CreateLink  createLink = new CreateLink();
            createLink.name            = name;
            createLink.target          = link.target;
            createLink.pass_on_follow  = link.def_pass_on_follow_rule;
            createLink.limiting_follow = link.limiting_follow_rule;

            Any         any = orb_.create_any();
            CreateLinkHelper.insert( any, createLink );
            writeLog( any );
        }
    }

}
