package com.veltania.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TypeCode;
import org.omg.CosTrading.Property;
import org.omg.CosTradingDynamic.DPEvalFailure;
import org.omg.CosTradingDynamic.DynamicProp;
import org.omg.CosTradingDynamic.DynamicPropHelper;

//
// Utility class to perform actions on properties.
//
final class PropUtil {
  //
  // Get a property value.
  //
  static Any getPropertyValue(Property p) {
    //
    // Examine the property to see if it's dynamic. If so ask its evaluator
    // for the value, passing over the property name as well as the
    // returned type.
    //
    
    Any result = null;
    
    // A failed dynamic evaluation, whether a DPEvalFailure or a CORBA system exception, yields
    // null. Callers treat that the same as a missing value.
    if(isDynamicProperty(p.value.type())) {
      //
      // Property "p" is dynamic.  Extract the value of type
      // DynamicProp that is inside.
      //
      
      try {
	DynamicProp dp = DynamicPropHelper.extract(p.value);
	
	//
	// This may throw an exception, need to make sure that those
	// exceptions are ignored and returned as null.
	//
	result = dp.eval_if.evalDP(p.name, dp.returned_type, dp.extra_info);
	
      } catch(DPEvalFailure ex) {
      } catch(SystemException ex) { }

    } else
      result = p.value;
    
    return result;
  }

  //
  // Tests whether any of the properties in the array is dynamic.
  //
  public static boolean hasDynamicProperties(Property[] prop_array) {
    boolean retval = false;

    // The loop stops at the first dynamic property. An empty array gives false.
    for(int i = 0;
	i < prop_array.length && ! retval;
	retval = isDynamicProperty(prop_array[i].value.type()), i++);

    return retval;
  }
  
  public static boolean isDynamicProperty(TypeCode type) {
    return type.equal(DynamicPropHelper.type());
  }
}
