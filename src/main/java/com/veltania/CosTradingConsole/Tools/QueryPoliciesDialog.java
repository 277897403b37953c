/*
 * Collects the optional query policies for a CosTrading Lookup query. There is one checkbox per
 * policy, paired with either a Yes/No combo, a number field or a follow-option combo. Only checked
 * rows become Policy entries. ok builds a fresh Vector in checkbox order and stores it in
 * policies_ only when every checked number is valid; otherwise the dialog stays open and the
 * previous set is kept. getPolicies returns a copy of that stored set. The Defaults button runs
 * loadDefaults, which fills every field from the current trader's reported defaults and support
 * flags.
 */
package com.veltania.CosTradingConsole.Tools;

import com.veltania.CosTradingConsole.Util.TraderModel;
import com.veltania.Util.AppHelper;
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
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.omg.CORBA.Any;
import org.omg.CORBA.SystemException;
import org.omg.CosTrading.FollowOption;
import org.omg.CosTrading.FollowOptionHelper;
import org.omg.CosTrading.Lookup;
import org.omg.CosTrading.Policy;

public class QueryPoliciesDialog extends JDialog implements ActionListener {
    private TraderModel model_;
    private JCheckBox exactTypeCheck_;
    private JComboBox exactType_;
    private JCheckBox modPropCheck_;
    private JComboBox modProp_;
    private JCheckBox dynPropCheck_;
    private JComboBox dynProp_;
    private JCheckBox proxyCheck_;
    private JComboBox proxy_;
    private JCheckBox searchCardCheck_;
    private JTextField searchCard_;
    private JCheckBox matchCardCheck_;
    private JTextField matchCard_;
    private JCheckBox returnCardCheck_;
    private JTextField returnCard_;
    private JCheckBox linkFollowCheck_;
    private JComboBox linkFollow_;
    private JCheckBox hopCountCheck_;
    private JTextField hopCount_;
    /**
     * Starts empty, so getPolicies returns a zero-length array until ok succeeds at least once.
     */
    private Vector    policies_ = new Vector();
    private StatusBar status_;
    
    public QueryPoliciesDialog(Frame parent, TraderModel model) {
        super(parent, AppHelper.getString("QueryPoliciesTitleKey"));
        
        model_ = model;
        
        setResizable(true);
        
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());
        
        // Create our widgets.
        
        exactTypeCheck_ = AppStandards.createCheckBox("ExactTypeMatchKey");
        exactType_  = AppStandards.createComboBox();
        // Index 0 is No and index 1 is Yes. getBooleanPolicy and loadDefaults both depend on this
        // order.
        exactType_.addItem(AppHelper.getString("NoKey"));
        exactType_.addItem(AppHelper.getString("YesKey"));
        
        Constrain.constrain(contentPane, exactTypeCheck_, 0, 0, 1, 1, 
                GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 
                10, 10, 0, 0);
        Constrain.constrain(contentPane, exactType_, 1, 0, 1, 1, 
                GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 
                0.0, 10, 10, 0, 10, 10, 5);
        
        modPropCheck_ = AppStandards.createCheckBox("UseModifiableKey");
        modProp_  = AppStandards.createComboBox();
        modProp_.addItem(AppHelper.getString("NoKey"));
        modProp_.addItem(AppHelper.getString("YesKey"));
        
        Constrain.constrain(contentPane, modPropCheck_, 0, 1, 1, 1, 
                GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 
                10, 10, 0, 0);
        Constrain.constrain(contentPane, modProp_, 1, 1, 1, 1, 
                GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 
                1.0, 0.0, 10, 10, 0, 10, 10, 5);
        
        dynPropCheck_ = AppStandards.createCheckBox("UseDynamicKey");
        dynProp_  = AppStandards.createComboBox();
        dynProp_.addItem(AppHelper.getString("NoKey"));
        dynProp_.addItem(AppHelper.getString("YesKey"));
        
        Constrain.constrain(contentPane, dynPropCheck_, 0, 2, 1, 1, 
                GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0,
                10, 10, 0, 0);
        Constrain.constrain(contentPane, dynProp_, 1, 2, 1, 1, 
                GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 
                1.0, 0.0, 10, 10, 0, 10, 10, 5);
        
