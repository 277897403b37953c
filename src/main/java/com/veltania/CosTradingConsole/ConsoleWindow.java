/*
 * Builds and runs one console window for browsing and editing a CosTrading trader. A combo box
 * picks which controller (types, offers, proxies or links) supplies the left-hand list, and the
 * summary panel on the right shows the item when exactly one is selected. Menu items, toolbar
 * buttons and the nested action classes all lead to helper methods such as cutItems, pasteItems
 * and deleteItems, which act on the current controller and on the clipboard from
 * Clipboard.instance(). initialize rebuilds the controllers from the roles the model's connection
 * offers. It must run after the menu and toolbar exist, because it sets their enabled state, and
 * it runs again whenever a new connection is chosen. A static window count, shared by every
 * window, ends the process when the last one closes.
 */
package com.veltania.CosTradingConsole;

import com.veltania.CosTradingConsole.Link.LinkController;
import com.veltania.CosTradingConsole.Offer.OfferController;
import com.veltania.CosTradingConsole.Proxy.ProxyController;
import com.veltania.CosTradingConsole.Tools.AttributesDialog;
import com.veltania.CosTradingConsole.Tools.ConnectDialog;
import com.veltania.CosTradingConsole.Tools.QueryDialog;
import com.veltania.CosTradingConsole.Tools.WithdrawDialog;
import com.veltania.CosTradingConsole.Type.TypeController;
import com.veltania.CosTradingConsole.Util.BaseController;
import com.veltania.CosTradingConsole.Util.Connection;
import com.veltania.CosTradingConsole.Util.TraderModel;
import com.veltania.CosTradingConsole.Util.TraderModelAdapter;
import com.veltania.CosTradingConsole.Util.TraderModelListener;
import com.veltania.Util.AppHelper;
import com.veltania.Util.CORBA.GUI.IORStatusBar;
import com.veltania.Util.CORBA.GUI.MessageDialog;
import com.veltania.Util.Clipboard;
import com.veltania.Util.ClipboardData;
import com.veltania.Util.ClipboardListener;
import com.veltania.Util.GUI.AppStandards;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.omg.CORBA.SystemException;
import org.omg.CosTrading.Lookup;

