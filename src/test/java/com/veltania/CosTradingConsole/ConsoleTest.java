/*
 * Drives the trading console end to end. Each test starts traders with InProcessTrader and opens
 * ConsoleWindows on them through Connection. It then works the type, offer, proxy and link
 * controllers the way the menus would, through addItem, describeItem, maskImpl, deleteImpl,
 * copyImpl and pasteItems. Dialogs the controllers open are found among the showing windows by
 * title, then filled in or confirmed with the component search helpers at the end. Results are
 * checked against the description text the controllers produce and against label strings from
 * AppHelper, so the checks follow whatever resource text is loaded.
 */
package com.veltania.CosTradingConsole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.veltania.CosTrading.InProcessTrader;
import com.veltania.CosTradingConsole.Util.BaseController;
import com.veltania.CosTradingConsole.Util.Connection;
import com.veltania.CosTradingConsole.Util.FormattedText;
import com.veltania.Util.AppHelper;
import com.veltania.Util.CORBA.GUI.IORInputPanel;
import com.veltania.Util.CORBA.ORBManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CosTrading.Lookup;
import org.omg.CosTrading.Policy;
import org.omg.CosTrading.Property;
import org.omg.CosTrading.ProxyPackage.ProxyInfo;
import org.omg.CosTrading.RegisterPackage.OfferInfo;
import org.omg.CosTradingRepos.ServiceTypeRepositoryHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IncarnationNumber;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropertyMode;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct;

/**
 * The console's jobs, each through its window and controllers as Console joins them, against
 * traders started in this process. Needs a display (run under xvfb-run).
 */
public class ConsoleTest
{
  /**
   * Interface id given to every type added in these tests.
   */
  private static final String LOOKUP_ID = "IDL:omg.org/CosTrading/Lookup:1.0";

  /**
   * Set up through ORBManager and used to turn references into IOR text for comparison.
   */
  private static ORB orb;

  @BeforeClass
  public static void initORB() {
    orb = ORBManager.init(new String[0], new Properties());
  }

  @Test(timeout = 60000)
  public void startOpensTypesViewOfTraderGivenByIORTextOrFile() throws Exception {
    // Stringified reference of a newly started trader. It is also written to a file, followed by a
    // newline, to test the file form of the argument.
    String ior = InProcessTrader.start();
    File file = File.createTempFile("trader", ".ior");
    file.deleteOnExit();
    FileWriter out = new FileWriter(file);
    out.write(ior + "\n");
    out.close();

    StringBuffer msg = new StringBuffer();
    // A successful call must leave msg empty, since msg isn't cleared before the first message
    // check below.
    assertNotNull(Console.getTrader(new String[] { ior }, msg));
    // ORB options and their values are passed over.
    Lookup trader = Console.getTrader(new String[] { "-ORBInitRef", "X=" + ior, file.getPath() }, msg);
    assertNotNull(trader);

    // Each failure returns null and puts exactly one message in msg, which is cleared before the
    // next call.
    assertNull(Console.getTrader(new String[] { "IOR:bad" }, msg));
    assertEquals(AppHelper.getString("NotIORKey"), msg.toString());
    msg.setLength(0);
    assertNull(Console.getTrader(new String[] { "missing.ior" }, msg));
    assertEquals(AppHelper.getFormattedString("FileNotFoundKey", "missing.ior"), msg.toString());
    msg.setLength(0);
    // A valid reference, but to the register interface, not to a Lookup.
    assertNull(Console.getTrader(new String[] { orb.object_to_string(trader.register_if()) }, msg));
    assertEquals(AppHelper.getString("InvalidLookupKey"), msg.toString());

    ConsoleWindow window = ConsoleWindow.createNewWindow(new Connection(trader));
    // A new window starts on the Types view.
    assertSame(window.typeController_, window.currentController_);
    // The status bar shows the trader's IOR.
    field(window.getContentPane(), orb.object_to_string(trader));
    window.dispose();
  }