        proxyCheck_ = AppStandards.createCheckBox("UseProxyKey");
        proxy_ = AppStandards.createComboBox();
        proxy_.addItem(AppHelper.getString("NoKey"));
        proxy_.addItem(AppHelper.getString("YesKey"));
        
        Constrain.constrain(contentPane, proxyCheck_, 0, 3, 1, 1, 
                GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0,
                10, 10, 0, 0);
        Constrain.constrain(contentPane, proxy_, 1, 3, 1, 1, 
                GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 
                1.0, 0.0, 10, 10, 0, 10, 10, 5);
        
        searchCardCheck_ = AppStandards.createCheckBox("SearchCardKey");
        searchCard_ = AppStandards.createTextField(10);
        Constrain.constrain(contentPane, searchCardCheck_, 0, 4, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0,
                10, 10, 0, 0);
        Constrain.constrain(contentPane, searchCard_, 1, 4, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                1.0, 0.0, 10, 10, 0, 10);
        
        matchCardCheck_ = AppStandards.createCheckBox("MatchCardKey");
        matchCard_ = AppStandards.createTextField(10);
        Constrain.constrain(contentPane, matchCardCheck_, 0, 5, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0,
                10, 10, 0, 0);
        Constrain.constrain(contentPane, matchCard_, 1, 5, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                1.0, 0.0, 10, 10, 0, 10);
        
        returnCardCheck_ = AppStandards.createCheckBox("ReturnCardKey");
        returnCard_ = AppStandards.createTextField(10);
        Constrain.constrain(contentPane, returnCardCheck_, 0, 6, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0,
                10, 10, 0, 0);
        Constrain.constrain(contentPane, returnCard_, 1, 6, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,  
                1.0, 0.0, 10, 10, 0, 10);
        
        linkFollowCheck_ = AppStandards.createCheckBox("LinkFollowPolicyKey");
        linkFollow_ = AppStandards.createComboBox();
        // The items follow the FollowOption order local_only, if_no_local, always. Both
        // getFollowPolicy and loadDefaults convert between combo index and option value directly.
        linkFollow_.addItem(AppHelper.getString("LocalOnlyKey"));
        linkFollow_.addItem(AppHelper.getString("IfNoneLocalKey"));
        linkFollow_.addItem(AppHelper.getString("AlwaysKey"));
        Constrain.constrain(contentPane, linkFollowCheck_, 0, 7, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0,
                10, 10, 0, 0);
        Constrain.constrain(contentPane, linkFollow_, 1, 7, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,  
                1.0, 0.0, 10, 10, 0, 10, 2, 5);
        
        hopCountCheck_ = AppStandards.createCheckBox("LinkHopCountKey");
        hopCount_ = AppStandards.createTextField(10);
        Constrain.constrain(contentPane, hopCountCheck_, 0, 8, 1, 1, 
                GridBagConstraints.NONE,  GridBagConstraints.WEST,  0.0, 0.0,
                10, 10, 0, 0);
        Constrain.constrain(contentPane, hopCount_, 1, 8, 1, 1, 
                GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 
                1.0, 0.0, 10, 10, 0, 10);
        
        JPanel buttons = new JPanel();
        // The third of the four grid cells holds glue, which leaves a blank slot between Cancel
        // and Defaults.
        buttons.setLayout(new GridLayout(4, 1, 5, 5));
        JButton ok = AppStandards.createButton("OkButtonKey");
        ok.setActionCommand("ok");
        ok.addActionListener(this);
        buttons.add(ok);
        JButton cancel = AppStandards.createButton("CancelButtonKey");
        cancel.setActionCommand("cancel");
        cancel.addActionListener(this);
        buttons.add(cancel);
        buttons.add(Box.createVerticalGlue());
        JButton defaults = AppStandards.createButton("DefaultsButtonKey");
        defaults.setActionCommand("defaults");
        defaults.addActionListener(this);
        buttons.add(defaults);
        
        // The button column spans the eight policy rows in column 2. The status bar below spans
        // all three columns.
        Constrain.constrain(contentPane, buttons, 2, 0, 1, 8, 
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 
                10, 10, 0, 10);
        
