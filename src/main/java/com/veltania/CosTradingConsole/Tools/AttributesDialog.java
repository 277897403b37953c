/*
 * Shows a CORBA trading service's administrative attributes in a four-tab dialog and writes back
 * only the ones the user changed. Showing the dialog through setVisible(true) runs initDialog. It
 * reads every attribute from the Admin object supplied by model_, caches it in the *Value_ fields
 * and fills the widgets from that cache. OK runs collectSettings, which parses and checks all
 * inputs first. It then calls an Admin setter only where an input differs from the cache, updating
 * the cache as it goes. Cancel only hides the dialog, so unsaved edits are thrown away when
 * initDialog reloads on the next show.
 */
package com.veltania.CosTradingConsole.Tools;

import com.veltania.CosTradingConsole.Util.TraderModel;
import com.veltania.Util.AppHelper;
import com.veltania.Util.CORBA.GUI.IORInputPanel;
import com.veltania.Util.CORBA.GUI.MessageDialog;
import com.veltania.Util.CORBA.ORBManager;
import com.veltania.Util.GUI.AppStandards;
import com.veltania.Util.GUI.Constrain;
import com.veltania.Util.GUI.StatusBar;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CosTrading.Admin;
import org.omg.CosTrading.FollowOption;
import org.omg.CosTradingRepos.ServiceTypeRepository;
import org.omg.CosTradingRepos.ServiceTypeRepositoryHelper;

/** This is the "trader attributes" dialog. */
public class AttributesDialog extends JDialog implements ActionListener {
  /**
   * Supplies the Admin reference each time attributes are read or written, and is told of a newly
   * set service type repository through setRepos.
   */
  private TraderModel model_;
  private Admin admin;
  // GUI elements
  private JTabbedPane pane_;
  /**
   * Shows the loading message while initDialog runs, is cleared on success and shows the system
   * error text if reading fails.
   */
  private StatusBar status_;
  // "support pane"
  private JCheckBox allowModifiableProperties_;
  private JCheckBox allowDynamicProperties_;
  private JCheckBox allowProxyOffers_;
  /**
   * Holds the repository's IOR; when the panel is nil, collectSettings leaves the trader's
   * repository alone.
   */
  private IORInputPanel reposIOR_;
  // "import pane"
  private JTextField defSearchCard_;
  private JTextField maxSearchCard_;
  private JTextField defMatchCard_;
  private JTextField maxMatchCard_;
  private JTextField defReturnCard_;
  private JTextField maxReturnCard_;
  private JTextField defHopCount_;
  private JTextField maxHopCount_;
  /**
   * Item indices in the three follow-policy combo boxes double as FollowOption values, so items
   * must stay in the order set up in followLabels_.
   */
  private JComboBox defFollowPolicy_;
  private JComboBox maxFollowPolicy_;
  private JTextField maxList_;
  // "link pane"
  private JComboBox maxLinkFollowPolicy_;
  // "administrative pane"
  private JTextField requestIdStem_;
  // Current trader values
  private boolean allowModifiablePropertiesValue_;
  private boolean allowDynamicPropertiesValue_;
  private boolean allowProxyOffersValue_;
  /**
   * Stringified IOR of the repository as last read or written; collectSettings compares it with a
   * freshly stringified IOR using string equality.
   */
  private String reposIORValue_;
  /**
   * Each *Value_ field holds the trader's value as last read or successfully written, and decides
   * whether a setter is called.
   */
  private int defSearchCardValue_;
  private int maxSearchCardValue_;
  private int defMatchCardValue_;
  private int maxMatchCardValue_;
  private int defReturnCardValue_;
  private int maxReturnCardValue_;
  private int defHopCountValue_;
  private int maxHopCountValue_;
  /**
   * FollowOption values are compared by reference, relying on from_int returning the shared
   * constant for each value as in the standard IDL enum mapping.
   */
  private FollowOption defFollowPolicyValue_;
  private FollowOption maxFollowPolicyValue_;
  private int maxListValue_;
  private FollowOption maxLinkFollowPolicyValue_;
  /**
   * Compared byte by byte with the parsed field in collectSettings rather than by array reference.
   */
  private byte[] requestIdStemValue_;
  // String values for follow options
  private String[] followLabels_;

