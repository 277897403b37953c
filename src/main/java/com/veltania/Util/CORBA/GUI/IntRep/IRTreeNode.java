package com.veltania.Util.CORBA.GUI.IntRep;

import com.veltania.Util.CORBA.IntRep.IRComponent;

/**
 * A node of an IRTreeModel. Its text is the object's name, or a given name for the root.
 */
public class IRTreeNode
{
    private IRComponent component_;
    private String name_;
    private IRTreeNode[] children_;

    public IRTreeNode(IRComponent component, String name)
    {
        component_ = component;
        name_ = name;
    }

    public IRComponent getComponent()
    {
        return component_;
    }

    /**
     * Returns the children stored by setChildren, or null before.
     */
    IRTreeNode[] getChildren()
    {
        return children_;
    }

    void setChildren(IRTreeNode[] children)
    {
        children_ = children;
    }

    public String toString()
    {
        return name_;
    }
}
