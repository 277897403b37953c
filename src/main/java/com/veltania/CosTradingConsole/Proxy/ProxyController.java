/*
 * Keeps a sorted list of proxy offer ids in step with the trader. reload() fetches every id
 * through OfferController.listIds with proxies set to true and wraps each id in a ListItem. After
 * that, single add and remove events from the TraderModel patch the list, and the bulk event
 * clears and refreshes it. A ProxyInfo is fetched through the trader's Proxy interface only when
 * an item is described or cloned, and then kept in the item. New and cloned proxies both go
 * through one shared NewProxyDialog.
 */
package com.veltania.CosTradingConsole.Proxy;

import com.veltania.CosTradingConsole.Offer.OfferController;
import com.veltania.CosTradingConsole.Util.BaseController;
import com.veltania.CosTradingConsole.Util.FormattedText;
import com.veltania.CosTradingConsole.Util.Prop;
import com.veltania.CosTradingConsole.Util.TraderModel;
import com.veltania.Util.AppHelper;
import com.veltania.Util.CORBA.GUI.MessageDialog;
import com.veltania.Util.CORBA.ORBManager;
import com.veltania.Util.GUI.SortedListModel;
import com.veltania.Util.Sortable;

import javax.swing.JFrame;
import javax.swing.ListModel;

import org.omg.CORBA.SystemException;
import org.omg.CosTrading.IllegalOfferId;
import org.omg.CosTrading.NotImplemented;
import org.omg.CosTrading.UnknownOfferId;
import org.omg.CosTrading.ProxyPackage.NotProxyOfferId;
import org.omg.CosTrading.ProxyPackage.ProxyInfo;

/**
 * Lists the proxy offers held by the trader, by offer id. Proxies cannot be modified, only
 * exported, cloned and withdrawn.
 */
