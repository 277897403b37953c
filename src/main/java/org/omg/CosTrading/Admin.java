/*
 * Declares the administrative operations of a trader: listing offer and proxy ids, reading and
 * setting the request id stem, and setting default and maximum limits. It also covers follow
 * policies, support flags and the type repository reference. It inherits the attribute groups of
 * four other interfaces. Only signatures appear here, so each implementing class or stub decides
 * the actual behavior.
 */
package org.omg.CosTrading;

public interface Admin extends org.omg.CosTrading.TraderComponents, org.omg.CosTrading.SupportAttributes, org.omg.CosTrading.ImportAttributes, org.omg.CosTrading.LinkAttributes
{

    /**
     * Results come back through the holders: ids gets a sequence and id_itr gets an iterator.
     * how_many is passed in alongside them.
     */
    public void
    list_offers(int how_many, OfferIdSeqHolder ids, OfferIdIteratorHolder id_itr)
            throws org.omg.CosTrading.NotImplemented;

    /**
     * Returns results in the same holder-based shape as list_offers, but for proxies; both
     * operations may throw NotImplemented.
     */
    public void
    list_proxies(int how_many, OfferIdSeqHolder ids, OfferIdIteratorHolder id_itr)
            throws org.omg.CosTrading.NotImplemented;

    public byte[]
    request_id_stem();

    public org.omg.CosTrading.FollowOption
    set_def_follow_policy(org.omg.CosTrading.FollowOption policy);

    public int
    set_def_hop_count(int value);

    public int
    set_def_match_card(int value);

    public int
    set_def_return_card(int value);

    public int
    set_def_search_card(int value);

    public org.omg.CosTrading.FollowOption
    set_max_follow_policy(org.omg.CosTrading.FollowOption policy);

    public int
    set_max_hop_count(int value);

    public org.omg.CosTrading.FollowOption
    set_max_link_follow_policy(org.omg.CosTrading.FollowOption policy);

    public int
    set_max_list(int value);

    public int
    set_max_match_card(int value);

    public int
    set_max_return_card(int value);

    public int
    set_max_search_card(int value);

    /**
     * Pairs with request_id_stem, which takes no argument and returns the stem as a byte array.
     */
    public byte[]
    set_request_id_stem(byte[] stem);

    public boolean
    set_supports_dynamic_properties(boolean new_setting);

    public boolean
    set_supports_modifiable_properties(boolean new_setting);

    public boolean
    set_supports_proxy_offers(boolean new_setting);

    public org.omg.CORBA.Object
    set_type_repos(org.omg.CORBA.Object repository);
}
