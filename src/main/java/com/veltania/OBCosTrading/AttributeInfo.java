package com.veltania.OBCosTrading;

import org.omg.CosTrading.FollowOption;

/***
 * Structure which includes the policy values that determine the default
 * and maximum values and which policies a trader supports.
 **/

final public class AttributeInfo
{
    /**
     * Octet sequence sent with a ulong length prefix. It must be non-null when written.
     */
    public byte[] request_id_stem;

    /***
     * Indicates the default value of the search_card parameter
     * in cardinality policies.
     **/

    public int def_search_card;

    /***
     * Indicates the maximum value of the search_card parameter
     * in cardinality policies.
     **/

    public int max_search_card;

    /***
     * Indicates the default value of the match_card parameter
     * in cardinality policies.
     **/

    public int def_match_card;

    /***
     * Indicates the maximum value of the match_card parameter
     * in cardinality policies.
     **/

    public int max_match_card;

    /***
     * Indicates the default value of the return_card parameter
     * in cardinality policies.
     **/

    public int def_return_card;

    /***
     * Indicates the maximum value of the return_card parameter
     * in cardinality policies.
     **/

    public int max_return_card;

    /***
     * Indicates the maximum list size.
     **/

    public int max_list;

    /***
     * Indicates if a trader supports property modifications.
     **/

    public boolean supports_modifiable_properties;

    /***
     * Indicates if a trader supports dynamic properties.
     **/

    public boolean supports_dynamic_properties;

    /***
     * Indicates if a trader supports proxy offers.
     **/

    public boolean supports_proxy_offers;

    /***
     * Indicates the default value of the hop_count parameter
     * in link policies.
     **/

    public int def_hop_count;

    /***
     * Indicates the maximum value of the hop_count parameter
     * in link policies.
     **/

    public int max_hop_count;

    /***
     * Indicates the default value of the follow_policy parameter
     * in link policies.
     **/

    public FollowOption def_follow_policy;

    /***
     * Indicates the maximum value of the follow_policy parameter
     * in link policies.
     **/

    public FollowOption max_follow_policy;

    /***
     * Indicates the maximum value of the limiting_follow_policy parameter
     * in link policies.
     **/

    public FollowOption max_link_follow_policy;

    /***
     * Default constructor
     **/

    public AttributeInfo() {
    }

    /***
     * Constructor that initializes all fields with the given values.
     **/

    public AttributeInfo(byte[] request_id_stem,
			 int def_search_card,
			 int max_search_card,
			 int def_match_card,
			 int max_match_card,
			 int def_return_card,
			 int max_return_card,
			 int max_list,
			 boolean supports_modifiable_properties,
			 boolean supports_dynamic_properties,
			 boolean supports_proxy_offers,
			 int def_hop_count,
			 int max_hop_count,
			 FollowOption def_follow_policy,
			 FollowOption max_follow_policy,
			 FollowOption max_link_follow_policy) {
	// Arrays and policy objects are stored by reference; no copy is taken.
	this.request_id_stem = request_id_stem;
	// The card, list and hop fields carry IDL ulong values in Java int. A wire value of 4294967295
	// therefore reads back as -1, so treat them as unsigned.
	this.def_search_card = def_search_card;
	this.max_search_card = max_search_card;
	this.def_match_card = def_match_card;
	this.max_match_card = max_match_card;
	this.def_return_card = def_return_card;
	this.max_return_card = max_return_card;
	this.max_list = max_list;
	this.supports_modifiable_properties = supports_modifiable_properties;
	this.supports_dynamic_properties = supports_dynamic_properties;
	this.supports_proxy_offers = supports_proxy_offers;
	this.def_hop_count = def_hop_count;
	this.max_hop_count = max_hop_count;
	this.def_follow_policy = def_follow_policy;
	this.max_follow_policy = max_follow_policy;
	this.max_link_follow_policy = max_link_follow_policy;
    }
}
