package org.omg.CosTrading.LinkPackage;

/**
 * Struct describing one link: the linked trader's Lookup and Register references and the link's
 * two follow rules. The no-argument constructor leaves all four fields null.
 */
public final class LinkInfo
{
  public org.omg.CosTrading.Lookup target;
  public org.omg.CosTrading.Register target_reg;
  public org.omg.CosTrading.FollowOption def_pass_on_follow_rule;
  public org.omg.CosTrading.FollowOption limiting_follow_rule;
  
  public LinkInfo()
  {
  }

  public LinkInfo(org.omg.CosTrading.Lookup _target, org.omg.CosTrading.Register _target_reg, org.omg.CosTrading.FollowOption _def_pass_on_follow_rule, org.omg.CosTrading.FollowOption _limiting_follow_rule)
  {
    target = _target;
    target_reg = _target_reg;
    def_pass_on_follow_rule = _def_pass_on_follow_rule;
    limiting_follow_rule = _limiting_follow_rule;
  }
}
