/*
 * Collects a definition for a new trading service type and passes it to TraderModel.addType when
 * OK is pressed. The definition consists of a name, an interface repository ID, super type names
 * and properties. Two nested dialogs, PropDialog and SuperDialog, are created on first use and
 * report back through addProp, editProp and addType, so this dialog's two list models are where
 * the definition is assembled. The interface field is filled by hand or through IRDialog, which
 * calls interfaceSelected; browsing is possible only when an InterfaceRepository reference was
 * resolved in the constructor. setValues fills every field from an existing TypeStruct or clears
 * it, so one instance can be shown again for another type.
 */
package com.veltania.CosTradingConsole.Type;

import com.veltania.CosTradingConsole.Util.StringListModel;
import com.veltania.CosTradingConsole.Util.TraderModel;
import com.veltania.CosTradingConsole.Util.TraderModelAdapter;
import com.veltania.CosTradingConsole.Util.TypeCodeComboBoxModel;
import com.veltania.Util.AppHelper;
import com.veltania.Util.CORBA.AnyWriter;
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

import org.omg.CORBA.ORB;
import org.omg.CORBA.Repository;
import org.omg.CORBA.RepositoryHelper;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TypeCode;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropertyMode;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct;

/**
 * Acts as the action listener for all of its own buttons and as the IRDialog callback target.
 */
