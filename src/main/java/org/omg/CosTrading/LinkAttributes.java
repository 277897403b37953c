/*
 * Declares one remote getter, max_link_follow_policy, returning a FollowOption.
 */
package org.omg.CosTrading;

public interface LinkAttributes extends org.omg.CORBA.Object {
  org.omg.CosTrading.FollowOption max_link_follow_policy();
}
