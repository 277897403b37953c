package org.omg.CosTrading.LinkPackage;

/**
 * User exception for a default pass-on rule that is more permissive than the link's limiting rule.
 */
public final class DefaultFollowTooPermissive extends org.omg.CORBA.UserException
{
  public org.omg.CosTrading.FollowOption def_pass_on_follow_rule;
  public org.omg.CosTrading.FollowOption limiting_follow_rule;
  
  public DefaultFollowTooPermissive()
  {
  }

  public DefaultFollowTooPermissive(org.omg.CosTrading.FollowOption _def_pass_on_follow_rule, org.omg.CosTrading.FollowOption _limiting_follow_rule)
  {
    def_pass_on_follow_rule = _def_pass_on_follow_rule;
    limiting_follow_rule = _limiting_follow_rule;
  }
}