  /**
   * Creates an attributes dialog.
   *
   * @param frame Parent frame.
   * @param model Trader model.
   */
  public AttributesDialog(Frame frame, TraderModel model) {
    super(frame, AppHelper.getString("AttributesTitleKey"));
    this.model_ = model;
    setResizable(true);
    // Index order must match the CosTrading FollowOption values (local_only 0, if_no_local 1,
    // always 2), because combo indices go to FollowOption.from_int and value() is used as the
    // selected index.
    followLabels_ = new String[3];
    followLabels_[0] = AppHelper.getString("LocalOnlyKey");
    followLabels_[1] = AppHelper.getString("IfNoneLocalKey");
    followLabels_[2] = AppHelper.getString("AlwaysKey");
    Container contentPane = getContentPane();
    contentPane.setLayout(new GridBagLayout());
    // Create tabbed pane
    pane_ = AppStandards.createTabbedPane();
    // Create "support pane"
    Container supportPanel = new JPanel();
    supportPanel.setLayout(new GridBagLayout());
    allowModifiableProperties_ = AppStandards
        .createCheckBox("SupportModPropKey");
    allowModifiableProperties_.setHorizontalAlignment(SwingConstants.LEFT);
    Constrain.constrain(supportPanel, allowModifiableProperties_, 0, 0, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, 10,
        10, 0, 5);
    allowDynamicProperties_ = AppStandards.createCheckBox("SupportDynPropKey");
    allowDynamicProperties_.setHorizontalAlignment(SwingConstants.LEFT);
    Constrain.constrain(supportPanel, allowDynamicProperties_, 0, 1, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, 10,
        10, 0, 5);
    allowProxyOffers_ = AppStandards.createCheckBox("SupportProxyKey");
    allowProxyOffers_.setHorizontalAlignment(SwingConstants.LEFT);
    Constrain.constrain(supportPanel, allowProxyOffers_, 0, 2, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, 10,
        10, 0, 5);
    JPanel reposPanel = new JPanel();
    reposPanel.setBorder(AppStandards.createTitledBorder("ServiceTypeReposKey"));
    reposPanel.setLayout(new GridBagLayout());
    reposIOR_ = new IORInputPanel(frame, "IORKey");
    Constrain.constrain(reposPanel, reposIOR_, 0, 0, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, 5,
        5, 5, 5);
    Constrain.constrain(supportPanel, reposPanel, 0, 3, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, 10,
        10, 10, 10);
    // The glue in the last row takes weight in both directions, so spare height gathers below the
    // checkboxes and repository panel instead of spreading them out.
    Constrain.constrain(supportPanel, Box.createGlue(), 0, 4, 1, 1,
        GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 0, 0,
        0);
    pane_.addTab(AppHelper.getString("SupportTabKey"), supportPanel);
    // Create "import pane"
    JPanel importPanel = new JPanel();
    importPanel.setLayout(new GridBagLayout());
    // The import tab is a grid with the Default and Maximum headings in row 0. Each later row has
    // a label, a default field and a maximum field. The max list row has only one field.
    Constrain.constrain(importPanel, AppStandards.createLabel("DefaultKey"), 1,
        0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.CENTER, 0.0, 0.0,
        10, 0, 5, 0);
    Constrain.constrain(importPanel, AppStandards.createLabel("MaximumKey"), 2,
        0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.CENTER, 0.0, 0.0,
        10, 0, 5, 10);
    Constrain.constrain(importPanel, AppStandards.createLabel("SearchCardKey"),
        0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0,
        0, 10, 5, 10);
    defSearchCard_ = AppStandards.createTextField(10);
    Constrain.constrain(importPanel, defSearchCard_, 1, 1, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 0, 10, 5,
        10);
    maxSearchCard_ = AppStandards.createTextField(10);
    Constrain.constrain(importPanel, maxSearchCard_, 2, 1, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 5,
        10);
    Constrain.constrain(importPanel, AppStandards.createLabel("MatchCardKey"),
        0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0,
        0, 10, 5, 10);
    defMatchCard_ = AppStandards.createTextField(10);
    Constrain.constrain(importPanel, defMatchCard_, 1, 2, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 0, 10, 5,
        10);
    maxMatchCard_ = AppStandards.createTextField(10);
    Constrain.constrain(importPanel, maxMatchCard_, 2, 2, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 5,
        10);
    Constrain.constrain(importPanel, AppStandards.createLabel("ReturnCardKey"),
        0, 3, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0,
        0, 10, 5, 10);
    defReturnCard_ = AppStandards.createTextField(10);
    Constrain.constrain(importPanel, defReturnCard_, 1, 3, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 0, 10, 5,
        10);
    maxReturnCard_ = AppStandards.createTextField(10);
    Constrain.constrain(importPanel, maxReturnCard_, 2, 3, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 5,
        10);
    Constrain.constrain(importPanel,
        AppStandards.createLabel("LinkHopCountKey"), 0, 4, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 0, 10, 5,
        10);
    defHopCount_ = AppStandards.createTextField(10);
    Constrain.constrain(importPanel, defHopCount_, 1, 4, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 0, 10, 5,
        10);
    maxHopCount_ = AppStandards.createTextField(10);
    Constrain.constrain(importPanel, maxHopCount_, 2, 4, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 5,
        10);
    Constrain.constrain(importPanel,
        AppStandards.createLabel("LinkFollowPolicyKey"), 0, 5, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 0, 10, 5,
        10);
    defFollowPolicy_ = AppStandards.createComboBox();
    defFollowPolicy_.addItem(followLabels_[0]);
    defFollowPolicy_.addItem(followLabels_[1]);
    defFollowPolicy_.addItem(followLabels_[2]);
    Constrain.constrain(importPanel, defFollowPolicy_, 1, 5, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 0,
        10, 5, 10, 2, 2);
    maxFollowPolicy_ = AppStandards.createComboBox();
    maxFollowPolicy_.addItem(followLabels_[0]);
    maxFollowPolicy_.addItem(followLabels_[1]);
    maxFollowPolicy_.addItem(followLabels_[2]);
    Constrain.constrain(importPanel, maxFollowPolicy_, 2, 5, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 0, 0,
        5, 10, 2, 2);
    Constrain.constrain(importPanel,
        AppStandards.createLabel("MaxListCountKey"), 0, 6, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 0, 10, 15,
        10);
    maxList_ = AppStandards.createTextField(10);
    Constrain.constrain(importPanel, maxList_, 1, 6, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 0, 10, 15,
        10);
    pane_.addTab(AppHelper.getString("ImportTabKey"), importPanel);
    // Create "link pane"
    JPanel linkPanel = new JPanel();
    linkPanel.setLayout(new GridBagLayout());
    Constrain.constrain(linkPanel,
        AppStandards.createLabel("MaxLinkPolicyKey"), 0, 0, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 10, 10, 0,
        0);
    maxLinkFollowPolicy_ = AppStandards.createComboBox();
    maxLinkFollowPolicy_.addItem(followLabels_[0]);
    maxLinkFollowPolicy_.addItem(followLabels_[1]);
    maxLinkFollowPolicy_.addItem(followLabels_[2]);
    Constrain.constrain(linkPanel, maxLinkFollowPolicy_, 1, 0, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 10, 10, 0,
        10, 20, 2);
    Constrain.constrain(linkPanel, Box.createHorizontalGlue(), 2, 0, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 0, 0,
        0, 0);
    Constrain.constrain(linkPanel, Box.createGlue(), 0, 1, 3, 1,
        GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 0, 0,
        0);
    pane_.addTab(AppHelper.getString("LinkTabKey"), linkPanel);
    // Create "administrative pane"
    Container adminPanel = new JPanel();
    adminPanel.setLayout(new GridBagLayout());
    Constrain.constrain(adminPanel,
        AppStandards.createLabel("RequestIdStemKey"), 0, 0, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 10, 10, 10,
        0);
    requestIdStem_ = AppStandards.createTextField(15);
    Constrain.constrain(adminPanel, requestIdStem_, 1, 0, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 10, 10, 10,
        10);
    Constrain.constrain(adminPanel, Box.createHorizontalGlue(), 2, 0, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 0, 0,
        0, 0);
    Constrain.constrain(adminPanel, Box.createGlue(), 0, 1, 3, 1,
        GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 0, 0,
        0);
    pane_.addTab(AppHelper.getString("AdminTabKey"), adminPanel);
    // Add tabbed pane
    Constrain.constrain(contentPane, pane_, 0, 0, 1, 1,
        GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, 10, 10,
        10, 10);
    // Opens on the support tab.
    pane_.setSelectedIndex(0);
    // Create button panel
    JPanel buttonPanel = new JPanel();
    // A single-row GridLayout gives OK and Cancel equal widths.
    buttonPanel.setLayout(new GridLayout(1, 2, 5, 5));
    AbstractButton btn = AppStandards.createButton("OkButtonKey");
    // The command string is what actionPerformed dispatches on, so it must match the literals
    // tested there.
    btn.setActionCommand("ok");
    btn.addActionListener(this);
    buttonPanel.add(btn);
    btn = AppStandards.createButton("CancelButtonKey");
    btn.setActionCommand("cancel");
    btn.addActionListener(this);
    buttonPanel.add(btn);
    Constrain.constrain(contentPane, buttonPanel, 0, 1, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.EAST, 0.0, 0.0, 0, 10, 0,
        10);
    // Create status bar
    status_ = new StatusBar(false);
    Constrain.constrain(contentPane, status_, 0, 2, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0,
        10, 0, 10);
    // Widgets are empty at this point; they are filled only when the dialog is shown, through
    // setVisible and initDialog.
    pack();
    Point loc = frame.getLocation();
    // Places the dialog 20 pixels right of and below the parent frame's top-left corner.
    setLocation(loc.x + 20, loc.y + 20);
  }

