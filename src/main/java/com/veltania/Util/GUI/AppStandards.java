/*
 * Static factories that build Swing components with the application's text already filled in, and
 * the private constructor keeps the class from being instantiated. Each factory that takes a key
 * looks it up once, at creation, and hands the resulting string to the plain Swing constructor, so
 * the component keeps that text until someone calls setText on it.
 */
package com.veltania.Util.GUI;

import com.veltania.Util.AppHelper;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.border.Border;

/**
 * Creates the application's standard components. Every key argument is a resource key whose text
 * is read through AppHelper.
 */
public class AppStandards
{
    private AppStandards()
    {
    }

    public static JButton createButton(String key)
    {
        return new JButton(AppHelper.getString(key));
    }

    public static JCheckBox createCheckBox(String key)
    {
        return new JCheckBox(AppHelper.getString(key));
    }

    public static JRadioButton createRadioButton(String key)
    {
        return new JRadioButton(AppHelper.getString(key));
    }

    public static JLabel createLabel(String key)
    {
        return new JLabel(AppHelper.getString(key));
    }

    /**
     * columns only sets the preferred width, counted in characters of the field's font; it does
     * not limit how much can be typed.
     */
    public static JTextField createTextField(int columns)
    {
        return new JTextField(columns);
    }

    /**
     * The combo box has a DefaultComboBoxModel, so the first item added becomes selected.
     */
    public static JComboBox createComboBox()
    {
        return new JComboBox();
    }

    public static JComboBox createComboBox(ComboBoxModel model)
    {
        return new JComboBox(model);
    }

    public static JList createList()
    {
        return new JList();
    }

    public static JList createList(ListModel model)
    {
        return new JList(model);
    }

    /**
     * The return type is JComponent, so callers that need JScrollPane methods must cast.
     */
    public static JComponent createScrollPane(Component view)
    {
        return new JScrollPane(view);
    }

    public static JTabbedPane createTabbedPane()
    {
        return new JTabbedPane();
    }

    /**
     * Unlike the other factories this returns a Border rather than a component; apply it with
     * setBorder.
     */
    public static Border createTitledBorder(String key)
    {
        return BorderFactory.createTitledBorder(AppHelper.getString(key));
    }
}
