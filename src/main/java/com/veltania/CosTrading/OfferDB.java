package com.veltania.CosTrading;

import org.omg.CosTrading.Lookup;
import org.omg.CosTrading.Policy;
import org.omg.CosTrading.Property;
import org.omg.CosTrading.ProxyPackage.ProxyInfo;
import org.omg.CosTrading.RegisterPackage.OfferInfo;

/**
 * Holds offers and proxy offers; both share one id space. Callers check exists() (and isProxy())
 * inside begin/end before describe, modify or remove. validateOfferId() is a syntax check only and
 * may be called outside begin/end.
 */
interface OfferDB
    extends AbstractDB
{

    String create( org.omg.CORBA.Object ref, String type, Property[] props );


    String createProxy( Lookup target, String type, Property[] props, boolean ifMatchAll,
                        String recipe, Policy[] policies );


    OfferInfo describe( String id );


    ProxyInfo describeProxy( String id );


    boolean exists( String id );


    String[] getOfferIds();


    /**
     * The ids of the offers of exactly this service type.
     */
    String[] getOfferIds( String type );


    String[] getProxyIds();


    /**
     * The ids of the proxy offers of exactly this service type.
     */
    String[] getProxyIds( String type );


    boolean isProxy( String id );


    /**
     * Replaces the offer's whole property list.
     */
    void modify( String id, Property[] props );


    void remove( String id );


    void removeProxy( String id );


    boolean validateOfferId( String id );

}
