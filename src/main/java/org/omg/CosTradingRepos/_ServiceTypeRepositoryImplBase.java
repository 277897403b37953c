/*
 * Serves the ServiceTypeRepository interface through dynamic skeleton dispatch: every incoming
 * call reaches invoke, which finds the operation name in a sorted table by binary search and
 * passes the request to the matching private handler. Each handler builds a typed argument list,
 * lets the request fill it, unpacks the values, and calls the abstract operation that a subclass
 * implements. It then wraps either the return value or a declared user exception in an Any and
 * places it on the request. Subclasses supply only the eight abstract operations, and _ids reports
 * the one repository id this object answers to.
 */
package org.omg.CosTradingRepos;

import org.omg.CosTrading.DuplicatePropertyNameHelper;
import org.omg.CosTrading.IllegalPropertyNameHelper;
import org.omg.CosTrading.IllegalServiceTypeHelper;
import org.omg.CosTrading.ServiceTypeNameHelper;
import org.omg.CosTrading.UnknownServiceTypeHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.AlreadyMaskedHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.DuplicateServiceTypeNameHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.HasSubTypesHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IdentifierHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IncarnationNumberHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.InterfaceTypeMismatchHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.NotMaskedHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStructSeqHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ServiceTypeExistsHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ServiceTypeNameSeqHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.SpecifiedServiceTypesHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStructHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ValueTypeRedefinitionHelper;

/**
 * <code>_ServiceTypeRepositoryImplBase.java</code> contains the abstract class
 * <code>_ServiceTypeRepositoryImplBase</code>, from which the server side of
 * the <code>ServiceTypeRepository</code> interface is implemented. This class
 * provides methods such as <code>_ids()</code> for a list of the interface ids
 *
 * @see org.omg.CosTradingRepos.ServiceTypeRepository
 */

