package com.veltania.CosTradingConsole.Util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Closes the modal message boxes a test provokes and keeps their messages, oldest first. A box
 * shown from the test thread returns only once it is closed, so its message is there by then. One
 * catcher serves every test class in the JVM, so no other one takes the messages.
 */
public class MessageCatcher extends Thread
{
  private static MessageCatcher instance_;

  private Vector messages_ = new Vector();

  private MessageCatcher() {
    setDaemon(true);
    start();
  }

  public static synchronized MessageCatcher instance() {
    if (instance_ == null) {
      instance_ = new MessageCatcher();
    }
    return instance_;
  }

  public void run() {
    Window seen = null;
    while (true) {
      Window[] windows = Window.getWindows();
      Window showing = null;
      for (int i = 0; i < windows.length; i++) {
        if (windows[i] instanceof JDialog && windows[i].isShowing() && ((JDialog)windows[i]).isModal()) {
          JOptionPane pane = find((Container)windows[i]);
          // A box is closed only once it was showing at the look before as well: closed at once,
          // it can be hidden before its show() waits, and show() then never returns.
          if (pane != null && windows[i] == seen) {
            messages_.addElement(String.valueOf(pane.getMessage()));
            windows[i].dispose();
          } else if (pane != null) {
            showing = windows[i];
          }
        }
      }
      seen = showing;
      try {
        Thread.sleep(50);
      } catch (InterruptedException ex) {
        return;
      }
    }
  }

  /**
   * Returns the oldest message not yet taken, or null.
   */
  public String take() {
    return messages_.isEmpty() ? null : (String)messages_.remove(0);
  }

  private static JOptionPane find(Container c) {
    Component[] children = c.getComponents();
    for (int i = 0; i < children.length; i++) {
      if (children[i] instanceof JOptionPane) {
        return (JOptionPane)children[i];
      }
      if (children[i] instanceof Container) {
        JOptionPane pane = find((Container)children[i]);
        if (pane != null) {
          return pane;
        }
      }
    }
    return null;
  }
}
