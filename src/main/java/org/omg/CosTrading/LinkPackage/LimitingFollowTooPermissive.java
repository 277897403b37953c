package org.omg.CosTrading.LinkPackage;

/**
 * User exception for a limiting rule that is more permissive than the trader's max_link_follow_policy.
 */
public final class LimitingFollowTooPermissive extends org.omg.CORBA.UserException
{
  public org.omg.CosTrading.FollowOption limiting_follow_rule;
  public org.omg.CosTrading.FollowOption max_link_follow_policy;
  
  public LimitingFollowTooPermissive()
  {
  }

  public LimitingFollowTooPermissive(org.omg.CosTrading.FollowOption _limiting_follow_rule, org.omg.CosTrading.FollowOption _max_link_follow_policy)
  {
    limiting_follow_rule = _limiting_follow_rule;
    max_link_follow_policy = _max_link_follow_policy;
  }
}
