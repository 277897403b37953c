/*
 * Turns a long argument list into one GridBagConstraints and adds the component with it. The
 * shorter overload passes zero internal padding to the longer one, so all the setting happens in
 * one place. Each call builds a fresh constraints object, so no setting carries over from one call
 * to the next.
 */
package com.veltania.Util.GUI;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Adds a component to a container that has a GridBagLayout, with the constraints given as
 * arguments. The four insets are in java.awt.Insets order: top, left, bottom, right.
 */
public class Constrain
{
    private Constrain()
    {
    }

    public static void constrain(Container container, Component component,
                                 int gridx, int gridy, int gridwidth, int gridheight,
                                 int fill, int anchor, double weightx, double weighty,
                                 int top, int left, int bottom, int right)
    {
        constrain(container, component, gridx, gridy, gridwidth, gridheight, fill, anchor,
                  weightx, weighty, top, left, bottom, right, 0, 0);
    }

    public static void constrain(Container container, Component component,
                                 int gridx, int gridy, int gridwidth, int gridheight,
                                 int fill, int anchor, double weightx, double weighty,
                                 int top, int left, int bottom, int right,
                                 int ipadx, int ipady)
    {
        GridBagConstraints c = new GridBagConstraints();

        c.gridx = gridx;
        c.gridy = gridy;
        c.gridwidth = gridwidth;
        c.gridheight = gridheight;
        c.fill = fill;
        c.anchor = anchor;
        c.weightx = weightx;
        c.weighty = weighty;
        c.insets = new Insets(top, left, bottom, right);
        // ipadx and ipady add to the component's minimum size: with ipadx 10, a component whose
        // minimum width is 50 pixels gets at least 60.
        c.ipadx = ipadx;
        c.ipady = ipady;

        container.add(component, c);
    }
}
