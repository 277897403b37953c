/*
 * A Swing dialog that gathers a service type, a target object reference, a recipe, an if-match-all
 * flag, property values and pass-on policies, then asks the TraderModel to add a proxy offer.
 * Choosing a type in the combo box runs initializeProperties, which fills the property table from
 * that type's full description. setValues fills the form from an existing ProxyInfo, or blanks it
 * when given null. The nested PolicyDialog edits one policy at a time and calls back addPolicy or
 * editPolicy, which maintain the sorted policy list. ok() turns the table rows and list items into
 * CosTrading Property and Policy arrays for addProxy, and hides the dialog only when that call
 * returns non-null.
 */
package com.veltania.CosTradingConsole.Proxy;

import com.veltania.CosTradingConsole.Util.Parse;
import com.veltania.CosTradingConsole.Util.ParseException;
import com.veltania.CosTradingConsole.Util.Prop;
import com.veltania.CosTradingConsole.Util.PropertyTablePanel;
import com.veltania.CosTradingConsole.Util.TraderModel;
import com.veltania.CosTradingConsole.Util.TypeCodeComboBoxModel;
import com.veltania.CosTradingConsole.Util.TypeComboBoxModel;
import com.veltania.Util.AppHelper;
import com.veltania.Util.CORBA.AnyWriter;
import com.veltania.Util.CORBA.GUI.IORInputPanel;
import com.veltania.Util.CORBA.GUI.MessageDialog;
import com.veltania.Util.CORBA.ORBManager;
import com.veltania.Util.GUI.AppStandards;
import com.veltania.Util.GUI.Constrain;
import com.veltania.Util.GUI.SortedListModel;
import com.veltania.Util.GUI.StatusBar;
import com.veltania.Util.Sortable;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Hashtable;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.omg.CORBA.Any;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TypeCode;
import org.omg.CosTrading.Lookup;
import org.omg.CosTrading.LookupHelper;
import org.omg.CosTrading.Policy;
import org.omg.CosTrading.Property;
import org.omg.CosTrading.ProxyPackage.ProxyInfo;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct;

/**
 * Listens both to its own buttons (by action command) and to item changes in the service type
 * combo box.
 */
