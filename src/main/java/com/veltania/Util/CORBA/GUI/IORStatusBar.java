package com.veltania.Util.CORBA.GUI;

import com.veltania.Util.CORBA.ORBManager;
import com.veltania.Util.GUI.AppStandards;
import com.veltania.Util.GUI.StatusBar;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A window's status bar that also shows the stringified reference of an object in a read-only
 * field, from which the user can copy it.
 */
public class IORStatusBar extends StatusBar
{
    private JTextField ior_;

    public IORStatusBar()
    {
        super(true);

        JPanel panel = new JPanel(new BorderLayout(5, 0));
        panel.add(BorderLayout.WEST, AppStandards.createLabel("IORKey"));
        ior_ = AppStandards.createTextField(30);
        ior_.setEditable(false);
        panel.add(BorderLayout.CENTER, ior_);

        add(BorderLayout.EAST, panel);
    }

    /**
     * Shows the reference of object in place of the one shown before; null empties the field.
     */
    public void displayIOR(org.omg.CORBA.Object object)
    {
        if (object == null) {
            ior_.setText("");
        } else {
            ior_.setText(ORBManager.ORB().object_to_string(object));
        }

        ior_.setCaretPosition(0);
    }
}
