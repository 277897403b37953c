/*
 * Drives the Query and Withdraw dialogs against a trader started inside this JVM and checks what
 * they show. Each test builds its own trader through trader(), which registers type Printer with a
 * mandatory long ppm and adds offers with ppm 0 to count - 1. The shared MessageCatcher closes the
 * error boxes the dialogs raise, and take() then returns their text once the call that raised them
 * has returned. showing() finds dialogs that the code under test opens itself.
 */
package com.veltania.CosTradingConsole.Tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.veltania.CosTrading.InProcessTrader;
import com.veltania.CosTradingConsole.Offer.OfferController;
import com.veltania.CosTradingConsole.Util.Connection;
import com.veltania.CosTradingConsole.Util.MessageCatcher;
import com.veltania.CosTradingConsole.Util.TraderModel;
import com.veltania.Util.AppHelper;
import com.veltania.Util.CORBA.ORBManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.Properties;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CosTrading.LookupHelper;
import org.omg.CosTrading.Property;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropertyMode;

/**
 * Tools > Query and Tools > Withdraw against a trader started in this process. Needs a display
 * (run under xvfb-run).
 */
public class QueryAndWithdrawTest
{
  /**
   * Set once in init() and used by trader() for type codes, anys and the narrowed trader
   * reference.
   */
  private static ORB orb;
  private static MessageCatcher catcher;

  @BeforeClass
  public static void init() {
    // Starts the ORB with no arguments and empty Properties.
    orb = ORBManager.init(new String[0], new Properties());
    catcher = MessageCatcher.instance();
  }

  @Test(timeout = 60000)
  public void queryListsMatchingOffersByPreferenceWithPolicies() {
    TraderModel model = trader(12);
    QueryDialog dialog = new QueryDialog(new JFrame(), model);
    dialog.setVisible(true);
    dialog.type_.setSelectedItem("Printer");
    dialog.constraint_.setText("ppm > 0");
    dialog.preference_.setText("max ppm");

    // More offers than the first batch: the rest come through the iterator.
    dialog.query();
    String text = dialog.results_.getText();
    // trader(12) gives ppm 0 to 11, so "ppm > 0" leaves 11 offers, and "max ppm" sorts them
    // descending, so 11 is listed before 10.
    assertTrue(text, text.startsWith(AppHelper.getFormattedString("OfferCountKey", Integer.valueOf(11))));
    assertTrue(text, text.indexOf("ppm - long = 11") < text.indexOf("ppm - long = 10"));

    dialog.actionPerformed(new ActionEvent(dialog, 0, "policies"));
    // The policies action opens its own dialog, and the test holds no reference to it, so it is
    // looked up among the showing windows.
    QueryPoliciesDialog policies = (QueryPoliciesDialog)showing(QueryPoliciesDialog.class);
    Container pane = policies.getContentPane();
    // The return_card check box, followed by its field.
    for (int i = 0; i < pane.getComponentCount(); i++) {
      Component c = pane.getComponent(i);
      // The label is matched against the resource text, so the loop follows whatever ReturnCardKey
      // reads; the field is assumed to be the very next component in the pane.
      if (c instanceof JCheckBox && ((JCheckBox)c).getText().equals(AppHelper.getString("ReturnCardKey"))) {
        ((JCheckBox)c).setSelected(true);
        ((JTextField)pane.getComponent(i + 1)).setText("1");
      }
    }
    policies.ok();
    dialog.query();
    text = dialog.results_.getText();
    // With return_card at 1, only one offer comes back, and under "max ppm" it is the one with ppm
    // 11.
    assertTrue(text, text.startsWith(AppHelper.getFormattedString("OfferCountKey", Integer.valueOf(1))));
    assertTrue(text, text.contains("ppm - long = 11"));

    dialog.constraint_.setText("ppm >");
    dialog.query();
    // The incomplete constraint raises an error box whose text the catcher has kept by the time
    // query() returns, and the results area is cleared.
    assertEquals(AppHelper.getString("IllegalConstraintKey"), catcher.take());
    assertEquals("", dialog.results_.getText());
    dialog.dispose();
  }

  @Test(timeout = 60000)
  public void withdrawRemovesMatchingOffersFromOffersView() {
    TraderModel model = trader(3);
    JFrame frame = new JFrame();
    OfferController offers = new OfferController(frame, model);
    offers.refresh();
    // trader(3) gives offers with ppm 0, 1 and 2, and refresh() lists all three.
    assertEquals(3, offers.getListModel().getSize());

    WithdrawDialog dialog = new WithdrawDialog(frame, model);
    dialog.setVisible(true);
    dialog.type_.setSelectedItem("Printer");
    dialog.constraint_.setText("ppm < 2");
    dialog.ok();
    assertFalse(dialog.isVisible());
    // "ppm < 2" withdraws ppm 0 and 1, leaving ppm 2; refresh() is not called again, so the list
    // is updated by the withdraw itself.
    assertEquals(1, offers.getListModel().getSize());

    // Nothing left to match: the dialog shows why and stays open.
    dialog.setVisible(true);
    dialog.type_.setSelectedItem("Printer");
    dialog.constraint_.setText("ppm < 2");
    dialog.ok();
    // Only ppm 2 is left, so the same constraint matches nothing.
    assertEquals(AppHelper.getString("NoOffersKey"), catcher.take());
    assertTrue(dialog.isVisible());
    dialog.dispose();
  }

  /**
   * A new trader with type Printer (mandatory long ppm) and offers of ppm 0 to count - 1.
   */
  private static TraderModel trader(int count) {
    TraderModel model = new TraderModel(null);
    // start() gives a stringified reference that the ORB turns into an object, and narrow() gives
    // the Lookup that Connection wraps.
    model.setConnection(new Connection(LookupHelper.narrow(orb.string_to_object(InProcessTrader.start()))));
    // Receives the reason when addType or addOffer fails, and is used as the assertion message.
    StringBuffer msg = new StringBuffer();
    PropStruct ppm = new PropStruct("ppm", orb.get_primitive_tc(TCKind.tk_long), PropertyMode.PROP_MANDATORY);
    assertTrue(msg.toString(), model.addType("Printer", "IDL:omg.org/CosTrading/Lookup:1.0", new PropStruct[] { ppm },
                                             new String[0], false, msg));
    for (int i = 0; i < count; i++) {
      Property property = new Property("ppm", orb.create_any());
      // Inserted as a long to match the tk_long type declared for ppm.
      property.value.insert_long(i);
      // A null result from addOffer is a failure, with its reason in msg.
      assertTrue(msg.toString(), model.addOffer(model.getLookup(), "Printer", new Property[] { property }, false, msg) != null);
    }
    return model;
  }

  /**
   * Returns the first showing window of the class; the AssertionError makes a dialog that never
   * opened fail the test.
   */
  private static Window showing(Class cls) {
    Window[] windows = Window.getWindows();
    for (int i = 0; i < windows.length; i++) {
      if (cls.isInstance(windows[i]) && windows[i].isShowing()) {
        return windows[i];
      }
    }
    throw new AssertionError("no " + cls.getName());
  }
}
