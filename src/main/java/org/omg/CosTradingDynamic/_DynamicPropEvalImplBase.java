package org.omg.CosTradingDynamic;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

/**
 * Server-side base using dynamic skeleton dispatch; subclasses supply evalDP.
 */
abstract public class _DynamicPropEvalImplBase extends org.omg.CORBA.DynamicImplementation
  implements DynamicPropEval
{
	// Constructor
	public _DynamicPropEvalImplBase() { super(); }
	
	// Type strings for this class and its superclases
	static final String _ob_ids_[] = {
	"IDL:omg.org/CosTradingDynamic/DynamicPropEval:1.0"
	};
	
	public String[] _ids()
	{
		return _ob_ids_;
	}
	
	public abstract Any evalDP(String name, TypeCode returned_type, Any extra_info)
		throws org.omg.CosTradingDynamic.DPEvalFailure;
	
	public final void invoke(org.omg.CORBA.ServerRequest _req)
	{
		String _opName = _req.op_name();
		
		// Binary search to determine the operation
		String _names_array[] = {
		"evalDP"
		};
		// Binary search over the half-open range [_l, _u); the names array must stay sorted. With
		// one entry, only "evalDP" gives index 0.
		int _l = 0;
		int _u = _names_array.length;
		int _index = -1; // Not found yet
		while(_l < _u) {
		int _m = (_l + _u) / 2;
		int _result = _names_array[_m].compareTo(_opName);
		if(_result == 0) {
		_index = _m;
		break;
		}
		if(_result > 0)
		_u = _m;
		else
		_l = _m + 1;
		}
		// << end of binary search >>
		
		switch(_index) {
		
		// operation evalDP
		case 0:
			{
				_OB_op_evalDP(_req);
				break;
			}
		// An unrecognised operation name gets BAD_OPERATION.
		default:
		{
					
					throw new org.omg.CORBA.BAD_OPERATION();}
		}
	}
      private final void _OB_op_evalDP(org.omg.CORBA.ServerRequest _req)
	{
		// Create the operation's parameter list
		org.omg.CORBA.NVList _args = _orb().create_list(0);
		
		// Create an Any to contain the name parameter
		org.omg.CORBA.Any _name = _orb().create_any();
		// Each Any gets its type code before params() is called, so the ORB knows how to decode
		// that argument.
		_name.type (org.omg.CosTrading.PropertyNameHelper.type ());
		_args.add_value("", _name, org.omg.CORBA.ARG_IN.value);
							
		// Create an Any to contain the returned_type parameter
		org.omg.CORBA.Any _returned_type = _orb().create_any();
		_returned_type.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_TypeCode));
		_args.add_value("", _returned_type, org.omg.CORBA.ARG_IN.value);
		// Create an Any to contain the extra_info parameter
		org.omg.CORBA.Any _extra_info = _orb().create_any();
		_extra_info.type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_any));
		_args.add_value("", _extra_info, org.omg.CORBA.ARG_IN.value);
							
		// params() fills the Anys from the request, so the extracts below only work after it.
		_req.params(_args);
		
		// Read the value of the 'in' parameter "name"
		String _name_value;
		_name_value = _name.extract_string();
		// Read the value of the 'in' parameter "returned_type"
		TypeCode _returned_type_value;
		_returned_type_value = _returned_type.extract_TypeCode();
		// Read the value of the 'in' parameter "extra_info"
		Any _extra_info_value;
		_extra_info_value = _extra_info.extract_any();
		
		try {
		Any _result =
			evalDP(_name_value, _returned_type_value, _extra_info_value);
		// Create an Any to contain the result
		org.omg.CORBA.Any _any = _orb().create_any();
		// Initialize the value to be returned in the _any object

		_any.insert_any(_result);

		// A result is set only on success; on DPEvalFailure the exception is sent through except()
		// instead.
		_req.result(_any);
		} catch(org.omg.CosTradingDynamic.DPEvalFailure _exCopy) {
			// Create an Any to contain the user exception
			org.omg.CORBA.Any _any = _orb().create_any();

			// Write the user exception to the _any object
			DPEvalFailureHelper.insert(_any, _exCopy);
		
			_req.except(_any);
			return;
		}
	}

} // class _DynamicPropEvalImplBase
