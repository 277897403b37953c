package com.veltania.CosTradingConsole.Util;

import java.util.Vector;

import javax.swing.AbstractListModel;

/**
 * List model over plain strings, kept in the order they were added.
 */
public class StringListModel
    extends AbstractListModel
{
    private Vector items_ = new Vector();

    public StringListModel()
    {
    }

    public void addItem(String item)
    {
        items_.addElement(item);
        fireIntervalAdded(this, items_.size() - 1, items_.size() - 1);
    }

    public Object getElementAt(int i)
    {
        return items_.elementAt(i);
    }

    /**
     * Returns a new array in display order.
     */
    public String[] getItems()
    {
        String[] items = new String[items_.size()];
        items_.copyInto(items);
        return items;
    }

    public int getSize()
    {
        return items_.size();
    }

    public void removeAll()
    {
        int size = items_.size();

        if (size > 0) {
            items_.removeAllElements();
            fireIntervalRemoved(this, 0, size - 1);
        }
    }

    /**
     * Removes the first entry equal to item. An item not in the list is ignored.
     */
    public void removeItem(String item)
    {
        int index = items_.indexOf(item);

        if (index >= 0) {
            items_.removeElementAt(index);
            fireIntervalRemoved(this, index, index);
        }
    }

    public void setItems(String[] items)
    {
        removeAll();

        for (int i = 0; i < items.length; i++) {
            items_.addElement(items[i]);
        }

        if (items.length > 0) {
            fireIntervalAdded(this, 0, items.length - 1);
        }
    }
}
