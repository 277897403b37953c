/*
 * Combo-box model over the type names returned by TraderModel.listTypes, passed through
 * QuickSort.sort and held in an array that reload replaces wholesale; the selection is a plain
 * String.
 */
package com.veltania.CosTradingConsole.Util;

import com.veltania.Util.QuickSort;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

public class TypeComboBoxModel
    extends AbstractListModel
    implements ComboBoxModel
{
    private TraderModel model_;
    private String[] types_;
    private String selected_;

    public TypeComboBoxModel(TraderModel model) {
	types_ = new String[0];
	model_ = model;
    }

    public Object getElementAt(int i) {
	return types_[i];
    }

    public Object getSelectedItem() {
	return selected_;
    }
	    
    public int getSize() {
	return types_.length;
    }

    public void reload() {
	// Removal of the old index range is reported before the new array is installed and addition
	// after it; an empty array fires neither event, since its range would be 0 to -1.
	selected_ = null;

	if (types_.length > 0) {
	    fireIntervalRemoved(this, 0, types_.length - 1);
	}

	StringBuffer msg = new StringBuffer();
	String[] newTypes = model_.listTypes(msg);
	QuickSort.sort(newTypes);
	types_ = newTypes;

	if (types_.length > 0) {
	    fireIntervalAdded(this, 0, types_.length - 1);
	}
    }

    public void setSelectedItem(Object item) {
	selected_ = (String)item;
	fireContentsChanged(this, -1, -1);
    }
}
