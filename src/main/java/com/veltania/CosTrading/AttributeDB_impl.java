package com.veltania.CosTrading;

import com.veltania.CORBA.MessageViewer;
import com.veltania.OBCosTrading.AttributeInfo;
import com.veltania.OBCosTrading.AttributeInfoHelper;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.PERSIST_STORE;
import org.omg.CosTrading.FollowOption;

final
class AttributeDB_impl
    extends AbstractDB_impl
    implements AttributeDB
{

    /**
     * The defaults of a fresh database. The last AttributeInfo record of the journal replaces
     * them, except for the request id stem: each start takes its own from the start time, so
     * that traders in a federation, and this trader's earlier runs, do not share it.
     */
    private AttributeInfo   info_ = new AttributeInfo(
        Long.toHexString( System.currentTimeMillis() ).getBytes(),
        100, 1000, 100, 1000, 100, 1000, 1000, true, true, true, 5, 10,
        FollowOption.if_no_local, FollowOption.always, FollowOption.always );


    AttributeDB_impl(
        ORB     orb,
        String  directory )
    {
        super( orb );

        if ( directory != null )
            super.initDatabase( directory, "attributes" );
    }


    /**
     * Each record holds every attribute, so the last one wins, all but the stem of this start.
     * Any other record type is reported and raises PERSIST_STORE.
     */
    protected void execute( Any any ) {
        if ( !any.type().equal( AttributeInfoHelper.type() ) ) {
            MessageViewer.instance().error( "Unknown record in database." );
            throw new PERSIST_STORE();
        }

        byte[] stem = info_.request_id_stem;
        info_ = AttributeInfoHelper.extract( any );
        info_.request_id_stem = stem;
    }


    public AttributeInfo getAttributes() {
        return info_;
    }


    public void setAttributes( AttributeInfo info ) {
        if ( os_ != null ) {
            Any any = orb_.create_any();
            AttributeInfoHelper.insert( any, info );
            writeLog( any );
            update_ = true;
        }

        info_ = info;
    }


    protected void update()
        throws IOException
    {
        Any any = orb_.create_any();
        AttributeInfoHelper.insert( any, info_ );
        writeLog( any );
    }

}
