package com.veltania.CosTradingConsole.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.veltania.Util.AppHelper;
import com.veltania.Util.CORBA.AnyWriter;
import com.veltania.Util.CORBA.ORBManager;

import java.awt.event.ActionEvent;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropertyMode;

/**
 * The rules of the offer and proxy dialogs' property table, and the value text it shows. Needs a
 * display (run under xvfb-run).
 */
public class PropertyTablePanelTest
{
  private static ORB orb;
  private static MessageCatcher catcher;

  @BeforeClass
  public static void init() {
    orb = ORBManager.init(new String[0], new Properties());
    catcher = MessageCatcher.instance();
  }

  /**
   * What the table shows for a value must read back as the same value when the cell is left
   * unchanged or retyped: unsigned kinds printed unsigned, sequence elements split on commas
   * outside quotes. The Type column names the types as IDL does.
   */
  @Test
  public void valueTextParsesBackToTheSameValue() throws Exception {
    Object[][] cases = {
      { tc(TCKind.tk_ushort), "65535" }, { tc(TCKind.tk_ulong), "4294967295" }, { tc(TCKind.tk_octet), "200" },
      { tc(TCKind.tk_double), "-1.5e-7" }, { tc(TCKind.tk_boolean), "yes" }, { tc(TCKind.tk_char), "x" },
      { tc(TCKind.tk_string), "a b" }, { seq(TCKind.tk_string), "\"x,y\",z" }, { seq(TCKind.tk_long), "1,-2" },
      { seq(TCKind.tk_string), "a,\"b,c\",d" },
    };
    for (int i = 0; i < cases.length; i++) {
      TypeCode tc = (TypeCode)cases[i][0];
      Any value = Parse.parseValue(tc, (String)cases[i][1]);
      String text = PropUtil.getValueAsString(value);
      assertTrue(cases[i][1] + " printed as " + text, Parse.parseValue(tc, text).equal(value));
    }

    StringWriter names = new StringWriter();
    AnyWriter writer = new AnyWriter(new PrintWriter(names));
    writer.printName(tc(TCKind.tk_ulong));
    writer.printName(seq(TCKind.tk_string));
    assertEquals("unsigned longsequence<string>", names.toString());
  }

  @Test(timeout = 60000)
  public void mandatoryRowsNeedValueAndStayReadonlyRowsWithValueAreLockedInEditMode() throws Exception {
    Prop cost = new Prop(new PropStruct("cost", tc(TCKind.tk_long), PropertyMode.PROP_MANDATORY));
    Prop serial = new Prop(new PropStruct("serial", tc(TCKind.tk_string), PropertyMode.PROP_READONLY),
                           Parse.parseValue(tc(TCKind.tk_string), "S1"));
    Prop owner = new Prop(new PropStruct("owner", tc(TCKind.tk_string), PropertyMode.PROP_READONLY));
    Prop note = new Prop(new PropStruct("note", tc(TCKind.tk_string), PropertyMode.PROP_NORMAL));
    PropertyTablePanel panel = new PropertyTablePanel(new JFrame(), true);
    panel.setProperties(new Prop[] { cost, serial, owner, note });

    assertNull(panel.getProperties());
    assertEquals(AppHelper.getFormattedString("MissingMandatoryKey", "cost"), catcher.take());

    // A value that does not parse keeps the cell in editing.
    assertFalse(type(panel, 0, "ten"));
    assertEquals(AppHelper.getFormattedString("InvalidNumberKey", "ten"), catcher.take());
    panel.table_.getCellEditor().cancelCellEditing();
    assertTrue(type(panel, 0, "10"));

    // Delete refuses the mandatory row and removes the optional one.
    panel.table_.setRowSelectionInterval(0, 0);
    panel.table_.addRowSelectionInterval(3, 3);
    panel.actionPerformed(new ActionEvent(panel, 0, "delete"));
    assertEquals(AppHelper.getFormattedString("MandatoryPropertyKey", "cost"), catcher.take());
    assertEquals(3, panel.table_.getRowCount());

    // The read-only row that came with a value can be neither typed into nor made dynamic; the
    // one without a value can.
    assertFalse(panel.table_.isCellEditable(1, PropertyTablePanel.VALUE_COLUMN));
    assertTrue(panel.table_.isCellEditable(2, PropertyTablePanel.VALUE_COLUMN));
    panel.table_.setRowSelectionInterval(1, 1);
    panel.actionPerformed(new ActionEvent(panel, 0, "edit"));
    assertEquals(AppHelper.getFormattedString("ReadonlyPropertyKey", "serial"), catcher.take());

    assertFalse(panel.propertyAdded(new Prop("serial", Parse.parseValue(tc(TCKind.tk_long), "1"))));
    assertEquals(AppHelper.getFormattedString("DuplicatePropNameKey", "serial"), catcher.take());

    // Rows without a value are left out.
    Prop[] props = panel.getProperties();
    assertEquals(2, props.length);
    assertEquals(10, props[0].getValue().extract_long());
    assertEquals("serial", props[1].getName());

    // Creating an offer, the read-only row takes a value.
    panel = new PropertyTablePanel(new JFrame(), false);
    panel.setProperties(new Prop[] { serial });
    assertTrue(panel.table_.isCellEditable(0, PropertyTablePanel.VALUE_COLUMN));
    assertNull(catcher.take());
  }

  private static boolean type(PropertyTablePanel panel, int row, String text) {
    assertTrue(panel.table_.editCellAt(row, PropertyTablePanel.VALUE_COLUMN));
    ((JTextField)panel.table_.getEditorComponent()).setText(text);
    return panel.table_.getCellEditor().stopCellEditing();
  }

  private static TypeCode tc(TCKind kind) {
    return orb.get_primitive_tc(kind);
  }

  private static TypeCode seq(TCKind kind) {
    return orb.create_sequence_tc(0, tc(kind));
  }
}
