/*
 * Backs the console's link view. listModel_ holds one ListItem per link name, sorted by name, and
 * the LinkInfo behind each is fetched from the trader only when an item is described, edited or
 * cloned. Changes go out through TraderModel. This controller is registered as its listener and
 * hears back through linkAdded, linkModified and linkRemoved, which touch the list only after
 * reload has run once. newItem, cloneItem and editItem all open the same LinkDialog.
 */
package com.veltania.CosTradingConsole.Link;

import com.veltania.CosTradingConsole.Util.BaseController;
import com.veltania.CosTradingConsole.Util.FormattedText;
import com.veltania.CosTradingConsole.Util.TraderModel;
import com.veltania.Util.AppHelper;
import com.veltania.Util.CORBA.ORBManager;
import com.veltania.Util.GUI.SortedListModel;
import com.veltania.Util.Sortable;

import javax.swing.JFrame;
import javax.swing.ListModel;

import org.omg.CORBA.SystemException;
import org.omg.CosTrading.FollowOption;
import org.omg.CosTrading.LinkPackage.IllegalLinkName;
import org.omg.CosTrading.LinkPackage.LinkInfo;
import org.omg.CosTrading.LinkPackage.UnknownLinkName;

/**
 * Lists the links of the trader by name. Links can be added, modified (their follow rules) and
 * removed, all through one LinkDialog.
 */
