/*
 * Lets the user pick a CosTrading Lookup (trader) in one of three ways: a stringified IOR, a file
 * holding an IOR, or a named link from the current trader's Link interface. Each hidden-to-visible
 * transition through setVisible runs initDialog, which resets the inputs and reloads the sorted
 * link names. On OK, ok resolves the chosen object, narrows it to Lookup and pings it with
 * lookup_if. It then stores the result in trader_, hides the dialog and sends an ActionEvent
 * carrying actionCommand_ to the owner listener. The owner is expected to call getTrader when that
 * event arrives.
 */
package com.veltania.CosTradingConsole.Tools;

import com.veltania.CosTradingConsole.Util.TraderModel;
import com.veltania.Util.AppHelper;
import com.veltania.Util.CORBA.GUI.MessageDialog;
import com.veltania.Util.CORBA.IORUtil;
import com.veltania.Util.GUI.AppStandards;
import com.veltania.Util.GUI.Constrain;
import com.veltania.Util.GUI.StatusBar;
import com.veltania.Util.QuickSort;

import java.awt.Container;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.omg.CORBA.SystemException;
import org.omg.CosTrading.LinkPackage.IllegalLinkName;
import org.omg.CosTrading.LinkPackage.LinkInfo;
import org.omg.CosTrading.LinkPackage.UnknownLinkName;
import org.omg.CosTrading.Lookup;
import org.omg.CosTrading.LookupHelper;

