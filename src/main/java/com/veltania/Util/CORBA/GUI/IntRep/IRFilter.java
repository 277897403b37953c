package com.veltania.Util.CORBA.GUI.IntRep;

import com.veltania.Util.CORBA.IntRep.IRComponent;

/**
 * Decides which Interface Repository objects an IRTreeModel shows and which it shows as leaves.
 */
public interface IRFilter
{
    /**
     * Returns true if component is shown.
     */
    public boolean accept(IRComponent component);

    /**
     * Returns true if component is shown without children.
     */
    public boolean isLeaf(IRComponent component);
}
