/*
 * Gives empty bodies for all seventeen TraderModelListener callbacks on links, offers, proxies,
 * types and the repository, so a listener can be built by overriding only a subset, typically as
 * an anonymous subclass.
 */
package com.veltania.CosTradingConsole.Util;

/**
 * A TraderModelListener whose methods do nothing, so a subclass overrides only the events it
 * needs.
 */
public class TraderModelAdapter implements TraderModelListener
{
    public TraderModelAdapter()
    {
    }

    /**
     * Each singular callback gets the name or id of the one entry that changed; the empty bodies
     * here simply drop it.
     */
    public void linkAdded(String linkName)
    {
    }

    public void linkModified(String linkName)
    {
    }

    public void linkRemoved(String linkName)
    {
    }

    public void linksRemoved()
    {
    }

    public void offerAdded(String offerId)
    {
    }

    public void offerModified(String offerId)
    {
    }

    public void offerRemoved(String offerId)
    {
    }

    public void offersRemoved()
    {
    }

    public void proxiesRemoved()
    {
    }

    public void proxyAdded(String proxyId)
    {
    }

    public void proxyModified(String proxyId)
    {
    }

    public void proxyRemoved(String proxyId)
    {
    }

    public void repositoryModified()
    {
    }

    public void typeAdded(String typeName)
    {
    }

    public void typeModified(String typeName)
    {
    }

    public void typeRemoved(String typeName)
    {
    }

    public void typesRemoved()
    {
    }
}
