/*
 * Serves the SupportAttributes interface through the dynamic skeleton, answering four read-only
 * attribute requests. invoke looks up the operation name by binary search in a sorted table and
 * calls one private handler. The handler reads the empty argument list, calls the abstract getter,
 * and sends the value back through result.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.NVList;

public abstract class _SupportAttributesImplBase
	extends org.omg.CORBA.DynamicImplementation
        implements org.omg.CosTrading.SupportAttributes
{

	/**
	 * Only the SupportAttributes ID, because this servant answers no other interface.
	 */
	static final String _ob_ids_[] =
		{
			"IDL:omg.org/CosTrading/SupportAttributes:1.0",
		};

	public _SupportAttributesImplBase()
	{}

	public String[] _ids()
	{
		return _ob_ids_;
	}

	// Method to call SupportAttributes.supports_modifiable_properties and to encode the result
	private void _OB_get_supports_modifiable_properties(org.omg.CORBA.ServerRequest _OB_r)
	{

		Any $_result = null;
		boolean $_value = false;

		{

			// Even with no arguments, params is called before result, the order the dynamic
			// skeleton requires.
			NVList _OB_arglist = _orb().create_list(0);

			_OB_r.params(_OB_arglist);

			$_value = supports_modifiable_properties();

		}

		$_result = _orb().create_any();
		// insert_boolean supplies the boolean type code, so no helper is needed.
		$_result.insert_boolean($_value);

		_OB_r.result($_result);
	}

	// Method to call SupportAttributes.supports_proxy_offers and to encode the result
	private void _OB_get_supports_proxy_offers(org.omg.CORBA.ServerRequest _OB_r)
	{

		Any $_result = null;
		boolean $_value = false;

		{

			NVList _OB_arglist = _orb().create_list(0);

			_OB_r.params(_OB_arglist);

			$_value = supports_proxy_offers();

		}

		$_result = _orb().create_any();
		$_result.insert_boolean($_value);

		_OB_r.result($_result);
	}

	// Method to call SupportAttributes.supports_dynamic_properties and to encode the result
	private void _OB_get_supports_dynamic_properties(org.omg.CORBA.ServerRequest _OB_r)
	{

		Any $_result = null;
		boolean $_value = false;

		{

			NVList _OB_arglist = _orb().create_list(0);

			_OB_r.params(_OB_arglist);

			$_value = supports_dynamic_properties();

		}

		$_result = _orb().create_any();
		$_result.insert_boolean($_value);

		_OB_r.result($_result);
	}
	 

	// Method to call SupportAttributes.type_repos and to encode the result
	private void _OB_get_type_repos(org.omg.CORBA.ServerRequest _OB_r)
	{

		Any $_result = null;
		org.omg.CORBA.Object $_value = null;

		{

			NVList _OB_arglist = _orb().create_list(0);

			_OB_r.params(_OB_arglist);

			$_value = type_repos();

		}

		$_result = _orb().create_any();
		// insert_Object tags the value with the generic CORBA Object type code.
		$_result.insert_Object($_value);

		_OB_r.result($_result);
	}



	public final void invoke(org.omg.CORBA.ServerRequest request)
	{

		String $_opname;

		$_opname = request.op_name();

		// Must stay sorted by String.compareTo, with each case number equal to its entry's index.
		final String []_methods = { "_get_supports_dynamic_properties",
                "_get_supports_modifiable_properties",
                "_get_supports_proxy_offers",
                "_get_type_repos"};

		int i, j;
                   
                // For "_get_type_repos": k=2 gives "_get_supports_proxy_offers", which sorts
                // before it, so i=3. Then k=3 matches and case 3 runs.
                for(i = 0, j = _methods.length; i < j;)
                {
                	int k = (i + j) / 2;

                	int l = _methods[k].compareTo($_opname);
                	if(l == 0)
                	{
                 		i = k;
                     		j = -1;
                     		break;
                 	}
                 	if(l > 0)
                    		j = k;
                 	else
                     		i = k + 1;
                }

                // an unknown operation name ends up in BAD_OPERATION
                if(j != -1)
                	i = -1;

                switch(i)
                {

                case 0: // IDL:omg.org/CosTrading/SupportAttributes/supports_dynamic_properties:1.0

						_OB_get_supports_dynamic_properties(request);
						break;

                case 1: // IDL:omg.org/CosTrading/SupportAttributes/supports_modifiable_properties:1.0

						_OB_get_supports_modifiable_properties(request);
						break;

                case 2: // IDL:omg.org/CosTrading/SupportAttributes/supports_proxy_offers:1.0

						_OB_get_supports_proxy_offers(request);
						break;

                case 3: // IDL:omg.org/CosTrading/SupportAttributes/type_repos:1.0

						_OB_get_type_repos(request);
						break;
				default:
					// Any name not in the table, including an operation of another interface, ends
					// here.
					throw new org.omg.CORBA.BAD_OPERATION();
				}

	}


	// Methods for IDL operations go here
	public abstract boolean supports_modifiable_properties();
	public abstract boolean supports_proxy_offers();
	public abstract boolean supports_dynamic_properties();
	public abstract org.omg.CORBA.Object type_repos();
}