public class ConsoleWindow
    extends JFrame
    implements ActionListener,
               ClipboardListener,
               ItemListener,
               ListSelectionListener,
               ListDataListener
{
    // Data members
    private TraderModel model_;
    /**
     * Rebuilt by each initialize call and registered on model_. It forwards the model's modified
     * events for each item kind to updateSelectedItem, together with the matching controller.
     */
    private TraderModelListener modelListener_;
    
    /**
     * Menu items are kept as fields because initialize or updateItemSensitivity change their
     * enabled state; the items createMenu builds as locals are never disabled.
     */
    private JMenuItem menuItemCut_;
    private JMenuItem menuItemCopy_;
    private JMenuItem menuItemPaste_;
    private JMenuItem menuItemClone_;
    private JMenuItem menuItemModify_;
    private JMenuItem menuItemDelete_;
    private JMenuItem menuItemViewOffers_;
    private JMenuItem menuItemViewProxies_;
    private JMenuItem menuItemViewLinks_;
    private JMenuItem menuItemNewOffer_;
    private JMenuItem menuItemNewProxy_;
    private JMenuItem menuItemNewLink_;
    private JMenuItem menuItemAttributes_;
    private JMenuItem menuItemWithdraw_;
    private JMenuItem menuItemMask_;
    private JMenuItem menuItemUnmask_;

    /**
     * Toolbar buttons that mirror the menu items above; the new, query and refresh buttons are
     * locals in createToolBar and stay enabled.
     */
    private JButton toolBarItemCut_;
    private JButton toolBarItemCopy_;
    private JButton toolBarItemPaste_;
    private JButton toolBarItemModify_;
    private JButton toolBarItemDelete_;

    /**
     * Each action is shared by a menu item and a toolbar button. All of them must exist before
     * createMenu and createToolBar run, which is why the constructor calls createActions first.
     */
    private Action cutAction_;
    private Action copyAction_;
    private Action pasteAction_;
    private Action modifyAction_;
    private Action deleteAction_;
    private Action queryAction_;
    
    /**
     * Its items are the controllers themselves, so itemStateChanged can cast the selected item
     * straight to BaseController.
     */
    private JComboBox combo_;
    /**
     * Shows the list model of currentController_. Multiple-interval selection lets cut, copy,
     * delete and mask act on several items in one batch.
     */
    private JList list_;
    /**
     * Cleared unless exactly one item is selected; see displaySelectedItem.
     */
    private Summary summary_;
    /**
     * Created before model_, because the TraderModel constructor takes it. initialize also shows
     * the lookup's IOR in it.
     */
    private IORStatusBar status_;

    // Controller for the visible left view
    BaseController currentController_;
    
    // Sub-controllers (initial content of the combo box)
    TypeController typeController_;
    /**
     * These three are null whenever the model lacks the matching role (see initialize); pasteItems
     * checks for null, and their Insert menu items are enabled by the same role test.
     */
    OfferController offerController_;
    ProxyController proxyController_;
    LinkController linkController_;

    // Dialogs

    private ConnectDialog connectDialog_;
    
    /**
     * Created lazily by createQueryDialog and then reused for the life of the window; the
     * attributes and withdraw dialogs below follow the same pattern.
     */
    private QueryDialog queryDialog_;
    
    private AttributesDialog attributesDialog_;
        
    private WithdrawDialog withdrawDialog_;

    // If a batch operation (delete, cut, paste) involves less than
    // this many items, notify of the changes one-by-one.
    private final static int NOTIFY_THRESHOLD = 5;
    
    // In order to exit the application when the last open window is
    // closed.
    private static int windowCount_ = 0;
        
    // The toolbar icons
    private static Icon newIcon_ = null;
    /**
     * Shared by all windows. loadImages fills them only while newIcon_ is still null. An icon left
     * null because its resource is missing leaves its button with no image.
     */
    private static Icon cutIcon_ = null;
    private static Icon copyIcon_ = null;
    private static Icon pasteIcon_ = null;
    private static Icon modifyIcon_ = null;
    private static Icon deleteIcon_ = null;
    private static Icon queryIcon_ = null;
    private static Icon refreshIcon_ = null;
    
    // Public --------------------------------------------------------
    
    public ConsoleWindow (String title,
                          Connection connection)
    {
        super(title);
        
        // Increment the window count
        synchronized (getClass ()) {
            // checkForExit is static synchronized, so it locks ConsoleWindow.class, which is what
            // getClass() returns for a plain ConsoleWindow. Sharing that monitor keeps the count
            // consistent when windows open and close on different threads.
            windowCount_++;
        }
        
        // Create a border layout. We'll add the menu bar in the
        // BorderLayout.NORTH position, the IOR status bar
        // in the BorderLayout.SOUTH position, and
        // everything else in the BorderLayout.CENTER position.
        getContentPane().setLayout(new BorderLayout());
        
        // Add a window listener to the main frame
        addWindowListener(new WindowAdapter() {
            // This path unregisters the window and lowers the count but does not call dispose as
            // closeWindow does; the frame's default close operation decides what happens to it.
            public void windowClosing (WindowEvent event)
            {
                // Without this, later clipboard changes would still call updateItemSensitivity on
                // a closed window.
                Clipboard.instance().removeClipboardListener(ConsoleWindow.this);
                checkForExit ();
            }
        });
        
        // Create the status bar
        status_ = new IORStatusBar();        
        getContentPane().add(BorderLayout.SOUTH, status_);
        
        // Create the trader model
        model_ = new TraderModel(status_);
        // The connection must be in place before initialize, at the end of the constructor, asks
        // the model for its roles and its lookup.
        model_.setConnection(connection);
        
        // Create the actions which will appear in the menu bar
        // and toolbar
        createActions();

        // Create and add the menu bar
        getContentPane().add(BorderLayout.NORTH, createMenu());

        // Create the content area
        JPanel contentArea = new JPanel();
        contentArea.setLayout(new BorderLayout());
        
        // Load the images for the toolbars
        loadImages();

        // Add the toolbar
        contentArea.add(BorderLayout.NORTH, createToolBar());
        
        // Create the panel on the left
        JPanel leftPanel = new JPanel();
        leftPanel.setLayout(new BorderLayout());
        
        // The combo box is fixed at 150 by 25 pixels so the left panel keeps a steady width.
        combo_ = AppStandards.createComboBox();
        combo_.setPreferredSize(new Dimension (150, 25));
        combo_.setMaximumSize(new Dimension (150, 25));
        combo_.setAlignmentY(Component.CENTER_ALIGNMENT);
        combo_.setEditable(false);
        // initialize removes this listener while it refills the combo box, because adding the
        // first item to an empty JComboBox selects it and would fire itemStateChanged part-way
        // through the rebuild.
        combo_.addItemListener(this);
        leftPanel.add(BorderLayout.NORTH, combo_);
        
        list_ = AppStandards.createList();
        list_.addListSelectionListener(this);
        list_.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        // The small minimum size lets the split pane divider squeeze the list down to 150 pixels
        // wide.
        JComponent scrollPane = AppStandards.createScrollPane(list_);
        scrollPane.setPreferredSize(new Dimension (150, 25));
        scrollPane.setMinimumSize(new Dimension (150, 25));
        leftPanel.add(BorderLayout.CENTER, scrollPane);
        
        JPanel rightPanel = new JPanel();
        rightPanel.setLayout(new BorderLayout());
        
        summary_ = new Summary();
        rightPanel.add(BorderLayout.CENTER, summary_);
        
        contentArea.add(BorderLayout.CENTER,
                        new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
                                       leftPanel,
                                       rightPanel));
        
        // Add combo box and list box panels                
        getContentPane().add(BorderLayout.CENTER, contentArea);
        
        // Register to listen for clipboard changes
        Clipboard.instance().addClipboardListener(this);

        // Initialize the UI                
        initialize();
    }
    
    // ActionListener implementation ---------------------------------
    
    public void actionPerformed (ActionEvent event)
    {
        String cmd = event.getActionCommand ();
        
        // "connect" is the action command createConnectDialog gives the connect dialog. No other
        // command is handled here.
        if (cmd.equals ("connect")) {
            Lookup trader = connectDialog_.getTrader();
            // Replaces the model's connection with one for the trader chosen in the dialog.
            // initialize then rebuilds the controllers to match that trader's roles.
            model_.setConnection(new Connection(trader));
            initialize ();
        }
    }
    
    // ClipboardListener implementation ------------------------------
    
    public void clipboardChanged (ClipboardData data)
    {
        // Update the 'enabled' state of the items
        updateItemSensitivity ();
    }
    
    // ListDataListener implementation -------------------------------
    
    public void contentsChanged (ListDataEvent event)
    {
    }
    // ItemListener implementation -----------------------------------
    
    public void itemStateChanged (ItemEvent event)
    {
        // A JComboBox fires DESELECTED for the old item and SELECTED for the new one; only the new
        // selection switches the view.
        if (event.getStateChange () == ItemEvent.SELECTED) {
            viewList ((BaseController)event.getItem ());
        }
    }

    // ListSelectionListener implementation --------------------------
    
    public void valueChanged (ListSelectionEvent event)
    {
        // Enabled states are updated first, then the summary shows the single selected item or is
        // cleared.
        updateItemSensitivity ();
        displaySelectedItem ();
    }
    
    // Helpers -------------------------------------------------------
    
    static synchronized void checkForExit ()
    {
        // Called once per closed window, whether through the close menu or the window-closing
        // event. When the shared count reaches zero the process exits. The Exit menu skips this
        // count and exits at once.
        windowCount_--;
        if (windowCount_ == 0) {
            System.exit(0);
        }
    }
    
    /**
     * getSelectedValue returns the lowest selected item even when several are selected. The Clone
     * menu item, however, is only enabled for a single selection. The controller writes its
     * failure text into message.
     */
    void cloneItem ()
    {        
        Object selected = list_.getSelectedValue();
        if (selected == null) {
            MessageDialog.showError(this,
                                    AppHelper.getString("NothingSelectedKey"));
                       return;
        }
        
        StringBuffer message = new StringBuffer ();
        if (!currentController_.cloneItem(selected, message)) {
            MessageDialog.showError(this, message.toString ());
        }
    }

    /**
     * Hides and disposes the frame, stops clipboard notifications to it, then lowers the window
     * count, which may end the process.
     */
    void closeWindow ()
    {
        setVisible(false);
        dispose();
        Clipboard.instance().removeClipboardListener(this);
        
        checkForExit ();
    }
    
    /**
     * One item is named in the prompt; several are counted instead. For example, three selected
     * items use ConfirmMultDeleteKey with the argument 3. Only a YES answer returns true.
     */
    boolean confirmDelete (Object[] selected)
    {        
        String prompt;
        if (selected.length == 1) {
            prompt = AppHelper.getFormattedString(
                "ConfirmDeleteKey",
                selected[0].toString ());
        } else {
            prompt = AppHelper.getFormattedString(
                "ConfirmMultDeleteKey",
                new Integer(selected.length));
        }
        
        return (MessageDialog.showConfirm(this, prompt)
                == JOptionPane.YES_OPTION);
    }
    
    /**
     * All or nothing: if item data cannot be fetched for any item, an error names it, the loop
     * stops and the clipboard is left untouched. For example, when the second of three items
     * fails, the third is never tried and false is returned. Only a full success replaces the
     * clipboard contents.
     */
    boolean copyImpl (BaseController controller,
                      Object[] selected)
    {        
        boolean success = true;
        Hashtable table = new Hashtable();
        
        for (int i = 0; i < selected.length; i++) {
            StringBuffer reason = new StringBuffer ();
            Object itemData = controller.getItemData (selected[i],
                                                      reason);
            if (itemData == null) {
                MessageDialog.showError(this,
                                        AppHelper.getFormattedString(
                                            "CannotCopyKey", 
                                            selected[i].toString()));
                success = false;
                break;
            }
            
            // Keys are the items' display strings, and pasteImpl later passes them back as item
            // names. Two selected items with the same string collapse into one entry.
            table.put(selected[i].toString(), itemData);
        }
        
        // If we successfully got all of the items, add them
        // to the clipboard.
        if (success) {
            // The controller's item type goes with the data so that pasteItems can find the
            // controller that accepts it.
            Clipboard.instance().setData(
                new ClipboardData(controller.getItemType(), table));
        }
        
        return success;
    }

    void copyItems ()
    {        
        // The controller is captured before the selection is read, so the copy uses the view that
        // was current when the command started.
        BaseController controller = currentController_;
        Object[] selected = list_.getSelectedValues();
        if (selected == null || selected.length == 0) {
            MessageDialog.showError(this,
                                    AppHelper.getString("NothingSelectedKey"));
                       return;
        }
        
        copyImpl(controller, selected);
    }
    
    private void createActions ()
    {
        cutAction_ = new CutAction(this);
        copyAction_ = new CopyAction(this);
        pasteAction_ = new PasteAction(this);
        modifyAction_ = new ModifyAction(this);
        deleteAction_ = new DeleteAction(this);
        queryAction_ = new QueryAction(this);
    }

    /**
     * The same dialog instance is returned on every call after the first; synchronized keeps two
     * calls from each creating one.
     */
    synchronized JDialog createAttributesDialog ()
    {
        if (attributesDialog_ == null) {
            attributesDialog_ = new AttributesDialog(this, model_);
        }

        return attributesDialog_;
    }

    /**
     * The window itself is passed as the dialog's listener, and the "connect" command set here is
     * the one actionPerformed checks for.
     */
    synchronized JDialog createConnectDialog ()
    {
        if (connectDialog_ == null) {
            connectDialog_ = new ConnectDialog(this, model_, this);
            connectDialog_.setActionCommand ("connect");
        }

        return connectDialog_;
    }
        
    /**
     * Builds the Console, Edit, View, Insert and Tools menus. Labels and mnemonics come from
     * resource keys through createMenuItem.
     */
    protected JMenuBar createMenu ()
    {
        JMenuBar menuBar = new JMenuBar();

        // The first menu is the console menu
        JMenu menu = new JMenu(AppHelper.getString("ConsoleMenuKey"));
        menu.setMnemonic(AppHelper.getChar("ConsoleMnemKey"));
        menuBar.add(menu);

        // Opens a second window on the same trader; see NewWindowAction.
        JMenuItem item = createMenuItem("NewWindow");
        item.addActionListener(new NewWindowAction(this));
        menu.add(item);

        item = createMenuItem("Connect");
        item.addActionListener(new ConnectAction(this));
        menu.add(item);

        menu.addSeparator();
        
        // The last two items are the Close and Exit items
        item = createMenuItem("Close");
        item.addActionListener(new CloseAction());
        menu.add(item);
        
        item = createMenuItem("Exit");
        item.addActionListener(new ExitAction());
        menu.add(item);
        
        menu = new JMenu(AppHelper.getString("EditMenuKey"));
        menu.setMnemonic(AppHelper.getChar("EditMnemKey"));
        menuBar.add(menu);

        menuItemCut_ = createMenuItem("Cut");
        menuItemCut_.addActionListener(cutAction_);
        menu.add(menuItemCut_);

        menuItemCopy_ = createMenuItem("Copy");
        menuItemCopy_.addActionListener(copyAction_);
        menu.add(menuItemCopy_);

        menuItemPaste_ = createMenuItem("Paste");
        menuItemPaste_.addActionListener(pasteAction_);
        menu.add(menuItemPaste_);
        
        // Select All stays enabled at all times and selects every row of the current list model.
        item = createMenuItem("SelectAll");
        item.addActionListener(new AbstractAction () {
            public void actionPerformed (ActionEvent event) {
                selectAllItems();
            }
        });
        menu.add(item);

        menu.addSeparator();

        menuItemClone_ = createMenuItem("Clone");
        menuItemClone_.addActionListener(new AbstractAction () {
            public void actionPerformed (ActionEvent event) {
                cloneItem();
            }
        });
        menu.add(menuItemClone_);
        
        menuItemModify_ = createMenuItem("Modify");
        menuItemModify_.addActionListener(modifyAction_);
        menu.add(menuItemModify_);
        
        menuItemDelete_ = createMenuItem("Delete");
        menuItemDelete_.addActionListener(deleteAction_);
        menu.add(menuItemDelete_);

        menu = new JMenu(AppHelper.getString("ViewMenuKey"));
        menu.setMnemonic(AppHelper.getChar("ViewMnemKey"));
        menuBar.add(menu);

        // viewList also sets the combo box, so the menu and the combo box stay in step.
        item = createMenuItem("ViewTypes");
        item.addActionListener(new AbstractAction () {
            public void actionPerformed (ActionEvent event) {
                viewList(typeController_);
            }
        });
        menu.add(item);

        menuItemViewOffers_ = createMenuItem("ViewOffers");
        menuItemViewOffers_.addActionListener(new AbstractAction () {
            public void actionPerformed (ActionEvent event) {
                viewList(offerController_);
            }
        });
        menu.add(menuItemViewOffers_);

        menuItemViewProxies_ = createMenuItem("ViewProxies");
        menuItemViewProxies_.addActionListener(new AbstractAction () {
            public void actionPerformed (ActionEvent event) {
                viewList(proxyController_);
            }
        });
        menu.add(menuItemViewProxies_);

        menuItemViewLinks_ = createMenuItem("ViewLinks");
        menuItemViewLinks_.addActionListener(new AbstractAction () {
            public void actionPerformed (ActionEvent event) {
                viewList(linkController_);
            }
        });
        menu.add(menuItemViewLinks_);
        
        menu.addSeparator();
        
        item = createMenuItem("Refresh");
        item.addActionListener(new AbstractAction () {
            public void actionPerformed (ActionEvent event) {
                refreshList();
            }
        });
        menu.add(item);
        
        menu = new JMenu(AppHelper.getString("InsertMenuKey"));
        menu.setMnemonic(AppHelper.getChar("InsertMnemKey"));
        menuBar.add(menu);

        // Insert menu items call their own controller directly, whatever view is showing; the new
        // toolbar button, by contrast, uses currentController_.
        item = createMenuItem("InsertType");
        item.addActionListener(new AbstractAction () {
            public void actionPerformed (ActionEvent event) {
                typeController_.newItem();
            }
        });
        menu.add(item);
        
        menuItemNewOffer_ = createMenuItem("InsertOffer");
        menuItemNewOffer_.addActionListener(new AbstractAction () {
            public void actionPerformed (ActionEvent event) {
                offerController_.newItem();
            }
        });
        menu.add(menuItemNewOffer_);
        
        menuItemNewProxy_ = createMenuItem("InsertProxy");
        menuItemNewProxy_.addActionListener(new AbstractAction () {
            public void actionPerformed (ActionEvent event) {
                proxyController_.newItem();
            }
        });
        menu.add(menuItemNewProxy_);
        
        menuItemNewLink_ = createMenuItem("InsertLink");
        menuItemNewLink_.addActionListener(new AbstractAction () {
            public void actionPerformed (ActionEvent event) {
                linkController_.newItem();
            }
        });
        menu.add(menuItemNewLink_);
        
        menu = new JMenu(AppHelper.getString("ToolsMenuKey"));
        menu.setMnemonic(AppHelper.getChar("ToolsMnemKey"));
        menuBar.add(menu);

        // Shares queryAction_ with the query toolbar button.
        item = createMenuItem("Query");
        item.addActionListener(queryAction_);
        menu.add(item);

        menuItemAttributes_ = createMenuItem("Attributes");
        menuItemAttributes_.addActionListener(new AbstractAction () {
            public void actionPerformed (ActionEvent event) {
                // The dialog is built on first use and shown again on each later click.
                createAttributesDialog().setVisible(true);
            }
        });
        menu.add(menuItemAttributes_);
        
        menuItemWithdraw_ = createMenuItem("Withdraw");
        menuItemWithdraw_.addActionListener(new AbstractAction () {
            public void actionPerformed (ActionEvent event) {
                createWithdrawDialog().setVisible(true);
            }
        });
        menu.add(menuItemWithdraw_);
        
        menu.addSeparator();

        // Mask and Unmask are only enabled while the types view has a selection; see
        // updateItemSensitivity.
        menuItemMask_ = createMenuItem("Mask");
        menuItemMask_.addActionListener(new AbstractAction () {
            public void actionPerformed (ActionEvent event) {
                maskTypes();
            }
        });
        menu.add(menuItemMask_);

        menuItemUnmask_ = createMenuItem("Unmask");
        menuItemUnmask_.addActionListener(new AbstractAction () {
            public void actionPerformed (ActionEvent event) {
                unmaskTypes();
            }
        });
        menu.add(menuItemUnmask_);
                
        return menuBar;
    }

    /**
     * A name such as "Cut" is looked up as "CutKey" for the label and "CutMnemKey" for the
     * mnemonic.
     */
    private JMenuItem createMenuItem (String name)
    {
        JMenuItem item = new JMenuItem(AppHelper.getString(name + "Key"));
        item.setMnemonic(AppHelper.getChar(name + "MnemKey"));
        return item;
    }
    
    /**
     * Each callback reads the controller field when the event arrives, so after initialize
     * replaces the controllers the events go to the new ones.
     */
    protected TraderModelListener createModelListener ()
    {
        return new TraderModelAdapter () {
            public void linkModified (String name)
            {
                updateSelectedItem(name, linkController_);
            }
            
            public void offerModified (String name)
            {
                updateSelectedItem(name, offerController_);
            }
            
            public void proxyModified (String name)
            {
                updateSelectedItem(name, proxyController_);
            } 
            
            public void typeModified (String name)
            {
                updateSelectedItem(name, typeController_);
            }
        };
    }

    /** 
     * Create a new window using the given connection.
     * 
     * @param connection The connection to be used by the window.
     * @return The new window created.
     */        
    public static ConsoleWindow createNewWindow (Connection connection)
    {        
        // The window is returned without being shown; callers such as NewWindowAction call
        // setVisible themselves.
        ConsoleWindow window = new ConsoleWindow(
            AppHelper.getString("ConsoleTitleKey"), connection);
        
        // By default, windows are 600x400
        window.setSize(600, 400);
                               
        return window;
    }
    
    /**
     * Lazily creates the query dialog once and returns the same instance afterwards.
     */
    synchronized JDialog createQueryDialog ()
    {
        if (queryDialog_ == null) {
            queryDialog_ = new QueryDialog(this, model_);
        }

        return queryDialog_;
    }

    /**
     * JToolBar.add(Action) returns the JButton it creates, and each button then gets a tooltip, an
     * icon and 2-pixel margins. loadImages must already have run, since the icons are read here.
     */
    protected JComponent createToolBar ()
    {
        Insets emptyInsets = new Insets (2, 2, 2, 2);
        
        JPanel toolBarPanel = new JPanel();
        toolBarPanel.setLayout(new BorderLayout());
        toolBarPanel.setBorder(BorderFactory.createEmptyBorder(3, 0, 3, 0));

        JToolBar toolBar  = new JToolBar ();
        toolBar.setFloatable(false);
        
        // New creates an item of whatever kind the current view shows.
        JButton button = toolBar.add(new AbstractAction () {
            public void actionPerformed (ActionEvent event) {
                currentController_.newItem();
            }
        });
        button.setToolTipText(AppHelper.getString("ToolBarNewKey"));
        button.setIcon(newIcon_);
        button.setMargin(emptyInsets);
                        
        toolBar.addSeparator();
                
        // These buttons share their actions with the menu items, but their enabled state is set
        // directly in initialize and updateItemSensitivity, not through the actions.
        toolBarItemCut_ = toolBar.add(cutAction_);
        toolBarItemCut_.setToolTipText(AppHelper.getString("ToolBarCutKey"));
        toolBarItemCut_.setIcon(cutIcon_);
        toolBarItemCut_.setMargin(emptyInsets);
        
        toolBarItemCopy_ = toolBar.add(copyAction_);
        toolBarItemCopy_.setToolTipText(AppHelper.getString("ToolBarCopyKey"));
        toolBarItemCopy_.setIcon(copyIcon_);
        toolBarItemCopy_.setMargin(emptyInsets);

        toolBarItemPaste_ = toolBar.add(pasteAction_);
        toolBarItemPaste_.setToolTipText(AppHelper.getString("ToolBarPasteKey"));
        toolBarItemPaste_.setIcon(pasteIcon_);
        toolBarItemPaste_.setMargin(emptyInsets);
        
        toolBar.addSeparator();

        toolBarItemModify_ = toolBar.add(modifyAction_);
        toolBarItemModify_.setToolTipText(
            AppHelper.getString("ToolBarModifyKey"));
        toolBarItemModify_.setIcon(modifyIcon_);
        toolBarItemModify_.setMargin(emptyInsets);

        toolBarItemDelete_ = toolBar.add(deleteAction_);
        toolBarItemDelete_.setToolTipText(
            AppHelper.getString("ToolBarDeleteKey"));
        toolBarItemDelete_.setIcon(deleteIcon_);
        toolBarItemDelete_.setMargin(emptyInsets);

        toolBar.addSeparator();
        
        JButton queryButton = toolBar.add(queryAction_);
        queryButton.setToolTipText(AppHelper.getString("ToolBarQueryKey"));
        queryButton.setIcon(queryIcon_);
        queryButton.setMargin(emptyInsets);
        
        toolBar.addSeparator();
        
        JButton refreshButton = toolBar.add(new AbstractAction () {
            public void actionPerformed (ActionEvent event) {
                refreshList();
            }
        });
        refreshButton.setToolTipText(AppHelper.getString("ToolBarRefreshKey"));
        refreshButton.setIcon(refreshIcon_);
        refreshButton.setMargin(emptyInsets);
                
        toolBarPanel.add(BorderLayout.NORTH, toolBar);

        return toolBarPanel;
    }
    
    /**
     * Lazily creates the withdraw dialog once and returns the same instance afterwards.
     */
    synchronized JDialog createWithdrawDialog ()
    {
        if (withdrawDialog_ == null) {
            withdrawDialog_ = new WithdrawDialog(this, model_);
        }

        return withdrawDialog_;
    }

    /**
     * Cut is confirm, then copy, then delete. A refused confirmation or a failed copy leaves every
     * item in place, so nothing is removed that did not reach the clipboard.
     */
    void cutItems ()
    {        
        BaseController controller = currentController_;
        Object[] selected = list_.getSelectedValues();
        if (selected == null || selected.length == 0) {
            MessageDialog.showError(this,
                                    AppHelper.getString("NothingSelectedKey"));
                       return;
        }
        
        if (!confirmDelete (selected)) {
            return;
        }
        
        if (!copyImpl(controller, selected)) {
            return;
        }
        
        // The selection is cleared before deletion, because removing rows changes the list
        // offsets.
        list_.clearSelection();
        
        deleteImpl(controller, selected);
    }

    /**
     * Fewer than NOTIFY_THRESHOLD items (4 or fewer) are destroyed with per-item notification.
     * With 5 or more, notification is held back and one fireItemsDestroyed is sent at the end. A
     * failure before the last item asks whether to go on, and NO stops the loop. A failure on the
     * last item only shows an error.
     */
    void deleteImpl (BaseController controller,
                     Object[] selected)
    {
        int deleteCount = 0;
        boolean notifyNow = (selected.length < NOTIFY_THRESHOLD);
        
        for (int i = 0; i < selected.length; i++) {
            StringBuffer reason = new StringBuffer();
            if (!controller.destroyItem(selected[i], notifyNow, reason)) {
                if (i < selected.length - 1) {
                    int result = MessageDialog.showConfirm(
                        this,
                        AppHelper.getFormattedString(
                            "CannotDeleteContKey", 
                            reason.toString ()));
                    if (result == JOptionPane.NO_OPTION) {
                        break;
                    }
                } else {
                    MessageDialog.showError(
                        this,
                        AppHelper.getFormattedString("CannotDeleteKey",
                                                     reason.toString ()));
                }
            } else {
                deleteCount++;
            }
        }            
        
        // Clear the selection, since the list will now have different
        // offsets
        if (deleteCount > 0 && controller == currentController_) {
            list_.clearSelection();
        }
        
        // Notify the controller that items were destroyed
        if (deleteCount > 0 && !notifyNow) {
            // Sent only when at least one item went and per-item notices were held back, so the
            // list updates once for the whole batch.
            controller.fireItemsDestroyed();
        }
    }

    void deleteItems ()
    {
        // The controller is captured first so the whole delete targets the view that was current
        // when the command started.
        BaseController controller = currentController_;
        Object[] selected = list_.getSelectedValues();
        if (selected == null || selected.length == 0) {
            MessageDialog.showError(this,
                                    AppHelper.getString("NothingSelectedKey"));
            return;
        }
        
        if (!confirmDelete (selected)) {
            return;
        }
        
        deleteImpl(controller, selected);
    }
    
    /**
     * With zero or several items selected the summary is cleared; only a single selection is
     * shown.
     */
    protected void displaySelectedItem ()
    {
        Object[] selected = list_.getSelectedValues();
        if (selected.length == 1) {
            summary_.setValue(currentController_, selected[0]);
        } else {
            summary_.clear();
        }
    }
    
    /**
     * The path is relative to this class's package, so the icons are looked up in an images folder
     * beside it. A missing file yields null.
     */
    private Icon getImageResource (String imageName)
    {
        ImageIcon image = null;

        URL url = getClass().getResource("images/" + imageName);
        
        if (url != null) {
            image = new ImageIcon(url);
        }
        
        return image;
    }
    
    /**
     * Resets the menus, toolbar, combo box and list to match the model's current connection. It is
     * used by the constructor and after each reconnect.
     */
    protected void initialize ()
    {
        // Disable the items that depend on a selection
        menuItemCut_.setEnabled(false);
        menuItemCopy_.setEnabled(false);
        // Paste depends only on the clipboard contents, not on a selection, so it can start out
        // enabled.
        menuItemPaste_.setEnabled(
            Clipboard.instance().getData() != null);
        menuItemClone_.setEnabled(false);
        menuItemModify_.setEnabled(false);
        menuItemDelete_.setEnabled(false);
        // Each role-dependent item is enabled only when the model reports the matching interface.
        menuItemNewOffer_.setEnabled(model_.getRegister() != null);
        menuItemNewProxy_.setEnabled(model_.getProxy() != null);
        menuItemNewLink_.setEnabled(model_.getLink() != null);
        menuItemViewOffers_.setEnabled(model_.getAdmin() != null);
        menuItemViewProxies_.setEnabled(model_.getAdmin() != null);
        menuItemViewLinks_.setEnabled(model_.getLink() != null);
        menuItemAttributes_.setEnabled(model_.getAdmin() != null);
        menuItemWithdraw_.setEnabled(model_.getRegister() != null);
        menuItemMask_.setEnabled(false);
        menuItemUnmask_.setEnabled(false);
        
        toolBarItemCut_.setEnabled(false);
        toolBarItemCopy_.setEnabled(false);
        toolBarItemPaste_.setEnabled(
            Clipboard.instance().getData() != null);
        toolBarItemModify_.setEnabled(false);
        toolBarItemDelete_.setEnabled(false);
        
        // Remove all entries from the combo box
        combo_.removeItemListener(this);
        // The emptiness check avoids calling removeAllItems on an already empty combo box during
        // the first initialize.
        if (combo_.getItemCount() > 0) {
            combo_.removeAllItems();
        }
        
        // Unregister the model listener by clearing all the model listeners
        model_.removeAllModelListeners();

        // Clear any content
        if (currentController_ != null) {
            // The old view's content is cleared before its controller is replaced below.
            currentController_.clear();
        }
        
        // Always add the type controller
        typeController_ = new TypeController(this, model_);
        // The type controller is the first combo item, so the types view is what shows after every
        // initialize.
        combo_.addItem(typeController_);
        
        // Add roles
        if (model_.getRegister() != null) {
            // Offer, proxy and link controllers exist only for roles the trader supports. A
            // controller left over from an earlier connection is set to null when its role is
            // gone.
            offerController_ = new OfferController(this, model_);
            combo_.addItem(offerController_);
        } else {
            offerController_ = null;
        }
        
        if (model_.getProxy() != null) {
            proxyController_ = new ProxyController(this, model_);
            combo_.addItem(proxyController_);
        } else {
            proxyController_ = null;
        }

        if (model_.getLink() != null) {
            linkController_ = new LinkController(this, model_);
            combo_.addItem(linkController_);
        } else {
            linkController_ = null;
        }

        // Register with the model to receive events
        modelListener_ = createModelListener();
        // The new listener replaces those removed above, so model events reach only the
        // controllers built in this call.
        model_.addModelListener(modelListener_);
        
        // Listen to the combo box again and show the types
        combo_.addItemListener(this);
        
        // typeController_ was just created, so it always differs from currentController_, and
        // viewList really switches the list model and clears the summary.
        viewList(typeController_);
        
        // Update the IOR displayed in the status panel
        status_.displayIOR(model_.getConnection().getLookup());
    }
    
    /**
     * Registered on the current list model by viewList. Added rows shift the indexes, so any old
     * selection would point at the wrong items.
     */
    public void intervalAdded (ListDataEvent event)
    {
        // When new items are added, clear the selection
        list_.clearSelection();
    }
    
    /**
     * Removed rows shift the indexes in the same way, so the selection is dropped here too.
     */
    public void intervalRemoved (ListDataEvent event)
    {
        // When items are removed, clear the selection
        list_.clearSelection();
    }
    
    // Load all of the image files for the toolbar (one time only)
    private void loadImages ()
    {
        // newIcon_ being null marks the icons as not yet loaded, so normally only the first window
        // reads the files.
        if (newIcon_ == null) {
            newIcon_ = getImageResource("new.gif");
            cutIcon_ = getImageResource("cut.gif");
            copyIcon_ = getImageResource("copy.gif");
            pasteIcon_ = getImageResource("paste.gif");
            modifyIcon_ = getImageResource("edit.gif");
            deleteIcon_ = getImageResource("delete.gif");
            refreshIcon_ = getImageResource("refresh.gif");
            queryIcon_ = getImageResource("query.gif");
        }
    }

    /**
     * Calls model_.modifyType with each selected item's string and the mask flag, always with
     * immediate notification. A failure shows its reason, and the loop moves on to the next item.
     */
    void maskImpl (Object[] selected,
                   boolean mask)
    {       
        boolean notifyNow = true;
        
        Integer[] args = new Integer[2]; 
        args[1] = new Integer(selected.length);

        // number of masks completed we have encountered
        int maskCount = 0;

        for (int i = 0; i < selected.length; i++) {            
            args[0] = new Integer (i + 1);

            StringBuffer reason = new StringBuffer();
            
            if (model_.modifyType(selected[i].toString(),
                                  mask,
                                  notifyNow,
                                  reason)) {
                maskCount++;
            } else {
                MessageDialog.showError(this, reason.toString());
            }
        }
    }
    
    /**
     * Masks every selected type; an empty selection only shows an error.
     */
    void maskTypes ()
    {
        Object[] selected = list_.getSelectedValues();
        if (selected == null || selected.length == 0) {
            MessageDialog.showError(this,
                                    AppHelper.getString("NothingSelectedKey"));
            return;
        }
        
        maskImpl(selected, true);
    }

    /**
     * Edits the lowest selected item. The Modify command is only enabled for a single selection in
     * an editable view. The controller writes its failure text into message.
     */
    void modifyItem ()
    {
        Object selected = list_.getSelectedValue();
        if (selected == null) {
            MessageDialog.showError(this,
                                    AppHelper.getString("NothingSelectedKey"));
            return;
        }
        
        StringBuffer message = new StringBuffer();
        if (!currentController_.editItem(selected, message)) {
            MessageDialog.showError(this, message.toString());
        }
    }

    /**
     * Same batching as deleteImpl. Hashtable keys come back in hash order, not copy order, and i
     * counts entries processed so far. For example, with 3 entries a failure at i of 1 asks
     * whether to continue, while a failure at i of 2 only shows an error.
     */
    void pasteImpl (BaseController controller,
                    Hashtable items)
    {
        int size = items.size();
        boolean notifyNow = (size < NOTIFY_THRESHOLD);
        int addCount = 0;
        int i = 0;
        
        for (Enumeration e = items.keys(); e.hasMoreElements();) {
            // Get the next element and its associated data
            String name = (String)e.nextElement();
            Object item = items.get(name);
        
            StringBuffer reason = new StringBuffer();
            
            if (!controller.addItem(name, item, notifyNow, reason)) {
                if (i < size - 1) {
                    int result = MessageDialog.showConfirm(
                        this,
                        AppHelper.getFormattedString(
                            "CannotPasteContKey",  reason.toString ()));
                    if (result == JOptionPane.NO_OPTION) {
                        break;
                    }
                } else {
                    MessageDialog.showError(
                        this,
                        AppHelper.getFormattedString("CannotPasteKey",
                                                     reason.toString ()));
                }
            } else {
                addCount++;
            }       
            
            i++;
        }
        
        // Clear the selection, since the list will now have different
        // offsets
        if (addCount > 0 && controller == currentController_) {
            list_.clearSelection();
        }
        
        // Notify the controller that items were added
        if (addCount > 0 && !notifyNow) {
            // One bulk notice replaces the per-item notices held back for batches of 5 or more.
            controller.fireItemsAdded();
        }
    }
    
    void pasteItems ()
    {
        // An empty clipboard is refused with an error before any type matching.
        ClipboardData clipData = Clipboard.instance().getData();

        if (clipData == null) {
            // The clipboard is empty
            MessageDialog.showError(this,
                                    AppHelper.getString("ClipboardEmptyKey"));
            return;
        }

        // The type stored by copyImpl picks the controller that receives the paste.
        Object type = clipData.type;

        BaseController controller = null;

        // Map the type to the correct view
        if (type.equals(typeController_.getItemType())) {
            controller = typeController_;
        } else if (offerController_ != null
                   && type.equals(offerController_.getItemType())) {
            controller = offerController_;
        } else if (proxyController_ != null
                   && type.equals(proxyController_.getItemType())) {
            controller = proxyController_;
        } else if (linkController_ != null
                   && type.equals(linkController_.getItemType())) {
            controller = linkController_;
        }
         
        // No present controller accepts this item type, for instance offers when this trader has
        // no register role, so the paste is refused.
        if (controller == null) {
            MessageDialog.showError(this,
                                    AppHelper.getString("CannotPasteTraderKey"));
            return;
        }
        
        // copyImpl always stores a Hashtable of names to item data, which is why this cast holds
        // for data it produced.
        pasteImpl(controller, (Hashtable)clipData.data);
    }

    void refreshList ()
    {
        // SystemException is CORBA's unchecked runtime exception; a failing remote call during the
        // refresh is reported in a dialog instead of reaching the event thread.
        try {
            if (currentController_ != null) {
                // The old content is cleared before refresh reloads it, so a partial reload does
                // not sit on top of stale entries.
                currentController_.clear();
                currentController_.refresh();
            }
        } catch (SystemException ex) {
            MessageDialog.showSystemError(this, ex);
        }
    }
    
    void selectAllItems ()
    {
        // For a list of 4 items this selects rows 0 to 3. An empty list passes -1 as the end
        // index.
        int itemCount = currentController_.getListModel().getSize();
        list_.setSelectionInterval(0, itemCount - 1);
    }
    
    /**
     * Unmasks every selected type; an empty selection only shows an error.
     */
    void unmaskTypes ()
    {  
        Object[] selected = list_.getSelectedValues();
        if (selected == null || selected.length == 0) {
            MessageDialog.showError(this,
                                    AppHelper.getString("NothingSelectedKey"));
            return;
        }        
        
        maskImpl(selected, false);
    }
    
    /**
     * Example: two items selected in the types view enable cut, copy, delete, mask and unmask, but
     * not clone or modify, which need exactly one item. Modify also needs an editable controller.
     */
    protected void updateItemSensitivity ()
    {
        Object[] selected = list_.getSelectedValues();
        boolean selection = (selected != null && selected.length > 0);
        boolean modifiable = (selection
                              && currentController_.isEditable()
                              && (selected.length == 1));
        boolean singleSelection = (selection && (selected.length == 1));
        boolean typeItemSelected = (selection
                                    && currentController_ == typeController_);
        
        boolean clipboard = (Clipboard.instance().getData() != null);
        
        menuItemCut_.setEnabled(selection);
        menuItemCopy_.setEnabled(selection);
        menuItemPaste_.setEnabled(clipboard);
        menuItemClone_.setEnabled(singleSelection);
        menuItemModify_.setEnabled(modifiable);
        menuItemDelete_.setEnabled(selection);
        menuItemMask_.setEnabled(typeItemSelected);
        menuItemUnmask_.setEnabled(typeItemSelected);
        
        toolBarItemCut_.setEnabled(selection);
        toolBarItemCopy_.setEnabled(selection);
        toolBarItemPaste_.setEnabled(clipboard);
        toolBarItemModify_.setEnabled(modifiable);
        toolBarItemDelete_.setEnabled(selection);
    }
    
    // A model event has occurred. If it concerns the item shown in
    // the summary, refresh the summary.
    protected void updateSelectedItem (String name,
                                       BaseController controller)
    {        
        // If the event does not apply to us, ignore
        if (controller != currentController_) {
            return;
        }
        
        // findItem returns the instance for this name. The == test below means the summary only
        // refreshes when that instance is the very object selected in the list.
        Object item = controller.findItem(name);
          
        // If we are not displaying an item, then we are done
        Object[] selected = list_.getSelectedValues();
        if (selected != null 
            && (selected.length == 1) 
            && (item == selected[0])) {
            summary_.refresh();
        }            
    }

    void viewList (BaseController controller)
    {
        try {
            // Asking for the view already shown does nothing.
            if (controller != currentController_) {
                if (currentController_ != null) {
                    // The old model is detached first so its later changes no longer clear this
                    // window's selection.
                    currentController_.getListModel().removeListDataListener(this);
                    currentController_.clear ();
                }
                
                // currentController_ is set before setSelectedItem. That call fires
                // itemStateChanged, which calls viewList again; the nested call then sees the same
                // controller and returns at once.
                currentController_ = controller;
                combo_.setSelectedItem(currentController_);
                
                ListModel model = currentController_.getListModel();
                list_.setModel(model);
                
                // If refresh throws, the new controller and model are already in place, but the
                // list-data listener is not added and the summary is not cleared before the error
                // dialog appears.
                currentController_.refresh();
                
                // Prepare to receive list data events
                model.addListDataListener(this);
                
                // Clear the contents of the summary view 
                summary_.clear ();
            }
        } catch (SystemException ex) {
            MessageDialog.showSystemError(this, ex);
        }
    }

    // Inner classes -------------------------------------------------

    static class NewWindowAction
        extends AbstractAction
    {
        /**
         * The static action classes hold their window explicitly. CloseAction and ExitAction,
         * being inner classes, use the enclosing instance instead.
         */
        private final ConsoleWindow window;

        NewWindowAction(ConsoleWindow window)
        {
            this.window = window;
        }
        
        public void actionPerformed(ActionEvent event)
        {
            // The new window reuses this window's lookup, wrapped in a fresh Connection, so it
            // opens on the same trader.
            Lookup lookup = window.model_.getLookup();            
            ConsoleWindow newWindow = createNewWindow(new Connection(lookup));
            newWindow.setVisible(true);
        }
    }
    
    static class ConnectAction
        extends AbstractAction
    {
        private final ConsoleWindow window;

        ConnectAction(ConsoleWindow window)
        {
            this.window = window;
        }
        
        public void actionPerformed(ActionEvent event)
        {
            // Shows the lazily created connect dialog; choosing a trader there reaches
            // actionPerformed with the "connect" command.
            window.createConnectDialog().setVisible(true);
        }
    }
    
    class CloseAction
        implements ActionListener
    {
        public void actionPerformed (ActionEvent event)
        {            
            // Goes through closeWindow, so the window count falls and the last window closed ends
            // the process.
            closeWindow ();
        }
    }
    
    class ExitAction
        implements ActionListener
    {
        public void actionPerformed (ActionEvent event)
        {                        
            // Ends the process at once, whatever the number of other open windows.
            System.exit (0);
        }
    }
    
    static class CutAction
        extends AbstractAction
    {
        private final ConsoleWindow window;

        CutAction(ConsoleWindow window)
        {
            this.window = window;
        }
        
        public void actionPerformed(ActionEvent event)
        {
            // Cut is shared by the Edit menu and the toolbar, and both reach cutItems through this
            // action.
            window.cutItems();
        }
    }

    static class CopyAction
        extends AbstractAction
    {
        private final ConsoleWindow window;

        CopyAction(ConsoleWindow window)
        {
            this.window = window;
        }
        
        public void actionPerformed(ActionEvent event)
        {
            // Copy from the menu or the toolbar goes through copyItems.
            window.copyItems();
        }
    }

    static class PasteAction
        extends AbstractAction
    {
        private final ConsoleWindow window;

        PasteAction(ConsoleWindow window)
        {
            this.window = window;
        }
        
        public void actionPerformed(ActionEvent event)
        {
            // Paste from the menu or the toolbar goes through pasteItems.
            window.pasteItems();
        }
    }

    static class ModifyAction
        extends AbstractAction
    {
        private final ConsoleWindow window;

        ModifyAction(ConsoleWindow window)
        {
            this.window = window;
        }
        
        public void actionPerformed(ActionEvent event)
        {
            // Modify from the menu or the toolbar goes through modifyItem.
            window.modifyItem();
        }
    }
    
    static class DeleteAction
        extends AbstractAction
    {
        private final ConsoleWindow window;

        DeleteAction(ConsoleWindow window)
        {
            this.window = window;
        }
        
        public void actionPerformed(ActionEvent event)
        {
            // Delete from the menu or the toolbar goes through deleteItems, which asks for
            // confirmation first.
            window.deleteItems();
        }
    }
    
    static class QueryAction
        extends AbstractAction
    {
        private final ConsoleWindow window;

        QueryAction(ConsoleWindow window)
        {
            this.window = window;
        }
        
        public void actionPerformed(ActionEvent event)
        {
            // The query dialog is created once and shown on every later use.
            window.createQueryDialog().setVisible(true);
        }
    }
}
