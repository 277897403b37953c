/*
 * Builds one reusable query window. Its service type list comes from a TypeComboBoxModel that is
 * reloaded whenever the window goes from hidden to shown. The Query button reads the type,
 * constraint, preference and desired property names. It adds the policies from a
 * QueryPoliciesDialog if one was opened, calls the trader's Lookup interface, gathers every batch
 * of offers, including those behind the iterator, and hands them to showOffers. The status bar
 * shows a busy text for the length of the call, and each trader exception is turned into its own
 * error message.
 */
package com.veltania.CosTradingConsole.Tools;

import com.veltania.CosTradingConsole.Util.FormattedText;
import com.veltania.CosTradingConsole.Util.Prop;
import com.veltania.CosTradingConsole.Util.TraderModel;
import com.veltania.CosTradingConsole.Util.TypeComboBoxModel;
import com.veltania.Util.AppHelper;
import com.veltania.Util.CORBA.GUI.MessageDialog;
import com.veltania.Util.CORBA.ORBManager;
import com.veltania.Util.GUI.AppStandards;
import com.veltania.Util.GUI.Constrain;
import com.veltania.Util.GUI.StatusBar;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.omg.CORBA.SystemException;
import org.omg.CosTrading.DuplicatePolicyName;
import org.omg.CosTrading.DuplicatePropertyName;
import org.omg.CosTrading.IllegalConstraint;
import org.omg.CosTrading.IllegalPropertyName;
import org.omg.CosTrading.IllegalServiceType;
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
import org.omg.CosTrading.UnknownServiceType;

/**
 * Queries the trader for the offers of a service type that match a constraint, ordered by a
 * preference, with the policies chosen in QueryPoliciesDialog. The offers found are listed with
 * their reference and properties. The dialog is hidden rather than disposed, so it is reused.
 */
public class QueryDialog extends JDialog implements ActionListener {
    /**
     * Offers asked for in the query's own result and in each iterator step.
     */
    private static final int BATCH_SIZE = 10;

    /**
     * Owner frame of the policies dialog, which is created later.
     */
    private Frame             parent_;
    private TraderModel       model_;
    /**
     * Filled by typeModel_; the selected entry is read back as a service type name String.
     */
    JComboBox                 type_;
    /**
     * Reloaded from the trader in setVisible each time the window is shown again.
     */
    private TypeComboBoxModel typeModel_;
    /**
     * Sent trimmed as the query constraint; empty text is passed to the trader as it is.
     */
    JTextField                constraint_;
    JTextField                preference_;
    /**
     * Comma-separated property names, parsed by getDesiredProps.
     */
    JTextField                desiredProps_;
    /**
     * Read-only; showOffers replaces its whole text after each successful query.
     */
    JTextArea                 results_;
    /**
     * Null until the Policies button is first pressed; while null the query sends an empty policy
     * array.
     */
    private QueryPoliciesDialog policiesDialog_;
    /**
     * Shows the busy text only while the query call and iteration run.
     */
    private StatusBar         status_;

    public QueryDialog(Frame parent, TraderModel model) {
        super(parent, AppHelper.getString("QueryTitleKey"));

        parent_ = parent;
        model_ = model;

        setResizable(true);

        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        Constrain.constrain(contentPane, AppStandards.createLabel("TypeDescKey"),
                0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                0.0, 0.0, 10, 10, 0, 0);

        typeModel_ = new TypeComboBoxModel(model_);
        type_ = AppStandards.createComboBox(typeModel_);
        // The type drop-down shows at most 10 names before it scrolls.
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

        Constrain.constrain(contentPane, AppStandards.createLabel("PreferenceKey"),
                0, 4, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                0.0, 0.0, 10, 10, 0, 0);

        preference_ = AppStandards.createTextField(35);
        Constrain.constrain(contentPane, preference_, 0, 5, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                1.0, 0.0, 0, 10, 0, 10);

        Constrain.constrain(contentPane, AppStandards.createLabel("DesiredPropsKey"),
                0, 6, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                0.0, 0.0, 10, 10, 0, 0);

        desiredProps_ = AppStandards.createTextField(35);
        Constrain.constrain(contentPane, desiredProps_, 0, 7, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                1.0, 0.0, 0, 10, 0, 10);

        // The buttons sit in a column to the right of the fields.
        JPanel buttons = new JPanel();
        // Three rows in one column with 5-pixel gaps, one row per button.
        buttons.setLayout(new GridLayout(3, 1, 5, 5));

        JButton query = AppStandards.createButton("QueryButtonKey");
        query.setActionCommand("query");
        query.addActionListener(this);
        buttons.add(query);

        JButton policies = AppStandards.createButton("PoliciesButtonKey");
        policies.setActionCommand("policies");
        policies.addActionListener(this);
        buttons.add(policies);

        JButton close = AppStandards.createButton("CloseButtonKey");
        close.setActionCommand("close");
        close.addActionListener(this);
        buttons.add(close);

        Constrain.constrain(contentPane, buttons, 1, 0, 1, 8,
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0,
                10, 0, 0, 10);

        results_ = new JTextArea();
        results_.setEditable(false);

        JComponent scroll = AppStandards.createScrollPane(results_);
        // Gives the result area a starting size of 400 by 200 pixels, which pack() uses.
        scroll.setPreferredSize(new Dimension(400, 200));
        // The result list is the only row with vertical weight, so it takes extra height.
        Constrain.constrain(contentPane, scroll, 0, 8, 2, 1,
                GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                1.0, 1.0, 10, 10, 0, 10);

        status_ = new StatusBar(false);
        Constrain.constrain(contentPane, status_, 0, 9, 2, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                1.0, 0.0, 5, 10, 0, 10);

        // pack() sizes the window from the preferred sizes before it is placed relative to the
        // parent.
        pack();

        Point loc = parent.getLocation();
        // Offset 20 pixels right and down from the parent's top-left corner, as in the other
        // dialogs.
        setLocation(loc.x + 20, loc.y + 20);
    }

