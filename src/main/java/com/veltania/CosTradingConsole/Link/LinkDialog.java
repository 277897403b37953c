/*
 * Builds one dialog that either creates a trader link from a name, a target reference and two
 * follow rules, or changes only the follow rules of an existing link. Callers choose the mode with
 * setValues (new or cloned link) or setLink (edit) before showing it. Both calls go through
 * setMode, which sets editMode_, the title and which inputs can change. On OK the fields are read
 * and the combo indexes are turned into FollowOption values. Then addLink or modifyLink is called
 * on the TraderModel, and the dialog hides only when the model reports success.
 */
package com.veltania.CosTradingConsole.Link;

import com.veltania.CosTradingConsole.Util.TraderModel;
import com.veltania.Util.AppHelper;
import com.veltania.Util.CORBA.GUI.IORInputPanel;
import com.veltania.Util.CORBA.GUI.MessageDialog;
import com.veltania.Util.CORBA.ORBManager;
import com.veltania.Util.GUI.AppStandards;
import com.veltania.Util.GUI.Constrain;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.omg.CORBA.SystemException;
import org.omg.CosTrading.FollowOption;
import org.omg.CosTrading.Lookup;
import org.omg.CosTrading.LookupHelper;
import org.omg.CosTrading.LinkPackage.LinkInfo;

/*
 * Dialog that adds a link to the trader, or changes the follow rules of an existing one.
 */
public class LinkDialog extends JDialog implements ActionListener {

    /**
     * In edit mode the name and target are fixed, since the trader can change only the follow
     * rules of a link.
     */
    private Frame         parent_;
    /**
     * Receives the add or modify call made by ok(); the dialog itself sends nothing to the trader.
     */
    private TraderModel   model_;
    /**
     * False until setValues or setLink runs, so a dialog shown before either call behaves as a
     * new-link dialog.
     */
    private boolean       editMode_;
    private JTextField    name_;
    private IORInputPanel iorPanel_;
    private JComboBox     defaultFollow_;
    private JComboBox     limitingFollow_;

