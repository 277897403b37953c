package com.veltania.CosTrading;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CosTrading.AdminPackage.OctetSeqHelper;
import org.omg.CosTrading.FollowOptionHelper;
import org.omg.CosTrading.TraderNameHelper;

/**
 * Creates the trader's databases and holds them. With a null directory every database stays in
 * memory only.
 */
final
class DBManager {

    /**
     * The OMG import policy names.
     */
    private static final String[]   policyNames_ = {
        "exact_type_match", "hop_count", "link_follow_rule", "match_card", "request_id",
        "return_card", "search_card", "starting_trader", "use_dynamic_properties",
        "use_modifiable_properties", "use_proxy_offers"
    };

    private LinkDB_impl         linkDB_;
    private OfferDB_impl        offerDB_;
    private TypeDB_impl         typeDB_;
    private AttributeDB_impl    attributeDB_;
    private TypeCode[]          policyTypes_;


    DBManager(
        ORB     orb,
        String  directory )
    {
        linkDB_      = new LinkDB_impl( orb, directory );
        offerDB_     = new OfferDB_impl( orb, directory );
        typeDB_      = new TypeDB_impl( orb, directory );
        attributeDB_ = new AttributeDB_impl( orb, directory );

        policyTypes_ = new TypeCode[] {
            orb.get_primitive_tc( TCKind.tk_ulong ),
            orb.get_primitive_tc( TCKind.tk_boolean ),
            FollowOptionHelper.type(),
            TraderNameHelper.type(),
            OctetSeqHelper.type()
        };
    }


    AttributeDB getAttributeDB() {
        return attributeDB_;
    }


    /**
     * Returns the databases whose journals the Logger compacts.
     */
    AbstractDB_impl[] getDatabases() {
        return new AbstractDB_impl[] { linkDB_, offerDB_, typeDB_, attributeDB_ };
    }


    LinkDB getLinkDB() {
        return linkDB_;
    }


    OfferDB getOfferDB() {
        return offerDB_;
    }


    TypeDB getTypeDB() {
        return typeDB_;
    }


    boolean isPolicyNameValid( String name ) {
        for ( int i = 0; i < policyNames_.length; i++ )
            if ( policyNames_[ i ].equals( name ) )
                return true;

        return false;
    }


    /**
     * True when the type is the value type of one of the import policies; aliases are ignored.
     */
    boolean isPolicyTypeSupported( TypeCode tc ) {
        for ( int i = 0; i < policyTypes_.length; i++ )
            if ( policyTypes_[ i ].equivalent( tc ) )
                return true;

        return false;
    }

}
