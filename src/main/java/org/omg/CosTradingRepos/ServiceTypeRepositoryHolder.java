/*
 * Wraps a ServiceTypeRepository reference so it can be passed as an out or inout CORBA parameter,
 * delegating streaming and the TypeCode to ServiceTypeRepositoryHelper.
 */
package org.omg.CosTradingRepos;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ServiceTypeRepositoryHolder
   implements Streamable
{
   public ServiceTypeRepository value;

   public ServiceTypeRepositoryHolder()
   {
   }

   public ServiceTypeRepositoryHolder(ServiceTypeRepository value)
   {
      this.value = value;
   }

   public TypeCode _type()
   {
      return ServiceTypeRepositoryHelper.type();
   }

   public void _read(InputStream in)
   {
      this.value = ServiceTypeRepositoryHelper.read(in);
   }

   public void _write(OutputStream out)
   {
      ServiceTypeRepositoryHelper.write(out,this.value);
   }
}
