package com.veltania.CosTradingConsole.Offer;

import com.veltania.CosTradingConsole.Util.BaseController;
import com.veltania.CosTradingConsole.Util.FormattedText;
import com.veltania.CosTradingConsole.Util.Prop;
import com.veltania.CosTradingConsole.Util.TraderModel;
import com.veltania.Util.AppHelper;
import com.veltania.Util.CORBA.GUI.MessageDialog;
import com.veltania.Util.CORBA.ORBManager;
import com.veltania.Util.GUI.SortedListModel;
import com.veltania.Util.Sortable;

import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.ListModel;

import org.omg.CORBA.SystemException;
import org.omg.CosTrading.IllegalOfferId;
import org.omg.CosTrading.NotImplemented;
import org.omg.CosTrading.OfferIdIteratorHolder;
import org.omg.CosTrading.OfferIdSeqHolder;
import org.omg.CosTrading.UnknownOfferId;
import org.omg.CosTrading.RegisterPackage.OfferInfo;
import org.omg.CosTrading.RegisterPackage.ProxyOfferId;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct;

/**
 * Lists the offers held by the trader, by offer id. Like TypeController it registers itself as a
 * model listener, so later add, modify and remove events patch the list in place.
 */
public class OfferController
	extends BaseController
{
	/**
	 * How many ids are fetched per call while listing.
	 */
	private static final int BATCH_SIZE = 100;

	/**
	 * Stays false until reload() has run. Until then the offer events below are ignored.
	 */
	private boolean loaded_;

	private JFrame parentFrame_;
	private TraderModel traderModel_;
	private SortedListModel listModel_;
	private NewOfferDialog newOfferDialog_;
	private EditOfferDialog editOfferDialog_;

	public
	OfferController(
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
		OfferInfo info = (OfferInfo)itemData;
		return traderModel_.addOffer(info, fireNow, errorMsg) != null;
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
		OfferInfo itemData = (OfferInfo)getItemData(item, errorMsg);
		if(itemData != null)
		{
			// One dialog is created on first use and shared by cloneItem and newItem.
			if(newOfferDialog_ == null)
				newOfferDialog_ = new NewOfferDialog(parentFrame_, traderModel_);
			newOfferDialog_.setValues(itemData);
			newOfferDialog_.setVisible(true);
		}
		return itemData != null;
	}

	public boolean
	describeItem(
		Object item,
		FormattedText text,
		StringBuffer errorMsg)
	{
		OfferInfo itemData = (OfferInfo)getItemData(item, errorMsg);
		if(itemData == null)
			return false;

		text.addLine(AppHelper.getString("TypeDescKey"), FormattedText.HEADER);
		text.addLine(itemData.type, FormattedText.VALUE);
		text.addBlankLine();

		text.addLine(AppHelper.getString("IORKey"), FormattedText.HEADER);
		if(itemData.reference != null)
			text.addLine(ORBManager.ORB().object_to_string(itemData.reference), FormattedText.VALUE);
		else
			text.addLine(AppHelper.getString("NullValueKey"), FormattedText.VALUE);
		text.addBlankLine();

		text.addLine(AppHelper.getString("PropertiesDescKey"), FormattedText.HEADER);
		if(itemData.properties.length != 0)
		{
			// One line per property, such as "Cost - long = 12".
			for(int i = 0; i < itemData.properties.length; i++)
				text.addLine(new Prop(itemData.properties[i].name, itemData.properties[i].value).toString(), FormattedText.VALUE);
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
		return traderModel_.removeOffer(item.toString(), fireNow, errorMsg);
	}

	public synchronized boolean
	editItem(
		Object item,
		StringBuffer errorMsg)
	{
		OfferInfo itemData = (OfferInfo)getItemData(item, errorMsg);
		if(itemData != null)
		{
			// Without the type description the dialog still lists the offer's own properties.
			StringBuffer typeMsg = new StringBuffer();
			TypeStruct ts = traderModel_.fullyDescribeType(itemData.type, typeMsg);

			if(editOfferDialog_ == null)
				editOfferDialog_ = new EditOfferDialog(parentFrame_, traderModel_);
			editOfferDialog_.setOffer(item.toString(), itemData, ts);
			editOfferDialog_.setVisible(true);
		}
		return itemData != null;
	}

	public Object
	findItem(String itemName)
	{
		return listModel_.findItem(new ListItem(itemName));
	}

	/**
	 * The trader does not say which ids the added offers got, so the view reloads through the bulk
	 * event.
	 */
	public void
	fireItemsAdded()
	{
		traderModel_.fireOffersRemoved();
	}

	public void
	fireItemsDestroyed()
	{
		traderModel_.fireOffersRemoved();
	}

	public Object
	getItemData(
		Object item,
		StringBuffer errorMsg)
	{
		ListItem listItem = (ListItem)item;
		return listItem.getData(errorMsg);
	}

	public Object
	getItemType()
	{
		return OFFER_ITEM;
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
	newItem()
	{
		if(newOfferDialog_ == null)
			newOfferDialog_ = new NewOfferDialog(parentFrame_, traderModel_);
		newOfferDialog_.setValues(null);
		newOfferDialog_.setVisible(true);
	}

	public synchronized void
	offerAdded(
		String offerId)
	{
		if(loaded_)
			listModel_.addItem(new ListItem(offerId));
	}

	public synchronized void
	offerModified(
		String offerId)
	{
		if(loaded_)
		{
			ListItem item = (ListItem)listModel_.findItem(new ListItem(offerId));
			if(item != null)
				item.invalidate();
		}
	}

	public synchronized void
	offerRemoved(
		String offerId)
	{
		if(loaded_)
			listModel_.removeItem(new ListItem(offerId));
	}

	public void
	offersRemoved()
	{
		clear();
		refresh();
	}

	protected synchronized void
	reload()
	{
		loaded_ = true;

		String[] ids;
		try
		{
			ids = listIds(traderModel_, false);
		}
		catch(NotImplemented ex)
		{
			MessageDialog.showError(parentFrame_, AppHelper.getString("ListImplKey"));
			ids = new String[0];
		}

		ListItem[] listItems = new ListItem[ids.length];
		for(int i = 0; i < ids.length; i++)
			listItems[i] = new ListItem(ids[i]);
		listModel_.setItems(listItems);
	}

	public String
	toString()
	{
		return AppHelper.getString("ViewOffersKey");
	}

	/**
	 * Lists the ids of all offers, or of all proxy offers, through the admin interface. The first
	 * batch comes back directly and the rest through the iterator, which is destroyed at the end.
	 */
	public static String[]
	listIds(
		TraderModel traderModel,
		boolean proxies)
		throws NotImplemented
	{
		OfferIdSeqHolder ids = new OfferIdSeqHolder();
		OfferIdIteratorHolder iterator = new OfferIdIteratorHolder();
		if(proxies)
			traderModel.getAdmin().list_proxies(BATCH_SIZE, ids, iterator);
		else
			traderModel.getAdmin().list_offers(BATCH_SIZE, ids, iterator);

		Vector all = new Vector();
		for(int i = 0; i < ids.value.length; i++)
			all.addElement(ids.value[i]);

		if(iterator.value != null)
		{
			// next_n returns false once this batch is the last one.
			boolean more = true;
			while(more)
			{
				more = iterator.value.next_n(BATCH_SIZE, ids);
				for(int i = 0; i < ids.value.length; i++)
					all.addElement(ids.value[i]);
			}
			iterator.value.destroy();
		}

		String[] result = new String[all.size()];
		all.copyInto(result);
		return result;
	}

	/**
	 * A list entry keyed by offer id. Its OfferInfo is fetched from the trader on first use and
	 * cached until invalidate().
	 */
	class ListItem
		implements Sortable
	{
		private String id_;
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

		public synchronized Object
		getData(
			StringBuffer errorMsg)
		{
			if(data_ == null)
			{
				try
				{
					data_ = traderModel_.getRegister().describe(id_);
				}
				catch(IllegalOfferId ex)
				{
					errorMsg.append(AppHelper.getFormattedString("IllegalOfferIdKey", ex.id));
				}
				catch(UnknownOfferId ex)
				{
					errorMsg.append(AppHelper.getFormattedString("UnknownOfferIdKey", ex.id));
				}
				catch(ProxyOfferId ex)
				{
					errorMsg.append(AppHelper.getFormattedString("ProxyOfferKey", ex.id));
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
			return id_;
		}
	}
}
