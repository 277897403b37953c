/*
 * Client-side proxy that turns each ServiceTypeRepository call into a dynamic CORBA Request on the
 * delegate installed by the helper. An operation creates the request by operation name, registers
 * the TypeCodes of any user exceptions it declares, adds in-arguments in parameter order, and sets
 * a return TypeCode if it has one. It then invokes the request and reads the exception stored in
 * the request's environment. A user exception arrives as an UnknownUserException, whose Any is
 * matched by TypeCode and rethrown as its typed Java exception. An unmatched user exception
 * becomes UNKNOWN, and any other exception is rethrown as a SystemException.
 */
package org.omg.CosTradingRepos;

import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CosTrading.DuplicatePropertyName;
import org.omg.CosTrading.DuplicatePropertyNameHelper;
import org.omg.CosTrading.IllegalPropertyName;
import org.omg.CosTrading.IllegalPropertyNameHelper;
import org.omg.CosTrading.IllegalServiceType;
import org.omg.CosTrading.IllegalServiceTypeHelper;
import org.omg.CosTrading.UnknownServiceType;
import org.omg.CosTrading.UnknownServiceTypeHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.AlreadyMasked;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.AlreadyMaskedHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.DuplicateServiceTypeName;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.DuplicateServiceTypeNameHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.HasSubTypes;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.HasSubTypesHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IncarnationNumber;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IncarnationNumberHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.InterfaceTypeMismatch;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.InterfaceTypeMismatchHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.NotMasked;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.NotMaskedHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStructSeqHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ServiceTypeExists;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ServiceTypeExistsHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ServiceTypeNameSeqHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.SpecifiedServiceTypes;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.SpecifiedServiceTypesHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStructHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ValueTypeRedefinition;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ValueTypeRedefinitionHelper;

