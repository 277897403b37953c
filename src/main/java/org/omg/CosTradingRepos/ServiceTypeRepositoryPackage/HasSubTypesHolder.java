package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for passing HasSubTypes as an out or inout parameter. Marshalling lives entirely in
 * HasSubTypesHelper.
 */
public final class HasSubTypesHolder
    implements Streamable
{

    public HasSubTypes value;

    /**
     * The default Holder for the HasSubTypes exception type.
     */
    public HasSubTypesHolder()
    {
    }

    /**
     * A Holder for the HasSubTypes exception type with the specified _value.
     * @param _value the initial value
     */
    public HasSubTypesHolder(HasSubTypes _value)
    {
        value = _value;
    }

    /**
     * This method reads the value from the CDR stream and assigns it to this Holder
     * @param input the CDR stream
     */
    public void _read(InputStream input)
    {
        // If the helper throws MARSHAL, the previous value is kept, since the assignment never
        // happens.
        value = org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.HasSubTypesHelper.read(input);
    }

    /**
     * This method returns the TypeCode of the value
     * @return a TypeCode value
     */
    public TypeCode _type()
    {
        return org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.HasSubTypesHelper.type();
    }

    /**
     * This method writes this Holder's value into the CDR stream
     * @param output the CDR stream
     */
    public void _write(OutputStream output)
    {
        // A null value throws NullPointerException in the helper.
        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.HasSubTypesHelper.write(output, value);
    }

} // class HasSubTypesHolder