  public void actionPerformed(ActionEvent e) {
    // Only "ok" and "cancel" are acted on; any other command is ignored.
    String cmd = e.getActionCommand();
    if (cmd.equals("ok")) {
      ok();
    } else if (cmd.equals("cancel")) {
      cancel();
    }
  }

  protected void cancel() {
    // Nothing is written back. The cached values and widgets are overwritten by initDialog the
    // next time the dialog is shown.
    setVisible(false);
  }

  protected boolean collectSettings() {
    // Works in two phases. It resolves the repository and parses every field before any Admin
    // setter runs, so bad input leaves the trader untouched. Only then does it apply the
    // differences. Returns true only when every phase finishes, which ok uses to decide whether to
    // close.
    boolean result = false;
    ServiceTypeRepository str = null;
    // Starts as the cached string. When the IOR panel is nil it stays that way, so the comparison
    // below finds no change and set_type_repos is not called.
    String reposIOR = reposIORValue_;
    // Collect checkbox settings
    boolean modp = allowModifiableProperties_.isSelected();
    boolean dynp = allowDynamicProperties_.isSelected();
    boolean proxyp = allowProxyOffers_.isSelected();
    // Collect repository IOR
    if (!reposIOR_.isNil()) {
      StringBuffer msg = new StringBuffer();
      org.omg.CORBA.Object obj = reposIOR_.getObject(msg);
      if (obj == null) {
        MessageDialog.showError(this, msg.toString());
        return false;
      }
      str = ServiceTypeRepositoryHelper.narrow(obj);
      if (str == null) {
        MessageDialog.showError(this, AppHelper.getString("InvalidSTReposKey"));
        return false;
      }
      // Stringify object reference
      reposIOR = ORBManager.ORB().object_to_string(str);
    }
    try {
      // Try to collect other settings according to the proper type
      int defSearchCard = parseInt(AppHelper.getString("DefSearchCardKey"),
          defSearchCard_.getText());
      int maxSearchCard = parseInt(AppHelper.getString("MaxSearchCardKey"),
          maxSearchCard_.getText());
      int defMatchCard = parseInt(AppHelper.getString("DefMatchCardKey"),
          defMatchCard_.getText());
      int maxMatchCard = parseInt(AppHelper.getString("MaxMatchCardKey"),
          maxMatchCard_.getText());
      int defReturnCard = parseInt(AppHelper.getString("DefReturnCardKey"),
          defReturnCard_.getText());
      int maxReturnCard = parseInt(AppHelper.getString("MaxReturnCardKey"),
          maxReturnCard_.getText());
      int defHopCount = parseInt(AppHelper.getString("DefHopCountKey"),
          defHopCount_.getText());
      int maxHopCount = parseInt(AppHelper.getString("MaxHopCountKey"),
          maxHopCount_.getText());
      // The selected combo index is turned straight into a FollowOption, relying on the label
      // order fixed in the constructor.
      FollowOption defFollowPolicy = FollowOption.from_int(defFollowPolicy_
          .getSelectedIndex());
      FollowOption maxFollowPolicy = FollowOption.from_int(maxFollowPolicy_
          .getSelectedIndex());
      int maxList = parseInt(AppHelper.getString("MaxListCountKey"), maxList_
          .getText());
      FollowOption maxLinkFollowPolicy = FollowOption
          .from_int(maxLinkFollowPolicy_.getSelectedIndex());
      // Parsed last, so a stem rejected with null stops the method before any setter runs.
      byte[] requestIdStem = parseRequestIdStem(requestIdStem_.getText());
      if (requestIdStem == null)
        return false;
      // Update values iff necessary
      Admin admin = model_.getAdmin();
      // Each attribute is sent only when it differs from the cache, and the cache is updated right
      // after a successful call. If a later setter fails with a SystemException, the earlier
      // changes are already applied and cached. For example, changing only max hop count from 10
      // to 20 makes the single call set_max_hop_count(20).
      if (modp != allowModifiablePropertiesValue_) {
        admin.set_supports_modifiable_properties(modp);
        allowModifiablePropertiesValue_ = modp;
      }
      if (dynp != allowDynamicPropertiesValue_) {
        admin.set_supports_dynamic_properties(dynp);
        allowDynamicPropertiesValue_ = dynp;
      }
      if (proxyp != allowProxyOffersValue_) {
        admin.set_supports_proxy_offers(proxyp);
        allowProxyOffersValue_ = proxyp;
      }
      // When the IOR string changed, the narrowed reference is sent to the trader and also given
      // to the model, so other users of the model see the new repository.
      if (!reposIORValue_.equals(reposIOR)) {
        admin.set_type_repos(str);
        reposIORValue_ = reposIOR;
        model_.setRepos(str);
      }
      if (defSearchCard != defSearchCardValue_) {
        admin.set_def_search_card(defSearchCard);
        defSearchCardValue_ = defSearchCard;
      }
      if (maxSearchCard != maxSearchCardValue_) {
        admin.set_max_search_card(maxSearchCard);
        maxSearchCardValue_ = maxSearchCard;
      }
      if (defMatchCard != defMatchCardValue_) {
        admin.set_def_match_card(defMatchCard);
        defMatchCardValue_ = defMatchCard;
      }
      if (maxMatchCard != maxMatchCardValue_) {
        admin.set_max_match_card(maxMatchCard);
        maxMatchCardValue_ = maxMatchCard;
      }
      if (defReturnCard != defReturnCardValue_) {
        admin.set_def_return_card(defReturnCard);
        defReturnCardValue_ = defReturnCard;
      }
      if (maxReturnCard != maxReturnCardValue_) {
        admin.set_max_return_card(maxReturnCard);
        maxReturnCardValue_ = maxReturnCard;
      }
      if (defHopCount != defHopCountValue_) {
        admin.set_def_hop_count(defHopCount);
        defHopCountValue_ = defHopCount;
      }
      if (maxHopCount != maxHopCountValue_) {
        admin.set_max_hop_count(maxHopCount);
        maxHopCountValue_ = maxHopCount;
      }
      if (defFollowPolicy != defFollowPolicyValue_) {
        admin.set_def_follow_policy(defFollowPolicy);
        defFollowPolicyValue_ = defFollowPolicy;
      }
      if (maxFollowPolicy != maxFollowPolicyValue_) {
        admin.set_max_follow_policy(maxFollowPolicy);
        maxFollowPolicyValue_ = maxFollowPolicy;
      }
      if (maxList != maxListValue_) {
        admin.set_max_list(maxList);
        maxListValue_ = maxList;
      }
      if (maxLinkFollowPolicy != maxLinkFollowPolicyValue_) {
        admin
            .set_max_link_follow_policy(maxLinkFollowPolicy);
        maxLinkFollowPolicyValue_ = maxLinkFollowPolicy;
      }
      // Arrays of different length always count as changed. Otherwise the loop compares positions
      // one by one. "ab" against a cached "abc" differs by length; "abd" against "abc" differs at
      // index 2.
      boolean same = true;
      if (requestIdStem.length != requestIdStemValue_.length)
        same = false;
      for (int i = 0; i < requestIdStem.length && i < requestIdStemValue_.length; ++i) {
        if (requestIdStem[i] != requestIdStemValue_[i]) same = false;
      }
      if (!same) {
        admin.set_request_id_stem(requestIdStem);
        requestIdStemValue_ = requestIdStem;
      }
      // Reached only after every needed setter returned without a CORBA system exception.
      result = true;
    } catch (NumberFormatException ex) {
    } catch (SystemException ex) {
      // A NumberFormatException needs no message here because parseInt already showed one. Either
      // way false is returned and the dialog stays open for correction.
      MessageDialog.showError(this, AppHelper.getString("SystemErrorKey"));
    }
    return result;
  }

