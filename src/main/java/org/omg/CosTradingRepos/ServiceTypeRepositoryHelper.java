/*
 * Converts ServiceTypeRepository references to and from CORBA Any values and portable streams, and
 * narrows generic object references to this interface. read and narrow first try a plain Java
 * cast. When the reference is some other object type, they wrap its delegate in a
 * StubForServiceTypeRepository so that calls go through the ORB. The interface TypeCode is built
 * lazily and cached in a static field, which extract, insert and ServiceTypeRepositoryHolder all
 * use.
 */
package org.omg.CosTradingRepos;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class ServiceTypeRepositoryHelper
{
   /**
    * Null until the first call to type() fills it in.
    */
   private static TypeCode typeCode_ = null;

   public static ServiceTypeRepository extract(Any any)
   {
      // Only an Any whose TypeCode equals this interface's TypeCode is read; any other content
      // raises BAD_OPERATION instead of returning a wrong type.
      if (any.type().equal(ServiceTypeRepositoryHelper.type()))
      {
         InputStream in = any.create_input_stream();
         return ServiceTypeRepositoryHelper.read(in);
      }
      else throw new BAD_OPERATION();
   }

   public static java.lang.String id()
   {
      return "IDL:omg.org/CosTradingRepos/ServiceTypeRepository:1.0";
   }

   public static void insert(Any any,ServiceTypeRepository obj)
   {
      OutputStream out = any.create_output_stream();
      ServiceTypeRepositoryHelper.write(out,obj);
      // The reference is first written to a scratch stream and then read back into the Any with
      // the interface TypeCode, so the Any holds both the value and its type.
      any.read_value(out.create_input_stream(),ServiceTypeRepositoryHelper.type());
   }

   public static ServiceTypeRepository narrow(org.omg.CORBA.Object obj)
   {
      if (obj == null) return null;
      else
      {
         try
         {
            return (ServiceTypeRepository)obj;
         }
         catch (ClassCastException ex)
         {
            // When the cast fails, the remote object is asked through _is_a whether it supports
            // this repository id. Only if it answers yes is a stub built that shares the same
            // delegate.
            if (obj._is_a(ServiceTypeRepositoryHelper.id()))
            {
               ObjectImpl impl = (ObjectImpl)obj;
               StubForServiceTypeRepository stub = new StubForServiceTypeRepository();
               stub._set_delegate(impl._get_delegate());
               return stub;
            }
         }
      }
      // Reached when the cast fails and _is_a answers no.
      return null;
   }

   public static ServiceTypeRepository read(InputStream in)
   {
      org.omg.CORBA.Object obj = in.read_Object();
      if (obj == null) return null;
      try
      {
         return (ServiceTypeRepository)obj;
      }
      catch (ClassCastException ex)
      {
         // Unlike narrow, read makes no _is_a call: any non-null reference that is not already
         // this interface is wrapped in a stub.
         ObjectImpl impl = (ObjectImpl)obj;
         StubForServiceTypeRepository stub = new StubForServiceTypeRepository();
         stub._set_delegate(impl._get_delegate());
         return stub;
      }
   }

   public static TypeCode type()
   {
      if (ServiceTypeRepositoryHelper.typeCode_ == null)
      {
         // ORB.init() with no arguments returns the singleton ORB, which builds the interface
         // TypeCode from the repository id and the simple name.
         ServiceTypeRepositoryHelper.typeCode_ = ORB.init().create_interface_tc(ServiceTypeRepositoryHelper.id(),"ServiceTypeRepository");
      }
      return ServiceTypeRepositoryHelper.typeCode_;
   }

   public static void write(OutputStream out,ServiceTypeRepository obj)
   {
      out.write_Object(obj);
   }

}
