/*
 * Dispatches dynamic-skeleton requests for a trading link interface to abstract methods a subclass
 * implements. The servant answers ten read-only attributes (component references, capability
 * flags, the type repository and the maximum link follow policy) and five operations that add,
 * describe, list, modify and remove named links. invoke binary-searches a sorted table of
 * operation names and switches on the position found. Each helper builds a typed argument list,
 * hands it to params, extracts the arguments, calls the subclass and turns either the return value
 * or a declared user exception into the reply. No state is kept here between requests.
 */
package org.omg.CosTrading;

import org.omg.CORBA.ServerRequest;
import org.omg.CosTrading.LinkPackage.DefaultFollowTooPermissive;
import org.omg.CosTrading.LinkPackage.DefaultFollowTooPermissiveHelper;
import org.omg.CosTrading.LinkPackage.DuplicateLinkName;
import org.omg.CosTrading.LinkPackage.DuplicateLinkNameHelper;
import org.omg.CosTrading.LinkPackage.IllegalLinkName;
import org.omg.CosTrading.LinkPackage.IllegalLinkNameHelper;
import org.omg.CosTrading.LinkPackage.LimitingFollowTooPermissive;
import org.omg.CosTrading.LinkPackage.LimitingFollowTooPermissiveHelper;
import org.omg.CosTrading.LinkPackage.LinkInfo;
import org.omg.CosTrading.LinkPackage.LinkInfoHelper;
import org.omg.CosTrading.LinkPackage.UnknownLinkName;
import org.omg.CosTrading.LinkPackage.UnknownLinkNameHelper;

