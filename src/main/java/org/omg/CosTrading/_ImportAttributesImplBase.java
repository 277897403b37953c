/*
 * Exposes the attribute-reading side of an import-policy interface through the dynamic skeleton,
 * so a subclass only supplies values for eleven read-only attributes. The ORB hands every request
 * to invoke, which looks the operation name up by binary search in a sorted name table and
 * switches on the found position. Each case calls a private helper that binds an empty argument
 * list, calls the matching abstract getter and wraps the value in an Any as the reply. Names not
 * in the table end in BAD_OPERATION, and no state is kept between requests.
 */
package org.omg.CosTrading;

import org.omg.CORBA.ServerRequest;

public abstract class _ImportAttributesImplBase extends org.omg.CORBA.DynamicImplementation
    implements org.omg.CosTrading.ImportAttributes {
  // Constructor
  public _ImportAttributesImplBase() {
    super();
  }

  // Type strings for this class and its superclases
  static final String[] _ob_ids_ =
      {"IDL:omg.org/CosTrading/ImportAttributes:1.0"};

  /**
   * Returns the shared array itself rather than a copy, so callers see the one instance held in
   * _ob_ids_.
   */
  public String[] _ids() { return _ob_ids_; }

  /**
   * Getter helpers here all follow one order: the empty NVList goes to params first, since the
   * request's arguments must be bound before a result is set, and only then is the subclass value
   * wrapped in an Any and passed to result.
   */
  private final void _OB_get_def_follow_policy(ServerRequest _OB_orbreq) {
    _OB_orbreq.params(_orb().create_list(0));

    FollowOption _OB_result = def_follow_policy();
    org.omg.CORBA.Any _OB_any = _orb().create_any();
    // FollowOption is not a primitive, so its helper both sets the Any's type code and writes the
    // value.
    FollowOptionHelper.insert(_OB_any, _OB_result);

    _OB_orbreq.result(_OB_any);
  }

  private final void _OB_get_def_hop_count(ServerRequest _OB_orbreq) {
    _OB_orbreq.params(_orb().create_list(0));

    int _OB_result = def_hop_count();
    org.omg.CORBA.Any _OB_any = _orb().create_any();
    // The count travels as an IDL unsigned long held in a Java int, so values above 2147483647
    // show up negative in Java while the bits sent stay the same.
    _OB_any.insert_ulong(_OB_result);

    _OB_orbreq.result(_OB_any);
  }

  private final void _OB_get_def_match_card(ServerRequest _OB_orbreq) {
    _OB_orbreq.params(_orb().create_list(0));

    int _OB_result = def_match_card();
    org.omg.CORBA.Any _OB_any = _orb().create_any();
    _OB_any.insert_ulong(_OB_result);

    _OB_orbreq.result(_OB_any);
  }

  private final void _OB_get_def_return_card(ServerRequest _OB_orbreq) {
    _OB_orbreq.params(_orb().create_list(0));

    int _OB_result = def_return_card();
    org.omg.CORBA.Any _OB_any = _orb().create_any();
    _OB_any.insert_ulong(_OB_result);

    _OB_orbreq.result(_OB_any);
  }

  private final void _OB_get_def_search_card(ServerRequest _OB_orbreq) {
    _OB_orbreq.params(_orb().create_list(0));

    int _OB_result = def_search_card();
    org.omg.CORBA.Any _OB_any = _orb().create_any();
    _OB_any.insert_ulong(_OB_result);

    _OB_orbreq.result(_OB_any);
  }

  private final void _OB_get_max_follow_policy(ServerRequest _OB_orbreq) {
    _OB_orbreq.params(_orb().create_list(0));

    FollowOption _OB_result = max_follow_policy();
    org.omg.CORBA.Any _OB_any = _orb().create_any();
    FollowOptionHelper.insert(_OB_any, _OB_result);

    _OB_orbreq.result(_OB_any);
  }

  private final void _OB_get_max_hop_count(ServerRequest _OB_orbreq) {
    _OB_orbreq.params(_orb().create_list(0));

    int _OB_result = max_hop_count();
    org.omg.CORBA.Any _OB_any = _orb().create_any();
    _OB_any.insert_ulong(_OB_result);

    _OB_orbreq.result(_OB_any);
  }

  private final void _OB_get_max_list(ServerRequest _OB_orbreq) {
    _OB_orbreq.params(_orb().create_list(0));

    int _OB_result = max_list();
    org.omg.CORBA.Any _OB_any = _orb().create_any();
    _OB_any.insert_ulong(_OB_result);

    _OB_orbreq.result(_OB_any);
  }

  private final void _OB_get_max_match_card(ServerRequest _OB_orbreq) {
    _OB_orbreq.params(_orb().create_list(0));

    int _OB_result = max_match_card();
    org.omg.CORBA.Any _OB_any = _orb().create_any();
    _OB_any.insert_ulong(_OB_result);

    _OB_orbreq.result(_OB_any);
  }

  private final void _OB_get_max_return_card(ServerRequest _OB_orbreq) {
    _OB_orbreq.params(_orb().create_list(0));

    int _OB_result = max_return_card();
    org.omg.CORBA.Any _OB_any = _orb().create_any();
    _OB_any.insert_ulong(_OB_result);

    _OB_orbreq.result(_OB_any);
  }

  private final void _OB_get_max_search_card(ServerRequest _OB_orbreq) {
    _OB_orbreq.params(_orb().create_list(0));

    int _OB_result = max_search_card();
    org.omg.CORBA.Any _OB_any = _orb().create_any();
    _OB_any.insert_ulong(_OB_result);

    _OB_orbreq.result(_OB_any);
  }

  /**
   * These abstract getters are the subclass's whole contract; invoke reaches each one through its
   * private helper, once per incoming request.
   */
  public abstract FollowOption def_follow_policy();

  public abstract int def_hop_count();

  public abstract int def_match_card();

  public abstract int def_return_card();

  public abstract int def_search_card();

  /**
   * Final so subclasses cannot bypass the table lookup; it routes one request to one helper or
   * throws.
   */
  public final void invoke(ServerRequest _OB_orbreq) {
    String _OB_opname = _OB_orbreq.op_name();

    //
    // Binary search with collation order used by Java String
    //
    String[] _OB_names = {"_get_def_follow_policy", "_get_def_hop_count",
                          "_get_def_match_card", "_get_def_return_card",
                          "_get_def_search_card", "_get_max_follow_policy",
                          "_get_max_hop_count", "_get_max_list",
                          "_get_max_match_card", "_get_max_return_card",
                          "_get_max_search_card"};
    // Half-open search over [left, right); index stays -1 unless an exact match is found. For
    // "_get_max_list": mid 5 gives "_get_max_follow_policy", which is smaller ('f' < 'l'), so left
    // becomes 6; mid 8 gives "_get_max_match_card", which is larger, so right becomes 8; mid 7
    // matches and index is 7.
    int _OB_left = 0;
    int _OB_right = _OB_names.length;
    int _OB_index = -1;

    while (_OB_left < _OB_right) {
      int _OB_index_ = (_OB_left + _OB_right) / 2;
      // The table must stay sorted by String.compareTo, or names past a misplaced entry are never
      // found.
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

    // Case numbers are positions in _OB_names, so adding or reordering a name means renumbering
    // every case after it.
    switch (_OB_index) {
      case 0:   // CosTrading/ImportAttributes/_get_def_follow_policy
        {
          _OB_get_def_follow_policy(_OB_orbreq);
          break;
        }

      case 1:   // CosTrading/ImportAttributes/_get_def_hop_count
        {
          _OB_get_def_hop_count(_OB_orbreq);
          break;
        }

      case 2:   // CosTrading/ImportAttributes/_get_def_match_card
        {
          _OB_get_def_match_card(_OB_orbreq);
          break;
        }

      case 3:   // CosTrading/ImportAttributes/_get_def_return_card
        {
          _OB_get_def_return_card(_OB_orbreq);
          break;
        }

      case 4:   // CosTrading/ImportAttributes/_get_def_search_card
        {
          _OB_get_def_search_card(_OB_orbreq);
          break;
        }

      case 5:   // CosTrading/ImportAttributes/_get_max_follow_policy
        {
          _OB_get_max_follow_policy(_OB_orbreq);
          break;
        }

      case 6:   // CosTrading/ImportAttributes/_get_max_hop_count
        {
          _OB_get_max_hop_count(_OB_orbreq);
          break;
        }

      case 7:   // CosTrading/ImportAttributes/_get_max_list
        {
          _OB_get_max_list(_OB_orbreq);
          break;
        }

      case 8:   // CosTrading/ImportAttributes/_get_max_match_card
        {
          _OB_get_max_match_card(_OB_orbreq);
          break;
        }

      case 9:   // CosTrading/ImportAttributes/_get_max_return_card
        {
          _OB_get_max_return_card(_OB_orbreq);
          break;
        }

      case 10:   // CosTrading/ImportAttributes/_get_max_search_card
        {
          _OB_get_max_search_card(_OB_orbreq);
          break;
        }

      // Reached when the search left index at -1, meaning the operation name is not one of the
      // eleven attributes.
      default:
        {
          throw new org.omg.CORBA.BAD_OPERATION();
        }
    }
  }

  /**
   * The max_ getters follow the same contract as the def_ ones and are dispatched in the same way.
   */
  public abstract FollowOption max_follow_policy();

  public abstract int max_hop_count();

  public abstract int max_list();

  public abstract int max_match_card();

  public abstract int max_return_card();

  public abstract int max_search_card();
}
