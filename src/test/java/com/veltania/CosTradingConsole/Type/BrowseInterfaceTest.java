package com.veltania.CosTradingConsole.Type;

import static org.junit.Assert.assertEquals;

import com.sun.corba.se.impl.orb.ORBImpl;
import com.veltania.CosTrading.IRProcess;
import com.veltania.CosTrading.InProcessTrader;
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

import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CosTrading.LookupHelper;

/**
 * Insert > Type > Browse, without an Interface Repository and with the one bin/ir starts on
 * idl/Printing.idl. Needs a display (run under xvfb-run).
 */
public class BrowseInterfaceTest
{
  @Test(timeout = 120000)
  public void browseFillsInterfaceOfNewTypeFromRepositoryTree() throws Exception {
    ORB orb = ORBManager.init(new String[0], new Properties());
    MessageCatcher catcher = MessageCatcher.instance();
    TraderModel model = new TraderModel(null);
    model.setConnection(new Connection(LookupHelper.narrow(orb.string_to_object(InProcessTrader.start()))));
    JFrame frame = new JFrame();

    new TypeController(frame, model).newItem();
    NewTypeDialog bare = (NewTypeDialog)showing(NewTypeDialog.class);
    // The error box is shown on the event thread, where closing it cannot come before it waits.
    SwingUtilities.invokeAndWait(() -> bare.actionPerformed(new ActionEvent(bare, 0, "browse")));
    assertEquals(AppHelper.getString("NoIntRepKey"), catcher.take());
    bare.dispose();

    IRProcess ir = new IRProcess(orb);
    try {
      // The ORB of the console exists already; the repository is given to it as -ORBInitRef would.
      ((ORBImpl)orb).register_initial_reference("InterfaceRepository", orb.string_to_object(ir.ior()));
      new TypeController(frame, model).newItem();
      NewTypeDialog dialog = (NewTypeDialog)showing(NewTypeDialog.class);
      dialog.setValues("ColourPrinter", null);
      dialog.actionPerformed(new ActionEvent(dialog, 0, "browse"));

      IRDialog browser = (IRDialog)showing(IRDialog.class);
      JTree tree = (JTree)find(browser, JTree.class);
      // Rows: the repository, module Printing, then its interfaces Printer and ColourPrinter.
      tree.expandRow(1);
      tree.setSelectionRow(3);
      browser.ok();
      dialog.ok();

      StringBuffer msg = new StringBuffer();
      assertEquals(msg.toString(), "IDL:Printing/ColourPrinter:1.0", model.describeType("ColourPrinter", msg).if_name);
      dialog.dispose();
    }
    finally {
      ir.stop();
    }
  }

  private static Window showing(Class cls) {
    Window[] windows = Window.getWindows();
    for (int i = 0; i < windows.length; i++) {
      if (cls.isInstance(windows[i]) && windows[i].isShowing()) {
        return windows[i];
      }
    }
    throw new AssertionError("no " + cls.getName());
  }

  private static Component find(Container c, Class cls) {
    Component[] children = c.getComponents();
    for (int i = 0; i < children.length; i++) {
      Component found = cls.isInstance(children[i]) ? children[i]
          : children[i] instanceof Container ? find((Container)children[i], cls) : null;
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
