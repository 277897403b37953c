package com.veltania.CosTradingConsole.Util;

import com.veltania.Util.AppHelper;
import com.veltania.Util.CORBA.AnyWriter;
import com.veltania.Util.CORBA.GUI.MessageDialog;
import com.veltania.Util.GUI.AppStandards;
import com.veltania.Util.GUI.Constrain;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;

import org.omg.CORBA.Any;

/**
 * The property table of the offer and proxy dialogs, one row per property: name, type, value and
 * mode. A value is typed into its cell and parsed against the property's type; empty text leaves
 * the property without a value. Add appends a property through AddPropertyDialog, Edit gives the
 * selected property a dynamic value through DynamicPropertyDialog, and Delete removes the selected
 * rows. Mandatory rows cannot be deleted. In edit mode a read-only property that came with a value
 * cannot be changed.
 */
public class PropertyTablePanel extends JPanel
        implements ActionListener, AddPropertyDialog.Listener,
                   DynamicPropertyDialog.Listener
{
    static final int NAME_COLUMN = 0;
    static final int TYPE_COLUMN = 1;
    static final int VALUE_COLUMN = 2;

    private Frame parent_;
    private boolean editMode_;

    /**
     * The rows, in display order. The Prop objects are the caller's own and are changed in place.
     */
    private Vector props_ = new Vector();

    /**
     * The rows whose value cannot be changed: in edit mode, the read-only ones that had a value
     * when setProperties was called.
     */
    private Vector locked_ = new Vector();

    private PropertyTableModel tableModel_;
    JTable table_;
    private AddPropertyDialog addDialog_;
    private DynamicPropertyDialog dynamicDialog_;


    public PropertyTablePanel(Frame parent, boolean editMode)
    {
        parent_ = parent;
        editMode_ = editMode;

        setLayout(new GridBagLayout());

        tableModel_ = new PropertyTableModel();
        table_ = new JTable(tableModel_);
        table_.getColumnModel().getColumn(VALUE_COLUMN).setCellEditor(new ValueEditor());
        table_.setPreferredScrollableViewportSize(new Dimension(350, 120));

        JComponent scroll = AppStandards.createScrollPane(table_);
        Constrain.constrain(this, scroll, 0, 0, 1, 1,
                            GridBagConstraints.BOTH,
                            GridBagConstraints.NORTHWEST, 1.0, 1.0,
                            0, 0, 0, 0);

        JPanel buttonBar = new JPanel();
        buttonBar.setLayout(new GridLayout(3, 1, 0, 5));

        AbstractButton button = AppStandards.createButton("AddButtonKey");
        button.setActionCommand("add");
        button.addActionListener(this);
        buttonBar.add(button);

        button = AppStandards.createButton("EditButtonKey");
        button.setActionCommand("edit");
        button.addActionListener(this);
        buttonBar.add(button);

        button = AppStandards.createButton("DeleteButtonKey");
        button.setActionCommand("delete");
        button.addActionListener(this);
        buttonBar.add(button);

        Constrain.constrain(this, buttonBar, 1, 0, 1, 1,
                            GridBagConstraints.NONE,
                            GridBagConstraints.NORTHWEST, 0.0, 0.0,
                            0, 10, 0, 0);
    }

    public void actionPerformed(ActionEvent evt)
    {
        String cmd = evt.getActionCommand();

        // A value still being typed is taken first, so the row indices below stay valid.
        if (!stopEditing()) {
            return;
        }

        if (cmd.equals("add")) {

            if (addDialog_ == null) {
                addDialog_ = new AddPropertyDialog(parent_, this);
            }
            addDialog_.setVisible(true);

        } else if (cmd.equals("edit")) {

            editProperty();

        } else if (cmd.equals("delete")) {

            deleteProperties();
        }
    }

    public void clear()
    {
        setProperties(new Prop[0]);
    }

    /**
     * Drops an unfinished cell edit and hides the add and dynamic property dialogs.
     */
    public void close()
    {
        if (table_.isEditing()) {
            table_.getCellEditor().cancelCellEditing();
        }

        if (addDialog_ != null) {
            addDialog_.close();
        }

        if (dynamicDialog_ != null) {
            dynamicDialog_.close();
        }
    }

    /**
     * Removes the selected rows, except mandatory ones, for which an error is shown.
     */
    protected void deleteProperties()
    {
        int[] rows = table_.getSelectedRows();

        if (rows.length == 0) {
            MessageDialog.showError(this, AppHelper.getString("NothingSelectedKey"));
            return;
        }

        // From the last row up, so the indices still to come stay valid.
        for (int i = rows.length - 1; i >= 0; i--) {
            Prop prop = (Prop)props_.elementAt(rows[i]);

            if (prop.isMandatory()) {
                MessageDialog.showError(this,
                    AppHelper.getFormattedString("MandatoryPropertyKey", prop.getName()));
            } else {
                props_.removeElementAt(rows[i]);
                locked_.removeElement(prop);
                tableModel_.fireTableRowsDeleted(rows[i], rows[i]);
            }
        }
    }

    public void dynamicPropertyEdited(Prop prop)
    {
        // The row may have been deleted or replaced while the dialog was open.
        int row = props_.indexOf(prop);

        if (row >= 0) {
            tableModel_.fireTableRowsUpdated(row, row);
        }
    }

    /**
     * Opens the dynamic property dialog on the selected row.
     */
    protected void editProperty()
    {
        int row = table_.getSelectedRow();

        if (row < 0) {
            MessageDialog.showError(this, AppHelper.getString("NothingSelectedKey"));
            return;
        }

        Prop prop = (Prop)props_.elementAt(row);

        if (locked_.contains(prop)) {
            MessageDialog.showError(this,
                AppHelper.getFormattedString("ReadonlyPropertyKey", prop.getName()));
            return;
        }

        if (dynamicDialog_ == null) {
            dynamicDialog_ = new DynamicPropertyDialog(parent_, this);
        }

        dynamicDialog_.setProperty(prop);
        dynamicDialog_.setVisible(true);
    }

    /**
     * Returns the rows that have a value, in table order. Returns null after showing an error when
     * the value being typed does not parse or a mandatory row has no value.
     */
    public Prop[] getProperties()
    {
        if (!stopEditing()) {
            return null;
        }

        Vector result = new Vector();

        for (int i = 0; i < props_.size(); i++) {
            Prop prop = (Prop)props_.elementAt(i);

            if (prop.getValue() != null) {
                result.addElement(prop);
            } else if (prop.isMandatory()) {
                MessageDialog.showError(this,
                    AppHelper.getFormattedString("MissingMandatoryKey", prop.getName()));
                return null;
            }
        }

        Prop[] props = new Prop[result.size()];
        result.copyInto(props);

        return props;
    }

    private static String getModeText(Prop prop)
    {
        StringBuffer buf = new StringBuffer();

        if (prop.isMandatory()) {
            buf.append(AppHelper.getString("MandatoryDescKey"));
        }

        if (prop.isReadonly()) {
            if (buf.length() > 0) {
                buf.append(", ");
            }
            buf.append(AppHelper.getString("ReadonlyDescKey"));
        }

        return buf.toString();
    }

    private static String getTypeText(Prop prop)
    {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        AnyWriter printer = new AnyWriter(pw);
        printer.printName(prop.getTypeCode());
        pw.flush();

        return sw.toString();
    }

    /**
     * A property without a value shows as empty text, which is also what clears a value.
     */
    private static String getValueText(Prop prop)
    {
        String text;

        if (prop.getValue() == null) {
            text = "";
        } else if (prop.isDynamic()) {
            text = AppHelper.getString("DynamicValueKey");
        } else {
            text = prop.getValueAsString();
        }

        return text;
    }

    /**
     * Replaces the rows with the given properties. Any unfinished cell edit is dropped.
     */
    public void setProperties(Prop[] props)
    {
        if (table_.isEditing()) {
            table_.getCellEditor().cancelCellEditing();
        }

        props_.removeAllElements();
        locked_.removeAllElements();

        for (int i = 0; i < props.length; i++) {
            props_.addElement(props[i]);

            if (editMode_ && props[i].isReadonly() && props[i].getValue() != null) {
                locked_.addElement(props[i]);
            }
        }

        tableModel_.fireTableDataChanged();
    }

    /**
     * Parses text against the property's type and stores the result, or clears the value for
     * empty text. On failure the error is shown, the value is left as it was, and false is
     * returned.
     */
    protected boolean setValue(Prop prop, String text)
    {
        Any value = null;

        if (text.length() > 0) {
            try {
                value = Parse.parseValue(prop.getTypeCode(), text);

            } catch (ParseException ex) {
                MessageDialog.showError(this, ex.getMessage());
                return false;
            }

            // Parse returns null for types it cannot read from text, such as structs.
            if (value == null) {
                MessageDialog.showError(this,
                    AppHelper.getFormattedString("UnsupportedValueTypeKey",
                                                 getTypeText(prop)));
                return false;
            }
        }

        prop.setValue(value);

        return true;
    }

    /**
     * Ends a cell edit in progress. Returns false when the typed value was refused and the cell
     * is still being edited.
     */
    private boolean stopEditing()
    {
        boolean stopped = true;

        if (table_.isEditing()) {
            stopped = table_.getCellEditor().stopCellEditing();
        }

        return stopped;
    }

    public boolean propertyAdded(Prop prop)
    {
        for (int i = 0; i < props_.size(); i++) {
            if (((Prop)props_.elementAt(i)).getName().equals(prop.getName())) {
                MessageDialog.showError(addDialog_,
                    AppHelper.getFormattedString("DuplicatePropNameKey", prop.getName()));
                return false;
            }
        }

        props_.addElement(prop);
        tableModel_.fireTableRowsInserted(props_.size() - 1, props_.size() - 1);

        return true;
    }

    class PropertyTableModel extends AbstractTableModel
    {
        public int getColumnCount()
        {
            return 4;
        }

        public String getColumnName(int column)
        {
            String key;

            switch (column) {
            case NAME_COLUMN:
                key = "PropNameKey";
                break;
            case TYPE_COLUMN:
                key = "PropTypeKey";
                break;
            case VALUE_COLUMN:
                key = "PropValueKey";
                break;
            default:
                key = "PropModeKey";
            }

            return AppHelper.getString(key);
        }

        public int getRowCount()
        {
            return props_.size();
        }

        public Object getValueAt(int row, int column)
        {
            Prop prop = (Prop)props_.elementAt(row);
            String text;

            switch (column) {
            case NAME_COLUMN:
                text = prop.getName();
                break;
            case TYPE_COLUMN:
                text = getTypeText(prop);
                break;
            case VALUE_COLUMN:
                text = getValueText(prop);
                break;
            default:
                text = getModeText(prop);
            }

            return text;
        }

        public boolean isCellEditable(int row, int column)
        {
            return column == VALUE_COLUMN && !locked_.contains(props_.elementAt(row));
        }
    }

    /**
     * Edits a value cell as text. The text is parsed when editing stops; text that does not parse
     * keeps the cell in editing, and unchanged text leaves the value alone (a dynamic value among
     * them).
     */
    class ValueEditor extends DefaultCellEditor
    {
        private int row_;
        private String text_;

        ValueEditor()
        {
            super(new JTextField());
        }

        public Component getTableCellEditorComponent(JTable table, Object value,
                                                     boolean isSelected,
                                                     int row, int column)
        {
            row_ = row;
            text_ = (String)value;

            return super.getTableCellEditorComponent(table, value, isSelected, row, column);
        }

        public boolean stopCellEditing()
        {
            String text = ((JTextField)getComponent()).getText();

            if (!text.equals(text_)) {
                if (!setValue((Prop)props_.elementAt(row_), text.trim())) {
                    return false;
                }
            }

            // The value is already stored, so the edit ends without JTable's setValueAt.
            cancelCellEditing();
            tableModel_.fireTableRowsUpdated(row_, row_);

            return true;
        }
    }
}
