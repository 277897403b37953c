/*
 * Answers trading queries for one trader. query first checks the import policies into a table
 * keyed by name. It then either passes the whole request to the first link of a starting_trader
 * path, or searches the local offer store for the type and its unmasked subtypes, matches the
 * constraint, expands proxy offers and follows links to other traders. Limits, defaults and
 * support flags come from the Admin object given to setAdmin, which must run before query or any
 * attribute getter. The offer and link stores are read only between begin and end, and the one
 * RequestHistory drops requests already seen here.
 */
package com.veltania.CosTrading;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UserException;
import org.omg.CosTrading.Admin;
import org.omg.CosTrading.AdminPackage.OctetSeqHelper;
import org.omg.CosTrading.DuplicatePolicyName;
import org.omg.CosTrading.DuplicatePropertyName;
import org.omg.CosTrading.FollowOption;
import org.omg.CosTrading.FollowOptionHelper;
import org.omg.CosTrading.IllegalConstraint;
import org.omg.CosTrading.IllegalPropertyName;
import org.omg.CosTrading.IllegalServiceType;
import org.omg.CosTrading.Link;
import org.omg.CosTrading.LinkPackage.LinkInfo;
import org.omg.CosTrading.Lookup;
import org.omg.CosTrading.LookupPackage.HowManyProps;
import org.omg.CosTrading.LookupPackage.IllegalPolicyName;
import org.omg.CosTrading.LookupPackage.IllegalPreference;
import org.omg.CosTrading.LookupPackage.InvalidPolicyValue;
import org.omg.CosTrading.LookupPackage.PolicyTypeMismatch;
import org.omg.CosTrading.LookupPackage.SpecifiedProps;
import org.omg.CosTrading.Offer;
import org.omg.CosTrading.OfferIterator;
import org.omg.CosTrading.OfferIteratorHolder;
import org.omg.CosTrading.OfferSeqHolder;
import org.omg.CosTrading.Policy;
import org.omg.CosTrading.PolicyNameSeqHolder;
import org.omg.CosTrading.Proxy;
import org.omg.CosTrading.ProxyPackage.ProxyInfo;
import org.omg.CosTrading.Register;
import org.omg.CosTrading.RegisterPackage.OfferInfo;
import org.omg.CosTrading.TraderNameHelper;
import org.omg.CosTrading.UnknownServiceType;
import org.omg.CosTrading._LookupImplBase;
import org.omg.CosTradingRepos.ServiceTypeRepository;
import org.omg.CosTradingRepos.ServiceTypeRepositoryHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ListOption;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.SpecifiedServiceTypes;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct;

//
// Implementation of the CosTrading::Lookup interface.
//
final class LookupImpl extends _LookupImplBase {
  /**
   * The manager is kept for policy name checks; the offer and link stores are taken from it once,
   * in the constructor, and reused by every query.
   */
  private DBManager dbMgr_;
  private OfferDB db_;
  private LinkDB linkDb_;
  /**
   * This stays null until setAdmin runs; every method that delegates to it throws
   * NullPointerException before then.
   */
  private Admin admin_;
  //
  // The ids of the requests this trader has seen.
  //
  private RequestHistory history_ = new RequestHistory();

  LookupImpl(DBManager dbMgr) {
    dbMgr_ = dbMgr;
    db_ = dbMgr.getOfferDB();
    linkDb_ = dbMgr.getLinkDB();
  }

  //
  // Get admin interface.
  //
  public Admin admin_if() {
    return admin_;
  }

  //
  // The value type of an import policy.
  //
  private TypeCode policyType(String name) {
    // Names are compared exactly. link_follow_rule, starting_trader and request_id have their own
    // types, hop_count and every name ending in _card is an unsigned long, and any other name is
    // expected to carry a boolean.
    if(name.equals("link_follow_rule"))
      return FollowOptionHelper.type();

    if(name.equals("starting_trader"))
      return TraderNameHelper.type();

    if(name.equals("request_id"))
      return OctetSeqHelper.type();

    if(name.endsWith("_card") || name.equals("hop_count"))
      return _orb().get_primitive_tc(TCKind.tk_ulong);

    return _orb().get_primitive_tc(TCKind.tk_boolean);
  }

