/*
 * Shows the properties of one existing trader offer in an editable table and sends the user's
 * changes back through the trader model. setOffer must run before the OK button is pressed,
 * because ok() reads id_ and info_, which only setOffer assigns. setOffer merges the service
 * type's declared properties with the offer's current values into table rows. ok() compares the
 * edited rows with the offer's original properties, builds a list of names to delete and a list of
 * properties to add, and passes both to modifyOffer. The dialog closes only on success; on failure
 * it shows the error and stays open.
 */
package com.veltania.CosTradingConsole.Offer;

import com.veltania.CosTradingConsole.Util.Prop;
import com.veltania.CosTradingConsole.Util.PropertyTablePanel;
import com.veltania.CosTradingConsole.Util.TraderModel;
import com.veltania.Util.AppHelper;
import com.veltania.Util.CORBA.GUI.MessageDialog;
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import org.omg.CosTrading.Property;
import org.omg.CosTrading.RegisterPackage.OfferInfo;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropertyMode;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct;

/*
 * The dialog for editing an existing offer.
 */
public class EditOfferDialog extends JDialog implements ActionListener {
    private Frame           parent_;
    private TraderModel     model_;
    /**
     * Set only by setOffer; id_ names the offer for modifyOffer, and info_ holds the properties
     * that ok() compares against.
     */
    private String          id_;
    private OfferInfo       info_;
    private TypeStruct      ts_;
    private PropertyTablePanel props_;
    private StatusBar       status_;

    public EditOfferDialog(Frame parent,
			   TraderModel model)
    {
	super(parent, "");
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

	props_ = new PropertyTablePanel(parent_, true);

	props_.setPreferredSize(new Dimension(400, 200));

	// The table is the only component with nonzero vertical weight (0.5), so it takes all extra
	// height when the dialog is resized.
	Constrain.constrain(contentPane, props_, 
			    0, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 0.5,
			    10, 10, 0, 10);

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
			    0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST, 0.0, 0.0,
			    15, 0, 0, 10);

	status_ = new StatusBar(false);

	Constrain.constrain(contentPane, status_,
			    0, 2, 1, 1, GridBagConstraints.HORIZONTAL,
			    GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 10, 0, 10);

	pack();

	Point p = parent.getLocation();

	setLocation(p.x + 20, p.y + 20);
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
     * Hides the dialog without disposing it, so the same instance can be filled by setOffer and
     * shown again.
     */
    protected void close() {
	props_.close();

	setVisible(false);
    }

    protected void ok() {
	try {
	    Prop[] currentProps = props_.getProperties();
	   
	    // A null result leaves the dialog open with nothing sent; the finally block still clears
	    // the status bar.
	    if (currentProps == null) {
		return;
	    }

	    Hashtable originalProps = new Hashtable();

	    for (int i = 0; i < info_.properties.length; i++) {
		originalProps.put(info_.properties[i].name, 
				  info_.properties[i]);
	    }

	    Hashtable currentHash = new Hashtable();

	    for (int i = 0; i < currentProps.length; i++) {
		currentHash.put(currentProps[i].getName(), currentProps[i]);
	    }
	    
	    // Deletes are original property names that are no longer in the table, e.g. original
	    // {a,b,c} and table {a,c,d} give deletes [b].
	    Vector vec = new Vector();

	    for (int i = 0; i < info_.properties.length; i++) {
		if (currentHash.containsKey(info_.properties[i].name) == false) {
		    vec.addElement(info_.properties[i].name);		    
		}
	    }
	    
	    String[] deletes = new String[vec.size()];
	    
	    vec.copyInto(deletes);
	    
	    vec.removeAllElements();
	    
	    // Every editable row is re-added. A read-only row is added only if the original offer
	    // lacked that name, so read-only values already on the offer are neither deleted nor
	    // re-sent. Continuing the example with a read-only and c, d editable, adds are [c,d].
	    for (int i = 0; i < currentProps.length; i++) {
		
		boolean addIt = false;

		if (!currentProps[i].isReadonly()) {
		    addIt = true;
		} else if(currentProps[i].isReadonly()) {
		    addIt = !originalProps.containsKey(currentProps[i].getName());
		}
		
		if (addIt) {
		    vec.addElement(new Property(currentProps[i].getName(),
						currentProps[i].getValue()));
		}
	    }
	    
	    Property[] adds = new Property[vec.size()];
	    
	    vec.copyInto(adds);

	    status_.setText(AppHelper.getString("UpdatingOfferKey"));

	    StringBuffer errMsg = new StringBuffer();

	    // On a false result, errMsg holds the error text and the dialog stays open for correction.
	    if (model_.modifyOffer(id_, 
				   deletes,  
				   adds, 
				   true, 
				   errMsg) == false) {
	    
		MessageDialog.showError(this, errMsg.toString());
		
	    } else {
		close();
	    }
	    
	} finally {
	    // Runs on every exit path, including the early return, so the progress text never lingers.
	    status_.clear();
	}
    }

    public void setOffer(String id, OfferInfo info, TypeStruct ts) {
	setTitle(AppHelper.getFormattedString("EditOfferTitleKey", id));
	
	id_ = id;
	
	info_ = info;

	ts_ = ts;

	// Rows start from the type's declared properties when a type description is given. Offer
	// values then overwrite matching rows. A name the type does not declare gets a synthesized
	// PROP_NORMAL entry typed from its value's TypeCode.
	Hashtable tmpHash = new Hashtable();

	if (ts_ != null) {
	    for (int i = 0; i < ts_.props.length; i++) {
		tmpHash.put(ts_.props[i].name, new Prop(ts_.props[i]));
	    }
	}

	for (int i = 0; i < info_.properties.length; i++) {
	    Prop p = (Prop)tmpHash.get(info_.properties[i].name);

	    if (p != null) {
		p.setValue(info_.properties[i].value);		
	    } else {
		PropStruct ps = new PropStruct();

		ps.name = info_.properties[i].name;
		ps.mode = PropertyMode.PROP_NORMAL;
		ps.value_type = info_.properties[i].value.type();
		
		Prop pr = new Prop(ps, info_.properties[i].value);

		tmpHash.put(pr.getName(), pr);
	    } 
	}
	
	// Rows come out in Hashtable enumeration order, not in declaration order or offer order.
	Prop[] pp = new Prop[tmpHash.size()];

	int loc = 0;

	for (Enumeration e = tmpHash.elements();
	     e.hasMoreElements();) {
	    pp[loc++] = (Prop)e.nextElement();
	}

	props_.setProperties(pp);
    }

    /**
     * Clears the status bar each time the dialog is shown or hidden, so no stale text from an
     * earlier session appears.
     */
    public void setVisible(boolean show) {
	status_.clear();
	super.setVisible(show);
    }
}