public abstract class _LinkImplBase extends org.omg.CORBA.DynamicImplementation
    implements org.omg.CosTrading.Link {
  // Constructor
  public _LinkImplBase() {
    super();
  }

  // Type strings for this class and its superclases
  static final String[] _ob_ids_ =
      {"IDL:omg.org/CosTrading/Link:1.0",
       "IDL:omg.org/CosTrading/TraderComponents:1.0",
       "IDL:omg.org/CosTrading/SupportAttributes:1.0",
       "IDL:omg.org/CosTrading/LinkAttributes:1.0"};

  public String[] _ids() { return _ob_ids_; }

  /**
   * Attribute helpers bind an empty argument list, read the subclass value and reply with it in an
   * Any; params must come before result on the request.
   */
  private final void _OB_get_admin_if(ServerRequest _OB_orbreq) {
    _OB_orbreq.params(_orb().create_list(0));

    Admin _OB_result = admin_if();
    org.omg.CORBA.Any _OB_any = _orb().create_any();
    AdminHelper.insert(_OB_any, _OB_result);

    _OB_orbreq.result(_OB_any);
  }

  private final void _OB_get_link_if(ServerRequest _OB_orbreq) {
    _OB_orbreq.params(_orb().create_list(0));

    org.omg.CosTrading.Link _OB_result = link_if();
    org.omg.CORBA.Any _OB_any = _orb().create_any();
    LinkHelper.insert(_OB_any, _OB_result);

    _OB_orbreq.result(_OB_any);
  }

  private final void _OB_get_lookup_if(ServerRequest _OB_orbreq) {
    _OB_orbreq.params(_orb().create_list(0));

    Lookup _OB_result = lookup_if();
    org.omg.CORBA.Any _OB_any = _orb().create_any();
    LookupHelper.insert(_OB_any, _OB_result);

    _OB_orbreq.result(_OB_any);
  }

  private final void _OB_get_max_link_follow_policy(ServerRequest _OB_orbreq) {
    _OB_orbreq.params(_orb().create_list(0));

    FollowOption _OB_result = max_link_follow_policy();
    org.omg.CORBA.Any _OB_any = _orb().create_any();
    FollowOptionHelper.insert(_OB_any, _OB_result);

    _OB_orbreq.result(_OB_any);
  }

  private final void _OB_get_proxy_if(ServerRequest _OB_orbreq) {
    _OB_orbreq.params(_orb().create_list(0));

    Proxy _OB_result = proxy_if();
    org.omg.CORBA.Any _OB_any = _orb().create_any();
    ProxyHelper.insert(_OB_any, _OB_result);

    _OB_orbreq.result(_OB_any);
  }

  private final void _OB_get_register_if(ServerRequest _OB_orbreq) {
    _OB_orbreq.params(_orb().create_list(0));

    Register _OB_result = register_if();
    org.omg.CORBA.Any _OB_any = _orb().create_any();
    RegisterHelper.insert(_OB_any, _OB_result);

    _OB_orbreq.result(_OB_any);
  }

  private final void _OB_get_supports_dynamic_properties(
      ServerRequest _OB_orbreq) {
    _OB_orbreq.params(_orb().create_list(0));

    boolean _OB_result = supports_dynamic_properties();
    org.omg.CORBA.Any _OB_any = _orb().create_any();
    _OB_any.insert_boolean(_OB_result);

    _OB_orbreq.result(_OB_any);
  }

  private final void _OB_get_supports_modifiable_properties(
      ServerRequest _OB_orbreq) {
    _OB_orbreq.params(_orb().create_list(0));

    boolean _OB_result = supports_modifiable_properties();
    org.omg.CORBA.Any _OB_any = _orb().create_any();
    _OB_any.insert_boolean(_OB_result);

    _OB_orbreq.result(_OB_any);
  }

  private final void _OB_get_supports_proxy_offers(ServerRequest _OB_orbreq) {
    _OB_orbreq.params(_orb().create_list(0));

    boolean _OB_result = supports_proxy_offers();
    org.omg.CORBA.Any _OB_any = _orb().create_any();
    _OB_any.insert_boolean(_OB_result);

    _OB_orbreq.result(_OB_any);
  }

  private final void _OB_get_type_repos(ServerRequest _OB_orbreq) {
    _OB_orbreq.params(_orb().create_list(0));

    org.omg.CORBA.Object _OB_result = type_repos();
    org.omg.CORBA.Any _OB_any = _orb().create_any();
    // The repository is typed only as a generic object reference, so it is inserted with
    // insert_Object and no helper.
    _OB_any.insert_Object(_OB_result);

    _OB_orbreq.result(_OB_any);
  }

  /**
   * Handles add_link, which takes four in-arguments and returns nothing, so on success no result
   * is set and only failures reach the reply through except.
   */
  private final void _OB_op_add_link(ServerRequest _OB_orbreq) {
    org.omg.CORBA.NVList _OB_list = _orb().create_list(0);

    // Each Any gets its type code before params so the ORB knows how to read each incoming
    // argument into it; add_value order must match the parameter order of name, target, default
    // rule, limiting rule.
    org.omg.CORBA.Any _OB_any1 = _orb().create_any();
    _OB_any1.type(LinkNameHelper.type());
    _OB_list.add_value("", _OB_any1, org.omg.CORBA.ARG_IN.value);

    org.omg.CORBA.Any _OB_any2 = _orb().create_any();
    _OB_any2.type(LookupHelper.type());
    _OB_list.add_value("", _OB_any2, org.omg.CORBA.ARG_IN.value);

    org.omg.CORBA.Any _OB_any3 = _orb().create_any();
    _OB_any3.type(FollowOptionHelper.type());
    _OB_list.add_value("", _OB_any3, org.omg.CORBA.ARG_IN.value);

    org.omg.CORBA.Any _OB_any4 = _orb().create_any();
    _OB_any4.type(FollowOptionHelper.type());
    _OB_list.add_value("", _OB_any4, org.omg.CORBA.ARG_IN.value);

    // After params the Anys hold the client's values, so extraction has to come after this call.
    _OB_orbreq.params(_OB_list);

    // The name is typed as LinkName but read as a plain string, matching the String parameter of
    // add_link.
    String linkName = _OB_any1.extract_string();
    org.omg.CosTrading.Lookup target = LookupHelper.extract(_OB_any2);
    FollowOption defaultFollowRule = FollowOptionHelper.extract(_OB_any3);
    FollowOption limitingFollowRule = FollowOptionHelper.extract(_OB_any4);

    // Only the five declared user exceptions are turned into an Any and sent with except; any
    // other exception thrown by the subclass propagates out of invoke.
    try {
      add_link(linkName, target, defaultFollowRule, limitingFollowRule);
    } catch (IllegalLinkName __OB_e) {
      org.omg.CORBA.Any _OB_exceptionany = _orb().create_any();
      IllegalLinkNameHelper.insert(_OB_exceptionany, __OB_e);
      _OB_orbreq.except(_OB_exceptionany);
    } catch (DuplicateLinkName __OB_e) {
      org.omg.CORBA.Any _OB_exceptionany = _orb().create_any();
      DuplicateLinkNameHelper.insert(_OB_exceptionany, __OB_e);
      _OB_orbreq.except(_OB_exceptionany);
    } catch (InvalidLookupRef __OB_e) {
      org.omg.CORBA.Any _OB_exceptionany = _orb().create_any();
      InvalidLookupRefHelper.insert(_OB_exceptionany, __OB_e);
      _OB_orbreq.except(_OB_exceptionany);
    } catch (DefaultFollowTooPermissive __OB_e) {
      org.omg.CORBA.Any _OB_exceptionany = _orb().create_any();
      DefaultFollowTooPermissiveHelper.insert(_OB_exceptionany, __OB_e);
      _OB_orbreq.except(_OB_exceptionany);
    } catch (LimitingFollowTooPermissive __OB_e) {
      org.omg.CORBA.Any _OB_exceptionany = _orb().create_any();
      LimitingFollowTooPermissiveHelper.insert(_OB_exceptionany, __OB_e);
      _OB_orbreq.except(_OB_exceptionany);
    }
  }

  /**
   * Reads one link name and replies with the link's description or a user exception for an illegal
   * or unknown name.
   */
  private final void _OB_op_describe_link(ServerRequest _OB_orbreq) {
    org.omg.CORBA.NVList _OB_list = _orb().create_list(0);

    org.omg.CORBA.Any _OB_any1 = _orb().create_any();
    _OB_any1.type(LinkNameHelper.type());
    _OB_list.add_value("", _OB_any1, org.omg.CORBA.ARG_IN.value);

    _OB_orbreq.params(_OB_list);

    String linkName = _OB_any1.extract_string();

    // The result is set inside the try, so a failed lookup never sets both a result and an
    // exception.
    try {
      LinkInfo _OB_result = describe_link(linkName);
      org.omg.CORBA.Any _OB_any = _orb().create_any();
      LinkInfoHelper.insert(_OB_any, _OB_result);

      _OB_orbreq.result(_OB_any);
    } catch (IllegalLinkName __OB_e) {
      org.omg.CORBA.Any _OB_exceptionany = _orb().create_any();
      IllegalLinkNameHelper.insert(_OB_exceptionany, __OB_e);
      _OB_orbreq.except(_OB_exceptionany);
    } catch (UnknownLinkName __OB_e) {
      org.omg.CORBA.Any _OB_exceptionany = _orb().create_any();
      UnknownLinkNameHelper.insert(_OB_exceptionany, __OB_e);
      _OB_orbreq.except(_OB_exceptionany);
    }
  }

  /**
   * Takes no arguments and replies with the names as a LinkNameSeq; an empty array is sent as an
   * empty sequence.
   */
  private final void _OB_op_list_links(ServerRequest _OB_orbreq) {
    _OB_orbreq.params(_orb().create_list(0));

    String[] _OB_result = list_links();
    org.omg.CORBA.Any _OB_any = _orb().create_any();
    LinkNameSeqHelper.insert(_OB_any, _OB_result);

    _OB_orbreq.result(_OB_any);
  }

  /**
   * Mirrors add_link but without the target: three in-arguments in name, default rule, limiting
   * rule order, and four declared exceptions.
   */
  private final void _OB_op_modify_link(ServerRequest _OB_orbreq) {
    org.omg.CORBA.NVList _OB_list = _orb().create_list(0);

    org.omg.CORBA.Any _OB_any1 = _orb().create_any();
    _OB_any1.type(LinkNameHelper.type());
    _OB_list.add_value("", _OB_any1, org.omg.CORBA.ARG_IN.value);

    org.omg.CORBA.Any _OB_any2 = _orb().create_any();
    _OB_any2.type(FollowOptionHelper.type());
    _OB_list.add_value("", _OB_any2, org.omg.CORBA.ARG_IN.value);

    org.omg.CORBA.Any _OB_any3 = _orb().create_any();
    _OB_any3.type(FollowOptionHelper.type());
    _OB_list.add_value("", _OB_any3, org.omg.CORBA.ARG_IN.value);

    _OB_orbreq.params(_OB_list);

    String linkName = _OB_any1.extract_string();
    FollowOption defaultFollowRule = FollowOptionHelper.extract(_OB_any2);
    FollowOption limitingFollowRule = FollowOptionHelper.extract(_OB_any3);

    try {
      modify_link(linkName, defaultFollowRule, limitingFollowRule);
    } catch (IllegalLinkName __OB_e) {
      org.omg.CORBA.Any _OB_exceptionany = _orb().create_any();
      IllegalLinkNameHelper.insert(_OB_exceptionany, __OB_e);
      _OB_orbreq.except(_OB_exceptionany);
    } catch (UnknownLinkName __OB_e) {
      org.omg.CORBA.Any _OB_exceptionany = _orb().create_any();
      UnknownLinkNameHelper.insert(_OB_exceptionany, __OB_e);
      _OB_orbreq.except(_OB_exceptionany);
    } catch (DefaultFollowTooPermissive __OB_e) {
      org.omg.CORBA.Any _OB_exceptionany = _orb().create_any();
      DefaultFollowTooPermissiveHelper.insert(_OB_exceptionany, __OB_e);
      _OB_orbreq.except(_OB_exceptionany);
    } catch (LimitingFollowTooPermissive __OB_e) {
      org.omg.CORBA.Any _OB_exceptionany = _orb().create_any();
      LimitingFollowTooPermissiveHelper.insert(_OB_exceptionany, __OB_e);
      _OB_orbreq.except(_OB_exceptionany);
    }
  }

  /**
   * Takes only the link name; success sends no result, while an illegal or unknown name is sent
   * back with except.
   */
  private final void _OB_op_remove_link(ServerRequest _OB_orbreq) {
    org.omg.CORBA.NVList _OB_list = _orb().create_list(0);

    org.omg.CORBA.Any _OB_any1 = _orb().create_any();
    _OB_any1.type(LinkNameHelper.type());
    _OB_list.add_value("", _OB_any1, org.omg.CORBA.ARG_IN.value);

    _OB_orbreq.params(_OB_list);

    String linkName = _OB_any1.extract_string();

    try {
      remove_link(linkName);
    } catch (IllegalLinkName __OB_e) {
      org.omg.CORBA.Any _OB_exceptionany = _orb().create_any();
      IllegalLinkNameHelper.insert(_OB_exceptionany, __OB_e);
      _OB_orbreq.except(_OB_exceptionany);
    } catch (UnknownLinkName __OB_e) {
      org.omg.CORBA.Any _OB_exceptionany = _orb().create_any();
      UnknownLinkNameHelper.insert(_OB_exceptionany, __OB_e);
      _OB_orbreq.except(_OB_exceptionany);
    }
  }

  /**
   * Subclass contract for creating a link; its five declared exceptions are exactly the ones
   * _OB_op_add_link translates.
   */
  public abstract void add_link(String name, Lookup target, FollowOption defaultFollowRule,
      FollowOption limitingFollowRule) throws IllegalLinkName, DuplicateLinkName, InvalidLookupRef,
      DefaultFollowTooPermissive, LimitingFollowTooPermissive;

  public abstract Admin admin_if();

  public abstract LinkInfo describe_link(String name) throws IllegalLinkName, UnknownLinkName;

  /**
   * Final entry point the ORB calls for every request on this servant; it must reach one helper or
   * throw.
   */
  public final void invoke(ServerRequest _OB_orbreq) {
    String _OB_opname = _OB_orbreq.op_name();

    //
    // Binary search with collation order used by Java String
    //
    String[] _OB_names = {"_get_admin_if", "_get_link_if", "_get_lookup_if",
                          "_get_max_link_follow_policy", "_get_proxy_if",
                          "_get_register_if", "_get_supports_dynamic_properties",
                          "_get_supports_modifiable_properties",
                          "_get_supports_proxy_offers", "_get_type_repos",
                          "add_link", "describe_link", "list_links",
                          "modify_link", "remove_link"};
    // Half-open search; '_' sorts before lowercase letters, so every _get_ name precedes the plain
    // operation names. For "add_link": mid 7 is smaller, so left becomes 8; mid 11 "describe_link"
    // is larger, so right becomes 11; mid 9 is smaller, so left becomes 10; mid 10 matches and
    // index is 10.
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

    // Case labels must equal positions in _OB_names; inserting a name shifts every later case.
    switch (_OB_index) {
      case 0:   // CosTrading/Link/_get_admin_if
        {
          _OB_get_admin_if(_OB_orbreq);
          break;
        }

      case 1:   // CosTrading/Link/_get_link_if
        {
          _OB_get_link_if(_OB_orbreq);
          break;
        }

      case 2:   // CosTrading/Link/_get_lookup_if
        {
          _OB_get_lookup_if(_OB_orbreq);
          break;
        }

      case 3:   // CosTrading/Link/_get_max_link_follow_policy
        {
          _OB_get_max_link_follow_policy(_OB_orbreq);
          break;
        }

      case 4:   // CosTrading/Link/_get_proxy_if
        {
          _OB_get_proxy_if(_OB_orbreq);
          break;
        }

      case 5:   // CosTrading/Link/_get_register_if
        {
          _OB_get_register_if(_OB_orbreq);
          break;
        }

      case 6:   // CosTrading/Link/_get_supports_dynamic_properties
        {
          _OB_get_supports_dynamic_properties(_OB_orbreq);
          break;
        }

      case 7:   // CosTrading/Link/_get_supports_modifiable_properties
        {
          _OB_get_supports_modifiable_properties(_OB_orbreq);
          break;
        }

      case 8:   // CosTrading/Link/_get_supports_proxy_offers
        {
          _OB_get_supports_proxy_offers(_OB_orbreq);
          break;
        }

      case 9:   // CosTrading/Link/_get_type_repos
        {
          _OB_get_type_repos(_OB_orbreq);
          break;
        }

      case 10:   // CosTrading/Link/add_link
        {
          _OB_op_add_link(_OB_orbreq);
          break;
        }

      case 11:   // CosTrading/Link/describe_link
        {
          _OB_op_describe_link(_OB_orbreq);
          break;
        }

      case 12:   // CosTrading/Link/list_links
        {
          _OB_op_list_links(_OB_orbreq);
          break;
        }

      case 13:   // CosTrading/Link/modify_link
        {
          _OB_op_modify_link(_OB_orbreq);
          break;
        }

      case 14:   // CosTrading/Link/remove_link
        {
          _OB_op_remove_link(_OB_orbreq);
          break;
        }

      // An index of -1, or any name not listed, is rejected with BAD_OPERATION before any argument
      // is read.
      default:
        {
          throw new org.omg.CORBA.BAD_OPERATION();
        }
    }
  }

  /**
   * The remaining abstract methods are the subclass's side of the contract, each reached only
   * through the helper that invoke selects.
   */
  public abstract org.omg.CosTrading.Link link_if();

  public abstract String[] list_links();

  public abstract Lookup lookup_if();

  public abstract FollowOption max_link_follow_policy();

  public abstract void modify_link(String name, FollowOption defaultFollowRule,
      FollowOption limitingFollowRule) throws IllegalLinkName, UnknownLinkName,
      DefaultFollowTooPermissive, LimitingFollowTooPermissive;

  public abstract Proxy proxy_if();

  public abstract Register register_if();

  /**
   * Declares only the two exceptions that _OB_op_remove_link turns into replies.
   */
  public abstract void remove_link(String name) throws IllegalLinkName, UnknownLinkName;

  public abstract boolean supports_dynamic_properties();

  public abstract boolean supports_modifiable_properties();

  public abstract boolean supports_proxy_offers();

  public abstract org.omg.CORBA.Object type_repos();
}