public
class NewTypeDialog
    extends    JDialog
    implements ActionListener, IRDialog.Listener
{
    /**
     * Passed as the owner frame to every child dialog this class creates.
     */
    private Frame parent_;
    private TraderModel model_;
    private JTextField name_;
    private JTextField interface_;
    private JButton browseIR_;
    private JList superTypes_;
    /**
     * Holds the chosen super type names; ok() sends them to addType as a String array.
     */
    private StringListModel superTypesModel_;
    private JList props_;
    /**
     * Holds Prop wrappers, which are Sortable by property name; ok() unwraps them into PropStruct
     * values.
     */
    private SortedListModel propsModel_;
    private StatusBar status_;

    /**
     * The three child dialogs start as null and are built on first use in actionPerformed. They
     * are then kept, so later openings reuse the same window, and cancel() must check each one for
     * null.
     */
    private PropDialog propDialog_;
    private SuperDialog superDialog_;
    private IRDialog irDialog_;

    /**
     * Stays null when the repository lookup fails, and the browse action tests it before it builds
     * IRDialog.
     */
    private Repository repository_ = null;

    public
    NewTypeDialog(
        Frame parent,
        TraderModel model
    )
    {
        super(parent, AppHelper.getString("NewTypeTitleKey"));

        parent_ = parent;
        model_ = model;
        setResizable(true);

        // Closing the window goes through cancel(), so any open child dialogs are hidden along
        // with this one.
        addWindowListener(new WindowAdapter() {
                public void
                windowClosing(WindowEvent e)
                {
                    cancel();
                }
            });
            
        //
        // Get reference to interface repository
        //
        ORB orb = ORBManager.ORB();
        // InvalidName means the ORB knows no service by that name, and a SystemException can come
        // from the lookup or from narrow. Both leave repository_ null, so Browse shows an error
        // message rather than failing.
        try {
            org.omg.CORBA.Object obj = 
                orb.resolve_initial_references("InterfaceRepository");
            repository_ = RepositoryHelper.narrow(obj);
        } catch(org.omg.CORBA.ORBPackage.InvalidName ex) {
            // Leave ir reference empty
        } catch (SystemException ex) {
            // Leave ir reference empty since there is no ir
        }

        //
        // Create components and add them to the content pane.
        //
        Container contentPane = getContentPane();
	// Rows top to bottom: name label, name field, interface group, super types group, properties
	// group, OK/Cancel buttons and status bar.
	contentPane.setLayout(new GridBagLayout());

        //
        // Create type name label and field
        //
        Constrain.constrain(
	    contentPane, AppStandards.createLabel("TypeNameKey"), 0, 0, 
            1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0, 10, 10,
            0, 0
        );

        name_ = AppStandards.createTextField(25);
        Constrain.constrain(
	    contentPane, name_, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, 
            GridBagConstraints.NORTHWEST, 1, 0, 0, 10, 0, 10
        );

        //
        // Create type interface label, field and browse button
        //
        JPanel interfaceGroup = new JPanel();
	interfaceGroup.setLayout(new GridBagLayout());
        Constrain.constrain(
	    interfaceGroup, AppStandards.createLabel("TypeInterfaceKey"), 0, 0, 
            1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTHWEST, 
            1, 0, 0, 0, 0, 0
        );

        interface_ = AppStandards.createTextField(25);
        Constrain.constrain(
	    interfaceGroup, interface_, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, 
            GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 0, 0
        );

        browseIR_ = AppStandards.createButton("BrowseButtonKey");
        browseIR_.setActionCommand("browse");
        browseIR_.addActionListener(this);

        Constrain.constrain(
	    interfaceGroup, browseIR_, 1, 0, 1, 2, GridBagConstraints.NONE, 
            GridBagConstraints.SOUTH, 0, 0, 0, 5, 0, 0
        );

        Constrain.constrain(
	    contentPane, interfaceGroup, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, 
            GridBagConstraints.NORTHWEST, 1, 0, 10, 10, 0, 10
        );

        //
        // Create the super types list box and buttons
        //
        JPanel superTypesGroup = new JPanel();
        superTypesGroup.setBorder(
            AppStandards.createTitledBorder("SuperTypesKey")
        );

	superTypesGroup.setLayout(new GridBagLayout());

        superTypesModel_ = new StringListModel();
        superTypes_ = AppStandards.createList(superTypesModel_);

        JComponent scroll = AppStandards.createScrollPane(superTypes_);
        // Sets the list's starting size before pack(), so an empty list still gets a visible area.
        scroll.setPreferredSize(new Dimension(200, 75));
        Constrain.constrain(
	    superTypesGroup, scroll, 0, 0, 1, 1, GridBagConstraints.BOTH, 
            GridBagConstraints.NORTHWEST, 1, 1, 0, 5, 5, 0
        );

        JPanel buttonGroup = new JPanel();
        // Two rows and one column with 5-pixel gaps, so Add and Delete stack vertically at equal
        // size.
        buttonGroup.setLayout(new GridLayout(2, 1, 5, 5));

        JButton button = AppStandards.createButton("AddButtonKey");
        button.setActionCommand("addType");
        button.addActionListener(this);
        buttonGroup.add(button);

        button = AppStandards.createButton("DeleteButtonKey");
        button.setActionCommand("deleteType");
        button.addActionListener(this);
        buttonGroup.add(button);

        Constrain.constrain(
	    superTypesGroup, buttonGroup, 1, 0, 1, 1, 
            GridBagConstraints.NONE, GridBagConstraints.NORTHEAST, 
            0, 0, 0, 5, 5, 5
        );

        Constrain.constrain(
	    contentPane, superTypesGroup, 0, 4, 1, 1, 
            GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 
            1, 0.5, 10, 10, 0, 10
        );

        //
        // Create the properties list box and buttons
        //
        JPanel propsGroup = new JPanel();
        propsGroup.setBorder(
            AppStandards.createTitledBorder("TypePropsKey")
        );

        propsGroup.setLayout(new GridBagLayout());

        propsModel_ = new SortedListModel();
        props_ = AppStandards.createList(propsModel_);

        scroll = AppStandards.createScrollPane(props_);
        scroll.setPreferredSize(new Dimension(200, 75));
	Constrain.constrain(
	    propsGroup, scroll, 0, 0, 1, 1, GridBagConstraints.BOTH, 
            GridBagConstraints.NORTHWEST, 1, 1, 0, 5, 5, 0
        );

        buttonGroup = new JPanel();
        // Three rows with equal cells, for Add, Edit and Delete.
        buttonGroup.setLayout(new GridLayout(3, 1, 5, 5));

        button = AppStandards.createButton("AddButtonKey");
        button.setActionCommand("addProp");
        button.addActionListener(this);
        buttonGroup.add(button);

        button = AppStandards.createButton("EditButtonKey");
        button.setActionCommand("editProp");
        button.addActionListener(this);
        buttonGroup.add(button);

        button = AppStandards.createButton("DeleteButtonKey");
        button.setActionCommand("deleteProp");
        button.addActionListener(this);
        buttonGroup.add(button);

        Constrain.constrain(
	    propsGroup, buttonGroup, 1, 0, 1, 1, 
            GridBagConstraints.NONE, GridBagConstraints.NORTHEAST, 
            0, 0, 0, 5, 5, 5
        );
	
	Constrain.constrain(
	    contentPane, propsGroup, 0, 5, 1, 1, GridBagConstraints.BOTH, 
            GridBagConstraints.NORTHWEST, 1, 0.5, 10, 10, 0, 10
        );

        //
        // Create buttons
        //
        JPanel buttonPanel = new JPanel();
        // One row and two columns, so OK and Cancel are the same width.
        buttonPanel.setLayout(new GridLayout(1, 2, 5, 0));

        button = AppStandards.createButton("OkButtonKey");
        button.setActionCommand("ok");
        button.addActionListener(this);
        buttonPanel.add(button);

        button = AppStandards.createButton("CancelButtonKey");
        button.setActionCommand("cancel");
        button.addActionListener(this);
        buttonPanel.add(button);

        Constrain.constrain(
	    contentPane, buttonPanel, 0, 6, 1, 1, GridBagConstraints.NONE, 
            GridBagConstraints.EAST, 0, 0, 15, 0, 0, 10
        );
	
	//
        // Create status bar
        //
	status_ = new StatusBar(false);
        Constrain.constrain(
	    contentPane, status_, 0, 7, 2, 1, GridBagConstraints.HORIZONTAL, 
            GridBagConstraints.NORTHWEST, 1, 0, 5, 10, 0, 10
        );

        //
        // Pack dialog and place it offset from the parent window
        //
        pack();
        Point p = parent.getLocation();
        setLocation(p.x + 20, p.y + 20);
    }

    //
    // Handle actions from command buttons
    //
    public void
    actionPerformed(
        ActionEvent e
    )
    {
        // Dispatches on the action command strings set when the buttons were built; any other
        // command is ignored.
        String cmd = e.getActionCommand();

        if(cmd.equals("ok")) {
            ok();
        }
        else if(cmd.equals("cancel")) {
            cancel();
        }
        else if(cmd.equals("addProp")) {
            // setProperty(null) clears the reused PropDialog, so values left from an earlier edit
            // do not appear when adding.
            if(propDialog_ == null) {
                propDialog_ = new PropDialog(this, parent_, model_);
            }
            propDialog_.setProperty(null);
            propDialog_.setVisible(true);
        }
        else if(cmd.equals("editProp")) {

            // Returns the first selected item, or null when nothing is selected, so Edit does
            // nothing when there is no selection.
            Prop prop = (Prop)props_.getSelectedValue();

            if(prop != null) {
                if(propDialog_ == null) {
                    propDialog_ = new PropDialog(this, parent_, model_);
                }
                propDialog_.setProperty(prop);
                propDialog_.setVisible(true);
            }
        }
        else if(cmd.equals("deleteProp")) {
            // Removes every selected property; with no selection the array is empty and the loop
            // does not run. The cast holds because only Prop objects are added to propsModel_.
            Object[] list = props_.getSelectedValues();
            if(list != null) {
                for(int i=0; i<list.length; i++) {
                    propsModel_.removeItem((Prop)list[i]);
                }
            }
        }
        else if(cmd.equals("addType")) {
            // SuperDialog is not reset when it is shown again; its list stays in sync with the
            // model through its own listener.
            if(superDialog_ == null) {
                superDialog_ = new SuperDialog(this, parent_, model_);
            }
            superDialog_.setVisible(true);
        }
        else if(cmd.equals("deleteType")) {
            Object[] list = superTypes_.getSelectedValues();

            if(list != null) {
                for(int i=0; i<list.length; i++) {
                    superTypesModel_.removeItem((String)list[i]);
                }
            }
        }
        else if(cmd.equals("browse")) {
            // Without a repository reference the browse dialog is never built, and the user gets
            // the no-repository message.
            if(repository_ == null){
                MessageDialog.showError(
                    this, AppHelper.getString("NoIntRepKey")
                );
            } else {
                // Only COMM_FAILURE, raised while IRDialog is built or shown, is turned into the
                // error message; any other exception propagates.
                try {
                    if(irDialog_ == null) {
                        irDialog_ = new IRDialog(parent_, this, repository_);
                    }
                    irDialog_.setVisible(true);
                } catch(org.omg.CORBA.COMM_FAILURE ex) {
                    MessageDialog.showError(
                        this, AppHelper.getString("NoIntRepKey")
                    );
                }	
            }
        }
    }

    //
    // Add new property to the properties list
    //
    protected void
    addProp(
        Prop prop
    )
    {
        // Called by PropDialog when OK is pressed while no property is being edited.
        propsModel_.addItem(prop);
    }

    //
    // Add new type to the super type list
    //
    protected void
    addType(
        String type
    )
    {
        // Called by SuperDialog once for each name selected when its OK is pressed.
        superTypesModel_.addItem(type);
    }

    //
    // Cancel the dialog
    //
    protected void
    cancel()
    {
        // Hides this dialog and every child dialog that exists, but clears no fields; setValues
        // does the resetting.
        setVisible(false);

        if(propDialog_ != null) {
            propDialog_.setVisible(false);
        }
        if(superDialog_ != null) {
            superDialog_.setVisible(false);
        }
        if(irDialog_ != null) {
            irDialog_.setVisible(false);
        }
    }

    //
    // Edit an existing property
    //
    protected void
    editProp(
        Prop prop
    )
    {
        // PropDialog has already replaced this Prop's PropStruct in place. Removing the object and
        // adding it again makes the list model take it in anew, so the new name and label are
        // used.
        propsModel_.removeItem(prop);
        propsModel_.addItem(prop);
    }

    //
    // An interface was selected from the interface repository
    //	
    public void
    interfaceSelected(
	String interfaceID
    )
    {
	// Called from IRDialog with the chosen interface ID, which replaces whatever was typed in the
	// field.
	interface_.setText(interfaceID);
    }

    //
    // Create the new type
    //
    protected void
    ok()
    {
        // Both values are trimmed, so leading or trailing blanks never reach the trader; an empty
        // name is not checked here.
        String type = name_.getText().trim();        
        String iface = interface_.getText().trim();        

        String[] superTypes = superTypesModel_.getItems();
        Sortable[] props = propsModel_.getItems();
        // One PropStruct per list entry, in the model's order; for example, two listed properties
        // give a two-element array.
        PropStruct[] prop = new PropStruct[props.length];

        for(int i=0; i<props.length; i++) {
            prop[i] = ((Prop)props[i]).getPropStruct();
        }

        // The status text is set before the call to addType and cleared once it returns.
        status_.setText(AppHelper.getString("CreatingTypeKey"));

        StringBuffer message = new StringBuffer();

        // On failure addType returns false and writes the reason into message. The dialog then
        // stays open with all values kept, so the user can correct them and press OK again.
        boolean good = model_.addType(
            type, iface, prop, superTypes, true, message
        );

        status_.clear();

        if(!good) {
            MessageDialog.showError(this, message.toString());
        } else {
            setVisible(false);
        }
    }

    //
    // Set values from the given type, or clear them
    //
    public void
    setValues(
        String  type,
        TypeStruct desc
    )
    {
        // A null type name clears the name field rather than leaving the text of the previous use.
        if(type != null) {
            name_.setText(type);
        } else {
            name_.setText("");
        }

	// Both lists are emptied before they are refilled, so entries from a previous type never mix
	// with the new ones.
	superTypesModel_.removeAll();
	propsModel_.removeAll();

	// A null desc clears the interface and leaves both lists empty. For example, setValues("X",
	// null) gives name X, an empty interface and no super types or properties.
	if(desc != null) {
            interface_.setText(desc.if_name);
        
	    for(int i=0; i<desc.super_types.length; i++) {
		superTypesModel_.addItem(desc.super_types[i]);
	    }
	
	    for(int i=0; i<desc.props.length; i++) {
		// Each PropStruct is wrapped in a new Prop, so later edits replace the wrapper's struct
		// and leave the TypeStruct's array as it was.
		propsModel_.addItem(new Prop(desc.props[i]));
	    }
        } else {
            interface_.setText("");
        }
    }
    
    /**
     * Clears the status bar on every show and hide, so a message from an earlier attempt is never
     * seen when the dialog opens again.
     */
    public void
    setVisible(
	boolean show
    )
    {
	status_.clear();
	super.setVisible(show);
    }

    //
    // Domain class
    //
    class Prop
	implements Sortable
    {
	/**
	 * The wrapped struct; setPropStruct replaces it, so a list entry keeps its identity while its
	 * contents change.
	 */
	private PropStruct ps_;

	public
	Prop(
	    PropStruct ps
	)
	{
	    ps_ = ps;
	}

        public int
        compareTo(
            Sortable o,
            Object   context
        )
        {
            // Orders by name with String.compareTo, which is case-sensitive: "Zone" sorts before
            // "age" because uppercase letters come first. The context argument is ignored, and the
            // cast assumes o is also a Prop.
            return ps_.name.compareTo(((Prop)o).ps_.name);
        }
		
	public PropStruct
	getPropStruct()
	{
	    return ps_;
	}
	
	public void
	setPropStruct(
	    PropStruct ps
	)
	{
	    ps_ = ps;
	}

	public String
	toString()
	{
	    // Builds the list label as the property name, " - ", the value type's name, and then the
	    // mode descriptions.
	    StringBuffer text = new StringBuffer();
	    text.append(ps_.name);
	    text.append(" - ");

	    // To get a type string, print the typecode name to a string

	    StringWriter sw = new StringWriter();
	    // AnyWriter writes the TypeCode's name into this PrintWriter. The flush makes sure all of
	    // it has reached sw before sw is read.
	    PrintWriter pw = new PrintWriter(sw);
	    (new AnyWriter(pw)).printName(ps_.value_type);
	    pw.flush();

	    text.append(sw.toString());
	    // PROP_NORMAL adds nothing. For example, a mandatory read-only property named speed shows
	    // as "speed - <type name>, " followed by the mandatory description, a comma and the
	    // readonly description.
	    switch(ps_.mode.value()) {
	    case PropertyMode._PROP_NORMAL:
		break;

	    case PropertyMode._PROP_READONLY:
		text.append(", ");
		text.append(AppHelper.getString("ReadonlyDescKey"));
		break;
		
	    case PropertyMode._PROP_MANDATORY:
		text.append(", ");
		text.append(AppHelper.getString("MandatoryDescKey"));
		break;
		
	    case PropertyMode._PROP_MANDATORY_READONLY:
		text.append(", ");
		text.append(AppHelper.getString("MandatoryDescKey"));
		text.append(", ");
		text.append(AppHelper.getString("ReadonlyDescKey"));
		break;
	    }

	    return text.toString();
	}
    };

    // Dialog for adding or editing a property
    static
    class PropDialog
        extends JDialog
        implements ActionListener
    {
        /**
         * The nested class is static, so the owning NewTypeDialog is kept explicitly and used for
         * its callbacks and to build Prop objects.
         */
        private final NewTypeDialog owner_;
        private Frame parent_;
        private TraderModel model_;
        private JTextField name_;
        private TypeCodeComboBoxModel typeModel_;
        private JComboBox type_;
	private JCheckBox mandatory_;
	private JCheckBox readonly_;
        /**
         * Null while a new property is being added; otherwise the Prop being edited, which is
         * changed in place when OK is pressed.
         */
        private Prop prop_;
            
        public
        PropDialog(
            NewTypeDialog owner,
            Frame parent,
            TraderModel model
        )
        {
            super(parent, AppHelper.getString("PropertyTitleKey"));

            owner_ = owner;
            prop_ = null;
            parent_ = parent;
            model_ = model;
            setResizable(true);

            //
            // Create components and add them to the content pane.
            //
            Container contentPane = getContentPane();
	    contentPane.setLayout(new GridBagLayout());
	
	    //
	    // Create prop name label and entry field
	    //
	    Constrain.constrain(
		contentPane, AppStandards.createLabel("PropNameKey"), 
                0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 
                0, 0, 10, 10, 0, 0
            );
	    name_ = AppStandards.createTextField(20);
	    Constrain.constrain(
		contentPane, name_, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, 
                GridBagConstraints.NORTHWEST, 1, 0, 0, 10, 0, 10
            );

	    //
	    // Create prop type label and entry field
	    //
	    Constrain.constrain(
		contentPane, AppStandards.createLabel("PropTypeKey"), 
                0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 
                0, 0, 10, 10, 0, 0
            );
            typeModel_ = new TypeCodeComboBoxModel();
            // The combo box offers the basic type codes loaded by TypeCodeComboBoxModel.
            typeModel_.loadBasicTypes();
	    type_ = AppStandards.createComboBox(typeModel_);
            // The drop-down shows at most four entries and scrolls for the rest.
            type_.setMaximumRowCount(4);
	    Constrain.constrain(
		contentPane, type_, 0, 3, 1, 1, GridBagConstraints.HORIZONTAL, 
                GridBagConstraints.NORTHWEST, 1, 0, 0, 10, 0, 10, 2, 5
            );

            JPanel group = new JPanel();
	    group.setBorder(
                AppStandards.createTitledBorder("PropModeKey")
            );
            group.setLayout(new GridBagLayout());

	    //
	    // Create prop mode checkboxes
	    //

  	    mandatory_ = AppStandards.createCheckBox("MandatoryKey");
	    mandatory_.setHorizontalAlignment(SwingConstants.LEFT);
	    Constrain.constrain(
		group, mandatory_, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, 
                GridBagConstraints.WEST, 1, 0, 0, 5, 5, 0
            );

	    readonly_ = AppStandards.createCheckBox("ReadonlyKey");
	    readonly_.setHorizontalAlignment(SwingConstants.RIGHT);
	    Constrain.constrain(
		group, readonly_, 1, 0, 1, 1, GridBagConstraints.HORIZONTAL, 
                GridBagConstraints.EAST, 1, 0, 0, 10, 5, 5
            );

	    Constrain.constrain(
		contentPane, group, 0, 4, 1, 1, GridBagConstraints.HORIZONTAL, 
                GridBagConstraints.NORTHWEST, 1, 1, 10, 10, 0, 10
            );

            //
            // Create buttons
            //
            JPanel buttons = new JPanel();
            buttons.setLayout(new GridLayout(1, 2, 5, 0));

            JButton button = AppStandards.createButton("OkButtonKey");
            button.setActionCommand("ok");
            button.addActionListener(this);
            buttons.add(button);

            button = AppStandards.createButton("CancelButtonKey");
            button.setActionCommand("cancel");
            button.addActionListener(this);
            buttons.add(button);

            Constrain.constrain(
                contentPane, buttons, 0, 5, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.EAST, 0, 0, 10, 0, 10, 10
            );

            //
            // Pack dialog and place it offset from the parent window
            //
            pack();
            Point p = parent.getLocation();
            // The 40-pixel offset is twice the main dialog's, so this dialog opens cascaded over
            // it, since both are placed from the same frame.
            setLocation(p.x + 40, p.y + 40);
        }

        //
        // Handle actions from command buttons
        //
        public void
        actionPerformed(
            ActionEvent e
        )
        {
            String cmd = e.getActionCommand();

            if(cmd.equals("ok")) {

                String name = name_.getText().trim();

                // An empty or all-blank name shows an error, and return keeps the dialog open with
                // the entered values intact.
                if(name.length() == 0) {
                    MessageDialog.showError(
                        this, AppHelper.getString("EmptyNameKey")
                    );
                    return;
                }

		TypeCode type = typeModel_.getSelectedTypeCode();

		PropertyMode mode;
		// The two check boxes map onto four PropertyMode values, so the case with both boxes
		// checked must be tested first.
		if(mandatory_.isSelected() && readonly_.isSelected()) {
		    mode = PropertyMode.PROP_MANDATORY_READONLY;
		}
		else if(mandatory_.isSelected()) {
		    mode = PropertyMode.PROP_MANDATORY;
		}
		else if(readonly_.isSelected()) {
		    mode = PropertyMode.PROP_READONLY;
		}
		else {
		    mode = PropertyMode.PROP_NORMAL;
		}

		// A new PropStruct is built each time, even when editing, and the old Prop's struct is
		// replaced rather than changed.
		PropStruct ps = new PropStruct(name, type, mode);

                if(prop_ != null) {
                    prop_.setPropStruct(ps);
                    owner_.editProp(prop_);
                }  else {
                    // Prop is an inner class of NewTypeDialog, so a new one must be created
                    // through the owner instance.
                    owner_.addProp(owner_.new Prop(ps));
                }
                setVisible(false);
            }
            else if(cmd.equals("cancel")) {
                cancel();
            }
        }

        //
        // Cancel the dialog
        //
        public void
        cancel()
        {
            setVisible(false);
        }

        //
        // Set prop
        //
        public void
        setProperty(
            Prop prop
        )
        {
            // Loads the dialog from prop, or clears it for adding when prop is null; either way
            // prop_ records which mode OK will use.
            prop_ = prop;
            if(prop_ != null) {
                PropStruct ps = prop_.getPropStruct();
                name_.setText(ps.name);
                typeModel_.setSelectedTypeCode(ps.value_type);

		// Each of the four modes sets both check boxes explicitly, so no check state is left over
		// from an earlier property.
		switch(ps.mode.value()) {
		case PropertyMode._PROP_NORMAL:
		    mandatory_.setSelected(false);
		    readonly_.setSelected(false);
		    break;

		case PropertyMode._PROP_READONLY:
		    mandatory_.setSelected(false);
		    readonly_.setSelected(true);
		    break;
		    
		case PropertyMode._PROP_MANDATORY:
		    mandatory_.setSelected(true);
		    readonly_.setSelected(false);
		    break;
		    
		case PropertyMode._PROP_MANDATORY_READONLY:
		    mandatory_.setSelected(true);
		    readonly_.setSelected(true);
		    break;
		}

            } else {
                name_.setText("");
                // Resets the type choice to the combo box's first entry.
                type_.setSelectedIndex(0);
		mandatory_.setSelected(false);
		readonly_.setSelected(false);
            }
        }
    };

    // Dialog for selecting super types
    static
    class SuperDialog
        extends  JDialog
        implements ActionListener
    {
        private final NewTypeDialog owner_;
        private Frame parent_;
        private TraderModel model_;
        /**
         * Filled from the trader model by reload() and kept current by the listener registered in
         * the constructor.
         */
        StringListModel listModel_;
        private JList list_;

        public
        SuperDialog(
            NewTypeDialog owner,
            Frame parent,
            TraderModel model
        )
        {
            super(parent, AppHelper.getString("SuperTypeTitleKey"));

            owner_ = owner;
            parent_ = parent;
            model_ = model;
            setResizable(true);

            //
            // Create components and add them to the content pane.
            //
            Container contentPane = getContentPane();

	    contentPane.setLayout(new GridBagLayout());

	    //
	    // Create supertype label
	    //
	    Constrain.constrain(
		contentPane, 
		AppStandards.createLabel("SelectSuperTypeKey"), 
                0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 
                0, 0, 10, 10, 0, 0
            );

	    //
	    // Create super type selection list
	    //
            listModel_ = new StringListModel();
            list_ = AppStandards.createList(listModel_);
	    // Allows several super types to be picked at once; OK adds each of them to the owner.
	    list_.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

	    JComponent scroll = AppStandards.createScrollPane(list_);
	    scroll.setPreferredSize(new Dimension(150, 150));

	    Constrain.constrain(
		contentPane, scroll, 0, 1, 1, 1, GridBagConstraints.BOTH, 
                GridBagConstraints.NORTHWEST, 1, 1, 0, 10, 0, 10
            );

            //
            // Create buttons
            //
            JPanel buttons = new JPanel();
            buttons.setLayout(new GridLayout(1, 2, 5, 0));

            JButton button = AppStandards.createButton("OkButtonKey");
            button.setActionCommand("ok");
            button.addActionListener(this);
            buttons.add(button);

            button = AppStandards.createButton("CancelButtonKey");
            button.setActionCommand("cancel");
            button.addActionListener(this);
            buttons.add(button);

            Constrain.constrain(
                contentPane, buttons, 0, 2, 1, 1, GridBagConstraints.NONE, 
                GridBagConstraints.EAST, 0, 0, 10, 0, 10, 10
            );

            //
            // Pack dialog and place it offset from the parent window
            //
            pack();

            Point p = parent.getLocation();
            setLocation(p.x + 40, p.y + 40);

            // Keeps the list matched to the trader model: single additions and removals are
            // applied directly, and removal of all types triggers a full reload from the model.
            model_.addModelListener(new TraderModelAdapter() {
                public void typeAdded(String type) {
                    listModel_.addItem(type);
                };

                public void typeRemoved(String type) {
                    listModel_.removeItem(type);
                };

                public void typesRemoved() {
                    reload();
                }
            });

            //
            // Load super types
            //
            reload();
        }

        //
        // Handle actions from command buttons
        //
        public void
        actionPerformed(
            ActionEvent e
        )
        {
            String cmd = e.getActionCommand();

            if(cmd.equals("ok")) {
                // Each selected name is passed to the owner's addType in turn; with no selection
                // the array is empty and only the hide happens.
                Object[] list = list_.getSelectedValues();
                if(list != null) {
                    for(int i=0; i<list.length; i++) {
                        owner_.addType((String)list[i]);
                    }
                }
                setVisible(false);
            }
            else if(cmd.equals("cancel")) {
                cancel();
            }
        }

        //
        // Cancel the dialog
        //
        public void
        cancel()
        {
            setVisible(false);
        }

        protected void
        reload()
        {
            // listTypes returns null on failure and writes the reason into message. The current
            // list entries are then kept; on success setItems replaces the whole list.
            StringBuffer message = new StringBuffer();
            String[] typeList = model_.listTypes(message);

            if(typeList == null) {
                MessageDialog.showError(this, message.toString());
            } else {
                listModel_.setItems(typeList);
            }
        }

    };
};
