/*
 * Shows the service types held in the trader's type repository as a sorted list and lets the user
 * describe, clone, create and delete them. reload asks the repository for every type name and
 * wraps each in a ListItem, which fetches its TypeStruct with describe_type on first use and
 * caches it until invalidated. TraderModel callbacks for a single added, modified or removed type
 * update the list in place, but only once the first reload has set loaded_; repository-wide
 * changes empty the list and call refresh instead. Adding and removing go through the TraderModel,
 * while creating and cloning share one lazily built NewTypeDialog.
 */
package com.veltania.CosTradingConsole.Type;

import com.veltania.CosTradingConsole.Util.BaseController;
import com.veltania.CosTradingConsole.Util.FormattedText;
import com.veltania.CosTradingConsole.Util.TraderModel;
import com.veltania.Util.AppHelper;
import com.veltania.Util.CORBA.AnyWriter;
import com.veltania.Util.GUI.SortedListModel;
import com.veltania.Util.Sortable;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JFrame;
import javax.swing.ListModel;

import org.omg.CORBA.SystemException;
import org.omg.CosTrading.IllegalServiceType;
import org.omg.CosTrading.UnknownServiceType;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ListOption;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropertyMode;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.SpecifiedServiceTypes;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct;

public class TypeController
	extends BaseController
{
	/**
	 * Set by the first reload; until then the single-type callbacks ignore events, since there is
	 * no populated list to keep in step.
	 */
	private boolean loaded_;

	private JFrame parentFrame_;
	private TraderModel traderModel_;
	private SortedListModel listModel_;
	/**
	 * Built by whichever of newItem or cloneItem runs first and reused afterwards; both are
	 * synchronized, so two dialogs are not created concurrently.
	 */
	private NewTypeDialog newTypeDialog_;

	public
	TypeController(
		JFrame parentFrame,
		TraderModel traderModel)
	{
		loaded_ = false;

		parentFrame_ = parentFrame;
		traderModel_ = traderModel;
		// Registers this controller for the TraderModel's change callbacks, which drive the type*,
		// typesRemoved and repositoryModified methods below.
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
		// itemData must be a TypeStruct; any other object fails this cast with a
		// ClassCastException.
		TypeStruct ts = (TypeStruct)itemData;
		return traderModel_.addType(itemName, ts, fireNow, errorMsg);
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
		String itemName = item.toString();
		// May contact the repository; on failure it returns null after appending a message to
		// errorMsg, and the dialog is then not shown.
		TypeStruct itemData = (TypeStruct)getItemData(item, errorMsg);
		if(itemData != null)
		{
			if(newTypeDialog_ == null)
				newTypeDialog_ = new NewTypeDialog(parentFrame_, traderModel_);
			// Prefills the dialog with the chosen type's name and definition, whereas newItem
			// passes nulls for an empty form.
			newTypeDialog_.setValues(itemName, itemData);
			newTypeDialog_.setVisible(true);
		}
		return itemData != null;
	}

	public boolean
	describeItem(
		Object item,
		FormattedText text,
		StringBuffer errorMsg)
	{
		boolean success = false;

		// Fills text with sections in a fixed order: interface, super types, properties, masked
		// flag and incarnation, each a header, its value lines and a blank line.
		TypeStruct itemData = (TypeStruct)getItemData(item, errorMsg);
		if(itemData != null)
		{
			text.addLine(AppHelper.getString("InterfaceDescKey"), FormattedText.HEADER);
			text.addLine(itemData.if_name, FormattedText.VALUE);
			text.addBlankLine();

			text.addLine(AppHelper.getString("SuperTypesDescKey"), FormattedText.HEADER);
			if(itemData.super_types.length != 0)
			{
				// Joins the super type names with commas, so {"A", "B"} becomes "A, B".
				StringBuffer stb = new StringBuffer();
				for(int i = 0; i < itemData.super_types.length; i++)
				{
					if(i > 0) stb.append(", ");
					stb.append(itemData.super_types[i]);
				}
				text.addLine(stb.toString(), FormattedText.VALUE);
			}
			else
			{
				text.addLine(AppHelper.getString("NoneKey"), FormattedText.VALUE);
			}
			text.addBlankLine();

			text.addLine(AppHelper.getString("PropertiesDescKey"), FormattedText.HEADER);
			if(itemData.props.length != 0)
			{
				StringBuffer stb;
				for(int i = 0; i < itemData.props.length; i++)
				{
					stb = new StringBuffer();
					// Property mode: 1 = read-only, 2 = mandatory, 3 = mandatory read-only
					switch(itemData.props[i].mode.value())
					{
						case PropertyMode._PROP_READONLY:
							{
								stb.append(AppHelper.getString("ReadonlyDescKey"));
								stb.append(" ");
								break;
							}
						case PropertyMode._PROP_MANDATORY:
							{
								stb.append(AppHelper.getString("MandatoryDescKey"));
								stb.append(" ");
								break;
							}
						case PropertyMode._PROP_MANDATORY_READONLY:
							{
								stb.append(AppHelper.getString("MandatoryDescKey"));
								stb.append(" ");
								stb.append(AppHelper.getString("ReadonlyDescKey"));
								stb.append(" ");
								break;
							}
					}
					// AnyWriter prints the property's TypeCode name; the flush below makes sure
					// that output has reached the StringWriter before it is read.
					StringWriter stringWriter = new StringWriter();
					PrintWriter printWriter = new PrintWriter(stringWriter);
					AnyWriter writer = new AnyWriter(printWriter);
					writer.printName(itemData.props[i].value_type);
					printWriter.flush();
					stb.append(stringWriter.toString());
					stb.append(" ");
					// Each property line is the mode text, if any, then the type name, then the
					// property name; modes not matched by the switch add no prefix.
					stb.append(itemData.props[i].name);
					text.addLine(stb.toString(), FormattedText.VALUE);
				}
			}
			else
			{
				text.addLine(AppHelper.getString("NoneKey"), FormattedText.VALUE);
			}
			text.addBlankLine();

			text.addLine(AppHelper.getString("MaskedDescKey"), FormattedText.HEADER);
			if(itemData.masked)
			{
				text.addLine(AppHelper.getString("YesKey"), FormattedText.VALUE);
			}
			else
			{
				text.addLine(AppHelper.getString("NoKey"), FormattedText.VALUE);
			}
			text.addBlankLine();

			text.addLine(AppHelper.getString("IncarnationDescKey"), FormattedText.HEADER);
			// Prints the incarnation number as "{high, low}", so high 0 and low 7 give "{0, 7}".
			text.addLine(new StringBuffer().append("{").append(itemData.incarnation.high).append(", ").append(itemData.incarnation.low).append("}").toString(), FormattedText.VALUE);

			success = true;
		}

		return success;
	}

	public boolean
	destroyItem(
		Object item,
		boolean fireNow,
		StringBuffer errorMsg)
	{
		ListItem listItem = (ListItem)item;
		String itemName = item.toString();
		return traderModel_.removeType(itemName, fireNow, errorMsg);
	}

	public Object
	findItem(String itemName)
	{
		// A throwaway ListItem works as the search key because ListItems compare by name alone.
		ListItem ti = new ListItem(itemName);
		return listModel_.findItem(ti);
	}

	public void
	fireItemsAdded()
	{
		traderModel_.fireTypesRemoved();
	}

	public void
	fireItemsDestroyed()
	{
		traderModel_.fireTypesRemoved();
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
		return TYPE_ITEM;
	}

	public ListModel
	getListModel()
	{
		return listModel_;
	}

	public boolean
	isEditable()
	{
		return false;
	}

	public synchronized void
	newItem()
	{
		if(newTypeDialog_ == null)
			newTypeDialog_ = new NewTypeDialog(parentFrame_, traderModel_);
		newTypeDialog_.setValues(null, null);
		newTypeDialog_.setVisible(true);
	}

	protected synchronized void
	reload()
	{
		loaded_ = true;
		SpecifiedServiceTypes st = new SpecifiedServiceTypes();
		// ListOption.all requests every type name rather than only those changed since a given
		// incarnation.
		st._default(ListOption.all);
		// Any CORBA system exception from list_types is not caught here and reaches the caller.
		String[] itemNames = traderModel_.getRepos().list_types(st);

		ListItem[] listItems = new ListItem[itemNames.length];
		for(int i = 0; i < itemNames.length; i++)
			listItems[i] = new ListItem(itemNames[i]);
		// Replaces the whole list content at once with the freshly built items.
		listModel_.setItems(listItems);
	}

	public void
	repositoryModified()
	{
		// Empties the list before calling refresh, so no stale names remain.
		clear();
		refresh();
	}

	public String
	toString()
	{
		return AppHelper.getString("ViewTypesKey");
	}

	public synchronized void
	typeAdded(
		String typeName)
	{
		if(loaded_)
		{
			ListItem item = new ListItem(typeName);
			listModel_.addItem(item);
		}
	}

	public synchronized void
	typeModified(
		String typeName)
	{
		if(loaded_)
		{
			ListItem ti = new ListItem(typeName);
			ListItem item = (ListItem)listModel_.findItem(ti);
			// Dropping the cached TypeStruct makes the next getData fetch the changed definition
			// from the repository.
			if(item != null)
				item.invalidate();
		}
	}

	public synchronized void
	typeRemoved(
		String typeName)
	{
		if(loaded_)
		{
			ListItem ti = new ListItem(typeName);
			listModel_.removeItem(ti);
		}
	}

	public void
	typesRemoved()
	{
		clear();
		refresh();
	}

	/**
	 * List entry for one type name; its name is the display text and sort key, and the TypeStruct
	 * is fetched lazily through the enclosing controller's TraderModel.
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
			// Orders entries by plain String comparison of names; param is not used.
			return name_.compareTo(li.name_);
		}

		public synchronized Object
		getData(
			StringBuffer errorMsg)
		{
			// A failed lookup leaves data_ null, so the next call retries; errors are appended to
			// errorMsg instead of being thrown.
			if(data_ == null)
			{
				try
				{
					data_ = traderModel_.getRepos().describe_type(name_);
				}
				catch(IllegalServiceType ex)
				{
					errorMsg.append(AppHelper.getFormattedString("IllegalTypeNameKey", ex.type));
				}
				catch(UnknownServiceType ex)
				{
					errorMsg.append(AppHelper.getFormattedString("UnknownTypeNameKey", ex.type));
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
