package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

/**
 * DSI skeleton for OfferIdIterator: invoke maps destroy, max_left and next_n onto the abstract
 * methods below.
 */
public abstract class _OfferIdIteratorImplBase extends DynamicImplementation implements OfferIdIterator {
    /**Type ID for this class*/
    static final String[] _ob_ids_ = {
	"IDL:omg.org/CosTrading/OfferIdIterator:1.0"
    };
    /**
     * Invoke method destroy
     */
    private final void _OB_op_destroy(ServerRequest r) {

	// Create argument list
	NVList arg_list = _orb().create_list(0);

	// Read incoming parameters
	r.params(arg_list);

	// Process request

	destroy();
    }
    /**
     * Invoke method max_left
     */
    private final void _OB_op_max_left(ServerRequest r) {

	// Create argument list
	NVList arg_list = _orb().create_list(0);

	// Read incoming parameters
	r.params(arg_list);

	// Process request
	try {
	    // UnknownMaxLeft is sent as an exception reply in place of a result. A returned -1 goes
	    // out unsigned as 4294967295.
	    int __result = max_left();
	    // Encode result
	    Any any = _orb().create_any();
	    any.insert_ulong(__result);
	    r.result(any);
	} catch (UnknownMaxLeft e) {
	    Any excep_any = _orb().create_any();
	    UnknownMaxLeftHelper.insert(excep_any, e);
	    r.except(excep_any);
	}
    }
    /**
     * Invoke method next_n
     */
    private final void _OB_op_next_n(ServerRequest r) {

	// Create argument list
	NVList arg_list = _orb().create_list(0);

	// Arguments are:

	// in:  ulong		how_many
	Any any_how_many = _orb().create_any();
	any_how_many.type(_orb().get_primitive_tc(TCKind.tk_ulong));
	arg_list.add_value("", any_how_many, org.omg.CORBA.ARG_IN.value);
	// out: OfferIdSeq	offer_ids
	Any any_offer_ids = _orb().create_any();
	arg_list.add_value("", any_offer_ids, org.omg.CORBA.ARG_OUT.value);

	// Read incoming parameters
	r.params(arg_list);

	// Extract 'in' arguments
	int arg_how_many =
		any_how_many.extract_ulong();
		
	// Process request
	OfferIdSeqHolder offer_ids  = new OfferIdSeqHolder();
	// next_n must set offer_ids.value, which is encoded whatever the boolean says. A how_many
	// above 2147483647 arrives negative.
	boolean __result = next_n(arg_how_many, offer_ids);

	// Encode result
	OfferIdSeqHelper.insert(any_offer_ids, offer_ids.value);
	Any result_any = _orb().create_any();
	result_any.insert_boolean(__result);
	r.result(result_any);
    }

    /**
     * Return id's supported by this object
     */
    public String[] _ids() { return _ob_ids_; }

    /**
     * internal method for handling invoke
     */
    public final void invoke(ServerRequest r) {
	// Dispatch call
	String opName = r.op_name();

	// Sorted operation names, searched by binary search
	String[] ops = {"destroy", "max_left", "next_n"};

	// ops must stay sorted by String.compareTo with the switch cases equal to their indices.
	// Unknown names leave found at -1 and raise BAD_OPERATION.
	int left = 0;
	int right = ops.length;
	int found = -1;
	while(left < right) {
	    int mid = (left + right) / 2;
	    int res = ops[mid].compareTo(opName);
	    if(res == 0) {
		found = mid;
		break;
	    }
	    if(res > 0) {
		right = mid;
		continue;
	    }
	    left = mid + 1;
	}
	switch(found) {
	case 0: _OB_op_destroy(r); return;
	case 1: _OB_op_max_left(r); return;
	case 2: _OB_op_next_n(r); return;
	default: throw new BAD_OPERATION();
	}
    }

    public abstract boolean next_n(int how_many, org.omg.CosTrading.OfferIdSeqHolder offer_ids);
    public abstract void destroy();
    public abstract int max_left() throws UnknownMaxLeft;
}
