/*
 * Data struct naming a link together with two follow options. ModifyLinkHelper marshals the fields
 * in declaration order: name, pass_on_follow, limiting_follow.
 */
package com.veltania.OBCosTrading;

public final class ModifyLink
{
    public String name;
    public org.omg.CosTrading.FollowOption pass_on_follow;
    public org.omg.CosTrading.FollowOption limiting_follow;

    public ModifyLink()
    {
    }

    public ModifyLink(String intial_name, org.omg.CosTrading.FollowOption initial_pass_on_follow, org.omg.CosTrading.FollowOption initial_limiting_follow)
    {
        name = intial_name;
        pass_on_follow = initial_pass_on_follow;
        limiting_follow = initial_limiting_follow;
    }
}