public class ConnectDialog extends JDialog implements ActionListener, 
        ItemListener 
{
    /**
     * Used only as the owner frame of the lazily built file chooser.
     */
    private Frame       parent_;
    private TraderModel model_;
    /**
     * Receives the success notification from ok; it is never told about cancels or failures.
     */
    private ActionListener owner_;
    /**
     * Sent as the command of the success event; it stays null unless setActionCommand was called
     * first.
     */
    private String actionCommand_;
    /**
     * Null until ok succeeds, and cleared again by initDialog each time the dialog is reopened.
     */
    private Lookup trader_;
    private JRadioButton iorButton_;
    private JTextField   ior_;
    private JRadioButton fileButton_;
    private JTextField   file_;
    private JButton      browseButton_;
    private JRadioButton linkButton_;
    private JComboBox    link_;
    private StatusBar    status_;
    /**
     * Built on the first Browse click and reused afterwards, so the chooser keeps its last
     * directory.
     */
    private FileDialog   dialog_;

    public ConnectDialog(Frame parent, TraderModel model, 
            ActionListener owner) 
    {
        super(parent, AppHelper.getString("ConnectTitleKey"));
        
        parent_ = parent;
        model_ = model;
        owner_ = owner;
        
        setResizable(true);
        
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());
        
        // Create a button group for the radio buttons.
        
        ButtonGroup options = new ButtonGroup();
        
        // Create the widgets.
        
        iorButton_ = AppStandards.createRadioButton("ConnectIORKey");
        // All three radio buttons report to itemStateChanged, which enables only the input that
        // belongs to the selected option.
        iorButton_.addItemListener(this);
        // Sharing one ButtonGroup keeps exactly one connection method selected once any of them
        // has been chosen.
        options.add(iorButton_);
        Constrain.constrain(contentPane, iorButton_, 0, 0, 2, 1, 
                GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0,
                10, 10, 0, 0);
        
        ior_ = AppStandards.createTextField(25);
        Constrain.constrain(contentPane, ior_, 0, 1, 2, 1, 
                GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 
                1.0, 0.0, 0, 10, 0, 10);
        
        fileButton_ = AppStandards.createRadioButton("ConnectFileKey");
        fileButton_.addItemListener(this);
        options.add(fileButton_);
        Constrain.constrain(contentPane, fileButton_, 0, 2, 1, 1, 
                GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0,
                10, 10, 5, 0);
        
        browseButton_ = AppStandards.createButton("BrowseButtonKey");
        browseButton_.addActionListener(this);
        browseButton_.setActionCommand("browse");
        Constrain.constrain(contentPane, browseButton_, 1, 2, 1, 1, 
                GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0,
                10, 5, 5, 10);
        
        file_ = AppStandards.createTextField(25);
        Constrain.constrain(contentPane, file_, 0, 3, 2, 1, 
                GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 
                1.0, 0.0, 0, 10, 0, 10);
        
        linkButton_ = AppStandards.createRadioButton("ConnectLinkKey");
        linkButton_.addItemListener(this);
        options.add(linkButton_);
        Constrain.constrain(contentPane, linkButton_, 0, 4, 2, 1, 
                GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0,
                10, 10, 0, 0);
        
        link_ = AppStandards.createComboBox();
        link_.setMaximumRowCount(3);
        Constrain.constrain(contentPane, link_, 0, 5, 2, 1, 
                GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 
                1.0, 0.0, 0, 10, 0, 10, 20, 5);
        
        // This glue row carries weight 1.0 in both directions, so space gained on resize goes here
        // and not into the input rows.
        Constrain.constrain(contentPane, Box.createGlue(), 0, 6, 2, 1,
                GridBagConstraints.BOTH, GridBagConstraints.CENTER, 
                1.0, 1.0, 0, 0, 0, 0);
        
        // Ok and cancel buttons.
        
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
        
        Constrain.constrain(contentPane, buttons, 0, 7, 2, 1,
                GridBagConstraints.NONE, GridBagConstraints.EAST,
                0.0, 0.0, 15, 0, 0, 10);
        
        // Status bar.
        
        status_ = new StatusBar(false);
        Constrain.constrain(contentPane, status_, 0, 8, 2, 1, 
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                1.0, 0.0, 5, 10, 0, 10);
        
        // Calculate the size.
        
        pack();
        
        // Reposition ourselves.
        
        Point loc = parent.getLocation();
        // Opens 20 pixels down and right of the parent so the dialog does not hide the parent's
        // corner.
        setLocation(loc.x + 20, loc.y + 20);
    }
    
    public void actionPerformed(ActionEvent event) {
        String command = event.getActionCommand();
        if (command.equals("ok")) {
            ok();
        }
        else if (command.equals("cancel")) {
            close();
        }
        else if (command.equals("browse")) {
            // Let the user pick the IOR file.
            
            synchronized (this) {
                if (dialog_ == null) {
                    String title = AppHelper.getString("IORFileTitleKey");
                    dialog_ = new FileDialog(parent_, title, FileDialog.LOAD);
                }
            }
            
            // A FileDialog is always modal, so this call blocks until the user picks a file or
            // cancels.
            dialog_.show();
            
            String directory = dialog_.getDirectory();
            String file = dialog_.getFile();
            
            // getFile returns null when the chooser is cancelled; the path field is then left
            // unchanged.
            if (directory != null && file != null) {
                File fileObj = new File(directory, file);
                file_.setText(fileObj.getAbsolutePath());
            }
        }
    }
    
    /**
     * Hides the dialog without touching trader_, so a value set by a successful ok stays readable
     * after closing.
     */
    protected void close() {
        status_.clear();
        setVisible(false);
    }
    
    public Lookup  getTrader()  {
        return trader_;
    }
    
    /**
     * Puts the dialog back to its starting state before it is shown. The first time, no radio
     * button is selected yet, so selecting the IOR button fires itemStateChanged and sets the
     * enabled states. On later openings the IOR button may already be selected; then no event
     * fires, and the states left from before still match that button.
     */
    protected void initDialog() {
        try {
            iorButton_.setSelected(true);
            ior_.setText("");
            file_.setText("");
            trader_ = null;
            
            status_.setText(AppHelper.getString("LoadingLinksKey"));
            
            link_.removeAllItems();
            
            // This is a remote call on the current trader's Link interface. If it throws, the link
            // list stays empty and the error shows in the status bar, but the IOR and file options
            // still work.
            String[] links = model_.getLink().list_links();
            QuickSort.sort(links);
            
            for (int i = 0; i < links.length; i++) {
                link_.addItem(links[i]);
            }
            
            // Clearing the selection means a user who switches to the link option without choosing
            // one gets the nothing-selected error from ok.
            link_.getModel().setSelectedItem(null);
            
            status_.clear();
        }
        catch (SystemException ex) {
            status_.setText(AppHelper.getString("SystemErrorKey"));
        }
    }
    
    public void itemStateChanged(ItemEvent event) {
        // The DESELECTED event from the previously chosen button is ignored, because the SELECTED
        // event from the new button already sets all four widgets.
        if (event.getStateChange() == ItemEvent.SELECTED) {
            Object item = event.getItem();
            ior_.setEditable(item == iorButton_);
            file_.setEditable(item == fileButton_);
            browseButton_.setEnabled(item == fileButton_);
            link_.setEnabled(item == linkButton_);
        }
    }

    protected void ok() {
        try {
            // IORUtil fills this buffer with the error text when it returns null; that text is
            // shown to the user below.
            StringBuffer result = new StringBuffer();
            org.omg.CORBA.Object object;
            
            // Get the Lookup interface.
            
            if (iorButton_.isSelected()) {
                object = IORUtil.getObject(ior_.getText().trim(), result);
            }
            else if (fileButton_.isSelected()) {
                String path = file_.getText().trim();
                object = IORUtil.getObject(new File(path), result);
            }
            else {
                String link = (String)link_.getSelectedItem();
                
                if (link == null) {
                    MessageDialog.showError(this, 
                        AppHelper.getString("NothingSelectedKey"));
                    return;
                }
                else {
                    // This remote lookup can throw IllegalLinkName or UnknownLinkName; the outer
                    // catch blocks report them using the offending name.
                    LinkInfo info = model_.getLink().describe_link(link);
                    object = info.target;
                }
            }
            
            if (object == null) {
                MessageDialog.showError(this, result.toString());
                return;
            }
            
            // Narrow `object'.
            
            Lookup trader = null;
            try {
                // narrow raises a SystemException when the object does not support the Lookup
                // interface, so that case and a null result show the same message.
                trader = LookupHelper.narrow(object);
            }
            catch (SystemException ex) {
                MessageDialog.showError(this, 
                        AppHelper.getString("InvalidLookupKey"));
                return;
            }
            
            // Error encountered?
            
            if (trader == null) {
                MessageDialog.showError(this, 
                        AppHelper.getString("InvalidLookupKey"));
                return;
            }
            
            // Ensure the trader is available.
            
            try {
                // This remote call only confirms that the trader can be reached; its result is
                // discarded.
                trader.lookup_if();
            }
            catch (SystemException ex) {
                MessageDialog.showError(this, 
                        AppHelper.getString("CannotConnectKey"));
                return;
            }
            
            // We have found the trader. Now, close the dialog and notify our owner.
            
            trader_ = trader;
            // trader_ is assigned before the owner is notified, so a getTrader call made inside
            // the owner's handler already sees the new trader.
            close();
            owner_.actionPerformed(new ActionEvent(this, 
                    ActionEvent.ACTION_PERFORMED, actionCommand_));
        }
        catch (IllegalLinkName ex) {
            MessageDialog.showError(this, 
                AppHelper.getFormattedString("IllegalLinkNameKey", ex.name));
        }
        catch (UnknownLinkName ex) {
            MessageDialog.showError(this, 
                AppHelper.getFormattedString("UnknownLinkNameKey", ex.name));
        }
        catch (SystemException ex) {
            MessageDialog.showError(this, 
                AppHelper.getString("SystemErrorKey"));
        }
    }
    
    public void setActionCommand(String actionCommand) {
        actionCommand_ = actionCommand;
    }
    
    /**
     * initDialog runs only when a hidden dialog is being shown, so calling setVisible(true) on an
     * open dialog does not wipe what the user typed.
     */
    public void setVisible(boolean b) {
        if (b) {
            if (!isVisible()) {
                initDialog();
            }
        }
        
        super.setVisible(b);
    }
}
