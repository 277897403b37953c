/*
 * A remote CORBA interface of eleven parameterless getters, nine returning int and two returning
 * FollowOption, paired as def_ and max_ values except max_list.
 */
package org.omg.CosTrading;

public interface ImportAttributes extends org.omg.CORBA.Object {
  int def_search_card();
  int max_search_card();
  int def_match_card();
  int max_match_card();
  int def_return_card();
  int max_return_card();
  int max_list();
  org.omg.CosTrading.FollowOption def_follow_policy();
  org.omg.CosTrading.FollowOption max_follow_policy();
  int def_hop_count();
  int max_hop_count();
}