    /**
     * Dispatches on the command strings set on the three buttons.
     */
    public void actionPerformed(ActionEvent event) {
        String command = event.getActionCommand();

        if (command.equals("query")) {
            query();
        }
        else if (command.equals("policies")) {
            // The policies dialog is built on first use and keeps its settings between queries.
            if (policiesDialog_ == null) {
                policiesDialog_ = new QueryPoliciesDialog(parent_, model_);
            }
            policiesDialog_.setVisible(true);
        }
        else if (command.equals("close")) {
            close();
        }
    }

    protected void close() {
        // The policies dialog is hidden with this one, so it is not left open on its own; its
        // settings stay for the next showing.
        if (policiesDialog_ != null) {
            policiesDialog_.setVisible(false);
        }

        setVisible(false);
    }

    /**
     * Empty text asks for all properties; otherwise the names are separated by commas.
     */
    protected SpecifiedProps getDesiredProps() {
        SpecifiedProps desired = new SpecifiedProps();

        // Example: " a, ,b " gives the tokens " a", " " and "b ", which trim to "a", "" and "b";
        // the empty one is dropped, so prop_names gets ["a", "b"].
        StringTokenizer tokens = new StringTokenizer(desiredProps_.getText(), ",");
        Vector names = new Vector();

        while (tokens.hasMoreTokens()) {
            String name = tokens.nextToken().trim();

            if (name.length() > 0) {
                names.addElement(name);
            }
        }

        if (names.size() == 0) {
            // No usable names, as with empty text or only commas, selects the union's "all"
            // branch.
            desired._default(HowManyProps.all);
        }
        else {
            String[] propNames = new String[names.size()];
            names.copyInto(propNames);
            desired.prop_names(propNames);
        }

        return desired;
    }

