package com.veltania.Util.GUI;

import com.veltania.Util.Status;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A one-line status text at the bottom of a window or dialog.
 */
public class StatusBar extends JPanel implements Status
{
    // A blank keeps the label's height while no text is shown.
    private static final String EMPTY = " ";

    private JLabel label_;

    /**
     * @param bordered true to draw the bar inside a lowered bevel border
     */
    public StatusBar(boolean bordered)
    {
        setLayout(new BorderLayout());
        label_ = new JLabel(EMPTY);
        add(BorderLayout.CENTER, label_);

        if (bordered) {
            setBorder(BorderFactory.createLoweredBevelBorder());
        }
    }

    /**
     * Shows text and paints it at once, so it is seen even when the caller goes on to block the
     * event thread.
     */
    public void setText(String text)
    {
        label_.setText(text);
        paintImmediately(0, 0, getWidth(), getHeight());
    }

    public void clear()
    {
        setText(EMPTY);
    }
}