  @Test(timeout = 60000)
  public void typesAreListedDescribedMaskedAndDeleted() {
    ConsoleWindow window = window(trader());
    BaseController types = window.typeController_;
    StringBuffer msg = new StringBuffer();

    // The second add of the same name fails and explains why in msg.
    assertTrue(types.addItem("Printer", type(), true, msg));
    assertFalse(types.addItem("Printer", type(), true, msg));
    assertEquals(AppHelper.getFormattedString("TypeExistsKey", "Printer"), msg.toString());

    Object item = types.findItem("Printer");
    // Masks the type through the window, as the menu would, before the description is read.
    window.maskImpl(new Object[] { item }, true);
    String text = describe(types, item);
    // The description must show the mandatory label before the long cost property, and Yes under
    // the masked label.
    assertTrue(text, text.contains(AppHelper.getString("MandatoryDescKey") + " long cost"));
    assertTrue(text, text.contains(AppHelper.getString("MaskedDescKey") + "\n  " + AppHelper.getString("YesKey")));

    window.deleteImpl(types, new Object[] { item });
    assertNull(types.findItem("Printer"));
    window.dispose();
  }

  @Test(timeout = 120000)
  public void offersAreListedDescribedModifiedClonedAndDeleted() {
    Lookup trader = trader();
    ConsoleWindow window = window(trader);
    StringBuffer msg = new StringBuffer();
    assertTrue(window.typeController_.addItem("Printer", type(), true, msg));
    // Switches to Offers before adding. Offers are added with an empty name and picked by list
    // position.
    window.viewList(window.offerController_);
    BaseController offers = window.offerController_;

    assertTrue(offers.addItem("", offer(trader, 12), true, msg));
    Object item = offers.getListModel().getElementAt(0);
    String text = describe(offers, item);
    // The offer was exported with the trader itself as its object, so the trader's IOR appears in
    // the description.
    assertTrue(text, text.contains("cost - long = 12"));
    assertTrue(text, text.contains(orb.object_to_string(trader)));

    // Modify opens the edit dialog; OK sends the table back unchanged.
    assertTrue(offers.editItem(item, msg));
    JDialog dialog = showing(AppHelper.getFormattedString("EditOfferTitleKey", item.toString()));
    click(dialog, "OkButtonKey");
    assertFalse(dialog.isVisible());

    // Clone opens the New Offer dialog; OK adds a second offer.
    assertTrue(offers.cloneItem(item, msg));
    click(showing(AppHelper.getString("NewOfferTitleKey")), "OkButtonKey");
    assertEquals(2, offers.getListModel().getSize());

    // Deleting the original leaves only the clone.
    window.deleteImpl(offers, new Object[] { item });
    assertEquals(1, offers.getListModel().getSize());
    assertNull(offers.findItem(item.toString()));

    // More offers than one listing call returns: the rest come through the id iterator.
    for (int i = 0; i < 120; i++) {
      // Each add passes false. The single fireItemsAdded afterwards must bring the list to 121:
      // the clone plus 120.
      assertTrue(offers.addItem("", offer(trader, i), false, msg));
    }
    offers.fireItemsAdded();
    assertEquals(121, offers.getListModel().getSize());
    window.dispose();
  }

  @Test(timeout = 60000)
  public void proxiesAreListedDescribedClonedAndDeleted() {
    Lookup trader = trader();
    ConsoleWindow window = window(trader);
    StringBuffer msg = new StringBuffer();
    // The proxy below names Printer, so that type is added before the proxy view opens.
    assertTrue(window.typeController_.addItem("Printer", type(), true, msg));
    window.viewList(window.proxyController_);
    BaseController proxies = window.proxyController_;

    // A proxy for Printer pointing at the same trader, with cost 3, match-all set, the recipe cost
    // < 5 and no policies.
    ProxyInfo info = new ProxyInfo("Printer", trader, new Property[] { property(3) }, true, "cost < 5",
                                   new Policy[0]);
    assertTrue(proxies.addItem("", info, true, msg));
    Object item = proxies.getListModel().getElementAt(0);
    String text = describe(proxies, item);
    assertTrue(text, text.contains("cost < 5"));
    assertTrue(text, text.contains(AppHelper.getString("IfMatchAllKey") + "\n  " + AppHelper.getString("YesKey")));
    // Proxies report that they can't be edited; a copy is made with clone instead.
    assertFalse(proxies.isEditable());

    assertTrue(proxies.cloneItem(item, msg));
    click(showing(AppHelper.getString("NewProxyTitleKey")), "OkButtonKey");
    assertEquals(2, proxies.getListModel().getSize());

    window.deleteImpl(proxies, new Object[] { item });
    assertNull(proxies.findItem(item.toString()));
    window.dispose();
  }