public abstract class _ServiceTypeRepositoryImplBase
        extends org.omg.CORBA.DynamicImplementation
        implements ServiceTypeRepository {
    /**
     * Handles a read of the incarnation attribute, which the operation table lists under the name
     * _get_incarnation; the attribute declares no user exceptions, so there is no try block.
     */
    private final void _OB_get_incarnation(org.omg.CORBA.ServerRequest _OB_request) {
        // The getter takes no arguments, but an empty list is still passed to params because the
        // request's parameters must be set before a result can be supplied.
        _OB_request.params(_orb().create_list(0));
        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IncarnationNumber _OB_result = incarnation();


        // The IncarnationNumber is a constructed type, so it goes into the reply Any through its
        // helper, which also sets the Any's type code.
        org.omg.CORBA.Any _OB_result_any = _orb().create_any();
        IncarnationNumberHelper.insert(_OB_result_any, _OB_result);
        _OB_request.result(_OB_result_any);
    }

    /**
     * Handles add_type, which has four in-arguments, returns an IncarnationNumber and declares
     * eight user exceptions, each reported through its own helper.
     */
    private final void _OB_op_add_type(org.omg.CORBA.ServerRequest _OB_request) {
        // Each argument Any is typed before params is called, so the ORB knows how to unmarshal
        // the incoming values into it. Arguments are matched by position, not by name, so they are
        // added in the order of the add_type signature.
        org.omg.CORBA.NVList _OB_params = _orb().create_list(0);
        org.omg.CORBA.Any _OB_any_0 = _orb().create_any();
        _OB_any_0.type(ServiceTypeNameHelper.type());
        _OB_params.add_value("", _OB_any_0, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _OB_any_1 = _orb().create_any();
        _OB_any_1.type(IdentifierHelper.type());
        _OB_params.add_value("", _OB_any_1, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _OB_any_2 = _orb().create_any();
        _OB_any_2.type(PropStructSeqHelper.type());
        _OB_params.add_value("", _OB_any_2, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _OB_any_3 = _orb().create_any();
        _OB_any_3.type(ServiceTypeNameSeqHelper.type());
        _OB_params.add_value("", _OB_any_3, org.omg.CORBA.ARG_IN.value);
        _OB_request.params(_OB_params);

        // Values are read from the Anys only after params has filled them, so these extractions
        // must stay after that call; the two sequences and the property structs are read through
        // their helpers.
        java.lang.String _OB_arg_0 = _OB_any_0.extract_string();
        java.lang.String _OB_arg_1 = _OB_any_1.extract_string();
        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct[] _OB_arg_2 = PropStructSeqHelper.extract(_OB_any_2);
        java.lang.String[] _OB_arg_3 = ServiceTypeNameSeqHelper.extract(_OB_any_3);

        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IncarnationNumber _OB_result;
        // Exactly one reply is set per call: the result is inserted only when add_type returns
        // normally, and otherwise the caught exception goes to except. An exception not listed in
        // these catch clauses is not handled here and leaves invoke.
        try {
            _OB_result = add_type(_OB_arg_0, _OB_arg_1, _OB_arg_2, _OB_arg_3);


            org.omg.CORBA.Any _OB_result_any = _orb().create_any();
            IncarnationNumberHelper.insert(_OB_result_any, _OB_result);
            _OB_request.result(_OB_result_any);
        } catch (org.omg.CosTrading.IllegalServiceType _OB_ex_0) {
            org.omg.CORBA.Any _OB_except_any = _orb().create_any();
            IllegalServiceTypeHelper.insert(_OB_except_any, _OB_ex_0);
            _OB_request.except(_OB_except_any);
        } catch (org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ServiceTypeExists _OB_ex_1) {
            org.omg.CORBA.Any _OB_except_any = _orb().create_any();
            ServiceTypeExistsHelper.insert(_OB_except_any, _OB_ex_1);
            _OB_request.except(_OB_except_any);
        } catch (org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.InterfaceTypeMismatch _OB_ex_2) {
            org.omg.CORBA.Any _OB_except_any = _orb().create_any();
            InterfaceTypeMismatchHelper.insert(_OB_except_any, _OB_ex_2);
            _OB_request.except(_OB_except_any);
        } catch (org.omg.CosTrading.IllegalPropertyName _OB_ex_3) {
            org.omg.CORBA.Any _OB_except_any = _orb().create_any();
            IllegalPropertyNameHelper.insert(_OB_except_any, _OB_ex_3);
            _OB_request.except(_OB_except_any);
        } catch (org.omg.CosTrading.DuplicatePropertyName _OB_ex_4) {
            org.omg.CORBA.Any _OB_except_any = _orb().create_any();
            DuplicatePropertyNameHelper.insert(_OB_except_any, _OB_ex_4);
            _OB_request.except(_OB_except_any);
        } catch (org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ValueTypeRedefinition _OB_ex_5) {
            org.omg.CORBA.Any _OB_except_any = _orb().create_any();
            ValueTypeRedefinitionHelper.insert(_OB_except_any, _OB_ex_5);
            _OB_request.except(_OB_except_any);
        } catch (org.omg.CosTrading.UnknownServiceType _OB_ex_6) {
            org.omg.CORBA.Any _OB_except_any = _orb().create_any();
            UnknownServiceTypeHelper.insert(_OB_except_any, _OB_ex_6);
            _OB_request.except(_OB_except_any);
        } catch (org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.DuplicateServiceTypeName _OB_ex_7) {
            org.omg.CORBA.Any _OB_except_any = _orb().create_any();
            DuplicateServiceTypeNameHelper.insert(_OB_except_any, _OB_ex_7);
            _OB_request.except(_OB_except_any);
        }
    }

    /**
     * Handles describe_type: one service type name in, a TypeStruct out, with IllegalServiceType
     * and UnknownServiceType returned as user exceptions.
     */
    private final void _OB_op_describe_type(org.omg.CORBA.ServerRequest _OB_request) {
        org.omg.CORBA.NVList _OB_params = _orb().create_list(0);
        org.omg.CORBA.Any _OB_any_0 = _orb().create_any();
        _OB_any_0.type(ServiceTypeNameHelper.type());
        _OB_params.add_value("", _OB_any_0, org.omg.CORBA.ARG_IN.value);
        _OB_request.params(_OB_params);

        // Read only after params has unmarshalled the incoming value into the typed Any.
        java.lang.String _OB_arg_0 = _OB_any_0.extract_string();

        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct _OB_result;
        try {
            _OB_result = describe_type(_OB_arg_0);


            org.omg.CORBA.Any _OB_result_any = _orb().create_any();
            TypeStructHelper.insert(_OB_result_any, _OB_result);
            _OB_request.result(_OB_result_any);
        } catch (org.omg.CosTrading.IllegalServiceType _OB_ex_0) {
            org.omg.CORBA.Any _OB_except_any = _orb().create_any();
            IllegalServiceTypeHelper.insert(_OB_except_any, _OB_ex_0);
            _OB_request.except(_OB_except_any);
        } catch (org.omg.CosTrading.UnknownServiceType _OB_ex_1) {
            org.omg.CORBA.Any _OB_except_any = _orb().create_any();
            UnknownServiceTypeHelper.insert(_OB_except_any, _OB_ex_1);
            _OB_request.except(_OB_except_any);
        }
    }

    /**
     * Same shape as _OB_op_describe_type, and differs only in calling fully_describe_type; both
     * return a TypeStruct through TypeStructHelper.
     */
    private final void _OB_op_fully_describe_type(org.omg.CORBA.ServerRequest _OB_request) {
        org.omg.CORBA.NVList _OB_params = _orb().create_list(0);
        org.omg.CORBA.Any _OB_any_0 = _orb().create_any();
        _OB_any_0.type(ServiceTypeNameHelper.type());
        _OB_params.add_value("", _OB_any_0, org.omg.CORBA.ARG_IN.value);
        _OB_request.params(_OB_params);

        java.lang.String _OB_arg_0 = _OB_any_0.extract_string();

        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct _OB_result;
        try {
            _OB_result = fully_describe_type(_OB_arg_0);


            org.omg.CORBA.Any _OB_result_any = _orb().create_any();
            TypeStructHelper.insert(_OB_result_any, _OB_result);
            _OB_request.result(_OB_result_any);
        } catch (org.omg.CosTrading.IllegalServiceType _OB_ex_0) {
            org.omg.CORBA.Any _OB_except_any = _orb().create_any();
            IllegalServiceTypeHelper.insert(_OB_except_any, _OB_ex_0);
            _OB_request.except(_OB_except_any);
        } catch (org.omg.CosTrading.UnknownServiceType _OB_ex_1) {
            org.omg.CORBA.Any _OB_except_any = _orb().create_any();
            UnknownServiceTypeHelper.insert(_OB_except_any, _OB_ex_1);
            _OB_request.except(_OB_except_any);
        }
    }

    /**
     * Handles list_types, which declares no user exceptions, so the call is not wrapped in a try
     * block and any exception it throws leaves invoke unhandled.
     */
    private final void _OB_op_list_types(org.omg.CORBA.ServerRequest _OB_request) {
        org.omg.CORBA.NVList _OB_params = _orb().create_list(0);
        org.omg.CORBA.Any _OB_any_0 = _orb().create_any();
        _OB_any_0.type(SpecifiedServiceTypesHelper.type());
        _OB_params.add_value("", _OB_any_0, org.omg.CORBA.ARG_IN.value);
        _OB_request.params(_OB_params);

        // SpecifiedServiceTypes is a constructed type, so it is read through its helper rather
        // than a primitive extract method.
        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.SpecifiedServiceTypes _OB_arg_0 = SpecifiedServiceTypesHelper.extract(_OB_any_0);

        java.lang.String[] _OB_result;

        _OB_result = list_types(_OB_arg_0);

        org.omg.CORBA.Any _OB_result_any = _orb().create_any();
        // The String array is sent as a ServiceTypeNameSeq, so the helper gives the reply that
        // sequence type code rather than a generic string sequence.
        ServiceTypeNameSeqHelper.insert(_OB_result_any, _OB_result);
        _OB_request.result(_OB_result_any);
    }

    /**
     * Handles mask_type; it returns nothing, so on success no result Any is set, and only the
     * three declared exceptions produce a reply through except.
     */
    private final void _OB_op_mask_type(org.omg.CORBA.ServerRequest _OB_request) {
        org.omg.CORBA.NVList _OB_params = _orb().create_list(0);
        org.omg.CORBA.Any _OB_any_0 = _orb().create_any();
        _OB_any_0.type(ServiceTypeNameHelper.type());
        _OB_params.add_value("", _OB_any_0, org.omg.CORBA.ARG_IN.value);
        _OB_request.params(_OB_params);

        java.lang.String _OB_arg_0 = _OB_any_0.extract_string();

        try {
            mask_type(_OB_arg_0);
        } catch (org.omg.CosTrading.IllegalServiceType _OB_ex_0) {
            org.omg.CORBA.Any _OB_except_any = _orb().create_any();
            IllegalServiceTypeHelper.insert(_OB_except_any, _OB_ex_0);
            _OB_request.except(_OB_except_any);
        } catch (org.omg.CosTrading.UnknownServiceType _OB_ex_1) {
            org.omg.CORBA.Any _OB_except_any = _orb().create_any();
            UnknownServiceTypeHelper.insert(_OB_except_any, _OB_ex_1);
            _OB_request.except(_OB_except_any);
        } catch (org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.AlreadyMasked _OB_ex_2) {
            org.omg.CORBA.Any _OB_except_any = _orb().create_any();
            AlreadyMaskedHelper.insert(_OB_except_any, _OB_ex_2);
            _OB_request.except(_OB_except_any);
        }
    }

    /**
     * Handles remove_type with the same one-name, no-result pattern; HasSubTypes is the exception
     * specific to this operation.
     */
    private final void _OB_op_remove_type(org.omg.CORBA.ServerRequest _OB_request) {
        org.omg.CORBA.NVList _OB_params = _orb().create_list(0);
        org.omg.CORBA.Any _OB_any_0 = _orb().create_any();
        _OB_any_0.type(ServiceTypeNameHelper.type());
        _OB_params.add_value("", _OB_any_0, org.omg.CORBA.ARG_IN.value);
        _OB_request.params(_OB_params);

        java.lang.String _OB_arg_0 = _OB_any_0.extract_string();

        try {
            remove_type(_OB_arg_0);
        } catch (org.omg.CosTrading.IllegalServiceType _OB_ex_0) {
            org.omg.CORBA.Any _OB_except_any = _orb().create_any();
            IllegalServiceTypeHelper.insert(_OB_except_any, _OB_ex_0);
            _OB_request.except(_OB_except_any);
        } catch (org.omg.CosTrading.UnknownServiceType _OB_ex_1) {
            org.omg.CORBA.Any _OB_except_any = _orb().create_any();
            UnknownServiceTypeHelper.insert(_OB_except_any, _OB_ex_1);
            _OB_request.except(_OB_except_any);
        } catch (org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.HasSubTypes _OB_ex_2) {
            org.omg.CORBA.Any _OB_except_any = _orb().create_any();
            HasSubTypesHelper.insert(_OB_except_any, _OB_ex_2);
            _OB_request.except(_OB_except_any);
        }
    }

    /**
     * Handles unmask_type, the counterpart of mask_type; NotMasked takes the place of
     * AlreadyMasked as its specific exception.
     */
    private final void _OB_op_unmask_type(org.omg.CORBA.ServerRequest _OB_request) {
        org.omg.CORBA.NVList _OB_params = _orb().create_list(0);
        org.omg.CORBA.Any _OB_any_0 = _orb().create_any();
        _OB_any_0.type(ServiceTypeNameHelper.type());
        _OB_params.add_value("", _OB_any_0, org.omg.CORBA.ARG_IN.value);
        _OB_request.params(_OB_params);

        java.lang.String _OB_arg_0 = _OB_any_0.extract_string();

        try {
            unmask_type(_OB_arg_0);
        } catch (org.omg.CosTrading.IllegalServiceType _OB_ex_0) {
            org.omg.CORBA.Any _OB_except_any = _orb().create_any();
            IllegalServiceTypeHelper.insert(_OB_except_any, _OB_ex_0);
            _OB_request.except(_OB_except_any);
        } catch (org.omg.CosTrading.UnknownServiceType _OB_ex_1) {
            org.omg.CORBA.Any _OB_except_any = _orb().create_any();
            UnknownServiceTypeHelper.insert(_OB_except_any, _OB_ex_1);
            _OB_request.except(_OB_except_any);
        } catch (org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.NotMasked _OB_ex_2) {
            org.omg.CORBA.Any _OB_except_any = _orb().create_any();
            NotMaskedHelper.insert(_OB_except_any, _OB_ex_2);
            _OB_request.except(_OB_except_any);
        }
    }

    //    ids method
    static final java.lang.String[] _ob_ids_ =
            new java.lang.String[] {
                    "IDL:omg.org/CosTradingRepos/ServiceTypeRepository:1.0"
            };

    // Operations and attributes
    public abstract org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IncarnationNumber incarnation();

    /**
     * Implemented by a subclass. Its return value is sent back as an IncarnationNumber, and each
     * exception listed here is caught by _OB_op_add_type and returned to the client as a user
     * exception.
     */
    public abstract org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IncarnationNumber add_type(java.lang.String name, java.lang.String if_name, org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct[] props, java.lang.String[] super_types)
            throws org.omg.CosTrading.IllegalServiceType, org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ServiceTypeExists, org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.InterfaceTypeMismatch, org.omg.CosTrading.IllegalPropertyName, org.omg.CosTrading.DuplicatePropertyName, org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ValueTypeRedefinition, org.omg.CosTrading.UnknownServiceType, org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.DuplicateServiceTypeName;

    /**
     * Implemented by a subclass; any of the three listed exceptions it throws is turned into a
     * user-exception reply by _OB_op_remove_type.
     */
    public abstract void remove_type(java.lang.String name)
            throws org.omg.CosTrading.IllegalServiceType, org.omg.CosTrading.UnknownServiceType, org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.HasSubTypes;

    /**
     * Implemented by a subclass; the TypeStruct it returns is sent to the client as the
     * operation's result.
     */
    public abstract org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct describe_type(java.lang.String name)
            throws org.omg.CosTrading.IllegalServiceType, org.omg.CosTrading.UnknownServiceType;

    /**
     * Implemented by a subclass and dispatched by _OB_op_fully_describe_type, which reports its
     * two listed exceptions to the client.
     */
    public abstract org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct fully_describe_type(java.lang.String name)
            throws org.omg.CosTrading.IllegalServiceType, org.omg.CosTrading.UnknownServiceType;

    /**
     * Declares no checked exceptions, which is why its handler has no catch clauses; the returned
     * array becomes the reply sequence.
     */
    public abstract java.lang.String[] list_types(org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.SpecifiedServiceTypes which_types);

    /**
     * A subclass throws AlreadyMasked, IllegalServiceType or UnknownServiceType to have
     * _OB_op_mask_type report it to the client.
     */
    public abstract void mask_type(java.lang.String name)
            throws org.omg.CosTrading.IllegalServiceType, org.omg.CosTrading.UnknownServiceType, org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.AlreadyMasked;

    /**
     * A subclass throws NotMasked, IllegalServiceType or UnknownServiceType to have
     * _OB_op_unmask_type report it to the client.
     */
    public abstract void unmask_type(java.lang.String name)
            throws org.omg.CosTrading.IllegalServiceType, org.omg.CosTrading.UnknownServiceType, org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.NotMasked;

    // Invoke dispatch method
    public final void invoke(org.omg.CORBA.ServerRequest _OB_request) {
        //   Operation table for this interface, sorted for the binary search
        java.lang.String[] _ob_op_list_ServiceTypeRepository = new java.lang.String[] {
                "_get_incarnation",
                "add_type",
                "describe_type",
                "fully_describe_type",
                "list_types",
                "mask_type",
                "remove_type",
                "unmask_type"
        };
        // Binary search state: left is inclusive and right is exclusive, so the live range is
        // [left, right).
        int _OB_left;
        int _OB_right;
        int _OB_cmp;
        int _OB_middle;

        // Starting with right at the table length (8) makes the first probe index (0 + 8) / 2 = 4,
        // which is list_types.
        _OB_left = 0;
        _OB_right = _ob_op_list_ServiceTypeRepository.length;
        //   Look for operation in operations table
        _OB_middle = ((_OB_left + _OB_right) / 2);
        // compareTo orders by UTF-16 code units, so _get_incarnation sorts first because
        // underscore comes before every lowercase letter. Any new name must be placed by that same
        // ordering, or the search will miss it.
        _OB_cmp = _ob_op_list_ServiceTypeRepository[_OB_middle].compareTo(_OB_request.op_name());
        // Trace for mask_type: the probe at 4 (list_types) compares below it, so left becomes 5
        // and the probe moves to 6 (remove_type). That compares above it, so right becomes 6 and
        // the probe moves to 5, which matches, and the loop ends with middle at 5.
        while (_OB_cmp != 0) {
            if (_OB_cmp > 0)
                _OB_right = _OB_middle;
            else
                _OB_left = (_OB_middle + 1);
            // An empty range means no entry matched; BAD_OPERATION is thrown before any handler
            // runs, so the request gets no result or user exception from this class.
            if (_OB_left >= _OB_right) {
                throw new org.omg.CORBA.BAD_OPERATION();
            }
            // The probe is recomputed only while the range is non-empty, so it always indexes a
            // valid table entry.
            _OB_middle = ((_OB_left + _OB_right) / 2);
            _OB_cmp = _ob_op_list_ServiceTypeRepository[_OB_middle].compareTo(_OB_request.op_name());
        }

        //   Do appropriate post-processing for operation found
        switch (_OB_middle) {
            // The case numbers are positions in the table above, so adding or reordering an
            // operation requires renumbering these cases to match. No default case is needed,
            // because the loop only exits with middle on a matching entry.
            case 0:
                this._OB_get_incarnation(_OB_request);
                break;
            case 1:
                this._OB_op_add_type(_OB_request);
                break;
            case 2:
                this._OB_op_describe_type(_OB_request);
                break;
            case 3:
                this._OB_op_fully_describe_type(_OB_request);
                break;
            case 4:
                this._OB_op_list_types(_OB_request);
                break;
            case 5:
                this._OB_op_mask_type(_OB_request);
                break;
            case 6:
                this._OB_op_remove_type(_OB_request);
                break;
            case 7:
                this._OB_op_unmask_type(_OB_request);
                break;
        }
    }

    /**
     * Returns the shared static array holding this interface's single repository id.
     */
    public java.lang.String[] _ids() {
        return _ob_ids_ ;
    }

}