  /**
   * Formats the specified request ID stem.
   *
   * @return Formatted stem.
   */
  protected String formatRequestIdStem(byte[] reqIdStem) {
    // Decodes with the platform default charset, matching the default-charset getBytes in
    // parseRequestIdStem, so an unedited stem turns back into the same bytes apart from trimmed
    // whitespace.
    return new String(reqIdStem);
  }

  protected void initDialog() {
    // Reads every attribute into the cache first, then copies the cache into the widgets. A
    // SystemException part way through leaves the cache partly refreshed and the widgets holding
    // their earlier contents, with the error shown in the status bar.
    status_.setText(AppHelper.getString("LoadingAttribKey"));
    try {
      Admin admin = model_.getAdmin();
      ORB orb = ORBManager.ORB();
      allowModifiablePropertiesValue_ = admin
          .supports_modifiable_properties();
      allowDynamicPropertiesValue_ = admin.supports_dynamic_properties();
      allowProxyOffersValue_ = admin.supports_proxy_offers();
      // The repository reference is stored as a string so collectSettings can detect a change by
      // string comparison.
      reposIORValue_ = orb.object_to_string(admin.type_repos());
      defSearchCardValue_ = admin.def_search_card();
      maxSearchCardValue_ = admin.max_search_card();
      defMatchCardValue_ = admin.def_match_card();
      maxMatchCardValue_ = admin.max_match_card();
      defReturnCardValue_ = admin.def_return_card();
      maxReturnCardValue_ = admin.max_return_card();
      defHopCountValue_ = admin.def_hop_count();
      maxHopCountValue_ = admin.max_hop_count();
      defFollowPolicyValue_ = admin.def_follow_policy();
      maxFollowPolicyValue_ = admin.max_follow_policy();
      maxListValue_ = admin.max_list();
      maxLinkFollowPolicyValue_ = admin.max_link_follow_policy();
      requestIdStemValue_ = admin.request_id_stem();
      allowModifiableProperties_.setSelected(allowModifiablePropertiesValue_);
      allowDynamicProperties_.setSelected(allowDynamicPropertiesValue_);
      allowProxyOffers_.setSelected(allowProxyOffersValue_);
      reposIOR_.setIOR(reposIORValue_);
      defSearchCard_.setText(String.valueOf(defSearchCardValue_));
      maxSearchCard_.setText(String.valueOf(maxSearchCardValue_));
      defMatchCard_.setText(String.valueOf(defMatchCardValue_));
      maxMatchCard_.setText(String.valueOf(maxMatchCardValue_));
      defReturnCard_.setText(String.valueOf(defReturnCardValue_));
      maxReturnCard_.setText(String.valueOf(maxReturnCardValue_));
      defHopCount_.setText(String.valueOf(defHopCountValue_));
      maxHopCount_.setText(String.valueOf(maxHopCountValue_));
      maxList_.setText(String.valueOf(maxListValue_));
      // FollowOption.value() is used directly as the combo index, which depends on the three
      // labels having been added in enum order.
      defFollowPolicy_.setSelectedIndex(defFollowPolicyValue_.value());
      maxFollowPolicy_.setSelectedIndex(maxFollowPolicyValue_.value());
      maxLinkFollowPolicy_.setSelectedIndex(maxLinkFollowPolicyValue_.value());
      requestIdStem_.setText(formatRequestIdStem(requestIdStemValue_));
      status_.clear();
    } catch (SystemException ex) {
      status_.setText(AppHelper.getString("SystemErrorKey"));
    }
  }