  @Test(timeout = 60000)
  public void linksAreInsertedModifiedFollowedAndDeleted() throws Exception {
    Lookup traderA = trader();
    Lookup traderB = trader();
    // OnlyInB exists only in B, so seeing it shows that a view is reading B.
    ServiceTypeRepositoryHelper.narrow(traderB.type_repos()).add_type("OnlyInB", LOOKUP_ID, new PropStruct[0],
                                                                      new String[0]);
    ConsoleWindow window = window(traderA);
    window.viewList(window.linkController_);
    BaseController links = window.linkController_;

    links.newItem();
    JDialog dialog = showing(AppHelper.getString("NewLinkTitleKey"));
    ((JTextField)find(dialog, JTextField.class, 0)).setText("toB");
    ((IORInputPanel)find(dialog, IORInputPanel.class, 0)).setIOR(orb.object_to_string(traderB));
    click(dialog, "OkButtonKey");
    Object item = links.findItem("toB");
    assertNotNull(item);
    assertTrue(describe(links, item).contains(orb.object_to_string(traderB)));

    StringBuffer msg = new StringBuffer();
    assertTrue(links.editItem(item, msg));
    dialog = showing(AppHelper.getFormattedString("ModifyLinkTitleKey", "toB"));
    ((JComboBox)find(dialog, JComboBox.class, 1)).setSelectedIndex(2);
    click(dialog, "OkButtonKey");
    assertTrue(describe(links, item).endsWith(AppHelper.getString("AlwaysKey") + "\n"));

    // Console > Connect through the link, in a second window.
    ConsoleWindow second = window(traderA);
    // In the connect dialog, the third radio button is chosen, with toB picked in the first combo
    // box.
    dialog = (JDialog)second.createConnectDialog();
    dialog.setVisible(true);
    ((JRadioButton)find(dialog, JRadioButton.class, 2)).setSelected(true);
    ((JComboBox)find(dialog, JComboBox.class, 0)).setSelectedItem("toB");
    click(dialog, "OkButtonKey");
    // Connecting through the link points the second window at B, whose types include OnlyInB.
    assertNotNull(second.typeController_.findItem("OnlyInB"));

    window.deleteImpl(links, new Object[] { item });
    assertNull(links.findItem("toB"));
    window.dispose();
    second.dispose();
  }

  @Test(timeout = 60000)
  public void copiedItemsArePastedIntoSecondWindowOnOtherTrader() {
    Lookup traderA = trader();
    ConsoleWindow windowA = window(traderA);
    ConsoleWindow windowB = window(trader());
    StringBuffer msg = new StringBuffer();
    // Five items or more are pasted with one notification at the end.
    String[] names = { "Printer", "A", "B", "C", "D" };
    Object[] types = new Object[names.length];
    for (int i = 0; i < names.length; i++) {
      assertTrue(windowA.typeController_.addItem(names[i], type(), true, msg));
      types[i] = windowA.typeController_.findItem(names[i]);
    }

    // Copied from A's Types view and pasted into B's, all five types arrive.
    assertTrue(windowA.copyImpl(windowA.typeController_, types));
    windowB.pasteItems();
    assertEquals(5, windowB.typeController_.getListModel().getSize());

    windowA.viewList(windowA.offerController_);
    // The Printer type already pasted into B lets the offer copied next be pasted there.
    assertTrue(windowA.offerController_.addItem("", offer(traderA, 7), true, msg));
    assertTrue(windowA.copyImpl(windowA.offerController_,
                                new Object[] { windowA.offerController_.getListModel().getElementAt(0) }));
    windowB.viewList(windowB.offerController_);
    windowB.pasteItems();
    Object pasted = windowB.offerController_.getListModel().getElementAt(0);
    assertTrue(describe(windowB.offerController_, pasted).contains("cost - long = 7"));
    windowA.dispose();
    windowB.dispose();
  }

