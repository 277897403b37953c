package com.veltania.Util.GUI;

import com.veltania.Util.Sortable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.AbstractListModel;

/**
 * A list model that keeps its Sortable items in ascending compareTo order. Items are compared
 * with a null context. The elements of the list are the items themselves.
 */
public class SortedListModel extends AbstractListModel
{
    private Vector items_ = new Vector();

    public SortedListModel()
    {
    }

    public int getSize()
    {
        return items_.size();
    }

    public Object getElementAt(int index)
    {
        return items_.elementAt(index);
    }

    /**
     * Inserts item after all items that sort before or equal to it.
     */
    public void addItem(Sortable item)
    {
        int index = 0;

        while (index < items_.size() &&
               item.compareTo((Sortable) items_.elementAt(index), null) >= 0) {
            index++;
        }

        items_.insertElementAt(item, index);
        fireIntervalAdded(this, index, index);
    }

    /**
     * Removes item itself if it is in the list, wherever it stands (its key may have changed since
     * it was added); otherwise the first item that compares equal to it. Does nothing if there is
     * neither.
     */
    public void removeItem(Sortable item)
    {
        int index = -1;

        for (int ii = 0; ii < items_.size() && index < 0; ii++) {
            if (items_.elementAt(ii) == item) {
                index = ii;
            }
        }

        for (int ii = 0; ii < items_.size() && index < 0; ii++) {
            if (item.compareTo((Sortable) items_.elementAt(ii), null) == 0) {
                index = ii;
            }
        }

        if (index >= 0) {
            items_.removeElementAt(index);
            fireIntervalRemoved(this, index, index);
        }
    }

    /**
     * Returns the stored item that compares equal to probe, or null.
     */
    public Sortable findItem(Sortable probe)
    {
        for (int ii = 0; ii < items_.size(); ii++) {
            Sortable item = (Sortable) items_.elementAt(ii);

            if (probe.compareTo(item, null) == 0) {
                return item;
            }
        }

        return null;
    }

    /**
     * Returns a new array of the items in list order.
     */
    public Sortable[] getItems()
    {
        Sortable[] items = new Sortable[items_.size()];
        items_.copyInto(items);

        return items;
    }

    /**
     * Replaces the contents with the given items, sorted. The array itself is not kept.
     */
    public void setItems(Sortable[] items)
    {
        removeAll();

        Sortable[] sorted = new Sortable[items.length];
        System.arraycopy(items, 0, sorted, 0, items.length);
        Arrays.sort(sorted, new Comparator()
        {
            public int compare(Object a, Object b)
            {
                return ((Sortable) a).compareTo((Sortable) b, null);
            }
        });

        for (int ii = 0; ii < sorted.length; ii++) {
            items_.addElement(sorted[ii]);
        }

        if (sorted.length > 0) {
            fireIntervalAdded(this, 0, sorted.length - 1);
        }
    }

    public void removeAll()
    {
        int size = items_.size();

        if (size > 0) {
            items_.removeAllElements();
            fireIntervalRemoved(this, 0, size - 1);
        }
    }
}