  //
  // Check the import policies and return them by name.
  //
  private Hashtable checkPolicies(Policy[] policies)
    throws DuplicatePolicyName, IllegalPolicyName, PolicyTypeMismatch,
    InvalidPolicyValue
  {
    // Each policy is checked for a repeated name, then a valid name, then its value type, then the
    // starting_trader length. A second policy with an already accepted name is therefore a
    // duplicate whatever its value, and the first failure ends the call.
    Hashtable table = new Hashtable();

    for(int i = 0; i < policies.length; i++) {
      Policy p = policies[i];

      if(table.containsKey(p.name))
	throw new DuplicatePolicyName(p.name);

      if(!dbMgr_.isPolicyNameValid(p.name))
	throw new IllegalPolicyName(p.name);

      // equivalent() rather than equal(), so an aliased TypeCode with the same structure is
      // accepted.
      if(!policyType(p.name).equivalent(p.value.type()))
	throw new PolicyTypeMismatch(p);

      // A starting trader must name at least one link.
      if(p.name.equals("starting_trader")
	 && TraderNameHelper.read(p.value.create_input_stream()).length == 0)
	throw new InvalidPolicyValue(p);

      table.put(p.name, p);
    }

    return table;
  }

  //
  // The value of an unsigned long policy, or "def" when not given,
  // bounded by "max".  The names of the importer's policies that were
  // bounded are added to "limits".
  //
  private int bound(Hashtable table, String name, int def, int max, Vector limits) {
    Policy p = (Policy)table.get(name);
    // An unsigned long is read into an int, so values of 2^31 and above are negative here, and
    // compareUnsigned keeps their true order. Example: a requested 0xFFFFFFFF (int -1) against max
    // 100 compares greater, becomes 100 and its name is recorded.
    int value = p == null ? def : p.value.create_input_stream().read_ulong();

    // A default above the maximum is cut too, but its name is not recorded, because the importer
    // did not ask for it.
    if(Integer.compareUnsigned(value, max) > 0) {
      if(p != null)
	limits.addElement(name);
      value = max;
    }

    return value;
  }

  //
  // The value of a boolean policy, or "def" when not given.
  //
  private boolean flag(Hashtable table, String name, boolean def) {
    Policy p = (Policy)table.get(name);
    return p == null ? def : p.value.create_input_stream().read_boolean();
  }

  //
  // An unsigned count as a Java int; values above the int range are
  // as good as unlimited.
  //
  private static int count(int ulong) {
    // Example: 3000000000 arrives as a negative int and becomes Integer.MAX_VALUE, so size checks
    // against it never stop a loop early.
    return ulong < 0 ? Integer.MAX_VALUE : ulong;
  }

  //
  // The service type and, unless exact, its unmasked subtypes.
  //
  private Vector getTypes(ServiceTypeRepository repos, String type, boolean exact) {
    // The requested type always comes first, so its own offers are searched before any subtype's.
    Vector types = new Vector();
    types.addElement(type);

    if(exact)
      return types;

    // Every type in the repository is described once and its direct supertypes recorded. A name
    // whose description throws a UserException is left out of both tables, so it has no supertypes
    // and is never added.
    SpecifiedServiceTypes which = new SpecifiedServiceTypes();
    which._default(ListOption.all);
    String[] names = repos.list_types(which);

    Hashtable supers = new Hashtable();
    Hashtable masked = new Hashtable();

    for(int i = 0; i < names.length; i++) {
      try {
	TypeStruct ts = repos.describe_type(names[i]);
	supers.put(names[i], ts.super_types);
	if(ts.masked)
	  masked.put(names[i], names[i]);
      } catch(UserException ex) { }
    }

    // Each name gets a fresh visited table. A masked subtype is left out, and so are its offers.
    for(int i = 0; i < names.length; i++) {
      if(!masked.containsKey(names[i])
	 && isSubType(names[i], type, supers, new Hashtable()))
	types.addElement(names[i]);
    }

    return types;
  }