    public LinkDialog(Frame parent,
		      TraderModel model)
    {
	// The title starts as the new-link title; setMode replaces it each time the dialog is
	// prepared.
	super(parent, AppHelper.getString("NewLinkTitleKey"));
	parent_ = parent;
	model_  = model;

	setResizable(true);

	// The window's close box goes through close(), like Cancel, so the IOR panel is closed in that
	// case too.
	addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent event) {
		close();
	    }
	});

	Container contentPane = getContentPane();

	contentPane.setLayout(new GridBagLayout());

	Constrain.constrain(contentPane,
			    AppStandards.createLabel("LinkNameKey"),
			    0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0,
			    10, 10, 0, 0);

	name_ = AppStandards.createTextField(35);

	Constrain.constrain(contentPane, name_, 0, 1, 1, 1,
			    GridBagConstraints.HORIZONTAL,
			    GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 10, 0, 10);

	iorPanel_ = new IORInputPanel(parent_, "IORKey");

	Constrain.constrain(contentPane, iorPanel_, 0, 2, 1, 1,
			    GridBagConstraints.HORIZONTAL,
			    GridBagConstraints.NORTHWEST, 1.0, 0.0, 10, 10, 0, 10);

	Constrain.constrain(contentPane,
			    AppStandards.createLabel("DefaultFollowKey"),
			    0, 3, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0,
			    10, 10, 0, 0);

	defaultFollow_ = createFollowCombo();

	Constrain.constrain(contentPane, defaultFollow_, 0, 4, 1, 1,
			    GridBagConstraints.HORIZONTAL,
			    GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 10, 0, 10,
			    2, 5);

	Constrain.constrain(contentPane,
			    AppStandards.createLabel("LimitingFollowKey"),
			    0, 5, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0,
			    10, 10, 0, 0);

	limitingFollow_ = createFollowCombo();

	Constrain.constrain(contentPane, limitingFollow_, 0, 6, 1, 1,
			    GridBagConstraints.HORIZONTAL,
			    GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 10, 0, 10,
			    2, 5);

	Container buttonPanel = new JPanel();

	buttonPanel.setLayout(new GridLayout(1, 2, 5, 0));

	AbstractButton ok = AppStandards.createButton("OkButtonKey");

	ok.setActionCommand("ok");
	ok.addActionListener(this);
	buttonPanel.add(ok);

	AbstractButton cancel = AppStandards.createButton("CancelButtonKey");

	cancel.setActionCommand("cancel");
	cancel.addActionListener(this);
	buttonPanel.add(cancel);

	Constrain.constrain(contentPane, buttonPanel,
			    0, 7, 1, 1, GridBagConstraints.NONE,
			    GridBagConstraints.EAST, 0.0, 0.0,
			    15, 0, 10, 10);

	pack();

	// pack() has already fixed the size; the dialog is then placed 20 pixels right of and below
	// the parent's top-left corner, so a parent at (100, 50) puts it at (120, 70).
	Point p = parent.getLocation();

	setLocation(p.x + 20, p.y + 20);
    }

    /**
     * Dispatches on the command strings set on the two buttons; any other command is ignored.
     */
    public void actionPerformed(ActionEvent event) {
	String cmd = event.getActionCommand();

	if (cmd.equals("ok")) {
	    ok();
	} else if (cmd.equals("cancel")) {
	    close();
	}
    }

    /**
     * Hides rather than disposes, so the same dialog and its fields can be prepared again with
     * setValues or setLink.
     */
    protected void close() {
	iorPanel_.close();

	setVisible(false);
    }

    /**
     * The entries follow the FollowOption values local_only = 0, if_no_local = 1, always = 2, so
     * the index converts straight to and from the value.
     */
    private JComboBox createFollowCombo() {
	JComboBox combo = AppStandards.createComboBox();

	combo.addItem(AppHelper.getString("LocalOnlyKey"));
	combo.addItem(AppHelper.getString("IfNoneLocalKey"));
	combo.addItem(AppHelper.getString("AlwaysKey"));

	return combo;
    }

    /**
     * Any failure shows its message and leaves the dialog open with the input intact.
     */
    protected void ok() {
	StringBuffer errMsg = new StringBuffer();

	// Surrounding spaces are dropped, so "  east " is sent as "east" and a name made only of
	// spaces counts as empty.
	String name = name_.getText().trim();

	// With the third entry selected, getSelectedIndex gives 2 and from_int yields
	// FollowOption.always.
	FollowOption def = FollowOption.from_int(defaultFollow_.getSelectedIndex());
	FollowOption limit = FollowOption.from_int(limitingFollow_.getSelectedIndex());

	boolean success;

	if (editMode_) {
	    // In edit mode the name field is read-only, so it still holds the name setLink put there;
	    // the IOR panel is not read at all.
	    success = model_.modifyLink(name, def, limit, true, errMsg);
	} else {
	    // Only new links are checked for an empty name, and the check comes before any reference
	    // is resolved.
	    if (name.length() == 0) {
		MessageDialog.showError(this, AppHelper.getString("EmptyNameKey"));
		return;
	    }

	    Lookup target = null;

	    // A failed narrow and a nil result give the same message, as in NewProxyDialog.
	    try {
		org.omg.CORBA.Object obj = iorPanel_.getObject(errMsg);

		// A null object means the panel produced no reference; the dialog then shows whatever text
		// errMsg holds.
		if (obj == null) {
		    MessageDialog.showError(this, errMsg.toString());
		    return;
		}

		target = LookupHelper.narrow(obj);
	    } catch (SystemException ex) {
		MessageDialog.showError(this, AppHelper.getString("InvalidLookupKey"));
		return;
	    }

	    if (target == null) {
		MessageDialog.showError(this, AppHelper.getString("InvalidLookupKey"));
		return;
	    }

	    success = model_.addLink(name, target, def, limit, true, errMsg);
	}

	// On failure errMsg carries the model's reason and the dialog stays open for another try.
	if (success) {
	    close();
	} else {
	    MessageDialog.showError(this, errMsg.toString());
	}
    }

    /**
     * Prepares the dialog for a new link. A null info gives empty fields; otherwise the fields are
     * filled from the given link, as when cloning it.
     */
    public void setValues(String name, LinkInfo info) {
	// setMode uses the name only in edit mode, so here the title is the plain new-link title.
	setMode(false, name);

	if (info != null) {
	    // Cloning copies name, target and both rules into fields that stay editable.
	    fill(name, info);
	} else {
	    name_.setText("");
	    iorPanel_.reset();
	    // Both rules go back to the first entry, local_only.
	    defaultFollow_.setSelectedIndex(FollowOption._local_only);
	    limitingFollow_.setSelectedIndex(FollowOption._local_only);
	}
    }

    /**
     * Prepares the dialog to change the follow rules of the named link.
     */
    public void setLink(String name, LinkInfo info) {
	setMode(true, name);

	fill(name, info);
    }

    private void fill(String name, LinkInfo info) {
	name_.setText(name);
	// The target goes into the panel as the ORB's stringified IOR.
	iorPanel_.setIOR(ORBManager.ORB().object_to_string(info.target));
	// value() gives the enum's integer, which is also the combo index: if_no_local, value 1,
	// selects the second entry.
	defaultFollow_.setSelectedIndex(info.def_pass_on_follow_rule.value());
	limitingFollow_.setSelectedIndex(info.limiting_follow_rule.value());
    }

    private void setMode(boolean editMode, String name) {
	editMode_ = editMode;

	if (editMode) {
	    setTitle(AppHelper.getFormattedString("ModifyLinkTitleKey", name));
	} else {
	    setTitle(AppHelper.getString("NewLinkTitleKey"));
	}

	// The name and the target are locked together in edit mode and unlocked together for new
	// links.
	name_.setEditable(!editMode);
	iorPanel_.setEnabled(!editMode);
    }
}
