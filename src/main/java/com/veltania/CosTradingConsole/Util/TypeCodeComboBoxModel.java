/*
 * Swing combo-box model whose entries pair a CORBA TypeCode with a display name and which tracks
 * one selected entry. Items are appended through addItem, or in bulk by loadBasicTypes. A caller
 * selects either an Item object through setSelectedItem, as JComboBox does, or a TypeCode through
 * setSelectedTypeCode, which searches the list for an equal entry. getSelectedTypeCode unwraps the
 * selection back to a TypeCode, or returns null when nothing is selected.
 */
package com.veltania.CosTradingConsole.Util;

import com.veltania.Util.CORBA.AnyWriter;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public class TypeCodeComboBoxModel
    extends AbstractListModel
    implements ComboBoxModel
{
    static class Item {
	private TypeCode tc_;
	private String name_;

	public Item(TypeCode tc) {
	    this(tc, null);
	}

	public Item(TypeCode tc, String name) {
	    tc_ = tc;
	    
	    // With no name given, the label is whatever AnyWriter.printName writes for the TypeCode,
	    // captured through a StringWriter; the flush makes buffered PrintWriter output reach the
	    // StringWriter before toString reads it.
	    if (name == null) {
		StringWriter result = new StringWriter();
		PrintWriter out = new PrintWriter(result);
		AnyWriter writer = new AnyWriter(out);
		writer.printName(tc);
		out.flush();

		name_ = result.toString();
	    } else
		name_ = name;
	}

	public TypeCode getTypeCode() {
	    return tc_;
	}

	public String toString() {
	    return name_;
	}
    }

    private Vector items_;
    private Item selected_;

    private static final TCKind[] typeKinds_ = {
	TCKind.tk_boolean, TCKind.tk_char, TCKind.tk_double, TCKind.tk_float, 
	TCKind.tk_long, TCKind.tk_octet, TCKind.tk_short, TCKind.tk_string, 
	TCKind.tk_ulong, TCKind.tk_ushort
    };

    public TypeCodeComboBoxModel() {
	items_ = new Vector();
    }

    public void addItem(TypeCode tc) {
	items_.addElement(new Item(tc));
    }

    public void addItem(TypeCode tc, String name) {
	items_.addElement(new Item(tc, name));
    }

    public Object getElementAt(int i) {
	return items_.elementAt(i);
    }

    public Object getSelectedItem() {
	return selected_;
    }
	    
    public TypeCode getSelectedTypeCode() {
	TypeCode result = null;
	if (selected_ != null)
	    result = selected_.getTypeCode();
	return result;
    }

    public int getSize() {
	return items_.size();
    }
    
    public void loadBasicTypes() {
	org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

	int i;

	/* Load primitive TypeCodes */
	for (i = 0; i < typeKinds_.length; i++)
	    addItem(orb.get_primitive_tc(typeKinds_[i]));

	/* Load sequence TypeCodes */
	for (i = 0; i < typeKinds_.length; i++)
	    addItem(orb.create_sequence_tc(0, orb.get_primitive_tc
				      (typeKinds_[i])));
    }

    public void setSelectedItem(Object item) {
	selected_ = (Item)item;
	// The index range -1,-1 is the Swing signal that the selection changed rather than the list
	// contents.
	fireContentsChanged(this, -1, -1);
    }

    public void setSelectedTypeCode(TypeCode tc) {
	Enumeration e = items_.elements();
	while (e.hasMoreElements()) {
	    Item item = (Item)e.nextElement();
	    
	    // Compares with TypeCode.equal and stops at the first match; if nothing matches, the
	    // selection stays as it was and no event fires.
	    if (item.getTypeCode().equal(tc)) {
		setSelectedItem(item);
		break;
	    }
	}
    }
}