  /**
   * Depth-first walk up the supertype graph; visited keeps a cycle or a shared ancestor from being
   * walked twice. Example: with C under B under A, isSubType("C","A") checks B, then recurses into
   * B, whose supertype A matches.
   */
  private static boolean isSubType(String name, String type, Hashtable supers,
				   Hashtable visited) {
    String[] s = (String[])supers.get(name);

    for(int i = 0; s != null && i < s.length; i++) {
      if(s[i].equals(type))
	return true;

      if(!visited.containsKey(s[i])) {
	visited.put(s[i], s[i]);
	if(isSubType(s[i], type, supers, visited))
	  return true;
      }
    }

    return false;
  }

  //
  // Get link_if object.
  //
  public Link link_if() {
    // Delegates to the admin object, as proxy_if and register_if do.
    return admin_.link_if();
  }

  //
  // Get lookup_if object.
  //
  public Lookup lookup_if() {
    // This object serves the lookup interface itself.
    return this;
  }

  //
  // Get proxy_if object.
  //
  public Proxy proxy_if() {
    return admin_.proxy_if();
  }

  //
  // Search for offers.
  //
  public void query(String type, String constr, String pref, Policy[] policies,
		    SpecifiedProps desiredProps, int howMany, OfferSeqHolder offers,
		    OfferIteratorHolder iter, PolicyNameSeqHolder limits)
    throws IllegalServiceType, UnknownServiceType, DuplicatePolicyName,
    IllegalConstraint, IllegalPreference, InvalidPolicyValue,
    IllegalPolicyName, PolicyTypeMismatch, DuplicatePropertyName,
    IllegalPropertyName
  {
    ORB orb = _orb();

    // The holders are marshalled unchecked, so they must never be null.
    offers.value = new Offer[0];
    iter.value = null;
    limits.value = new String[0];

    // Policies are checked first, so a bad policy is reported before the service type or
    // constraint is looked at.
    Hashtable table = checkPolicies(policies);

    // A starting trader routes the whole query along the named links;
    // the last trader named answers it.
    Policy start = (Policy)table.get("starting_trader");

    if(start != null) {
      // checkPolicies has already rejected an empty path, so path[0] exists.
      String[] path = TraderNameHelper.read(start.value.create_input_stream());
      LinkInfo link = null;

      // end runs even when describe throws, so the section is always closed.
      linkDb_.begin(0);

      try {
	if(linkDb_.exists(path[0]))
	  link = linkDb_.describe(path[0]);

      } finally {
	linkDb_.end();
      }

      // An unknown first link makes the policy value itself invalid.
      if(link == null)
	throw new InvalidPolicyValue(start);

      // The first name is used up. With path [A,B,C] the query goes to link A carrying [B,C]; with
      // [A] it goes to A with no starting_trader, so A answers it.
      table.remove("starting_trader");

      if(path.length > 1) {
	String[] rest = new String[path.length - 1];
	System.arraycopy(path, 1, rest, 0, rest.length);
	Any any = orb.create_any();
	TraderNameHelper.insert(any, rest);
	table.put("starting_trader", new Policy("starting_trader", any));
      }

      // The target fills this call's holders directly, so the local cardinals, request history and
      // desiredProps handling here are not applied.
      link.target.query(type, constr, pref, toPolicies(table), desiredProps, howMany,
			offers, iter, limits);
      return;
    }

    // Validate the service type; a masked type is reported as unknown.
    ServiceTypeRepository repos = ServiceTypeRepositoryHelper.narrow(type_repos());
    TypeStruct struct = repos.fully_describe_type(type);
    if(struct.masked)
      throw new UnknownServiceType(type);

    Vector limited = new Vector();
    // Each cardinal is the importer's value or the admin default, cut to the admin maximum, then
    // widened by count().
    int searchCard = count(bound(table, "search_card", def_search_card(), max_search_card(), limited));
    int matchCard = count(bound(table, "match_card", def_match_card(), max_match_card(), limited));
    int returnCard = count(bound(table, "return_card", def_return_card(), max_return_card(), limited));
    int hopCount = count(bound(table, "hop_count", def_hop_count(), max_hop_count(), limited));
    // These flags have no maximum. Exact type matching is off by default; dynamic, modifiable and
    // proxy offers are on.
    boolean exactType = flag(table, "exact_type_match", false);
    boolean useDynamic = flag(table, "use_dynamic_properties", true);
    boolean useModifiable = flag(table, "use_modifiable_properties", true);
    boolean useProxies = flag(table, "use_proxy_offers", true);

    // The follow rule is bounded like the cardinals by comparing the enum's integer values, and
    // only a rule the importer gave is reported when cut.
    FollowOption follow = def_follow_policy();
    Policy followPolicy = (Policy)table.get("link_follow_rule");
    if(followPolicy != null)
      follow = FollowOptionHelper.read(followPolicy.value.create_input_stream());
    if(follow.value() > max_follow_policy().value()) {
      if(followPolicy != null)
	limited.addElement("link_follow_rule");
      follow = max_follow_policy();
    }

    // The constraint is parsed once here and evaluated per candidate below; parse returning false
    // rejects the text.
    Constraint constraint = new Constraint(orb);
    if(!constraint.parse(constr))
      throw new IllegalConstraint(constr);

    Preference preference = null;
    // A blank preference leaves the offers in search order. A parsed preference for which first()
    // is true is also dropped, so no sort happens.
    if(pref.trim().length() > 0) {
      preference = new Preference(orb);
      if(!preference.parse(pref))
	throw new IllegalPreference(pref);
      if(preference.first())
	preference = null;
    }

    // Only an explicit list of names is checked: each must be valid and appear once.
    if(desiredProps.discriminator() == HowManyProps.some) {
      String[] names = desiredProps.prop_names();
      Hashtable seen = new Hashtable();

      for(int i = 0; i < names.length; i++) {
	if(!OfferUtil.validatePropertyName(names[i]))
	  throw new IllegalPropertyName(names[i]);
	if(seen.containsKey(names[i]))
	  throw new DuplicatePropertyName(names[i]);
	seen.put(names[i], names[i]);
      }
    }

    // A request this trader has seen already (a cycle of links) gets no
    // offers; a request without an id gets a new one.
    byte[] requestId;
    Policy idPolicy = (Policy)table.get("request_id");
    // A received id is kept unchanged, so every trader around a loop of links sees the same id.
    if(idPolicy != null)
      requestId = OctetSeqHelper.read(idPolicy.value.create_input_stream());
    else
      requestId = history_.generateRequestId(admin_.request_id_stem());

    // add returns false for an id already recorded, and the call ends with the empty holders set
    // at the start.
    if(!history_.add(requestId))
      return;

    // The full description of each type is needed only to tell
    // modifiable offers.
    Vector types = getTypes(repos, type, exactType);
    Hashtable structs = new Hashtable();
    // Type descriptions are fetched only when the importer excludes modifiable properties and this
    // trader supports them; otherwise structs stays empty and the check below is skipped.
    boolean skipModifiable = !useModifiable && supports_modifiable_properties();

    for(int i = 0; skipModifiable && i < types.size(); i++) {
      try {
	structs.put(types.elementAt(i), repos.fully_describe_type((String)types.elementAt(i)));
      } catch(UserException ex) { }
    }

    // Proxy offers are searched only when both the importer and this trader allow them.
    useProxies = useProxies && supports_proxy_offers();

    // Collect the candidates; they are matched after the section
    // ends, since dynamic properties and proxies call out.
    Vector candidates = new Vector();

    db_.begin(0);

    try {
      // search_card caps the candidates across all types. Within each type, offers come before
      // proxies, in the order the store gives their ids.
      for(int i = 0; i < types.size() && candidates.size() < searchCard; i++) {
	String t = (String)types.elementAt(i);
	String[] ids = db_.getOfferIds(t);

	for(int j = 0; j < ids.length && candidates.size() < searchCard; j++) {
	  OfferInfo info = db_.describe(ids[j]);

	  // A skipped offer does not count toward search_card.
	  if(!useDynamic && PropUtil.hasDynamicProperties(info.properties))
	    continue;

	  if(skipModifiable && OfferUtil.hasModifiableProperties(info.properties,
								(TypeStruct)structs.get(t)))
	    continue;

	  candidates.addElement(new PropertyList(orb, info.reference, info.properties));
	}

	ids = useProxies ? db_.getProxyIds(t) : new String[0];

	for(int j = 0; j < ids.length && candidates.size() < searchCard; j++) {
	  ProxyInfo info = db_.describeProxy(ids[j]);

	  if(!useDynamic && PropUtil.hasDynamicProperties(info.properties))
	    continue;

	  candidates.addElement(new ProxyPropertyList(orb, info));
	}
      }

    } finally {
      db_.end();
    }

    Vector matched = new Vector();

    // Candidates are matched in search order until match_card is reached. A proxy qualifies when
    // if_match_all is set or its own properties satisfy the constraint; its target is then queried
    // with the rewritten constraint, and each offer it returns counts as a match.
    for(int i = 0; i < candidates.size() && matched.size() < matchCard; i++) {
      PropertyList list = (PropertyList)candidates.elementAt(i);

      if(list instanceof ProxyPropertyList) {
	ProxyInfo info = ((ProxyPropertyList)list).getInfo();

	if(info.if_match_all || constraint.matches(list)) {
	  String recipe = Recipe.rewrite(info.recipe, constr, list);

	  // A null recipe skips the proxy. The proxy target's limits are not passed on to the
	  // importer.
	  if(recipe != null)
	    forward(info.target, info.type, recipe, pref, info.policies_to_pass_on,
		    returnCard, matched, null);
	}
      } else if(constraint.matches(list))
	matched.addElement(list);
    }

    // One proxy can add several offers at once, so the list may overshoot. Example: match_card 5,
    // 4 matched, a proxy adds 3, giving 7, and the last 2 are removed.
    while(matched.size() > matchCard)
      matched.removeElementAt(matched.size() - 1);

    // Follow the links, unless hops are used up.
    if(hopCount > 0 && follow.value() != FollowOption._local_only) {
      // Whether any offer matched here is fixed before linked traders add theirs, for the
      // if_no_local rule.
      boolean local = matched.size() > 0;
      Vector links = new Vector();

      // Link descriptions are copied inside the section, and the remote queries run after end.
      linkDb_.begin(0);

      try {
	String[] names = linkDb_.getLinkNames();

	for(int i = 0; i < names.length; i++)
	  links.addElement(linkDb_.describe(names[i]));

      } finally {
	linkDb_.end();
      }

      for(int i = 0; i < links.size(); i++) {
	LinkInfo link = (LinkInfo)links.elementAt(i);
	FollowOption rule = follow;

	// The effective rule is the lower of the importer's bounded rule and the link's limit.
	// Example: importer always, link if_no_local, with local matches: the link is skipped.
	if(link.limiting_follow_rule.value() < rule.value())
	  rule = link.limiting_follow_rule;

	if(rule.value() == FollowOption._local_only
	   || (rule.value() == FollowOption._if_no_local && local))
	  continue;

	// The linked trader gets the importer's rule bounded by the
	// link, or else the link's own default, one hop less and this
	// request's id.
	FollowOption passOn = followPolicy != null ? rule : link.def_pass_on_follow_rule;
	// Each link gets its own copy of the table, so the three policies overridden below do not leak
	// into the next link; the importer's other policies pass through unchanged.
	Hashtable linkTable = (Hashtable)table.clone();

	Any any = orb.create_any();
	FollowOptionHelper.insert(any, passOn);
	linkTable.put("link_follow_rule", new Policy("link_follow_rule", any));

	any = orb.create_any();
	// hopCount is at least 1 here, so the passed count is never negative.
	any.insert_ulong(hopCount - 1);
	linkTable.put("hop_count", new Policy("hop_count", any));

	any = orb.create_any();
	OctetSeqHelper.insert(any, requestId);
	linkTable.put("request_id", new Policy("request_id", any));

	// Offers from a link are appended after this trader's without trimming to match_card, and the
	// link's limits are merged into limited.
	forward(link.target, type, constr, pref, toPolicies(linkTable), returnCard,
		matched, limited);
      }
    }

    PropertyList[] lists = new PropertyList[matched.size()];
    matched.copyInto(lists);

    if(preference != null)
      lists = preference.sort(lists);

    // return_card caps the total; how_many of those come back directly and the rest through an
    // iterator. Example: 12 matched, return_card 10, how_many 4: 4 in offers and 6 in the
    // iterator.
    int total = Math.min(lists.length, returnCard);
    int direct = Math.min(total, count(howMany));
    Offer[] result = new Offer[total];

    for(int i = 0; i < total; i++)
      result[i] = new Offer(lists[i].getObject(), lists[i].getProperties(desiredProps));

    offers.value = new Offer[direct];
    System.arraycopy(result, 0, offers.value, 0, direct);

    if(total > direct) {
      Offer[] rest = new Offer[total - direct];
      System.arraycopy(result, direct, rest, 0, rest.length);

      OfferIteratorImpl offerIter = new OfferIteratorImpl(orb, rest);
      // The iterator is connected to the ORB before it is handed back, so the importer can call it
      // as a remote object.
      orb.connect(offerIter);
      iter.value = offerIter;
    }

    // Names are those of the importer's policies this trader cut, plus any that linked traders
    // reported.
    limits.value = new String[limited.size()];
    limited.copyInto(limits.value);
  }