public class StubForServiceTypeRepository
   extends ObjectImpl
   implements ServiceTypeRepository
{
   /**
    * The single repository id this stub reports through _ids; it is the same string as
    * ServiceTypeRepositoryHelper.id().
    */
   static final String[] _ob_ids_ = {
      "IDL:omg.org/CosTradingRepos/ServiceTypeRepository:1.0",
   };

   public String[] _ids()
   {
      return StubForServiceTypeRepository._ob_ids_;
   }

   // Methods
   public IncarnationNumber add_type(String name,String if_name,PropStruct[] props,String[] super_types)
                              throws IllegalServiceType,ServiceTypeExists,InterfaceTypeMismatch,IllegalPropertyName,DuplicatePropertyName,ValueTypeRedefinition,UnknownServiceType,DuplicateServiceTypeName
   {
      // The operation name must match the server's IDL operation name exactly, or the request will
      // not reach add_type.
      org.omg.CORBA.Request req = this._request("add_type");
      // Registering the TypeCode of every possible user exception lets the ORB decode a reply that
      // carries one of them into the Any inspected after invoke.
      req.exceptions().add(IllegalServiceTypeHelper.type());
      req.exceptions().add(ServiceTypeExistsHelper.type());
      req.exceptions().add(InterfaceTypeMismatchHelper.type());
      req.exceptions().add(IllegalPropertyNameHelper.type());
      req.exceptions().add(DuplicatePropertyNameHelper.type());
      req.exceptions().add(ValueTypeRedefinitionHelper.type());
      req.exceptions().add(UnknownServiceTypeHelper.type());
      req.exceptions().add(DuplicateServiceTypeNameHelper.type());
      // Arguments are positional. Adding them in a different order would hand the server's
      // parameters the wrong values, since name and if_name are both plain strings.
      req.add_in_arg().insert_string(name);
      req.add_in_arg().insert_string(if_name);
      PropStructSeqHelper.insert(req.add_in_arg(),props);
      ServiceTypeNameSeqHelper.insert(req.add_in_arg(),super_types);
      // The return TypeCode must be set before invoke so the result can be decoded into
      // req.return_value().
      req.set_return_type(IncarnationNumberHelper.type());
      req.invoke();
      // Failures are read from the request's environment after invoke, not caught as exceptions
      // from invoke itself.
      java.lang.Exception ex = req.env().exception();
      if (ex != null)
      {
         if (ex instanceof org.omg.CORBA.UnknownUserException)
         {
            org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException)ex;
            // The TypeCode of the carried exception selects the typed exception to rethrow. For
            // example, an incoming DuplicatePropertyName fails the first four equals checks and
            // matches the fifth.
            org.omg.CORBA.TypeCode extype = uuex.except.type();
            if (extype.equals(IllegalServiceTypeHelper.type()))
            {
               throw IllegalServiceTypeHelper.extract(uuex.except);
            }
            if (extype.equals(ServiceTypeExistsHelper.type()))
            {
               throw ServiceTypeExistsHelper.extract(uuex.except);
            }
            if (extype.equals(InterfaceTypeMismatchHelper.type()))
            {
               throw InterfaceTypeMismatchHelper.extract(uuex.except);
            }
            if (extype.equals(IllegalPropertyNameHelper.type()))
            {
               throw IllegalPropertyNameHelper.extract(uuex.except);
            }
            if (extype.equals(DuplicatePropertyNameHelper.type()))
            {
               throw DuplicatePropertyNameHelper.extract(uuex.except);
            }
            if (extype.equals(ValueTypeRedefinitionHelper.type()))
            {
               throw ValueTypeRedefinitionHelper.extract(uuex.except);
            }
            if (extype.equals(UnknownServiceTypeHelper.type()))
            {
               throw UnknownServiceTypeHelper.extract(uuex.except);
            }
            if (extype.equals(DuplicateServiceTypeNameHelper.type()))
            {
               throw DuplicateServiceTypeNameHelper.extract(uuex.except);
            }
            // A user exception whose TypeCode matches none of the eight declared ones cannot be
            // thrown as a checked type, so it is reported as the system exception UNKNOWN.
            throw new org.omg.CORBA.UNKNOWN();
         }
         else
         {
            // Any exception other than a user exception is cast to SystemException and rethrown
            // unchecked.
            throw (org.omg.CORBA.SystemException)ex;
         }
      }
      // Reached only when the environment holds no exception; the IncarnationNumber is decoded
      // from the return Any.
      return IncarnationNumberHelper.extract(req.return_value());
   }

   /**
    * Follows the same steps as add_type with one string argument, two possible user exceptions and
    * a TypeStruct result.
    */
   public TypeStruct describe_type(String name) throws IllegalServiceType, UnknownServiceType
   {
      org.omg.CORBA.Request req = this._request("describe_type");
      req.exceptions().add(IllegalServiceTypeHelper.type());
      req.exceptions().add(UnknownServiceTypeHelper.type());
      req.add_in_arg().insert_string(name);
      req.set_return_type(TypeStructHelper.type());
      req.invoke();
      java.lang.Exception ex = req.env().exception();
      if (ex != null)
      {
         if (ex instanceof org.omg.CORBA.UnknownUserException)
         {
            org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException)ex;
            org.omg.CORBA.TypeCode extype = uuex.except.type();
            if (extype.equals(IllegalServiceTypeHelper.type()))
            {
               throw IllegalServiceTypeHelper.extract(uuex.except);
            }
            if (extype.equals(UnknownServiceTypeHelper.type()))
            {
               throw UnknownServiceTypeHelper.extract(uuex.except);
            }
            throw new org.omg.CORBA.UNKNOWN();
         }
         else
         {
            throw (org.omg.CORBA.SystemException)ex;
         }
      }
      return TypeStructHelper.extract(req.return_value());
   }

   public TypeStruct fully_describe_type(String name) throws IllegalServiceType, UnknownServiceType
   {
      // Apart from this operation name, the steps are identical to describe_type.
      org.omg.CORBA.Request req = this._request("fully_describe_type");
      req.exceptions().add(IllegalServiceTypeHelper.type());
      req.exceptions().add(UnknownServiceTypeHelper.type());
      req.add_in_arg().insert_string(name);
      req.set_return_type(TypeStructHelper.type());
      req.invoke();
      java.lang.Exception ex = req.env().exception();
      if (ex != null)
      {
         if (ex instanceof org.omg.CORBA.UnknownUserException)
         {
            org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException)ex;
            org.omg.CORBA.TypeCode extype = uuex.except.type();
            if (extype.equals(IllegalServiceTypeHelper.type()))
            {
               throw IllegalServiceTypeHelper.extract(uuex.except);
            }
            if (extype.equals(UnknownServiceTypeHelper.type()))
            {
               throw UnknownServiceTypeHelper.extract(uuex.except);
            }
            throw new org.omg.CORBA.UNKNOWN();
         }
         else
         {
            throw (org.omg.CORBA.SystemException)ex;
         }
      }
      return TypeStructHelper.extract(req.return_value());
   }

   public IncarnationNumber incarnation()
   {
      // The incarnation attribute is read with the CORBA getter name "_get_incarnation". No
      // exception list is registered, because the attribute declares no user exceptions.
      org.omg.CORBA.Request req = this._request("_get_incarnation");
      req.set_return_type(IncarnationNumberHelper.type());
      req.invoke();
      java.lang.Exception ex = req.env().exception();
      if (ex != null)
      {
         // With no user exceptions expected, any error is cast straight to SystemException.
         throw (org.omg.CORBA.SystemException)ex;
      }
      return IncarnationNumberHelper.extract(req.return_value());
   }

   public String[] list_types(SpecifiedServiceTypes which_types)
   {
      org.omg.CORBA.Request req = this._request("list_types");
      // The selector is marshalled through its own helper rather than as a plain string.
      SpecifiedServiceTypesHelper.insert(req.add_in_arg(),which_types);
      // The reply is decoded as a sequence of service type names, which becomes the String array
      // returned.
      req.set_return_type(ServiceTypeNameSeqHelper.type());
      req.invoke();
      java.lang.Exception ex = req.env().exception();
      if (ex != null)
      {
         throw (org.omg.CORBA.SystemException)ex;
      }
      return ServiceTypeNameSeqHelper.extract(req.return_value());
   }

   /**
    * As a void operation it sets no return type and extracts nothing after a clean invoke.
    */
   public void mask_type(String name) throws IllegalServiceType, UnknownServiceType, AlreadyMasked
   {
      org.omg.CORBA.Request req = this._request("mask_type");
      req.exceptions().add(IllegalServiceTypeHelper.type());
      req.exceptions().add(UnknownServiceTypeHelper.type());
      req.exceptions().add(AlreadyMaskedHelper.type());
      req.add_in_arg().insert_string(name);
      req.invoke();
      java.lang.Exception ex = req.env().exception();
      if (ex != null)
      {
         if (ex instanceof org.omg.CORBA.UnknownUserException)
         {
            org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException)ex;
            // For example, a remote AlreadyMasked fails the IllegalServiceType and
            // UnknownServiceType checks and is then extracted and thrown by the third check.
            org.omg.CORBA.TypeCode extype = uuex.except.type();
            if (extype.equals(IllegalServiceTypeHelper.type()))
            {
               throw IllegalServiceTypeHelper.extract(uuex.except);
            }
            if (extype.equals(UnknownServiceTypeHelper.type()))
            {
               throw UnknownServiceTypeHelper.extract(uuex.except);
            }
            if (extype.equals(AlreadyMaskedHelper.type()))
            {
               throw AlreadyMaskedHelper.extract(uuex.except);
            }
            throw new org.omg.CORBA.UNKNOWN();
         }
         else
         {
            throw (org.omg.CORBA.SystemException)ex;
         }
      }
   }

   /**
    * Follows the same steps as mask_type, with HasSubTypes as the third declared user exception.
    */
   public void remove_type(String name) throws IllegalServiceType, UnknownServiceType, HasSubTypes
   {
      org.omg.CORBA.Request req = this._request("remove_type");
      req.exceptions().add(IllegalServiceTypeHelper.type());
      req.exceptions().add(UnknownServiceTypeHelper.type());
      req.exceptions().add(HasSubTypesHelper.type());
      req.add_in_arg().insert_string(name);
      req.invoke();
      java.lang.Exception ex = req.env().exception();
      if (ex != null)
      {
         if (ex instanceof org.omg.CORBA.UnknownUserException)
         {
            org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException)ex;
            org.omg.CORBA.TypeCode extype = uuex.except.type();
            if (extype.equals(IllegalServiceTypeHelper.type()))
            {
               throw IllegalServiceTypeHelper.extract(uuex.except);
            }
            if (extype.equals(UnknownServiceTypeHelper.type()))
            {
               throw UnknownServiceTypeHelper.extract(uuex.except);
            }
            if (extype.equals(HasSubTypesHelper.type()))
            {
               throw HasSubTypesHelper.extract(uuex.except);
            }
            throw new org.omg.CORBA.UNKNOWN();
         }
         else
         {
            throw (org.omg.CORBA.SystemException)ex;
         }
      }
   }

   /**
    * Mirrors mask_type, with NotMasked in place of AlreadyMasked.
    */
   public void unmask_type(String name) throws IllegalServiceType, UnknownServiceType, NotMasked
   {
      org.omg.CORBA.Request req = this._request("unmask_type");
      req.exceptions().add(IllegalServiceTypeHelper.type());
      req.exceptions().add(UnknownServiceTypeHelper.type());
      req.exceptions().add(NotMaskedHelper.type());
      req.add_in_arg().insert_string(name);
      req.invoke();
      java.lang.Exception ex = req.env().exception();
      if (ex != null)
      {
         if (ex instanceof org.omg.CORBA.UnknownUserException)
         {
            org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException)ex;
            org.omg.CORBA.TypeCode extype = uuex.except.type();
            if (extype.equals(IllegalServiceTypeHelper.type()))
            {
               throw IllegalServiceTypeHelper.extract(uuex.except);
            }
            if (extype.equals(UnknownServiceTypeHelper.type()))
            {
               throw UnknownServiceTypeHelper.extract(uuex.except);
            }
            if (extype.equals(NotMaskedHelper.type()))
            {
               throw NotMaskedHelper.extract(uuex.except);
            }
            // As in the other operations, an undeclared user exception becomes UNKNOWN.
            throw new org.omg.CORBA.UNKNOWN();
         }
         else
         {
            throw (org.omg.CORBA.SystemException)ex;
         }
      }
   }

}
