/*
 * CORBA object interface whose next_n returns ids through an OfferIdSeqHolder; max_left may raise
 * UnknownMaxLeft.
 */
package org.omg.CosTrading;

public interface OfferIdIterator
	extends       org.omg.CORBA.Object
{
	//	Methods
	public abstract boolean next_n (final int n, final OfferIdSeqHolder ids);
	public abstract void destroy ();
	public abstract int max_left () throws UnknownMaxLeft;
}
