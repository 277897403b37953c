package org.omg.CosTrading;

/**
 * Declares a remote CORBA interface that combines TraderComponents, SupportAttributes and
 * LinkAttributes with operations for named links: add, remove, describe, list and modify.
 */
public interface Link extends org.omg.CosTrading.TraderComponents,
        org.omg.CosTrading.SupportAttributes,
        org.omg.CosTrading.LinkAttributes {
  /**
   * Takes a name, a Lookup reference and two FollowOption values. The declared exceptions are
   * IllegalLinkName, DuplicateLinkName, InvalidLookupRef and the two ending in TooPermissive.
   */
  void add_link(String name,
                org.omg.CosTrading.Lookup lookup,
                org.omg.CosTrading.FollowOption def_pass_on_follow_rule,
                org.omg.CosTrading.FollowOption limiting_follow_rule)
  throws org.omg.CosTrading.LinkPackage.IllegalLinkName,
      org.omg.CosTrading.LinkPackage.DuplicateLinkName,
      org.omg.CosTrading.InvalidLookupRef,
      org.omg.CosTrading.LinkPackage.DefaultFollowTooPermissive,
      org.omg.CosTrading.LinkPackage.LimitingFollowTooPermissive;
  void remove_link(String name)
  throws org.omg.CosTrading.LinkPackage.IllegalLinkName,
      org.omg.CosTrading.LinkPackage.UnknownLinkName;
  org.omg.CosTrading.LinkPackage.LinkInfo describe_link(String name)
  throws org.omg.CosTrading.LinkPackage.IllegalLinkName,
      org.omg.CosTrading.LinkPackage.UnknownLinkName;
  String[] list_links();
  /**
   * Takes the same two FollowOption arguments as add_link but no Lookup reference. Besides
   * add_link's name and TooPermissive exceptions, it may throw UnknownLinkName.
   */
  void modify_link(String name,
                   org.omg.CosTrading.FollowOption def_pass_on_follow_rule,
                   org.omg.CosTrading.FollowOption limiting_follow_rule)
  throws org.omg.CosTrading.LinkPackage.IllegalLinkName,
      org.omg.CosTrading.LinkPackage.UnknownLinkName,
      org.omg.CosTrading.LinkPackage.DefaultFollowTooPermissive,
      org.omg.CosTrading.LinkPackage.LimitingFollowTooPermissive;
}
