package com.veltania.CosTradingConsole;

import com.veltania.CosTradingConsole.Util.BaseController;
import com.veltania.CosTradingConsole.Util.FormattedText;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The right-hand pane of the console window. It shows the description of the selected item, as
 * the item's controller writes it through describeItem, or the reason the description failed.
 */
public class Summary extends JScrollPane
{
    private JTextArea text_;
    private BaseController controller_;
    private Object item_;


    public Summary()
    {
        text_ = new JTextArea();
        text_.setEditable(false);
        setViewportView(text_);
    }

    public void clear()
    {
        controller_ = null;
        item_ = null;
        text_.setText("");
    }

    /**
     * Describes the shown item again, for example after its controller dropped its cached data.
     */
    public void refresh()
    {
        if (controller_ != null) {
            setValue(controller_, item_);
        }
    }

    public void setValue(BaseController controller, Object item)
    {
        controller_ = controller;
        item_ = item;

        FormattedText text = new FormattedText();
        StringBuffer msg = new StringBuffer();

        if (controller.describeItem(item, text, msg)) {
            text_.setText(text.toString());
        } else {
            text_.setText(msg.toString());
        }

        text_.setCaretPosition(0);
    }
}