  protected void ok() {
    // Closes only when collectSettings succeeds; on failure the dialog stays open with the user's
    // edits and the error already shown.
    if (collectSettings()) setVisible(false);
  }

  /**
   * Parses the specified integer.
   *
   * @param what Type of item.
   * @param s Input string.
   * @return Integer (throws exception if conversion fails).
   */
  protected int parseInt(String what, String s) throws NumberFormatException {
    try {
      // Trims before converting, so " 42 " gives 42. An empty field or "4.2" shows an error naming
      // the field and then rethrows so collectSettings stops.
      return Integer.valueOf(s.trim());
    } catch (NumberFormatException ex) {
      MessageDialog.showError(this, AppHelper.getFormattedString(
          "InvalidValueKey", what));
      throw ex;
    }
  }

  /**
   * Converts request ID stem string.
   *
   * @return Stem value or <code>null</code> if invalid input.
   */
  protected byte[] parseRequestIdStem(String s) {
    // Surrounding whitespace is dropped before encoding with the platform default charset; for
    // example, "  req " becomes the encoding of "req".
    return s.trim().getBytes();
  }

  public void setVisible(boolean visible) {
    // Reloads from the trader only when going from hidden to visible, so a repeated show call on
    // an open dialog keeps the user's unsaved edits.
    if (visible && !isVisible()) initDialog();
    super.setVisible(visible);
  }
}
