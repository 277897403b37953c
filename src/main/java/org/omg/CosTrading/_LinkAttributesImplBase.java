/*
 * Serves a single read-only attribute, the maximum follow policy for links, through the dynamic
 * skeleton. invoke finds the operation name in a one-entry table, and its helper binds an empty
 * argument list before replying with the subclass's FollowOption wrapped in an Any.
 */
package org.omg.CosTrading;

import org.omg.CORBA.ServerRequest;

public abstract class _LinkAttributesImplBase
    extends org.omg.CORBA.DynamicImplementation
    implements org.omg.CosTrading.LinkAttributes {
  // Constructor
  public _LinkAttributesImplBase() {
    super();
  }

  // Type strings for this class and its superclases
  static final String[] _ob_ids_ =
      {"IDL:omg.org/CosTrading/LinkAttributes:1.0"};

  public String[] _ids() { return _ob_ids_; }

  /**
   * Binds the empty argument list before setting the result, as every reply path here requires.
   */
  private final void _OB_get_max_link_follow_policy(ServerRequest _OB_orbreq) {
    _OB_orbreq.params(_orb().create_list(0));

    FollowOption _OB_result = max_link_follow_policy();
    org.omg.CORBA.Any _OB_any = _orb().create_any();
    FollowOptionHelper.insert(_OB_any, _OB_result);

    _OB_orbreq.result(_OB_any);
  }

  public final void invoke(ServerRequest _OB_orbreq) {
    String _OB_opname = _OB_orbreq.op_name();

    //
    // Binary search with collation order used by Java String
    //
    String[] _OB_names = {"_get_max_link_follow_policy"};
    // With one name the loop runs once: mid is 0, and any mismatch moves a bound so the loop exits
    // with index still -1.
    int _OB_left = 0;
    int _OB_right = _OB_names.length;
    int _OB_index = -1;

    while (_OB_left < _OB_right) {
      int _OB_index_ = (_OB_left + _OB_right) / 2;
      int _OB_comp = _OB_names[_OB_index_].compareTo(_OB_opname);

      if (_OB_comp == 0) {
        _OB_index = _OB_index_;
        break;
      } else if (_OB_comp > 0) {
        _OB_right = _OB_index_;
      } else {
        _OB_left = _OB_index_ + 1;
      }
    }

    switch (_OB_index) {
      case 0: // CosTrading/LinkAttributes/_get_max_link_follow_policy
      {
        _OB_get_max_link_follow_policy(_OB_orbreq);
        break;
      }

      // Any operation other than the attribute getter, including misspelled names, is rejected
      // with BAD_OPERATION.
      default: {
        throw new org.omg.CORBA.BAD_OPERATION();
      }
    }
  }

  public abstract FollowOption max_link_follow_policy();
}
