/*
 * Lets the user pick an interface from a CORBA Interface Repository shown as a tree and passes
 * that interface's repository ID to a caller-supplied listener. The constructor builds the tree
 * from an IRTreeModel, an ID text field and OK/Cancel buttons. Selecting a tree node calls
 * valueChanged, which fills the field and enables OK only for interfaces. OK sends the field's
 * text to the listener and hides the dialog. Cancel and the window close button only hide it, so
 * the dialog is never disposed here.
 */
package com.veltania.CosTradingConsole.Type;

import com.veltania.Util.AppHelper;
import com.veltania.Util.CORBA.GUI.IntRep.IRFilter;
import com.veltania.Util.CORBA.GUI.IntRep.IRTreeModel;
import com.veltania.Util.CORBA.GUI.IntRep.IRTreeNode;
import com.veltania.Util.CORBA.IntRep.IRComponent;
import com.veltania.Util.CORBA.ORBManager;
import com.veltania.Util.GUI.AppStandards;
import com.veltania.Util.GUI.Constrain;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import org.omg.CORBA.DefinitionKind;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Repository;

public class IRDialog extends JDialog
    implements ActionListener, TreeSelectionListener
{
    public interface Listener
    {
        /**
         * Receives the ID text at the moment OK is pressed; it is called once per OK press.
         */
        public void interfaceSelected(String interfaceId);
    }

    // Shows only modules and interfaces; interfaces are leaves
    static class Filter implements IRFilter
    {
        /**
         * Any kind other than interface or module returns false; for example, an operation or
         * struct definition is rejected.
         */
        public boolean accept(IRComponent component)
        {
            DefinitionKind kind = component.getKind();
            return kind == DefinitionKind.dk_Interface ||
                kind == DefinitionKind.dk_Module;
        }

        /**
         * An interface is a leaf even though it is a container, so the components inside it are
         * never expanded; any other non-container is also a leaf.
         */
        public boolean isLeaf(IRComponent component)
        {
            return component.getKind() == DefinitionKind.dk_Interface ||
                !component.isContainer();
        }
        
    }
    
    private Frame parent_;
    private Listener listener_;
    private JTree tree_;
    private JTextField id_;
    private JButton ok_;
    
    public IRDialog(Frame parent, Listener listener, Repository ir)
    {
        super(parent, AppHelper.getString("IRTitleKey"));
        
        parent_ = parent;
        listener_ = listener;
        
        setResizable(true);
        // Routing the close button through close() makes it behave exactly like Cancel: the dialog
        // is hidden and the listener is not called.
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent event)
            {
                close();
            }
        });
        
        // The shared ORB and the given repository are both handed to the tree model.
        ORB orb = ORBManager.ORB();
        
        Container container = getContentPane();
        
        container.setLayout(new GridBagLayout());

        IRTreeModel model = new IRTreeModel(
            orb, ir,
            AppHelper.getString("IntRepNameKey"),
            new Filter());
        JTree tree = new JTree(model);
        // This dialog listens to its own tree, so each selection change updates the ID field and
        // the OK button state.
        tree.addTreeSelectionListener(this);
        JComponent tree_view = new JScrollPane(tree);
        // Without a preferred size, pack() would size the scroll pane to the collapsed tree's
        // content; this fixes the initial viewport at 300 by 300 pixels.
        tree_view.setPreferredSize(new Dimension(300, 300));

        Constrain.constrain(
            container, AppStandards.createLabel("SelectInterfaceKey"),
            0, 0,
            2, 1,
            GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
            0.0, 0.0,
            10, 10, 0, 0);
        // The tree is the only component placed with fill BOTH and non-zero weights in both
        // directions, so it takes the extra space when the dialog is resized.
        Constrain.constrain(
            container, tree_view,
            0, 1,
            2, 1,
            GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
            1.0, 1.0,
            0, 10, 0, 10);

        Container panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        Constrain.constrain(
            panel, AppStandards.createLabel("InterfaceIDKey"),
            0, 0,
            1, 1,
            GridBagConstraints.NONE, GridBagConstraints.WEST,
            0.0, 0.0,
            0, 0, 0, 0);
        id_ = AppStandards.createTextField(20);
        Constrain.constrain(
            panel, id_,
            1, 0,
            1, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
            1.0, 0.0,
            0, 10, 0, 0);
        Constrain.constrain(
            container, panel,
            0, 2,
            1, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
            1.0, 0.0,
            10, 10, 0, 10);
        
        Container buttons = new JPanel();
        buttons.setLayout(new GridLayout(1, 2, 5, 0));
        ok_ = AppStandards.createButton("OkButtonKey");
        ok_.setActionCommand("ok");
        ok_.addActionListener(this);
        buttons.add(ok_);
        // OK starts disabled and stays off until valueChanged sees an interface.
        ok_.setEnabled(false);
        
        AbstractButton button = AppStandards.createButton("CancelButtonKey");
        button.setActionCommand("cancel");
        button.addActionListener(this);
        buttons.add(button);

        Constrain.constrain(
            container, buttons,
            0, 3,
            1, 1,
            GridBagConstraints.NONE, GridBagConstraints.EAST,
            0.0, 0.0,
            10, 0, 10, 10);
        
        pack();
        // pack() must run first so the size is final. The dialog is then offset 40 pixels right
        // and 40 pixels down from the parent's top-left corner.
        Point loc = parent.getLocation();
        setLocation(loc.x + 40, loc.y + 40);
    }
    
    public void actionPerformed(ActionEvent event)
    {
        String command = event.getActionCommand();
        // Only the two commands set on the buttons are handled; any other command is ignored.
        if (command.equals("ok"))
            ok();
        else if (command.equals("cancel"))
            close();
    }
    
    protected void close()
    {
        // The dialog is hidden, not disposed, so the tree, field text and button state remain for
        // the next time it is shown.
        setVisible(false);
    }

    protected void ok()
    {
        // The reported value is the field's current text, which valueChanged last set from the
        // tree selection.
        String interfaceId = id_.getText();
        listener_.interfaceSelected(interfaceId);
        close();
    }
    
    public void valueChanged(TreeSelectionEvent event)
    {
        // A null lead path means the selection was cleared.
        TreePath path = event.getNewLeadSelectionPath();
        if (path == null)
        {
            // Selection was cleared
            id_.setText("");
            ok_.setEnabled(false);
            return;
        }
        // The cast requires every node supplied by the model to be an IRTreeNode.
        IRTreeNode node = (IRTreeNode)path.getLastPathComponent();
        IRComponent component = node.getComponent();
        DefinitionKind kind = component.getKind();
        // Selecting a module clears the field and disables OK. Selecting an interface shows its
        // repository ID and enables OK.
        if (kind == DefinitionKind.dk_Interface)
            id_.setText(component.getID());
        else
            id_.setText("");
        ok_.setEnabled(kind == DefinitionKind.dk_Interface);
    }
}
