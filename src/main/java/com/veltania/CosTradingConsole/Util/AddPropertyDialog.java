/*
 * Dialog in which the user enters a property name, picks a TypeCode and types a value. On OK the
 * name must not be empty after trimming, and the value text is parsed by Parse.parseValue
 * according to the chosen type into an Any. The resulting Prop goes to the Listener, and the
 * dialog hides only when the listener accepts it; on an empty name or a parse error a message is
 * shown and the input is left for correction. Cancel and the window close button hide the dialog
 * without notifying the listener.
 */
package com.veltania.CosTradingConsole.Util;

import com.veltania.Util.AppHelper;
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
import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

public class AddPropertyDialog 
	extends JDialog
	implements ActionListener
{
  /**
   * Receives each property the user confirms; returning true closes the dialog, false keeps it
   * open with the entries unchanged.
   */
  public interface Listener
  {
		public boolean propertyAdded(Prop prop);
	}

	private Frame parent_;
	private AddPropertyDialog.Listener listener_;
	private JTextField name_;
	private JComboBox type_;
	private JTextField value_;
	/**
	 * Backing model of the type combo box; ok reads the chosen TypeCode from it rather than from
	 * the combo box.
	 */
	private TypeCodeComboBoxModel typeModel_;

	public
	AddPropertyDialog(
		Frame parentFrame,
		AddPropertyDialog.Listener listener)
	{
		super(parentFrame, AppHelper.getString("AddPropTitleKey"));

		parent_ = parentFrame;
		listener_ = listener;
		setResizable(true);
		addWindowListener(
			new WindowAdapter() 
			{
				public void
				windowClosing(WindowEvent e)
				{
					close();
				}
			}
		);

		Container contentPane = getContentPane();
		contentPane.setLayout(new GridBagLayout());

		Constrain.constrain(
			contentPane,
			AppStandards.createLabel("PropNameKey"),
			0, 0,
			1, 1,
			GridBagConstraints.NONE,
			GridBagConstraints.NORTHWEST,
			0, 0,
			10, 10, 0, 0);

		name_ = AppStandards.createTextField(25);
		Constrain.constrain(
			contentPane,
			name_,
			0, 1,
			1, 1,
			GridBagConstraints.HORIZONTAL,
			GridBagConstraints.NORTHWEST,
			1, 0,
			0, 10, 0, 10);

		Constrain.constrain(
			contentPane,
			AppStandards.createLabel("PropTypeKey"),
			0, 2,
			1, 1,
			GridBagConstraints.NONE,
			GridBagConstraints.NORTHWEST,
			0, 0,
			10, 10, 0, 0);

		typeModel_ = new TypeCodeComboBoxModel();
		type_ = AppStandards.createComboBox(typeModel_);
		type_.setMaximumRowCount(4);
		Constrain.constrain(
			contentPane,
			type_,
			0, 3,
			1, 1,
			GridBagConstraints.HORIZONTAL,
			GridBagConstraints.NORTHWEST,
			1, 0,
			0, 10, 0, 10);

		Constrain.constrain(
			contentPane,
			AppStandards.createLabel("PropValueKey"),
			0, 4,
			1, 1,
			GridBagConstraints.NONE,
			GridBagConstraints.NORTHWEST,
			0, 0,
			10, 10, 0, 10);

		value_ = AppStandards.createTextField(25);
		Constrain.constrain(
			contentPane,
			value_,
			0, 5,
			1, 1,
			GridBagConstraints.HORIZONTAL,
			GridBagConstraints.NORTHWEST,
			1, 0,
			0, 10, 0, 10);

		// Glue in row 6 with both weights 1 takes up extra space when the dialog is resized,
		// keeping the fields at the top and the buttons at the bottom right.
		Constrain.constrain(
			contentPane,
			Box.createGlue(),
			0, 6,
			1, 1,
			GridBagConstraints.BOTH,
			GridBagConstraints.NORTHWEST,
			1, 1,
			0, 0, 0, 0);

		JPanel buttons = new JPanel();
		buttons.setLayout(new GridLayout(1, 2, 5, 0));

		AbstractButton ok = AppStandards.createButton("OkButtonKey");
		ok.setActionCommand("ok");
		ok.addActionListener(this);
		buttons.add(ok);

		AbstractButton cancel = AppStandards.createButton("CancelButtonKey");
		cancel.setActionCommand("cancel");
		cancel.addActionListener(this);
		buttons.add(cancel);

		Constrain.constrain(
			contentPane,
			buttons,
			0, 7,
			1, 1,
			GridBagConstraints.NONE,
			GridBagConstraints.EAST,
			0, 0,
			10, 0, 10, 10);

		pack();

		// Populate the combo box, then select the first type
		typeModel_.loadBasicTypes();
		// Preselects the first type so that a TypeCode is selected even if the user never opens
		// the combo box.
		typeModel_.setSelectedItem(typeModel_.getElementAt(0));

		// Position it nicely
		Point pt = parent_.getLocation();
		// Offsets the dialog 40 pixels right and down from the parent's corner, so a parent at
		// (100, 50) puts it at (140, 90).
		setLocation(pt.x+40, pt.y+40);
	}

	public void
	actionPerformed(
		ActionEvent evt)
	{
		String cmd = evt.getActionCommand();
		if(cmd.equals("ok"))
		{
			ok();
		}
		else if(cmd.equals("cancel"))
		{
			close();
		}
	}

	protected void
	close()
	{
		// Only hides the window; the field contents stay for the next time it is shown.
		setVisible(false);
	}

	protected void
	ok()
	{
		org.omg.CORBA.ORB orb;

		orb = ORBManager.ORB();

		// Make sure the name is not empty
		String name = name_.getText().trim();
		// The name is trimmed first, so a name of only spaces counts as empty and the dialog stays
		// open.
		if(name.length() == 0)
		{
			MessageDialog.showError(this, AppHelper.getString("EmptyNameKey"));
			return;
		}

		TypeCode type = typeModel_.getSelectedTypeCode();
		Any any = null;
		String valueText = value_.getText().trim();
		try
		{
			// A parse error shows its message and returns, leaving the dialog open with the
			// entered text.
			any = Parse.parseValue(type, valueText);
		}
		catch(ParseException pe)
		{
			MessageDialog.showError(this, pe.getMessage());
			return;
		}
		Prop prop = new Prop(name, any);
		// If the listener rejects the property, the dialog stays open so the user can change the
		// input.
		if( listener_.propertyAdded(prop))
		{
			close();
		}
	}
}