public class LinkController
	extends BaseController
{
	/**
	 * Stays false until reload() has run. Until then the link events below are ignored.
	 */
	private boolean loaded_;

	private JFrame parentFrame_;
	private TraderModel traderModel_;
	private SortedListModel listModel_;
	private LinkDialog linkDialog_;

	public
	LinkController(
		JFrame parentFrame,
		TraderModel traderModel)
	{
		loaded_ = false;

		parentFrame_ = parentFrame;
		traderModel_ = traderModel;
		// Registering here lets link events arrive before reload. loaded_ turns them into no-ops
		// until then.
		traderModel_.addModelListener(this);
		listModel_ = new SortedListModel();
	}

	public boolean
	addItem(
		String itemName,
		Object itemData,
		boolean fireNow,
		StringBuffer errorMsg)
	{
		LinkInfo info = (LinkInfo)itemData;
		return traderModel_.addLink(itemName, info, fireNow, errorMsg);
	}

	public void
	clear()
	{
		listModel_.removeAll();
	}

	public synchronized boolean
	cloneItem(
		Object item,
		StringBuffer errorMsg)
	{
		LinkInfo itemData = (LinkInfo)getItemData(item, errorMsg);
		if(itemData != null)
		{
			// setValues fills the dialog with this link's name and settings as a starting point,
			// unlike setLink in editItem. If the link cannot be described, nothing opens and false
			// is returned with errorMsg filled.
			getLinkDialog().setValues(item.toString(), itemData);
			linkDialog_.setVisible(true);
		}
		return itemData != null;
	}

	public boolean
	describeItem(
		Object item,
		FormattedText text,
		StringBuffer errorMsg)
	{
		LinkInfo itemData = (LinkInfo)getItemData(item, errorMsg);
		if(itemData == null)
			return false;

		text.addLine(AppHelper.getString("LinkTargetDescKey"), FormattedText.HEADER);
		text.addLine(ORBManager.ORB().object_to_string(itemData.target), FormattedText.VALUE);
		text.addBlankLine();

		text.addLine(AppHelper.getString("LinkRegisterDescKey"), FormattedText.HEADER);
		// target_reg may be null; it is then shown as the null-value text instead of being
		// stringified.
		if(itemData.target_reg != null)
			text.addLine(ORBManager.ORB().object_to_string(itemData.target_reg), FormattedText.VALUE);
		else
			text.addLine(AppHelper.getString("NullValueKey"), FormattedText.VALUE);
		text.addBlankLine();

		text.addLine(AppHelper.getString("DefaultFollowDescKey"), FormattedText.HEADER);
		text.addLine(followText(itemData.def_pass_on_follow_rule), FormattedText.VALUE);
		text.addBlankLine();

		text.addLine(AppHelper.getString("LimitingFollowDescKey"), FormattedText.HEADER);
		text.addLine(followText(itemData.limiting_follow_rule), FormattedText.VALUE);

		return true;
	}

	public boolean
	destroyItem(
		Object item,
		boolean fireNow,
		StringBuffer errorMsg)
	{
		return traderModel_.removeLink(item.toString(), fireNow, errorMsg);
	}

	/**
	 * Opens the link dialog in edit mode, where OK changes the follow rules.
	 */
	public synchronized boolean
	editItem(
		Object item,
		StringBuffer errorMsg)
	{
		LinkInfo itemData = (LinkInfo)getItemData(item, errorMsg);
		if(itemData != null)
		{
			getLinkDialog().setLink(item.toString(), itemData);
			linkDialog_.setVisible(true);
		}
		return itemData != null;
	}

	public Object
	findItem(String itemName)
	{
		return listModel_.findItem(new ListItem(itemName));
	}

	public void
	fireItemsAdded()
	{
		traderModel_.fireLinksRemoved();
	}

	public void
	fireItemsDestroyed()
	{
		traderModel_.fireLinksRemoved();
	}

	private static String
	followText(
		FollowOption option)
	{
		// Any option other than local_only and if_no_local is shown as the always text.
		switch(option.value())
		{
			case FollowOption._local_only:
				return AppHelper.getString("LocalOnlyKey");
			case FollowOption._if_no_local:
				return AppHelper.getString("IfNoneLocalKey");
			default:
				return AppHelper.getString("AlwaysKey");
		}
	}

	public Object
	getItemData(
		Object item,
		StringBuffer errorMsg)
	{
		ListItem listItem = (ListItem)item;
		// Returns the cached or freshly fetched LinkInfo, or null with the reason appended to
		// errorMsg.
		return listItem.getData(errorMsg);
	}

	public Object
	getItemType()
	{
		return LINK_ITEM;
	}

	/**
	 * One dialog is created on first use and shared by newItem, cloneItem and editItem.
	 */
	private LinkDialog
	getLinkDialog()
	{
		if(linkDialog_ == null)
			linkDialog_ = new LinkDialog(parentFrame_, traderModel_);
		return linkDialog_;
	}

	public ListModel
	getListModel()
	{
		return listModel_;
	}

	public boolean
	isEditable()
	{
		return true;
	}

	public synchronized void
	linkAdded(
		String linkName)
	{
		if(loaded_)
			listModel_.addItem(new ListItem(linkName));
	}

	public synchronized void
	linkModified(
		String linkName)
	{
		if(loaded_)
		{
			// A modified link stays in the list. Dropping its cached LinkInfo makes the next
			// describe or edit fetch the new follow rules.
			ListItem item = (ListItem)listModel_.findItem(new ListItem(linkName));
			if(item != null)
				item.invalidate();
		}
	}

	public synchronized void
	linkRemoved(
		String linkName)
	{
		if(loaded_)
			listModel_.removeItem(new ListItem(linkName));
	}

	public void
	linksRemoved()
	{
		// Empties the list before refresh.
		clear();
		refresh();
	}

	public synchronized void
	newItem()
	{
		// With null name and data, the dialog starts without any existing link's values.
		getLinkDialog().setValues(null, null);
		linkDialog_.setVisible(true);
	}

	protected synchronized void
	reload()
	{
		// loaded_ is set before list_links, so events arriving from then on are applied to the
		// list and not dropped.
		loaded_ = true;
		String[] itemNames = traderModel_.getLink().list_links();

		ListItem[] listItems = new ListItem[itemNames.length];
		for(int i = 0; i < itemNames.length; i++)
			listItems[i] = new ListItem(itemNames[i]);
		// The whole list is replaced, and the cached LinkInfo of the old items goes with them.
		listModel_.setItems(listItems);
	}

	public String
	toString()
	{
		return AppHelper.getString("ViewLinksKey");
	}

	/**
	 * A list entry keyed by link name. Its LinkInfo is fetched from the trader on first use and
	 * cached until invalidate().
	 */
	class ListItem
		implements Sortable
	{
		private String name_;
		private Object data_;

		public
		ListItem(
			String name)
		{
			name_ = name;
		}

		public int
		compareTo(
			Sortable item,
			Object param)
		{
			ListItem li = (ListItem)item;
			// Items order by name alone. This is why findItem, removeItem and linkModified use a
			// fresh ListItem built only from the name.
			return name_.compareTo(li.name_);
		}

		public synchronized Object
		getData(
			StringBuffer errorMsg)
		{
			// A failed fetch leaves data_ null, so the next call asks the trader again. Only a
			// successful result is cached.
			if(data_ == null)
			{
				try
				{
					data_ = traderModel_.getLink().describe_link(name_);
				}
				catch(IllegalLinkName ex)
				{
					errorMsg.append(AppHelper.getFormattedString("IllegalLinkNameKey", ex.name));
				}
				catch(UnknownLinkName ex)
				{
					errorMsg.append(AppHelper.getFormattedString("UnknownLinkNameKey", ex.name));
				}
				catch(SystemException ex)
				{
					errorMsg.append(AppHelper.getString("SystemErrorKey"));
				}
			}

			return data_;
		}

		public void
		invalidate()
		{
			data_ = null;
		}

		public String
		toString()
		{
			return name_;
		}
	}
}
