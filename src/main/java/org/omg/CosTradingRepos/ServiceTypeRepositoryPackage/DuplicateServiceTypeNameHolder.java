package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for passing a DuplicateServiceTypeName as an out or inout parameter. All marshalling is
 * delegated to DuplicateServiceTypeNameHelper.
 */
public final class DuplicateServiceTypeNameHolder
    implements Streamable
{

    public DuplicateServiceTypeName value;

    /**
     * The default Holder for the DuplicateServiceTypeName exception type.
     */
    public DuplicateServiceTypeNameHolder()
    {
    }

    /**
     * A Holder for the DuplicateServiceTypeName exception type with the specified _value.
     * @param _value the initial value
     */
    public DuplicateServiceTypeNameHolder(DuplicateServiceTypeName _value)
    {
        value = _value;
    }

    /**
     * This method reads the value from the CDR stream and assigns it to this Holder
     * @param input the CDR stream
     */
    public void _read(InputStream input)
    {
        // Throws MARSHAL if the stream does not start with the exception's repository id. The
        // previous value is then kept, because the assignment never happens.
        value = org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.DuplicateServiceTypeNameHelper.read(input);
    }

    /**
     * This method returns the TypeCode of the value
     * @return a TypeCode value
     */
    public TypeCode _type()
    {
        return org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.DuplicateServiceTypeNameHelper.type();
    }

    /**
     * This method writes this Holder's value into the CDR stream
     * @param output the CDR stream
     */
    public void _write(OutputStream output)
    {
        // A null value throws NullPointerException in the helper.
        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.DuplicateServiceTypeNameHelper.write(output, value);
    }

} // class DuplicateServiceTypeNameHolder