  //
  // Query another trader and add the offers it returns (with all their
  // properties) to "matched", and the limits it applied to "limited"
  // (unless null).  A trader that fails is left out.
  //
  private void forward(Lookup target, String type, String constr, String pref,
		       Policy[] policies, int howMany, Vector matched, Vector limited) {
    // All properties are requested so the preference sort and the final desiredProps filter can
    // work on the returned offers here.
    SpecifiedProps all = new SpecifiedProps();
    all._default(HowManyProps.all);

    OfferSeqHolder offers = new OfferSeqHolder();
    OfferIteratorHolder iter = new OfferIteratorHolder();
    PolicyNameSeqHolder names = new PolicyNameSeqHolder();

    // A trader that throws, with a user or a system exception, adds nothing and leaves both
    // vectors as they were.
    try {
      target.query(type, constr, pref, policies, all, howMany, offers, iter, names);
    } catch(UserException ex) {
      return;
    } catch(SystemException ex) {
      return;
    }

    for(int i = 0; i < offers.value.length; i++)
      matched.addElement(new PropertyList(_orb(), offers.value[i].reference,
					  offers.value[i].properties));

    // Names already present are not added again.
    for(int i = 0; limited != null && i < names.value.length; i++) {
      if(!limited.contains(names.value[i]))
	limited.addElement(names.value[i]);
    }

    // Only the offers returned directly are used, at most howMany. Any remainder held in an
    // iterator is destroyed, and a failure to destroy it is ignored.
    OfferIterator offerIter = iter.value;
    if(offerIter != null) {
      try {
	offerIter.destroy();
      } catch(SystemException ex) { }
    }
  }

