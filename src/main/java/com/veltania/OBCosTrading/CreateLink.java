/*
 * Plain data struct for a link: a name, a target Lookup reference and two FollowOption values. The
 * no-argument constructor leaves all four null, and CreateLinkHelper marshals them in the order
 * declared here.
 */
package com.veltania.OBCosTrading;

final public class CreateLink
{
    public String name;
    public org.omg.CosTrading.Lookup target;
    public org.omg.CosTrading.FollowOption pass_on_follow;
    public org.omg.CosTrading.FollowOption limiting_follow;
    
    public CreateLink()
    {
    }
    
    public CreateLink(String name,
		      org.omg.CosTrading.Lookup target,
		      org.omg.CosTrading.FollowOption pass_on_follow,
		      org.omg.CosTrading.FollowOption limiting_follow)
    {
        this.name = name;
        this.target = target;
        this.pass_on_follow = pass_on_follow;
        this.limiting_follow = limiting_follow;
    }
}
