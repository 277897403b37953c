/*
 * Collects a service type, an optional object reference and property values for a new offer, then
 * exports the offer through the trader model's addOffer. Picking a type in the combo box queries
 * the model for that type's full description and fills the property table with one row per
 * declared property. setValues can instead preload the type, reference and values from an existing
 * OfferInfo, or reset the fields when it gets null. Errors are shown in a message dialog and keep
 * the dialog open; OK on success or Cancel hides it.
 */
package com.veltania.CosTradingConsole.Offer;

import com.veltania.CosTradingConsole.Util.Prop;
import com.veltania.CosTradingConsole.Util.PropertyTablePanel;
import com.veltania.CosTradingConsole.Util.TraderModel;
import com.veltania.CosTradingConsole.Util.TypeComboBoxModel;
import com.veltania.Util.AppHelper;
import com.veltania.Util.CORBA.GUI.IORInputPanel;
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

import org.omg.CosTrading.Property;
import org.omg.CosTrading.RegisterPackage.OfferInfo;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct;

/*
 * Dialog that can be used to create new offers.
 */
public class NewOfferDialog extends JDialog implements ActionListener, 
    ItemListener {

    private Frame             parent_;
    private TraderModel       model_;
    private JComboBox         type_;
    private TypeComboBoxModel typeModel_;
    private IORInputPanel     iorPanel_;
    private PropertyTablePanel  props_;
    private StatusBar  status_;

    public NewOfferDialog(Frame parent,
			  TraderModel model)
    {
	super(parent, AppHelper.getString("NewOfferTitleKey"));
	parent_ = parent;
	model_  = model;

	setResizable(true);

	addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent event) {
		close();
	    }
	});

	Container contentPane = getContentPane();

	contentPane.setLayout(new GridBagLayout());

	Constrain.constrain(contentPane, 
			    AppStandards.createLabel("TypeDescKey"),
			    0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 
			    10, 10, 0, 0);

	// The combo box model draws its type names from the trader model and is filled by reload().
	typeModel_ = new TypeComboBoxModel(model_);

	type_ = AppStandards.createComboBox(typeModel_);

	type_.setMaximumRowCount(10);

	type_.addItemListener(this);

	Constrain.constrain(contentPane, type_, 0, 1, 1, 1, 
			    GridBagConstraints.HORIZONTAL, 
			    GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 10, 0, 10, 
			    2, 5);

	iorPanel_ = new IORInputPanel(parent_, "IORKey");

	Constrain.constrain(contentPane, iorPanel_, 0, 2, 1, 1, 
			    GridBagConstraints.HORIZONTAL, 
			    GridBagConstraints.NORTHWEST, 1.0, 0.0, 10, 10, 0, 10);


	props_ = new PropertyTablePanel(parent_, false);

	// The table is the only component with nonzero vertical weight (0.5), so it absorbs extra
	// height on resize.
	Constrain.constrain(contentPane, props_, 0, 3, 1, 1, GridBagConstraints.BOTH, 
			    GridBagConstraints.NORTHWEST, 1.0, 0.5, 10, 10, 0, 10);
	

	Container buttonPanel = new JPanel();

	buttonPanel.setLayout(new GridLayout(1, 2, 5, 0));

	AbstractButton mod = AppStandards.createButton("OkButtonKey");

	mod.setActionCommand("ok");
	mod.addActionListener(this);
	buttonPanel.add(mod);

	AbstractButton cancel = AppStandards.createButton("CancelButtonKey");

	cancel.setActionCommand("cancel");
	cancel.addActionListener(this);
	buttonPanel.add(cancel);


	Constrain.constrain(contentPane, buttonPanel, 
			    0, 4, 1, 1, GridBagConstraints.NONE, 
			    GridBagConstraints.EAST, 0.0, 0.0,	
			    15, 0, 0, 10);

	status_ = new StatusBar(false);

	Constrain.constrain(contentPane, status_,
			    0, 5, 1, 1, GridBagConstraints.HORIZONTAL,
			    GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 10, 0, 10);

	pack();

	Point p = parent.getLocation();

	setLocation(p.x + 20, p.y + 20);

	// The item listener is already attached here, so any selection that the reload makes goes
	// through itemStateChanged.
	typeModel_.reload();
    }

    public void actionPerformed(ActionEvent event) {
	String cmd = event.getActionCommand();

	if (cmd.equals("ok")) {
	    ok();
	} else if (cmd.equals("cancel")) {
	    close();
	}
    }

    /**
     * Hides the dialog without disposing it, so setValues can refill the same instance for reuse.
     */
    protected void close() {
	iorPanel_.close();
	props_.close();

	setVisible(false);
    }

    /**
     * If the type cannot be described, the error is shown and the table keeps its previous rows.
     * Otherwise every declared property becomes a row with no offer value.
     */
    protected void initializeProperties() {
	try {
	    status_.setText(AppHelper.getString("InitPropsKey"));
	    
	    String itemName = (String)type_.getSelectedItem();
	    
	    StringBuffer errMsg = new StringBuffer();
	    
	    TypeStruct ts = model_.fullyDescribeType(itemName, errMsg);
	    
	    if (ts == null) {
		MessageDialog.showError(this, errMsg.toString());
	    } else {
		
		Prop[] propArray = new Prop[ts.props.length];
		
		for (int i = 0; i < ts.props.length; i++) {
		    propArray[i] = new Prop(ts.props[i]);
		}
		
		props_.setProperties(propArray);
	    }
	} finally {
	    status_.clear();
	}
    }

    public void itemStateChanged(ItemEvent event) {
	// Reacts only to the SELECTED event of a non-null item, so changing the type runs one query
	// rather than a second one for the deselected item.
	if (event.getStateChange() == ItemEvent.SELECTED &&
	    event.getItem() != null) {
	    initializeProperties();
	}
    }

    /**
     * The checks run in this order: a type is chosen, the IOR can be resolved if one was entered,
     * and the table returns rows. Each failure stops before anything is exported.
     */
    protected void ok() {
	try {
	    StringBuffer errMsg = new StringBuffer();

	    String itemName = (String)type_.getSelectedItem();

	    if (itemName == null) {
		MessageDialog.showError(this, AppHelper.getString("NoTypeKey"));
		return;
	    }

	    // The reference stays null when the IOR panel is nil, and addOffer then receives null.
	    org.omg.CORBA.Object ref = null;
	    
	    if (iorPanel_.isNil() == false) {
		ref = iorPanel_.getObject(errMsg);
		
		if (ref == null) {
		    MessageDialog.showError(this, errMsg.toString());
		    
		    return;
		}
	    }

	    Prop[] props = props_.getProperties();
	    
	    if (props == null) {
		return;
	    }
	    
	    // All rows are sent, including read-only ones, because a new offer has no earlier values
	    // to preserve.
	    Property[] tProps = new Property[props.length];
	    
	    for (int i = 0; i < props.length; i++) {
		tProps[i] = new Property(props[i].getName(), 
					 props[i].getValue());
	    }
	    
	    status_.setText(AppHelper.getString("ExportingOfferKey"));
	    
	    String id = model_.addOffer(ref, 
					itemName, 
					tProps, 
					true, 
					errMsg);
	    
	    // A null offer id means the export failed, and errMsg explains why.
	    if (id == null) {
		MessageDialog.showError(this, errMsg.toString());
	    } else {
		close();
	    }
	} finally {
	    status_.clear();
	}
    }

    public void setValues(OfferInfo info) {
	status_.clear();

	typeModel_.reload();
	
	props_.clear();

	if (info != null) {
	    // Detaching the listener stops the programmatic selection from running
	    // initializeProperties, which would replace the rows built below with value-less declared
	    // properties.
	    type_.removeItemListener(this);
	    typeModel_.setSelectedItem(info.type);
	    type_.addItemListener(this);

	    if (info.reference != null) {
		
		// The reference is turned into its IOR string through the shared ORB, and a null reference
		// shows as an empty field.
		String ref = ORBManager.ORB().object_to_string(info.reference);
		
		iorPanel_.setIOR(ref);
	    } else {
		iorPanel_.setIOR("");
	    }

	    StringBuffer errMsg = new StringBuffer();

	    // A failed description is not reported: ts stays null, h stays empty, and every property
	    // falls back to the name/value constructor.
	    TypeStruct ts = model_.fullyDescribeType(info.type, errMsg);
	    
	    Hashtable h = new Hashtable();

	    if (ts != null) {
		for (int i = 0; i < ts.props.length; i++) {
		    h.put(ts.props[i].name, ts.props[i]);
		}
	    }

	    // Rows keep the offer's own property order. A name the type declares reuses that
	    // declaration's PropStruct.
	    Prop[] props = new Prop[info.properties.length];

	    for (int i = 0; i < info.properties.length; i++) {
		PropStruct ps = (PropStruct)h.get(info.properties[i].name);

		if (ps == null) {
		    props[i] = new Prop(info.properties[i].name,
					info.properties[i].value);
		} else {
		    props[i] = new Prop(ps, info.properties[i].value);
		}
	    }
	    
	    props_.setProperties(props);

	} else {
	    // Without an offer, the IOR panel is reset and the table stays empty from the clear()
	    // above.
	    iorPanel_.reset();
	}
    }

}