  //
  // Get register_if object.
  //
  public Register register_if() {
    return admin_.register_if();
  }

  /**
   * This is the only place admin_ is set.
   */
  void setAdmin(Admin admin) {
    admin_ = admin;
  }

  //
  // The policies of a table as a sequence.
  //
  private static Policy[] toPolicies(Hashtable table) {
    // The order follows the Hashtable's enumeration, not the order of the importer's sequence.
    Policy[] policies = new Policy[table.size()];
    Enumeration e = table.elements();

    for(int i = 0; e.hasMoreElements(); i++)
      policies[i] = (Policy)e.nextElement();

    return policies;
  }

  //
  // Import attributes, support attributes and the type repository all
  // come from the admin object.
  //
  public int def_search_card() {
    return admin_.def_search_card();
  }

  public int max_search_card() {
    return admin_.max_search_card();
  }

  public int def_match_card() {
    return admin_.def_match_card();
  }

  public int max_match_card() {
    return admin_.max_match_card();
  }

  public int def_return_card() {
    return admin_.def_return_card();
  }

  public int max_return_card() {
    return admin_.max_return_card();
  }

  public int max_list() {
    return admin_.max_list();
  }

  public FollowOption def_follow_policy() {
    return admin_.def_follow_policy();
  }

  public FollowOption max_follow_policy() {
    return admin_.max_follow_policy();
  }

  public int def_hop_count() {
    return admin_.def_hop_count();
  }

  public int max_hop_count() {
    return admin_.max_hop_count();
  }

  public boolean supports_dynamic_properties() {
    return admin_.supports_dynamic_properties();
  }

  public boolean supports_modifiable_properties() {
    return admin_.supports_modifiable_properties();
  }

  public boolean supports_proxy_offers() {
    return admin_.supports_proxy_offers();
  }

  public org.omg.CORBA.Object type_repos() {
    return admin_.type_repos();
  }
}