    /**
     * Runs the query and lists every offer found, the ones the iterator holds included. On an
     * error the message is shown and the list is left empty.
     */
    protected void query() {
        // Null when nothing is selected, for example when the type list is empty.
        String type = (String)type_.getSelectedItem();

        if (type == null) {
            MessageDialog.showError(this, AppHelper.getString("NoTypeKey"));
            return;
        }

        // Old results are cleared before the call, so they cannot be mistaken for the answer to
        // the new query.
        results_.setText("");

        OfferSeqHolder offers = new OfferSeqHolder();
        OfferIteratorHolder iterator = new OfferIteratorHolder();
        // Receives the names of policies the trader limited; the dialog does not display them.
        PolicyNameSeqHolder limits = new PolicyNameSeqHolder();

        try {
            // Set before the remote call; the finally block clears it on every path out of the
            // try.
            status_.setText(AppHelper.getString("QueryingKey"));

            // BATCH_SIZE caps how many offers come back directly; the rest wait in the iterator.
            model_.getLookup().query(type,
                                     constraint_.getText().trim(),
                                     preference_.getText().trim(),
                                     policiesDialog_ == null ?
                                         new Policy[0] :
                                         policiesDialog_.getPolicies(),
                                     getDesiredProps(),
                                     BATCH_SIZE,
                                     offers,
                                     iterator,
                                     limits);

            // Collects the offers of every batch, because each next_n call replaces offers.value.
            Vector found = new Vector();

            for (int i = 0; i < offers.value.length; i++) {
                found.addElement(offers.value[i]);
            }

            // A nil iterator means the first batch held every offer.
            OfferIterator iter = iterator.value;

            if (iter != null) {
                boolean more;

                // If the trader returns 10 offers directly and then 10 with true and 5 with false,
                // the loop runs twice and found ends with 25 offers.
                do {
                    more = iter.next_n(BATCH_SIZE, offers);

                    for (int i = 0; i < offers.value.length; i++) {
                        found.addElement(offers.value[i]);
                    }
                } while (more);

                // The iterator is destroyed once drained, so the trader can drop it.
                iter.destroy();
            }

            showOffers(found);
        }
        catch (UnknownServiceType ex) {
            MessageDialog.showError(this,
                AppHelper.getFormattedString("UnknownTypeNameKey", ex.type));
        }
        catch (IllegalServiceType ex) {
            MessageDialog.showError(this,
                AppHelper.getFormattedString("IllegalTypeNameKey", ex.type));
        }
        catch (IllegalConstraint ex) {
            // Unlike the others, this message names nothing from the exception.
            MessageDialog.showError(this, AppHelper.getString("IllegalConstraintKey"));
        }
        catch (IllegalPreference ex) {
            MessageDialog.showError(this,
                AppHelper.getFormattedString("IllegalPreferenceKey", ex.pref));
        }
        catch (IllegalPolicyName ex) {
            MessageDialog.showError(this,
                AppHelper.getFormattedString("IllegalPolicyNameKey", ex.name));
        }
        catch (PolicyTypeMismatch ex) {
            // The exception carries the whole policy; only its name is shown.
            MessageDialog.showError(this,
                AppHelper.getFormattedString("PolicyTypeMismatchKey",
                                             ex.the_policy.name));
        }
        catch (InvalidPolicyValue ex) {
            MessageDialog.showError(this,
                AppHelper.getFormattedString("InvalidPolicyValueKey",
                                             ex.the_policy.name));
        }
        catch (DuplicatePolicyName ex) {
            MessageDialog.showError(this,
                AppHelper.getFormattedString("DuplicatePolicyKey", ex.name));
        }
        catch (DuplicatePropertyName ex) {
            MessageDialog.showError(this,
                AppHelper.getFormattedString("DuplicatePropNameKey", ex.name));
        }
        catch (IllegalPropertyName ex) {
            MessageDialog.showError(this,
                AppHelper.getFormattedString("IllegalPropNameKey", ex.name));
        }
        catch (SystemException ex) {
            // Other CORBA system errors go to the shared system-error dialog with the exception
            // itself.
            MessageDialog.showSystemError(this, ex);
        }
        finally {
            status_.clear();
        }
    }

    /**
     * The types are reloaded each time the dialog goes from hidden to shown, so the list follows
     * the repository. The previous results stay until the next query.
     */
    public void setVisible(boolean b) {
        // Only a change from hidden to shown reloads the types; calling setVisible(true) on a
        // window that is already visible keeps the current list and selection.
        if (b && !isVisible()) {
            status_.clear();
            typeModel_.reload();
        }

        // The types are reloaded before the window is shown, so the list is already filled when it
        // appears.
        super.setVisible(b);
    }

    /**
     * One block per offer: the reference's IOR, then one line per property. A line above them
     * gives the count.
     */
    protected void showOffers(Vector found) {
        FormattedText text = new FormattedText();

        // The count header is written even for zero offers, so an empty result still reads as a
        // finished query.
        text.addLine(AppHelper.getFormattedString("OfferCountKey", 
                                                  Integer.valueOf(found.size())),
                     FormattedText.HEADER);

        for (int i = 0; i < found.size(); i++) {
            // found holds only Offer values collected by query().
            Offer offer = (Offer)found.elementAt(i);

            text.addBlankLine();
            text.addLine(AppHelper.getString("IORKey"), FormattedText.HEADER);

            // A null reference is shown as the null-value text instead of an IOR.
            if (offer.reference != null) {
                text.addLine(ORBManager.ORB().object_to_string(offer.reference),
                             FormattedText.VALUE);
            }
            else {
                text.addLine(AppHelper.getString("NullValueKey"), FormattedText.VALUE);
            }

            text.addLine(AppHelper.getString("PropertiesDescKey"), FormattedText.HEADER);

            // With no properties the loop below adds nothing, so this line is the only property
            // entry.
            if (offer.properties.length == 0) {
                text.addLine(AppHelper.getString("NoneKey"), FormattedText.VALUE);
            }

            for (int j = 0; j < offer.properties.length; j++) {
                text.addLine(new Prop(offer.properties[j].name, 
                                      offer.properties[j].value).toString(),
                             FormattedText.VALUE);
            }
        }

        results_.setText(text.toString());
        // Moves the caret to the start so the view opens at the top of the results.
        results_.setCaretPosition(0);
    }
}
