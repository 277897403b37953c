/*
 * Lets the user choose a service type, from a combo box filled by the trader model, and type a
 * constraint, then asks the model to withdraw the matching offers. Pressing OK runs the withdrawal
 * on the calling thread, with a status message set for the length of the call. Success hides the
 * dialog, and failure shows the reason the model wrote into a buffer. Showing the dialog again
 * reloads the types and clears the input, while Cancel only hides it.
 */
package com.veltania.CosTradingConsole.Tools;

import com.veltania.CosTradingConsole.Util.TraderModel;
import com.veltania.CosTradingConsole.Util.TypeComboBoxModel;
import com.veltania.Util.AppHelper;
import com.veltania.Util.CORBA.GUI.MessageDialog;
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

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Withdraws every offer of a service type that matches a constraint. The model's offersRemoved
 * event then makes the offer views reload. The dialog is hidden rather than disposed, so it is
 * reused.
 */
public class WithdrawDialog extends JDialog implements ActionListener {
    private TraderModel       model_;
    JComboBox                 type_;
    /**
     * Kept as a field so that setVisible can reload the type list from the model before each
     * showing.
     */
    private TypeComboBoxModel typeModel_;
    JTextField                constraint_;
    private StatusBar         status_;

    public WithdrawDialog(Frame parent, TraderModel model) {
        super(parent, AppHelper.getString("WithdrawTitleKey"));

        model_ = model;

        setResizable(true);

        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        // A single grid column, stacked from row 0 to row 6: type label, type combo, constraint
        // label, constraint field, glue, buttons and status bar.
        Constrain.constrain(contentPane, AppStandards.createLabel("TypeDescKey"),
                0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                0.0, 0.0, 10, 10, 0, 0);

        typeModel_ = new TypeComboBoxModel(model_);
        type_ = AppStandards.createComboBox(typeModel_);
        type_.setMaximumRowCount(10);
        Constrain.constrain(contentPane, type_, 0, 1, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                1.0, 0.0, 0, 10, 0, 10, 2, 5);

        Constrain.constrain(contentPane, AppStandards.createLabel("ConstraintKey"),
                0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                0.0, 0.0, 10, 10, 0, 0);

        constraint_ = AppStandards.createTextField(35);
        Constrain.constrain(contentPane, constraint_, 0, 3, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                1.0, 0.0, 0, 10, 0, 10);

        // The glue row takes extra height, keeping the fields at the top.
        Constrain.constrain(contentPane, Box.createGlue(), 0, 4, 1, 1,
                GridBagConstraints.BOTH, GridBagConstraints.CENTER,
                1.0, 1.0, 0, 0, 0, 0);

        JPanel buttons = new JPanel();
        buttons.setLayout(new GridLayout(1, 2, 5, 0));

        JButton ok = AppStandards.createButton("OkButtonKey");
        ok.setActionCommand("ok");
        ok.addActionListener(this);
        buttons.add(ok);

        JButton cancel = AppStandards.createButton("CancelButtonKey");
        cancel.setActionCommand("cancel");
        cancel.addActionListener(this);
        buttons.add(cancel);

        Constrain.constrain(contentPane, buttons, 0, 5, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.EAST,
                0.0, 0.0, 15, 0, 0, 10);

        status_ = new StatusBar(false);
        Constrain.constrain(contentPane, status_, 0, 6, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                1.0, 0.0, 5, 10, 0, 10);

        // Packing comes first so that the size is settled before the dialog is placed 20 pixels
        // right of and below the parent's corner; a parent at (100, 50) puts it at (120, 70). The
        // parent must not be null.
        pack();

        Point loc = parent.getLocation();
        setLocation(loc.x + 20, loc.y + 20);
    }

    public void actionPerformed(ActionEvent event) {
        String command = event.getActionCommand();

        // These strings match the action commands set on the two buttons, and any other command is
        // ignored.
        if (command.equals("ok")) {
            ok();
        }
        else if (command.equals("cancel")) {
            // This goes through the overridden setVisible, and hiding does not reset any field.
            setVisible(false);
        }
    }

    /**
     * On failure the message is shown and the dialog stays open with the input intact.
     */
    protected void ok() {
        // The cast needs the combo model to hold strings, and null means the list is empty or
        // nothing is chosen.
        String type = (String)type_.getSelectedItem();

        if (type == null) {
            MessageDialog.showError(this, AppHelper.getString("NoTypeKey"));
            return;
        }

        StringBuffer msg = new StringBuffer();
        boolean done;

        // The finally block clears the status even when withdrawOffers throws; the exception then
        // propagates and done is never read.
        try {
            status_.setText(AppHelper.getString("WithdrawingKey"));

            // The constraint is trimmed before use, and on failure the model appends its reason to
            // msg.
            done = model_.withdrawOffers(type, constraint_.getText().trim(), true, msg);
        }
        finally {
            status_.clear();
        }

        if (done) {
            setVisible(false);
        }
        else {
            MessageDialog.showError(this, msg.toString());
        }
    }

    /**
     * The types are reloaded and the constraint is emptied each time the dialog goes from hidden
     * to shown.
     */
    public void setVisible(boolean b) {
        // Only the change from hidden to shown resets the dialog, so calling it with true while it
        // is already visible keeps the user's input.
        if (b && !isVisible()) {
            status_.clear();
            typeModel_.reload();
            constraint_.setText("");
        }

        // The parent method is called last, after the reload, so the new types are in place when
        // the dialog appears.
        super.setVisible(b);
    }
}
