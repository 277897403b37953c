/*
 * Plain data struct for one offer, pairing an object reference with its property array as given.
 */
package org.omg.CosTrading;

public final class Offer
{
	public org.omg.CORBA.Object reference;
	public Property [] properties;
	public Offer ()
	{
	}
	public Offer (final org.omg.CORBA.Object reference, final Property [] properties)
	{
		this.reference  = reference;
		this.properties = properties;
	}
}