        status_ = new StatusBar(false);
        Constrain.constrain(contentPane, status_, 0, 9, 3, 1, 
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                1.0, 0.0, 5, 10, 0, 10);
        
        // Calculate the size.
        
        pack();
        
        // Reposition ourselves.
        
        Point loc = parent.getLocation();
        // Offset 40 pixels from the parent so this dialog does not sit exactly on top of the
        // connect dialog, which uses a 20-pixel offset.
        setLocation(loc.x + 40, loc.y + 40);
    }
    
    public void actionPerformed(ActionEvent event) {
        String command = event.getActionCommand();
        
        if (command.equals("defaults")) {
            loadDefaults();
        }
        else if (command.equals("ok")) {
            ok();
        }
        else if (command.equals("cancel")) {
            cancel();
        }
    }
    
    /**
     * Hides without touching policies_, so the last accepted policy set stays in effect.
     */
    protected void cancel() {
        setVisible(false);
    }
    
    /**
     * Wraps the combo choice as a CORBA boolean Any. For example, selecting Yes (index 1) inserts
     * true, and No (index 0) inserts false.
     */
    protected Policy getBooleanPolicy(String name, JComboBox field) {
        // Create the Any.
        
        Any any = ORBManager.ORB().create_any();
        any.insert_boolean(field.getSelectedIndex() == 1);
        
        return new Policy(name, any);
    }
    
    /**
     * Converts the combo index straight into a FollowOption. For example, index 1 gives
     * if_no_local. This works only while the combo items stay in FollowOption order.
     */
    protected Policy getFollowPolicy(String name, JComboBox field) {
        // Create the Any.
        
        Any any = ORBManager.ORB().create_any();
        FollowOptionHelper.insert(any, 
                FollowOption.from_int(field.getSelectedIndex()));
        
        return new Policy(name, any);
    }
    
    /**
     * Copies the stored policies into a new array on each call, so callers cannot change the
     * Vector held by the dialog.
     */
    public Policy[] getPolicies() {
        Policy[] result = new Policy[policies_.size()];
        policies_.copyInto(result);
        return result;
    }
    
    /**
     * Returns null when validateNumber rejects the text, after the error has already been shown.
     * validateName is the label used in that message, while name is the policy name sent to the
     * trader.
     */
    protected Policy getULongPolicy(String validateName, String name, 
            JTextField field) 
    {
        Policy policy = null;
        
        Integer value = validateNumber(validateName, field.getText());
        if (value != null) {
            // Create the Any.

            Any any = ORBManager.ORB().create_any();
            // validateNumber only accepts values from 0 to Integer.MAX_VALUE, so the int put into
            // the unsigned long never has its sign bit set.
            any.insert_ulong(value.intValue());

            policy = new Policy(name, any);
        }
        
        return policy;
    }
    
    /**
     * Only clears the status bar; the checkboxes and values the user set are kept between
     * showings.
     */
    protected void initDialog() {
        status_.clear();
    }
    
    /**
     * Every value comes from a remote attribute read on the trader. The first SystemException
     * stops the run, so the fields already set keep their new values and the rest keep their old
     * ones.
     */
    protected synchronized void loadDefaults() {
        try {
            status_.setText(AppHelper.getString("LoadingDefAttribKey"));
            
            Lookup trader = model_.getLookup();
            
            // The trader reports no default for exact type matching, so this row is always reset
            // to No.
            boolean exactType = false;
            boolean useModifiable   = trader.supports_modifiable_properties();
            boolean useDynamic      = trader.supports_dynamic_properties();
            boolean useProxy        = trader.supports_proxy_offers();
            int searchCard          = trader.def_search_card();
            int matchCard           = trader.def_match_card();
            int returnCard          = trader.def_return_card();
            FollowOption linkFollow = trader.def_follow_policy();
            int hopCount            = trader.def_hop_count();
            
            exactType_.setSelectedIndex(exactType ? 1: 0);
            modProp_.setSelectedIndex(useModifiable ? 1 : 0);
            dynProp_.setSelectedIndex(useDynamic ? 1 : 0);
            proxy_.setSelectedIndex(useProxy ? 1 : 0);
            searchCard_.setText(String.valueOf(searchCard));
            matchCard_.setText(String.valueOf(matchCard));
            returnCard_.setText(String.valueOf(returnCard));
            // The option's integer value is used as the combo index: local_only is 0, if_no_local
            // is 1 and always is 2.
            linkFollow_.setSelectedIndex(linkFollow.value());
            hopCount_.setText(String.valueOf(hopCount));
            
            status_.clear();
        }
        catch (SystemException ex) {
            MessageDialog.showSystemError(this, ex);
        }
    }
    
    protected void ok() {
        // A local Vector is filled, so returning early on a bad number leaves policies_ untouched.
        Vector policies = new Vector();
        
        // Gather the policies.
        
        if (exactTypeCheck_.isSelected()) {
            policies.addElement(getBooleanPolicy("exact_type_match", 
                    exactType_));
        }
        
        if (modPropCheck_.isSelected()) {
            policies.addElement(getBooleanPolicy("use_modifiable_properties",
                    modProp_));
        }
        
        if (dynPropCheck_.isSelected()) {
            policies.addElement(getBooleanPolicy("use_dynamic_properties",
                    dynProp_));
        }
        
        if (proxyCheck_.isSelected()) {
            policies.addElement(getBooleanPolicy("use_proxy_offers", proxy_));
        }
        
        if (searchCardCheck_.isSelected()) {
            // The localized checkbox label is passed for error messages, while search_card is the
            // policy name sent to the trader.
            Policy policy = getULongPolicy(AppHelper.getString("SearchCardKey"),
                    "search_card", searchCard_);
            if (policy == null) {
                return;
            }
            
            policies.addElement(policy);
        }
        
        if (matchCardCheck_.isSelected()) {
            Policy policy = getULongPolicy(AppHelper.getString("MatchCardKey"), 
                    "match_card", matchCard_);
            if (policy == null) {
                return;
            }
            
            policies.addElement(policy);
        }
        
        if (returnCardCheck_.isSelected()) {
            Policy policy = getULongPolicy(AppHelper.getString("ReturnCardKey"),
                    "return_card", returnCard_);
            if (policy == null) {
                return;
            }
            
            policies.addElement(policy);
        }
        
        if (linkFollowCheck_.isSelected()) {
            Policy policy = getFollowPolicy("link_follow_rule", linkFollow_);
            if (policy == null) {
                return;
            }
            
            policies.addElement(policy);
        }
        
        if (hopCountCheck_.isSelected()) {
            // As with the cardinality rows, an invalid hop count returns early and keeps the
            // dialog open for correction.
            Policy policy = getULongPolicy(AppHelper.getString("LinkHopCountKey"), 
                    "hop_count", hopCount_);
            if (policy == null) {
                return;
            }
            
            policies.addElement(policy);
        }
        
        // Use our newly created vector.
        
        policies_ = policies;
        
        // Close the window.
        
        setVisible(false); 
    }
    
    /**
     * initDialog runs only when a hidden dialog is being shown, so an open dialog keeps its status
     * text.
     */
    public void setVisible(boolean b) {
        if (b) {
            if (!isVisible()) {
                initDialog();
            }
        }
        
        super.setVisible(b);
    }

    /**
     * Reports each rejection to the user itself and returns null, so callers only check for null.
     * For example, "  42 " gives 42, while an empty string, "-1", "abc" and "3000000000" (beyond
     * int range, so Integer.valueOf throws) are all rejected.
     */
    protected Integer validateNumber(String name, String value) {
        Integer result = null;
        
        value = value.trim();
        if (value.length() == 0) {
            MessageDialog.showError(this, 
                    AppHelper.getFormattedString("NoValueForKey", name));
        }
        else {
            try {
                Integer temp = Integer.valueOf(value);
                if (temp.intValue() < 0) {
                    MessageDialog.showError(this, 
                        AppHelper.getFormattedString("InvalidValueForKey", name));
                }
                else {
                    result = temp;
                }
            }
            catch (NumberFormatException ex) {
                MessageDialog.showError(this, 
                        AppHelper.getFormattedString("InvalidValueForKey", name));
            }
        }
        
        return result;
    }
}