public class ProxyController
	extends BaseController
{
	/**
	 * Stays false until reload() has run. Until then the proxy events below are ignored.
	 */
	private boolean loaded_;

	/**
	 * Owner of the proxy dialog and of the listing error message.
	 */
	private JFrame parentFrame_;
	private TraderModel traderModel_;
	/**
	 * Sorted by ListItem.compareTo, which is plain String order, so the id "10" sorts before "9".
	 */
	private SortedListModel listModel_;
	/**
	 * Null until newItem or cloneItem first needs it.
	 */
	private NewProxyDialog newProxyDialog_;

	/**
	 * Registers for model events at once, but loaded_ makes proxyAdded and proxyRemoved do nothing
	 * until the first reload.
	 */
	public
	ProxyController(
		JFrame parentFrame,
		TraderModel traderModel)
	{
		loaded_ = false;

		parentFrame_ = parentFrame;
		traderModel_ = traderModel;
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
		// The trader gives the copy a new id, so itemName is not used.
		ProxyInfo info = (ProxyInfo)itemData;
		// Success is read from a non-null result; on failure errorMsg holds whatever the model
		// appended.
		return traderModel_.addProxy(info, fireNow, errorMsg) != null;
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
		// A fetch failure leaves errorMsg filled by ListItem.getData, and the method returns false
		// without opening the dialog.
		ProxyInfo itemData = (ProxyInfo)getItemData(item, errorMsg);
		if(itemData != null)
		{
			// One dialog is created on first use and shared by cloneItem and newItem.
			if(newProxyDialog_ == null)
				newProxyDialog_ = new NewProxyDialog(parentFrame_, traderModel_);
			// Passing the fetched ProxyInfo fills the dialog with the copy's starting values.
			newProxyDialog_.setValues(itemData);
			newProxyDialog_.setVisible(true);
		}
		return itemData != null;
	}

	public boolean
	describeItem(
		Object item,
		FormattedText text,
		StringBuffer errorMsg)
	{
		// Sections are written in a fixed order: type, target, recipe, match flag, properties and
		// policies, each a header followed by its values.
		ProxyInfo itemData = (ProxyInfo)getItemData(item, errorMsg);
		if(itemData == null)
			return false;

		text.addLine(AppHelper.getString("TypeDescKey"), FormattedText.HEADER);
		text.addLine(itemData.type, FormattedText.VALUE);
		text.addBlankLine();

		text.addLine(AppHelper.getString("ProxyTargetKey"), FormattedText.HEADER);
		// The target is written as the ORB's stringified IOR.
		text.addLine(ORBManager.ORB().object_to_string(itemData.target), FormattedText.VALUE);
		text.addBlankLine();

		text.addLine(AppHelper.getString("ProxyRecipeKey"), FormattedText.HEADER);
		// An empty recipe is shown as the "none" text instead of a blank line.
		if(itemData.recipe.length() != 0)
			text.addLine(itemData.recipe, FormattedText.VALUE);
		else
			text.addLine(AppHelper.getString("NoneKey"), FormattedText.VALUE);
		text.addBlankLine();

		text.addLine(AppHelper.getString("IfMatchAllKey"), FormattedText.HEADER);
		// The boolean is turned into the localized yes or no word.
		text.addLine(AppHelper.getString(itemData.if_match_all ? "YesKey" : "NoKey"), FormattedText.VALUE);
		text.addBlankLine();

		text.addLine(AppHelper.getString("PropertiesDescKey"), FormattedText.HEADER);
		if(itemData.properties.length != 0)
		{
			for(int i = 0; i < itemData.properties.length; i++)
				text.addLine(new Prop(itemData.properties[i].name, itemData.properties[i].value).toString(), FormattedText.VALUE);
		}
		else
		{
			text.addLine(AppHelper.getString("NoneKey"), FormattedText.VALUE);
		}
		text.addBlankLine();

		text.addLine(AppHelper.getString("ProxyPoliciesKey"), FormattedText.HEADER);
		if(itemData.policies_to_pass_on.length != 0)
		{
			// A policy is shown like a property: name, type and value.
			for(int i = 0; i < itemData.policies_to_pass_on.length; i++)
				text.addLine(new Prop(itemData.policies_to_pass_on[i].name, itemData.policies_to_pass_on[i].value).toString(), FormattedText.VALUE);
		}
		else
		{
			text.addLine(AppHelper.getString("NoneKey"), FormattedText.VALUE);
		}

		return true;
	}

	public boolean
	destroyItem(
		Object item,
		boolean fireNow,
		StringBuffer errorMsg)
	{
		// A list item's toString is its proxy id, which is what removeProxy takes.
		return traderModel_.removeProxy(item.toString(), fireNow, errorMsg);
	}

	public Object
	findItem(String itemName)
	{
		// Builds a probe item with the given id; the model matches it by compareTo, so only an
		// exact id string is found.
		return listModel_.findItem(new ListItem(itemName));
	}

	/**
	 * The trader does not say which ids the added proxies got, so the view reloads through the
	 * bulk event.
	 */
	public void
	fireItemsAdded()
	{
		traderModel_.fireProxiesRemoved();
	}

	public void
	fireItemsDestroyed()
	{
		// After a bulk withdraw the same bulk event clears the list and refreshes it.
		traderModel_.fireProxiesRemoved();
	}

	public Object
	getItemData(
		Object item,
		StringBuffer errorMsg)
	{
		// The item must be a ListItem of this controller; getData fetches or returns the cached
		// ProxyInfo.
		ListItem listItem = (ListItem)item;
		return listItem.getData(errorMsg);
	}

	public Object
	getItemType()
	{
		return PROXY_ITEM;
	}

	public ListModel
	getListModel()
	{
		return listModel_;
	}

	/**
	 * The trader has no operation that modifies a proxy.
	 */
	public boolean
	isEditable()
	{
		// Returning false here keeps editing unavailable for proxies, which is why this controller
		// has no edit dialog.
		return false;
	}

	public synchronized void
	newItem()
	{
		if(newProxyDialog_ == null)
			newProxyDialog_ = new NewProxyDialog(parentFrame_, traderModel_);
		// A null argument resets the dialog to empty fields for a new proxy.
		newProxyDialog_.setValues(null);
		newProxyDialog_.setVisible(true);
	}

	public void
	proxiesRemoved()
	{
		// The list is emptied first, so the refresh starts from nothing rather than merging with
		// stale ids.
		clear();
		refresh();
	}

	public synchronized void
	proxyAdded(
		String proxyId)
	{
		// Before the first reload the event is dropped, since the full listing that reload makes
		// will include the id anyway.
		if(loaded_)
			listModel_.addItem(new ListItem(proxyId));
	}

	public synchronized void
	proxyRemoved(
		String proxyId)
	{
		// Removes by matching a probe item with the same id; an id not in the list leaves it
		// unchanged.
		if(loaded_)
			listModel_.removeItem(new ListItem(proxyId));
	}

	protected synchronized void
	reload()
	{
		// Set before listing, so events that come in later patch the list instead of being
		// dropped.
		loaded_ = true;

		String[] ids;
		try
		{
			ids = OfferController.listIds(traderModel_, true);
		}
		catch(NotImplemented ex)
		{
			// The trader lacks the listing operation; the user is told once and the list is set
			// empty.
			MessageDialog.showError(parentFrame_, AppHelper.getString("ListImplKey"));
			ids = new String[0];
		}

		ListItem[] listItems = new ListItem[ids.length];
		for(int i = 0; i < ids.length; i++)
			listItems[i] = new ListItem(ids[i]);
		// Replaces the whole content, dropping items and any ProxyInfo they cached.
		listModel_.setItems(listItems);
	}

	public String
	toString()
	{
		return AppHelper.getString("ViewProxiesKey");
	}

	/**
	 * A list entry keyed by proxy offer id. Its ProxyInfo is fetched from the trader on first use
	 * and cached; proxy offers are never modified.
	 */
	class ListItem
		implements Sortable
	{
		private String id_;
		/**
		 * Stays null until describe_proxy succeeds, so a failed fetch is tried again on the next
		 * call.
		 */
		private Object data_;

		public
		ListItem(
			String id)
		{
			id_ = id;
		}

		public int
		compareTo(
			Sortable item,
			Object param)
		{
			ListItem li = (ListItem)item;
			return id_.compareTo(li.id_);
		}

		/**
		 * Returns null on failure after appending one localized reason to errorMsg; the first
		 * success is kept and returned from then on.
		 */
		public synchronized Object
		getData(
			StringBuffer errorMsg)
		{
			if(data_ == null)
			{
				try
				{
					// The proxy interface is used here, not the register's describe, so ordinary
					// offers are rejected with NotProxyOfferId.
					data_ = traderModel_.getProxy().describe_proxy(id_);
				}
				catch(IllegalOfferId ex)
				{
					errorMsg.append(AppHelper.getFormattedString("IllegalOfferIdKey", ex.id));
				}
				catch(UnknownOfferId ex)
				{
					errorMsg.append(AppHelper.getFormattedString("UnknownOfferIdKey", ex.id));
				}
				catch(NotProxyOfferId ex)
				{
					// The id names an ordinary offer rather than a proxy.
					errorMsg.append(AppHelper.getFormattedString("NotProxyOfferKey", ex.id));
				}
				catch(SystemException ex)
				{
					// Any CORBA system error becomes one generic message with no detail from the
					// exception.
					errorMsg.append(AppHelper.getString("SystemErrorKey"));
				}
			}

			return data_;
		}

		public String
		toString()
		{
			// destroyItem relies on this string being the bare id.
			return id_;
		}
	}
}
