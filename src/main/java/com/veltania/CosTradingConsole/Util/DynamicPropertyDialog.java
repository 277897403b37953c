/*
 * Lets the user turn a trading property into a dynamic property by entering the object reference
 * of a dynamic property evaluator and, optionally, a typed extra-info value. setProperty loads a
 * Prop into the form, pre-filling the reference and extra info when the property is already
 * dynamic. It must run before OK is pressed, because ok reads the stored Prop. On OK the reference
 * is narrowed to DynamicPropEval and the extra text is parsed by Parse.parseValue against the
 * chosen TypeCode. Both are packed into a DynamicProp inside an Any, which replaces the Prop's
 * value before the Listener is told.
 */
package com.veltania.CosTradingConsole.Util;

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
import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CosTradingDynamic.DynamicProp;
import org.omg.CosTradingDynamic.DynamicPropEval;
import org.omg.CosTradingDynamic.DynamicPropEvalHelper;
import org.omg.CosTradingDynamic.DynamicPropHelper;

public class DynamicPropertyDialog extends JDialog
        implements ActionListener
{
    private Frame parent_;
    private Listener listener_;

    private IORInputPanel iorPanel_;
    /**
     * Model behind the extra-info type combo; the constructor puts the "none" tk_null entry at
     * index 0, and setProperty depends on that when it selects index 0 to clear the choice.
     */
    private TypeCodeComboBoxModel extraTypeModel_;
    private JComboBox extraType_;
    private JTextField extraValue_;

    /**
     * Property being edited; null until setProperty is called, and ok dereferences it without a
     * check.
     */
    private Prop prop_ = null;


    public DynamicPropertyDialog(Frame parent, Listener listener)
    {
        // The title starts empty because it depends on the property name, which setProperty
        // supplies later.
        super(parent, "");

        parent_ = parent;
        listener_ = listener;

        setResizable(true);

        // Closing the window goes through close so the IOR panel is shut down as well as the
        // dialog hidden.
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent evt)
            {
                close();
            }
        });

        Container content = this.getContentPane();
        content.setLayout(new GridBagLayout());

        iorPanel_ = new IORInputPanel(parent_, "IORKey");
        Constrain.constrain(content, iorPanel_, 0, 0, 1, 1,
                            GridBagConstraints.HORIZONTAL,
                            GridBagConstraints.NORTHWEST, 1.0, 0.0,
                            10, 10, 0, 10);

        JLabel label = AppStandards.createLabel("ExtraInfoKey");
        Constrain.constrain(content, label, 0, 1, 1, 1,
                            GridBagConstraints.NONE,
                            GridBagConstraints.NORTHWEST, 0.0, 0.0,
                            10, 10, 0, 0);

        extraTypeModel_ = new TypeCodeComboBoxModel();
        extraType_ = AppStandards.createComboBox(extraTypeModel_);
        extraType_.setMaximumRowCount(4);
        Constrain.constrain(content, extraType_, 0, 2, 1, 1,
                            GridBagConstraints.HORIZONTAL,
                            GridBagConstraints.NORTHWEST, 1.0, 0.0,
                            0, 10, 0, 10, 20, 5);

        label = AppStandards.createLabel("ExtraValueKey");
        Constrain.constrain(content, label, 0, 3, 1, 1,
                            GridBagConstraints.NONE,
                            GridBagConstraints.NORTHWEST, 0.0, 0.0,
                            10, 10, 0, 10);

        extraValue_ = AppStandards.createTextField(20);
        Constrain.constrain(content, extraValue_, 0, 4, 1, 1,
                            GridBagConstraints.HORIZONTAL,
                            GridBagConstraints.NORTHWEST, 1.0, 0.0,
                            0, 10, 0, 10);

        // This glue row is the only one with vertical weight, so when the dialog is resized it
        // takes the extra height and the fields stay packed at the top.
        Constrain.constrain(content, Box.createGlue(), 0, 5, 1, 1,
                            GridBagConstraints.BOTH,
                            GridBagConstraints.NORTHWEST, 1.0, 1.0,
                            0, 0, 0, 0);

        JPanel buttonBar = new JPanel();
        buttonBar.setLayout(new GridLayout(1, 2, 5, 0));
        AbstractButton button = AppStandards.createButton("OkButtonKey");
        button.setActionCommand("ok");
        button.addActionListener(this);
        buttonBar.add(button);

        button = AppStandards.createButton("CancelButtonKey");
        button.setActionCommand("cancel");
        button.addActionListener(this);
        buttonBar.add(button);
        Constrain.constrain(content, buttonBar, 0, 6, 1, 1,
                            GridBagConstraints.NONE,
                            GridBagConstraints.EAST, 0.0, 0.0,
                            10, 0, 10, 10);

        pack();

        // Offer a "none" entry for the extra info type, followed by the basic types

        ORB orb = ORB.init();
        // Only a primitive TypeCode is needed here, so the singleton ORB from ORB.init() suffices.
        // Adding it before loadBasicTypes places "none" at index 0 and makes it the initial
        // selection.
        TypeCode tc = orb.get_primitive_tc(TCKind.tk_null);
        extraTypeModel_.addItem(tc, AppHelper.getString("NoneKey"));
        extraTypeModel_.loadBasicTypes();

        extraTypeModel_.setSelectedTypeCode(tc);

        // Offsets the dialog 40 pixels right and down from the parent's corner, e.g. a parent at
        // (100, 50) puts the dialog at (140, 90).
        Point pl = parent_.getLocation();
        setLocation(pl.x + 40, pl.y + 40);
    }

    /**
     * Dispatches on the action commands assigned to the two buttons in the constructor.
     */
    public void actionPerformed(ActionEvent evt)
    {
        String cmd = evt.getActionCommand();

        if (cmd.equals("ok")) {

            ok();

        } else if (cmd.equals("cancel")) {

            close();
        }
    }

    /**
     * Hides rather than disposes, so the same dialog can be shown again after another setProperty
     * call.
     */
    protected void close()
    {
        iorPanel_.close();
        setVisible(false);
    }

    /**
     * Each failure shows a message and returns with the dialog still open and the Prop untouched;
     * only a fully successful pass updates the Prop, notifies the listener and closes.
     */
    protected void ok()
    {
        StringBuffer errorMessage = new StringBuffer();
        ORB orb = ORBManager.ORB();

        // Get the dynamic property evaluator
        //

        DynamicPropEval evaluator = null;

        try {
            // A null result means the panel could not resolve its text, and the panel's reason has
            // been written into errorMessage.
            org.omg.CORBA.Object obj = iorPanel_.getObject(errorMessage);

            if (obj == null) {
                MessageDialog.showError(this, errorMessage.toString());
                return;
            }

            // narrow raises a SystemException when the object is not an evaluator; the catch below
            // swallows it, so evaluator stays null and the generic invalid-object message is
            // shown.
            evaluator = DynamicPropEvalHelper.narrow(obj);

        } catch (SystemException ex) {
            // Suppress exception
        }

        if (evaluator == null) {

            MessageDialog.showError(this, AppHelper.getString("InvalidObjectKey"));
            return;
        }

        Any any;
        TypeCode tc = extraTypeModel_.getSelectedTypeCode();

        // With "none" selected the value field is ignored and extra_info becomes an empty Any
        // typed tk_null.
        if (tc.kind() == TCKind.tk_null) {

            any = orb.create_any();
            any.type(tc);

        } else {

            String valueText = extraValue_.getText().trim();

            try {
                any = Parse.parseValue(tc, valueText);

            } catch (ParseException ex) {
                MessageDialog.showError(this, ex.getMessage());
                return;
            }
        }
        
        // Assemble the property value
        DynamicProp prop = new DynamicProp();
        prop.eval_if = evaluator;
        // returned_type is the property's declared type, not the extra-info type, because it
        // describes what the evaluator will return.
        prop.returned_type = prop_.getTypeCode();
        prop.extra_info = any;

        // Set the property value
        any = orb.create_any();
        // Wrapping the DynamicProp in an Any lets Prop.getDynamicProp extract it again with
        // DynamicPropHelper.
        DynamicPropHelper.insert(any, prop);

        prop_.setValue(any);
        listener_.dynamicPropertyEdited(prop_);

        close();
    }

    /**
     * Fills the form from prop and keeps it for ok.
     */
    public void setProperty(Prop prop)
    {
        prop_ = prop;

        String title = AppHelper.getFormattedString("DynPropTitleKey",
                                                    prop_.getName());
        setTitle(title);

        if (prop.isDynamic()) {

            DynamicProp dynProp = prop.getDynamicProp();

            ORB orb = ORBManager.ORB();
            // Turns the stored evaluator reference back into its string form so the IOR panel can
            // show and edit it.
            String ior = orb.object_to_string(dynProp.eval_if);

            iorPanel_.setIOR(ior);

            TypeCode extraTypeCode = dynProp.extra_info.type();

            // An extra info of kind null or void is shown as the "none" entry with an empty value
            // field.
            if (extraTypeCode.kind() != TCKind.tk_null &&
                    extraTypeCode.kind() != TCKind.tk_void) {

                extraTypeModel_.setSelectedTypeCode(extraTypeCode);
                extraValue_.setText(PropUtil.getValueAsString(dynProp.extra_info));

            } else {

                extraType_.setSelectedIndex(0);
                extraValue_.setText("");
            }

        } else {

            // A property that is not dynamic starts from a cleared form: empty reference, "none"
            // type and no value.
            iorPanel_.reset();
            extraType_.setSelectedIndex(0);
            extraValue_.setText("");
        }
    }

    /**
     * Callback run by ok after the Prop has received its new dynamic value.
     */
    public interface Listener
    {
        public void dynamicPropertyEdited(Prop prop);
    }
}
