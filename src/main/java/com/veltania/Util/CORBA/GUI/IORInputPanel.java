package com.veltania.Util.CORBA.GUI;

import com.veltania.Util.AppHelper;
import com.veltania.Util.CORBA.IORUtil;
import com.veltania.Util.CORBA.ORBManager;
import com.veltania.Util.GUI.AppStandards;
import com.veltania.Util.GUI.Constrain;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A labelled field for a stringified object reference, with a button that loads the reference
 * from a file. Empty text stands for a nil reference.
 */
public class IORInputPanel extends JPanel implements ActionListener
{
    private Frame parent_;
    private JTextField text_;

    /**
     * @param parent the owner of the file chooser
     * @param labelKey resource key of the label
     */
    public IORInputPanel(Frame parent, String labelKey)
    {
        parent_ = parent;

        setLayout(new GridBagLayout());

        Constrain.constrain(this, AppStandards.createLabel(labelKey), 0, 0, 1, 1,
                            GridBagConstraints.NONE, GridBagConstraints.WEST,
                            0.0, 0.0, 0, 0, 0, 0);

        text_ = AppStandards.createTextField(25);
        Constrain.constrain(this, text_, 1, 0, 1, 1,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                            1.0, 0.0, 0, 10, 0, 0);

        JButton browse = AppStandards.createButton("BrowseButtonKey");
        browse.addActionListener(this);
        Constrain.constrain(this, browse, 2, 0, 1, 1,
                            GridBagConstraints.NONE, GridBagConstraints.WEST,
                            0.0, 0.0, 0, 10, 0, 0);
    }

    /**
     * Loads the reference from a file the user picks. A file that holds no valid reference is
     * reported and leaves the text as it was.
     */
    public void actionPerformed(ActionEvent event)
    {
        JFileChooser chooser = new JFileChooser();
        chooser.setDialogTitle(AppHelper.getString("IORFileTitleKey"));

        if (chooser.showOpenDialog(parent_) == JFileChooser.APPROVE_OPTION) {
            StringBuffer msg = new StringBuffer();
            org.omg.CORBA.Object object = IORUtil.getObject(chooser.getSelectedFile(), msg);

            if (object == null) {
                MessageDialog.showError(parent_, msg.toString());
            } else {
                setIOR(ORBManager.ORB().object_to_string(object));
            }
        }
    }

    /**
     * Returns true if the text is blank or is a nil reference.
     */
    public boolean isNil()
    {
        String ior = text_.getText().trim();

        if (ior.length() == 0) {
            return true;
        }

        try {
            return ORBManager.ORB().string_to_object(ior) == null;

        } catch (RuntimeException ex) {

            // Not a reference; see IORUtil.getObject.
            return false;
        }
    }

    /**
     * Returns the object the text refers to, or null after appending the reason to msg; blank
     * text also gives null.
     */
    public org.omg.CORBA.Object getObject(StringBuffer msg)
    {
        return IORUtil.getObject(text_.getText().trim(), msg);
    }

    public void setIOR(String ior)
    {
        text_.setText(ior);
        text_.setCaretPosition(0);
    }

    /**
     * Empties the text, which stands for a nil reference.
     */
    public void reset()
    {
        setIOR("");
    }

    /**
     * Called by the owner before it hides. The file chooser is modal and gone by then, so there
     * is nothing to release.
     */
    public void close()
    {
    }
}
