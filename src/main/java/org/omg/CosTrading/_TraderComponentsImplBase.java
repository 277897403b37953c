/*
 * Serves the TraderComponents interface through the dynamic skeleton. It answers the five reads
 * that return references to trader components. invoke binary-searches a sorted table of operation
 * names and calls the matching handler. That handler reads the empty argument list, calls the
 * abstract getter, and encodes the returned reference with the matching helper before sending it
 * through result.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.NVList;

public abstract class _TraderComponentsImplBase
	extends org.omg.CORBA.DynamicImplementation
        implements org.omg.CosTrading.TraderComponents
{

	/**
	 * Only the TraderComponents ID, because this servant serves no other interface.
	 */
	static final String _ob_ids_[] =
	{
			"IDL:omg.org/CosTrading/TraderComponents:1.0",
	};

	public _TraderComponentsImplBase()
	{}

	public String[] _ids()
	{
		return _ob_ids_;
	}

	// Method to call TraderComponents.register_if and to encode the result
	private void _OB_get_register_if(org.omg.CORBA.ServerRequest _OB_r)
	{

		Any $_result = null;
		org.omg.CosTrading.Register $_value = null;

		{

			// No arguments, but params must still be called before result.
			NVList _OB_arglist = _orb().create_list(0);

			_OB_r.params(_OB_arglist);

			$_value = register_if();

		}

		$_result = _orb().create_any();
		// The helper sets the Register type code along with the reference.
		org.omg.CosTrading.RegisterHelper.insert($_result, $_value);

		_OB_r.result($_result);
	}

	// Method to call TraderComponents.admin_if and to encode the result
	private void _OB_get_admin_if(org.omg.CORBA.ServerRequest _OB_r)
	{

		Any $_result = null;
		org.omg.CosTrading.Admin $_value = null;

		{

			NVList _OB_arglist = _orb().create_list(0);

			_OB_r.params(_OB_arglist);

			$_value = admin_if();

		}

		$_result = _orb().create_any();
		org.omg.CosTrading.AdminHelper.insert($_result, $_value);

		_OB_r.result($_result);
	}

	// Method to call TraderComponents.proxy_if and to encode the result
	private void _OB_get_proxy_if(org.omg.CORBA.ServerRequest _OB_r)
	{

		Any $_result = null;
		org.omg.CosTrading.Proxy $_value = null;

		{

			NVList _OB_arglist = _orb().create_list(0);

			_OB_r.params(_OB_arglist);

			$_value = proxy_if();

		}

		$_result = _orb().create_any();
		org.omg.CosTrading.ProxyHelper.insert($_result, $_value);

		_OB_r.result($_result);
	}

	// Method to call TraderComponents.lookup_if and to encode the result
	private void _OB_get_lookup_if(org.omg.CORBA.ServerRequest _OB_r)
	{

		Any $_result = null;
		org.omg.CosTrading.Lookup $_value = null;

		{

			NVList _OB_arglist = _orb().create_list(0);

			_OB_r.params(_OB_arglist);

			$_value = lookup_if();

		}

		$_result = _orb().create_any();
		org.omg.CosTrading.LookupHelper.insert($_result, $_value);

		_OB_r.result($_result);
	}

	// Method to call TraderComponents.link_if and to encode the result
	private void _OB_get_link_if(org.omg.CORBA.ServerRequest _OB_r)
	{

		Any $_result = null;
		org.omg.CosTrading.Link $_value = null;

		{

			NVList _OB_arglist = _orb().create_list(0);

			_OB_r.params(_OB_arglist);

			$_value = link_if();

		}

		$_result = _orb().create_any();
		org.omg.CosTrading.LinkHelper.insert($_result, $_value);

		_OB_r.result($_result);
	}
	
	/**
	 * Called by the ORB for each request. The table below must stay in String.compareTo order, and
	 * each entry's index must match its case number.
	 */
	public final void invoke(org.omg.CORBA.ServerRequest request)
	{

		String $_opname;

		$_opname = request.op_name();

		final String []_methods = { "_get_admin_if",
                "_get_link_if",
                "_get_lookup_if",
                "_get_proxy_if",
                "_get_register_if"};

		int i, j;
                   
                // For "_get_register_if": k=2 gives "_get_lookup_if", which sorts before it ('l' <
                // 'r'), so i=3. Then k=4 matches and case 4 runs.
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

                case 0: // IDL:omg.org/CosTrading/TraderComponents/admin_if:1.0

						_OB_get_admin_if(request);
						break;

                case 1: // IDL:omg.org/CosTrading/TraderComponents/link_if:1.0

						_OB_get_link_if(request);
						break;

                case 2: // IDL:omg.org/CosTrading/TraderComponents/lookup_if:1.0

						_OB_get_lookup_if(request);
						break;

                case 3: // IDL:omg.org/CosTrading/TraderComponents/proxy_if:1.0

						_OB_get_proxy_if(request);
						break;

                case 4: // IDL:omg.org/CosTrading/TraderComponents/register_if:1.0

						_OB_get_register_if(request);
						break;
				default:
					// Thrown for any name the search did not find, for example a SupportAttributes
					// read sent to this servant.
					throw new org.omg.CORBA.BAD_OPERATION();
				}

	}


	// Methods for IDL operations go here
	public abstract org.omg.CosTrading.Register register_if();
	public abstract org.omg.CosTrading.Admin admin_if();
	public abstract org.omg.CosTrading.Proxy proxy_if();
	public abstract org.omg.CosTrading.Lookup lookup_if();
	public abstract org.omg.CosTrading.Link link_if();
}
