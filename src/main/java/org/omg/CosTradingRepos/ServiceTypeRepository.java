/*
 * Declares the remote operations of a service type repository: adding a type with its properties
 * and super types, describing it in two ways, listing types, masking and unmasking a type,
 * removing it, and reading an incarnation value. Callers normally get an implementation from
 * ServiceTypeRepositoryHelper.narrow or read. Those may return a StubForServiceTypeRepository,
 * which forwards every call as a dynamic CORBA request. The checked exceptions declared on each
 * method are the ones that stub rethrows when the remote side reports the matching user exception.
 */
package org.omg.CosTradingRepos;

public interface ServiceTypeRepository
   extends org.omg.CORBA.Object
{
   /**
    * Takes no arguments and declares no user exceptions, because the stub sends it as the
    * attribute getter "_get_incarnation"; only CORBA system exceptions can come back.
    */
   public org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IncarnationNumber incarnation();

   public void unmask_type(java.lang.String name)
                    throws org.omg.CosTrading.IllegalServiceType,
                           org.omg.CosTrading.UnknownServiceType,
                           org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.NotMasked;

   public void mask_type(java.lang.String name)
                  throws org.omg.CosTrading.IllegalServiceType,
                         org.omg.CosTrading.UnknownServiceType,
                         org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.AlreadyMasked;

   /**
    * The stub sends the four arguments by position in this order: name and if_name as strings,
    * then props and super_types as sequences through their helpers. It returns the
    * IncarnationNumber decoded from the reply.
    */
   public org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IncarnationNumber add_type(java.lang.String name,java.lang.String if_name,org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct[] props,java.lang.String[] super_types)
                                                                                   throws org.omg.CosTrading.IllegalServiceType,
                                                                                          org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ServiceTypeExists,
                                                                                          org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.InterfaceTypeMismatch,
                                                                                          org.omg.CosTrading.IllegalPropertyName,
                                                                                          org.omg.CosTrading.DuplicatePropertyName,
                                                                                          org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ValueTypeRedefinition,
                                                                                          org.omg.CosTrading.UnknownServiceType,
                                                                                          org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.DuplicateServiceTypeName;

   public org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct describe_type(java.lang.String name)
                                                                                 throws org.omg.CosTrading.IllegalServiceType,
                                                                                        org.omg.CosTrading.UnknownServiceType;

   public void remove_type(java.lang.String name)
                    throws org.omg.CosTrading.IllegalServiceType,
                           org.omg.CosTrading.UnknownServiceType,
                           org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.HasSubTypes;

   /**
    * Declares no user exceptions, so a failure reaches the caller only as an unchecked CORBA
    * system exception.
    */
   public java.lang.String[] list_types(org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.SpecifiedServiceTypes which_types);

   /**
    * Has the same signature and exceptions as describe_type; the stub differs only in the
    * operation name it sends.
    */
   public org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct fully_describe_type(java.lang.String name)
                                                                                       throws org.omg.CosTrading.IllegalServiceType,
                                                                                              org.omg.CosTrading.UnknownServiceType;
}
