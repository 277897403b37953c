/*
 * Plain data struct pairing a type name with a TypeStruct from the service type repository
 * package; the no-argument constructor leaves both fields null.
 */
package com.veltania.OBCosTrading;

final public class CreateType
{
    public String name;
    public org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct ts;
    
    public CreateType()
    {
    }
    
    public CreateType(String name,
		      org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct ts)
    {
        this.name = name;
        this.ts = ts;
    }
}