  @Test(timeout = 60000)
  public void attributesDialogSetsAttributesAndTypeRepository() throws Exception {
    Lookup traderA = trader();
    Lookup traderB = trader();
    ServiceTypeRepositoryHelper.narrow(traderB.type_repos()).add_type("OnlyInB", LOOKUP_ID, new PropStruct[0],
                                                                      new String[0]);
    ConsoleWindow window = window(traderA);
    JDialog dialog = window.createAttributesDialog();
    dialog.setVisible(true);

    // The stem comes back as bytes. The dialog shows it as text, and that text is how the field to
    // change is found.
    String stem = new String(traderA.admin_if().request_id_stem());
    field(dialog, stem).setText("stem2");
    ((IORInputPanel)find(dialog, IORInputPanel.class, 0)).setIOR(orb.object_to_string(traderB.type_repos()));
    click(dialog, "OkButtonKey");

    assertFalse(dialog.isVisible());
    assertEquals("stem2", new String(traderA.admin_if().request_id_stem()));
    // The Types view now lists the other repository's types.
    assertNotNull(window.typeController_.findItem("OnlyInB"));
    window.dispose();
  }

  // Helpers ------------------------------------------------------------------------------------

  private static Lookup trader() {
    // A separate trader on each call, so windows in a test don't share offers or types; msg
    // becomes the failure text if none is returned.
    StringBuffer msg = new StringBuffer();
    Lookup trader = Console.getTrader(new String[] { InProcessTrader.start() }, msg);
    assertNotNull(msg.toString(), trader);
    return trader;
  }

  private static ConsoleWindow window(Lookup trader) {
    return ConsoleWindow.createNewWindow(new Connection(trader));
  }

  /**
   * One mandatory long property named cost, no super types, not masked, and an incarnation of
   * zero.
   */
  private static TypeStruct type() {
    PropStruct cost = new PropStruct("cost", orb.get_primitive_tc(TCKind.tk_long), PropertyMode.PROP_MANDATORY);
    return new TypeStruct(LOOKUP_ID, new PropStruct[] { cost }, new String[0], false, new IncarnationNumber());
  }

  private static Property property(int cost) {
    Property property = new Property("cost", orb.create_any());
    property.value.insert_long(cost);
    return property;
  }

  /**
   * The trader itself serves as the offer's object.
   */
  private static OfferInfo offer(Lookup trader, int cost) {
    return new OfferInfo(trader, "Printer", new Property[] { property(cost) });
  }

  private static String describe(BaseController controller, Object item) {
    FormattedText text = new FormattedText();
    StringBuffer msg = new StringBuffer();
    // Fails the test with the controller's message if describeItem returns false.
    assertTrue(msg.toString(), controller.describeItem(item, text, msg));
    return text.toString();
  }

  private static JDialog showing(String title) {
    // Looks once without waiting, so the dialog must already be showing, and its title must match
    // exactly.
    Window[] windows = Window.getWindows();
    for (int i = 0; i < windows.length; i++) {
      if (windows[i] instanceof JDialog && windows[i].isShowing()
          && title.equals(((JDialog)windows[i]).getTitle())) {
        return (JDialog)windows[i];
      }
    }
    throw new AssertionError("no dialog " + title);
  }

  /**
   * Returns the index-th component of the class in c, in the order they were added.
   */
  private static Component find(Container c, Class cls, int index) {
    int[] count = { index };
    Component found = find(c, cls, count);
    assertNotNull(cls.getName(), found);
    return found;
  }

  /**
   * Searches depth-first: each child is tested before its own children, and count is one countdown
   * shared across the recursion. count[0]-- == 0 compares before decrementing, so with index 1 the
   * first match moves the count to 0 and the second match is returned. A matching component that
   * isn't the one asked for is still searched inside.
   */
  private static Component find(Container c, Class cls, int[] count) {
    Component[] children = c.getComponents();
    for (int i = 0; i < children.length; i++) {
      if (cls.isInstance(children[i]) && count[0]-- == 0) {
        return children[i];
      }
      if (children[i] instanceof Container) {
        Component found = find((Container)children[i], cls, count);
        if (found != null) {
          return found;
        }
      }
    }
    // null only when the countdown isn't used up within this container.
    return null;
  }

  private static JTextField field(Container c, String text) {
    // Tries text fields by index until one holds the text. Past the last field, find's assertion
    // ends the loop with a failure.
    for (int i = 0;; i++) {
      JTextField field = (JTextField)find(c, JTextField.class, i);
      if (field.getText().equals(text)) {
        return field;
      }
    }
  }

  private static void click(Container c, String key) {
    for (int i = 0;; i++) {
      // Matches the button label from the resource key. doClick(0) presses and releases the button
      // at once.
      AbstractButton button = (AbstractButton)find(c, AbstractButton.class, i);
      if (AppHelper.getString(key).equals(button.getText())) {
        button.doClick(0);
        return;
      }
    }
  }
}
