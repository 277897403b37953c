/*
 * Remote interface whose evalDP computes a property value on demand and raises DPEvalFailure when
 * evaluation fails.
 */
package org.omg.CosTradingDynamic;

public interface DynamicPropEval
    extends org.omg.CORBA.Object
{
	org.omg.CORBA.Any evalDP(String name,
						org.omg.CORBA.TypeCode returned_type,
						org.omg.CORBA.Any extra_info)
			                               throws org.omg.CosTradingDynamic.DPEvalFailure;
} // interface DynamicPropEval
