package com.veltania.Util.CORBA.GUI.IntRep;

import com.veltania.Util.CORBA.IntRep.IRComponent;

import java.util.Vector;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.omg.CORBA.ORB;
import org.omg.CORBA.Repository;

/**
 * A tree of the contents of an Interface Repository. The root is the repository itself; the
 * children of a node are the definitions of its container that the filter accepts, asked for
 * once when first needed. The filter is not applied to the root. Every node is an IRTreeNode.
 * System exceptions of the repository, such as COMM_FAILURE, reach the caller.
 */
public class IRTreeModel implements TreeModel
{
    private IRTreeNode root_;
    private IRFilter filter_;
    private Vector listeners_ = new Vector();

    /**
     * @param orb the ORB the repository belongs to
     * @param ir the repository
     * @param rootName the text of the root node
     * @param filter chooses the nodes shown and the leaves
     */
    public IRTreeModel(ORB orb, Repository ir, String rootName, IRFilter filter)
    {
        root_ = new IRTreeNode(new IRComponent(ir), rootName);
        filter_ = filter;
    }

    public Object getRoot()
    {
        return root_;
    }

    private IRTreeNode[] getChildren(Object parent)
    {
        IRTreeNode node = (IRTreeNode) parent;
        IRTreeNode[] children = node.getChildren();

        if (children == null) {
            IRComponent[] contents = node.getComponent().getContents();
            Vector accepted = new Vector();

            for (int ii = 0; ii < contents.length; ii++) {
                if (filter_.accept(contents[ii])) {
                    accepted.addElement(new IRTreeNode(contents[ii], contents[ii].getName()));
                }
            }

            children = new IRTreeNode[accepted.size()];
            accepted.copyInto(children);
            node.setChildren(children);
        }

        return children;
    }

    public Object getChild(Object parent, int index)
    {
        return getChildren(parent)[index];
    }

    public int getChildCount(Object parent)
    {
        return isLeaf(parent) ? 0 : getChildren(parent).length;
    }

    public boolean isLeaf(Object node)
    {
        return filter_.isLeaf(((IRTreeNode) node).getComponent());
    }

    public int getIndexOfChild(Object parent, Object child)
    {
        if (parent == null || child == null || isLeaf(parent)) {
            return -1;
        }

        IRTreeNode[] children = getChildren(parent);

        for (int ii = 0; ii < children.length; ii++) {
            if (children[ii] == child) {
                return ii;
            }
        }

        return -1;
    }

    /**
     * The tree cannot be edited, so this does nothing.
     */
    public void valueForPathChanged(TreePath path, Object newValue)
    {
    }

    public void addTreeModelListener(TreeModelListener listener)
    {
        listeners_.addElement(listener);
    }

    public void removeTreeModelListener(TreeModelListener listener)
    {
        listeners_.removeElement(listener);
    }
}
