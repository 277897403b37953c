/*
 * Plain data struct pairing a policy name with a value carried in an Any.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;

public final class Policy
{
	public String name;
	public Any value;
	public Policy ()
	{
	}
	public Policy (final String name, final Any value)
	{
		this.name  = name;
		this.value = value;
	}
}