public class NewProxyDialog extends JDialog implements ActionListener, 
							      ItemListener {
  /**
   * Parent frame, used to place this dialog and PolicyDialog, and passed to the child panels.
   */
  private Frame                  parent_;
  private TraderModel            model_;
  private JComboBox              type_;
  private TypeComboBoxModel      typeModel_;
  private IORInputPanel          iorPanel_;
  private JTextField             recipe_;
  private JCheckBox              ifMatchAll_;
  private PropertyTablePanel     props_;
  private JList                  policies_;
  private SortedListModel        policiesModel_;
  private StatusBar              status_;
  /**
   * Created on the first add or edit and then reused; its mode is reset through setPolicy before
   * each showing.
   */
  private PolicyDialog           policyDialog_;

  /**
   * Stacks the components in one GridBagLayout column, rows 0 to 9: type label, type combo, target
   * reference, recipe label, recipe field, if-match-all box, property table, policy panel,
   * OK/Cancel and status bar.
   */
  public NewProxyDialog(Frame parent, TraderModel model) {
    super(parent, AppHelper.getString("NewProxyTitleKey"));

    parent_ = parent;
    model_  = model;

    setResizable(true);

    // The window's close box goes through close() too, so the reference and property panels are
    // closed and not just hidden.
    addWindowListener(new WindowAdapter() {
	public void windowClosing(WindowEvent evt) {
	  close();
	}
      });

    Container container = getContentPane();
    container.setLayout(new GridBagLayout());

    Constrain.constrain(container, AppStandards.createLabel("TypeDescKey"),
			0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0,
			10, 10, 0, 0);

    typeModel_ = new TypeComboBoxModel(model_);
    type_      = AppStandards.createComboBox(typeModel_);
    type_.setMaximumRowCount(10);
    // The listener is added before typeModel_.reload() at the end of the constructor, so a
    // selection made during that load reaches itemStateChanged.
    type_.addItemListener(this);

    Constrain.constrain(container, type_, 0, 1, 1, 1, 
			GridBagConstraints.HORIZONTAL,
			GridBagConstraints.NORTHWEST,
			1.0, 0.0,
			0, 10, 0, 10, 2, 5);

    iorPanel_ = new IORInputPanel(parent_, "ProxyTargetKey");
    Constrain.constrain(container, iorPanel_,
			0, 2, 1, 1, GridBagConstraints.HORIZONTAL,
			GridBagConstraints.NORTHWEST,
			1.0, 0.0,
			10, 10, 0, 10);

    Constrain.constrain(container,AppStandards.createLabel("ProxyRecipeKey"),
			0, 3, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0,
			10, 10, 0, 0);
    
    recipe_ = AppStandards.createTextField(35);
    Constrain.constrain(container, recipe_, 0, 4, 1, 1,
			GridBagConstraints.HORIZONTAL,
			GridBagConstraints.NORTHWEST,
			1.0, 0.0,
			0, 10, 0, 10);

    ifMatchAll_ = AppStandards.createCheckBox("IfMatchAllKey");
    Constrain.constrain(container, ifMatchAll_, 0, 5, 1, 1, GridBagConstraints.NONE,
			GridBagConstraints.NORTHWEST, 0.0, 0.0,
			10, 10, 0, 10);

    // The property table and the policy panel both have weighty 0.5, so extra height is split
    // evenly between them.
    props_	= new PropertyTablePanel(parent_, false);
    Constrain.constrain(container, props_, 
			0, 6, 1, 1, GridBagConstraints.BOTH, 
			GridBagConstraints.NORTHWEST,
			1.0, 0.5,
			10, 10, 0, 10);

    JPanel polPanel = new JPanel();
    polPanel.setBorder(AppStandards.createTitledBorder("ProxyPoliciesKey"));
    polPanel.setLayout(new GridBagLayout());

    policiesModel_ = new SortedListModel();
    policies_ = AppStandards.createList(policiesModel_);
    
    JComponent scroller = AppStandards.createScrollPane(policies_);
    scroller.setPreferredSize(new Dimension(200, 75));
    
    Constrain.constrain(polPanel, scroller, 0, 0, 1, 1, 
			GridBagConstraints.BOTH,
			GridBagConstraints.NORTHWEST,
			1.0, 1.0,
			0, 5, 5, 0);

    // Three rows of one column with 5 pixel gaps, stacking Add, Edit and Delete beside the policy
    // list.
    JPanel bpanel = new JPanel();
    bpanel.setLayout(new GridLayout(3, 1, 5, 5));
    AbstractButton button;
    
    button = AppStandards.createButton("AddButtonKey");
    button.setActionCommand("addPolicy");
    button.addActionListener(this);
    bpanel.add(button);

    button = AppStandards.createButton("EditButtonKey");
    button.setActionCommand("editPolicy");
    button.addActionListener(this);
    bpanel.add(button);

    button = AppStandards.createButton("DeleteButtonKey");
    button.setActionCommand("deletePolicy");
    button.addActionListener(this);
    bpanel.add(button);

    Constrain.constrain(polPanel, bpanel, 1, 0, 1, 1, GridBagConstraints.NONE, 
			GridBagConstraints.NORTHEAST, 0.0, 0.0,
			0, 5, 5, 5);

    Constrain.constrain(container, polPanel, 0, 7, 1, 1, 
			GridBagConstraints.BOTH, 
			GridBagConstraints.NORTHWEST,
			1.0, 0.5,
			10, 10, 0, 10);


    JPanel panel = new JPanel();
    panel.setLayout(new GridLayout(1, 2, 5, 0));

    AbstractButton ok = AppStandards.createButton("OkButtonKey");
    ok.setActionCommand("ok");
    ok.addActionListener(this);
    panel.add(ok);

    AbstractButton cancel = AppStandards.createButton("CancelButtonKey");
    cancel.setActionCommand("cancel");
    cancel.addActionListener(this);
    panel.add(cancel);

    Constrain.constrain(container, panel, 0, 8, 1, 1, GridBagConstraints.NONE, 
			GridBagConstraints.SOUTHEAST, 
			0.0, 0.0, 15, 0, 0, 10);

    status_ = new StatusBar(false);
    Constrain.constrain(container, status_, 
			0, 9, 1, 1, GridBagConstraints.HORIZONTAL, 
			GridBagConstraints.NORTHWEST,
			1.0, 0.0,
			5, 10, 0, 10);

    // pack() runs first so the size is known, then the dialog is placed 20 pixels right of and
    // below the parent's corner.
    pack();

    Point pos = parent_.getLocation();
    setLocation(pos.x + 20, pos.y + 20);

    typeModel_.reload();
  }

  /**
   * Dispatches on the action command strings set in the constructor; any unmatched command does
   * nothing.
   */
  public void actionPerformed(ActionEvent evt) {
    String cmd = evt.getActionCommand();
    if (cmd.equals("ok")) {
      ok();
    } else if (cmd.equals("cancel")) {
      close();
    } else if (cmd.equals("addPolicy")) {
      if (policyDialog_ == null) {
	policyDialog_ = new PolicyDialog(this, parent_);
      }
      // Passing null puts PolicyDialog in add mode, so its OK calls addPolicy rather than
      // editPolicy.
      policyDialog_.setPolicy(null);
      policyDialog_.setVisible(true);
    } else if (cmd.equals("editPolicy")) {
      ProxyPolicy policy = 
	(ProxyPolicy)policies_.getSelectedValue();
      // With no selection, Edit does nothing.
      if (policy != null) { 
	if (policyDialog_ == null) {
	  policyDialog_ = new PolicyDialog(this, parent_);
	}
	policyDialog_.setPolicy(policy);
	policyDialog_.setVisible(true);
      } 
    } else if (cmd.equals("deletePolicy")) {
      // Removes every selected policy; an empty selection gives an empty array and removes
      // nothing.
      Object[] objects = policies_.getSelectedValues();
      if (objects != null) {
	for (int i = 0; i < objects.length; i++) {
	  policiesModel_.removeItem((ProxyPolicy)objects[i]);
	}
      }
    }
  }

  /**
   * Called back by PolicyDialog.ok in add mode; the sorted model places the new entry by name.
   */
  protected void addPolicy(ProxyPolicy policy) {
    policiesModel_.addItem(policy);
  }

  /**
   * Hides rather than disposes, so the same instance can be shown again after setValues resets it.
   */
  protected void close() {
    iorPanel_.close();
    props_.close();
    setVisible(false);
  }

  /**
   * Replaces by removing then adding, so the entry moves to its sorted place when the name has
   * changed.
   */
  protected void editPolicy(ProxyPolicy oldPolicy, ProxyPolicy newPolicy) {
    policiesModel_.removeItem(oldPolicy);
    policiesModel_.addItem(newPolicy);
  }

  /**
   * Replaces the property table with one row per property the selected type declares; on a failed
   * lookup it shows errBuf's message and leaves the table as it was.
   */
  protected void initializeProperties() {
    try {
      // The status text covers the repository call, and the finally block clears it even on the
      // early return.
      status_.setText(AppHelper.getString("InitPropsKey"));
      
      String type = (String)type_.getSelectedItem();
      StringBuffer errBuf = new StringBuffer();
      TypeStruct ts = model_.fullyDescribeType(type, errBuf);
      if (ts == null) {
	MessageDialog.showError(this, errBuf.toString());
	return;
      }
      
      Prop[] propsArray = new Prop[ts.props.length];
      for (int i = 0; i < ts.props.length; i++) {
	propsArray[i] = new Prop(ts.props[i]);
      }
      props_.setProperties(propsArray);
    } finally {
      status_.clear();
    }
  }

  /**
   * Only SELECTED events with a non-null item reload the table; the DESELECTED event Swing sends
   * for the previous item is ignored.
   */
  public void itemStateChanged(ItemEvent event) {
    if (event.getStateChange() == ItemEvent.SELECTED && 
	event.getItem() != null) {
      initializeProperties();
    }
  }

  /**
   * Checks in order the type, the target reference and its narrowing to Lookup, and the property
   * table, then builds the arrays and exports; each failure shows a message and returns with the
   * dialog still open.
   */
  protected void ok() {
    try {
      StringBuffer errBuf = new StringBuffer();
      
      String type = (String)type_.getSelectedItem();
      if (type == null) {
	MessageDialog.showError(this, AppHelper.getString("NoTypeKey"));
	return;
      }
  
      Lookup lookup = null;
      
      try {
	// getObject returns null on bad input and explains why in errBuf.
	org.omg.CORBA.Object obj = iorPanel_.getObject(errBuf);
	if (obj == null) {
	  MessageDialog.showError(this, errBuf.toString());
	  return;
	}
	
	// A SystemException from narrow, like a null result, means the reference is not a usable
	// Lookup, and both give the same InvalidLookupKey message.
	lookup = LookupHelper.narrow(obj);
      } catch (SystemException ex) {
	MessageDialog.showError(this, AppHelper.getString("InvalidLookupKey"));
	return;
      }
      
      if (lookup == null) {
	MessageDialog.showError(this, AppHelper.getString("InvalidLookupKey"));
	return;
      }

      // The recipe is trimmed; an empty field is sent as an empty string.
      String recipe = recipe_.getText().trim();
      boolean ifMatchAll = ifMatchAll_.isSelected();
      
      Prop[] props = props_.getProperties();
      // A null array from the table ends ok() here with no message from this method.
      if (props == null) return;
      Property[] propsArray = new Property[props.length];
      for (int i = 0; i < props.length; i++) {
	propsArray[i] = new Property(props[i].getName(), props[i].getValue());
      }

      // Policies are sent in the list model's order; for example two entries named "b" and "a"
      // give a two-element array built from the items in that order.
      Sortable[] policies = policiesModel_.getItems();
      Policy[] policiesArray = new Policy[policies.length];
      for (int i = 0; i < policies.length; i++) {
	ProxyPolicy policy = (ProxyPolicy)policies[i];
	policiesArray[i] = new Policy(policy.getName(), policy.getValue());
      }
      
      status_.setText(AppHelper.getString("ExportingProxyKey"));
      
      // A null result means the export failed, with the reason in errBuf; close() runs only after
      // success.
      if (model_.addProxy(lookup, type, propsArray, ifMatchAll, recipe, 
			  policiesArray, true, errBuf) == null) {
	MessageDialog.showError(this, errBuf.toString());
	return;
      }
      
      close();
    } finally {
      status_.clear();
    }
  }

  /**
   * Clears the status, table, type list and policies first, so nothing from an earlier use of the
   * dialog survives.
   */
  public void setValues(ProxyInfo info) {
    status_.clear();
    props_.clear();
    typeModel_.reload();
    policiesModel_.removeAll();
    
    if (info != null) {
      // The listener is taken off while the stored type is selected, so initializeProperties does
      // not load the type's blank properties over the stored values set below.
      type_.removeItemListener(this);
      typeModel_.setSelectedItem(info.type);
      type_.addItemListener(this);
      // The target is shown as its stringified IOR, the same form the reference panel accepts as
      // input.
      String ior = ORBManager.ORB().object_to_string(info.target);
      iorPanel_.setIOR(ior);

      StringBuffer errBuf = new StringBuffer();
      TypeStruct ts = model_.fullyDescribeType(info.type, errBuf);

      // Maps each declared property name to its PropStruct; if describing the type fails the map
      // stays empty and every property falls to the plain name/value branch.
      Hashtable table = new Hashtable();
      if (ts != null) {
	for (int i = 0; i < ts.props.length; i++) {
	  table.put(ts.props[i].name, ts.props[i]);
	}
      }

      // For example, if the offer has "cost" and "extra" and the type declares only "cost", then
      // "cost" keeps its PropStruct and "extra" gets a plain Prop.
      Prop[] props = new Prop[info.properties.length];
      for (int i = 0; i < info.properties.length; i++) {
	PropStruct ps = 
	  (PropStruct)table.get(info.properties[i].name);
	if (ps == null) {
	  // Property not described by the service type
	  props[i] = new Prop(info.properties[i].name,
			      info.properties[i].value);
	} else {
	  props[i] = new Prop(ps, info.properties[i].value);
	}
      }
      
      props_.setProperties(props);
      recipe_.setText(info.recipe);
      ifMatchAll_.setSelected(info.if_match_all);

      ProxyPolicy[] policies = 
	new ProxyPolicy[info.policies_to_pass_on.length];
      for (int i = 0; i < info.policies_to_pass_on.length; i++) {
	Policy pol = info.policies_to_pass_on[i];
	policies[i] = new ProxyPolicy(pol.name, pol.value);
      }

      policiesModel_.setItems(policies);
    } else {
      // A null info leaves the type list reloaded and the table and policy list empty, ready for a
      // new proxy.
      iorPanel_.reset();
      recipe_.setText("");
      ifMatchAll_.setSelected(false);
    }
  }

  /**
   * An inner class, so each instance belongs to a NewProxyDialog; PolicyDialog creates one with
   * owner_.new.
   */
  class ProxyPolicy implements Sortable {
    private String name_;
    private Any    value_;

    public ProxyPolicy(String name, Any value) {
      name_  = name;
      value_ = value;
    }

    /**
     * Ordering is by name alone, which is what SortedListModel sorts the policy list by.
     */
    public int compareTo(Sortable other, Object context) {
      ProxyPolicy p = (ProxyPolicy)other;
      return name_.compareTo(p.name_);
    }

    public String getName() {
      return name_;
    }

    public Any getValue() {
      return value_;
    }

    /**
     * Renders the list text as "<type name> <policy name> = <value>", using AnyWriter for both the
     * type name and the value.
     */
    public String toString() {
      StringBuffer buf = new StringBuffer();

      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      AnyWriter printer = new AnyWriter(pw);
      printer.printName(value_.type());
      pw.flush();
      buf.append(sw.toString());
      buf.append(" ");
      buf.append(name_);
      buf.append(" = ");

      sw = new StringWriter();
      pw = new PrintWriter(sw);
      // The same AnyWriter is pointed at a fresh writer, so the value text is captured apart from
      // the type name.
      printer.setWriter(pw);
      printer.printDynAny(ORBManager.ORB().create_dyn_any(value_), false);
      pw.flush();
      
      buf.append(sw.toString());

      return buf.toString();
    }
  }

  /**
   * Static nested, so it keeps an explicit reference to the NewProxyDialog it reports policies
   * back to.
   */
  static class PolicyDialog extends JDialog implements ActionListener {
    private final NewProxyDialog owner_;
    private Frame                parent_;
    private JTextField           name_;
    private TypeCodeComboBoxModel typeModel_;
    private JComboBox             type_;
    private JTextField           value_;
    /**
     * Null in add mode; otherwise the policy being edited, which editPolicy removes from the
     * owner's list.
     */
    private ProxyPolicy	         policy_;

    public PolicyDialog(NewProxyDialog owner, Frame parent) {
      super(parent, AppHelper.getString("PolicyTitleKey"));

      owner_  = owner;
      policy_ = null;
      parent_ = parent;

      setResizable(true);

      Container container = getContentPane();
      container.setLayout(new GridBagLayout());

      Constrain.constrain(container, 
			  AppStandards.createLabel("PolicyNameKey"),
			  0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
			  0.0, 0.0, 
			  10, 10, 0, 10);
      
      name_ = AppStandards.createTextField(25);
      Constrain.constrain(container, name_, 0, 1, 1, 1, 
			  GridBagConstraints.HORIZONTAL,
			  GridBagConstraints.NORTHWEST,
			  1.0, 0.0,
			  0, 10, 0, 10);

      Constrain.constrain(container, 
			  AppStandards.createLabel("PolicyTypeKey"),
			  0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
			  0.0, 0.0, 
			  10, 10, 0, 0);

      typeModel_ = new TypeCodeComboBoxModel();
      type_      = AppStandards.createComboBox(typeModel_);
      // Four rows show before the combo box starts scrolling.
      type_.setMaximumRowCount(4);

      Constrain.constrain(container, type_, 0, 3, 1, 1, 
			  GridBagConstraints.HORIZONTAL,
			  GridBagConstraints.NORTHWEST,
			  1.0, 0.0,
			  0, 10, 0, 10);

      Constrain.constrain(container, 
			  AppStandards.createLabel("PolicyValueKey"),
			  0, 4, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
			  0.0, 0.0, 
			  10, 10, 0, 10);

      value_ = AppStandards.createTextField(25);
      Constrain.constrain(container, value_, 0, 5, 1, 1, 
			  GridBagConstraints.HORIZONTAL,
			  GridBagConstraints.NORTHWEST,
			  1.0, 0.0,
			  0, 10, 0, 10);

      // Glue in row 6 takes the extra height, keeping the fields at the top and the buttons at the
      // bottom.
      Constrain.constrain(container, Box.createGlue(), 0, 6, 1, 1, 
			  GridBagConstraints.BOTH,
			  GridBagConstraints.NORTHWEST, 1.0, 1.0,
			  0, 0, 0, 0);


      JPanel panel = new JPanel();
      panel.setLayout(new GridLayout(1, 2, 5, 0));

      AbstractButton ok = AppStandards.createButton("OkButtonKey");
      ok.setActionCommand("ok");
      ok.addActionListener(this);
      panel.add(ok);

      AbstractButton cancel = AppStandards.createButton("CancelButtonKey");
      cancel.setActionCommand("cancel");
      cancel.addActionListener(this);
      panel.add(cancel);

      Constrain.constrain(container, panel, 0, 7, 1, 1, GridBagConstraints.NONE, 
			  GridBagConstraints.SOUTHEAST, 
			  0.0, 0.0, 10, 0, 10, 10);

      pack();

      // Fills the type choices with the basic TypeCodes once, after pack() has sized the dialog.
      typeModel_.loadBasicTypes();

      Point pos = parent_.getLocation();
      // Offset 40 pixels from the parent, twice the main dialog's 20, so it does not sit exactly
      // over that dialog.
      setLocation(pos.x + 40, pos.y + 40);
    }      

    public void actionPerformed(ActionEvent evt) {
      String cmd = evt.getActionCommand();
      if (cmd.equals("ok")) {
	ok();
      } else if (cmd.equals("cancel")) {
	cancel();
      }
    }

    /**
     * Hides without calling back, so the owner's policy list is unchanged.
     */
    protected void cancel() {
      setVisible(false);
    }

    /**
     * Checks the name is non-empty, a TypeCode is chosen and the value text parses as that type;
     * any failure shows a message and keeps the dialog open.
     */
    protected void ok() {
      ORBManager.ORB();

      String name = name_.getText().trim();
      if (name.length() == 0) {
	MessageDialog.showError(this, AppHelper.getString("EmptyNameKey"));
	return;
      }
      
      TypeCode type = typeModel_.getSelectedTypeCode();
      if (type == null) {
	MessageDialog.showError(this, AppHelper.getString("NoTypeCodeKey"));
	return;
      }

      String value = value_.getText().trim();
      Any any;
      try {
	// The parser builds an Any of the chosen TypeCode from the text, or throws ParseException with
	// a message to display.
	any = Parse.parseValue(type, value);
      } catch (ParseException ex) {
	MessageDialog.showError(this, ex.getMessage());
	return;
      }

      ProxyPolicy policy = owner_.new ProxyPolicy(name, any);
      // policy_ decides the mode: null adds a new entry, otherwise the old entry is swapped for
      // the new one.
      if (policy_ == null) {
	owner_.addPolicy(policy);
      } else {
	owner_.editPolicy(policy_, policy);
      }

      setVisible(false);
    }

    /**
     * Must be called before showing, since it chooses add or edit mode for ok().
     */
    public void setPolicy(ProxyPolicy policy) {
      policy_ = policy;

      if (policy_ != null) {
	name_.setText(policy.getName());
	typeModel_.setSelectedTypeCode(policy.getValue().type());

	StringWriter sw = new StringWriter();
	PrintWriter pw = new PrintWriter(sw);
	AnyWriter printer = new AnyWriter(pw);
	// The value is printed through a DynAny, and that text is what ok() parses again if left
	// unchanged.
	printer.printDynAny(ORBManager.ORB().create_dyn_any(policy.getValue()), 
			    false);
	pw.flush();
      
	value_.setText(sw.toString());
      } else {
	name_.setText("");
	value_.setText("");
	// Clearing the selection makes ok() show the NoTypeCodeKey error until a type is chosen.
	type_.setSelectedItem(null);
      }
    }
  }
}
