package com.veltania.CosTradingConsole.Util;

/**
 * Receives the changes a TraderModel makes to its trader. Every method is called by the model's
 * fire methods, in registration order and while the model lock is held. The plural forms mean the
 * whole list may have changed and must be reloaded.
 */
public interface TraderModelListener
{
    public void linkAdded(String linkName);

    public void linkModified(String linkName);

    public void linkRemoved(String linkName);

    public void linksRemoved();

    public void offerAdded(String offerId);

    public void offerModified(String offerId);

    public void offerRemoved(String offerId);

    public void offersRemoved();

    public void proxiesRemoved();

    public void proxyAdded(String proxyId);

    public void proxyModified(String proxyId);

    public void proxyRemoved(String proxyId);

    public void repositoryModified();

    public void typeAdded(String typeName);

    public void typeModified(String typeName);

    public void typeRemoved(String typeName);

    public void typesRemoved();
}
