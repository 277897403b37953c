package com.veltania.CosTradingConsole.Util;

import com.veltania.Util.AppHelper;

import javax.swing.ListModel;

/**
 * Controls one view of the console window: the list of types, offers, proxies or links of the
 * trader. The window works on the list items only through these methods. An item's toString() is
 * its key (type name, offer id, proxy id or link name). A controller is also a model listener, so
 * it can patch its list when the model reports a change.
 */
public abstract class BaseController extends TraderModelAdapter
{
    /**
     * The kinds of item, as stored with clipboard data. The clipboard is shared by all windows, so
     * data copied in one window is pasted through the controller of the same kind in another.
     */
    public static final Object TYPE_ITEM = "TypeItem";
    public static final Object OFFER_ITEM = "OfferItem";
    public static final Object PROXY_ITEM = "ProxyItem";
    public static final Object LINK_ITEM = "LinkItem";


    protected BaseController()
    {
    }

    /**
     * Adds an item built from data obtained through getItemData, for example on paste. On failure
     * the reason is in errorMsg.
     */
    public abstract boolean addItem(String itemName, Object itemData, boolean fireNow,
                                    StringBuffer errorMsg);

    public abstract void clear();

    /**
     * Opens the insert dialog filled from the item.
     */
    public abstract boolean cloneItem(Object item, StringBuffer errorMsg);

    public abstract boolean describeItem(Object item, FormattedText text, StringBuffer errorMsg);

    public abstract boolean destroyItem(Object item, boolean fireNow, StringBuffer errorMsg);

    /**
     * Opens the item for modification. Views that are not editable refuse.
     */
    public boolean editItem(Object item, StringBuffer errorMsg)
    {
        errorMsg.append(AppHelper.getString("NotEditableKey"));
        return false;
    }

    /**
     * Returns the list model's own item with the given key, or null.
     */
    public abstract Object findItem(String itemName);

    public abstract void fireItemsAdded();

    public abstract void fireItemsDestroyed();

    /**
     * Returns the trader's description of the item, or null with the reason in errorMsg.
     */
    public abstract Object getItemData(Object item, StringBuffer errorMsg);

    public abstract Object getItemType();

    public abstract ListModel getListModel();

    public abstract boolean isEditable();

    public abstract void newItem();

    /**
     * Reloads the list from the trader. A CORBA SystemException is passed on to the caller.
     */
    public void refresh()
    {
        reload();
    }

    protected abstract void reload();
}
