package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for passing an InterfaceTypeMismatch as an out or inout parameter. Marshalling is
 * delegated to InterfaceTypeMismatchHelper.
 */
public final class InterfaceTypeMismatchHolder
    implements Streamable
{

    public InterfaceTypeMismatch value;

    /**
     * The default Holder for the InterfaceTypeMismatch exception type.
     */
    public InterfaceTypeMismatchHolder()
    {
    }

    /**
     * A Holder for the InterfaceTypeMismatch exception type with the specified _value.
     * @param _value the initial value
     */
    public InterfaceTypeMismatchHolder(InterfaceTypeMismatch _value)
    {
        value = _value;
    }

    /**
     * This method reads the value from the CDR stream and assigns it to this Holder
     * @param input the CDR stream
     */
    public void _read(InputStream input)
    {
        // Throws MARSHAL on a wrong repository id and keeps the previous value in that case.
        value = org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.InterfaceTypeMismatchHelper.read(input);
    }

    /**
     * This method returns the TypeCode of the value
     * @return a TypeCode value
     */
    public TypeCode _type()
    {
        return org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.InterfaceTypeMismatchHelper.type();
    }

    /**
     * This method writes this Holder's value into the CDR stream
     * @param output the CDR stream
     */
    public void _write(OutputStream output)
    {
        // A null value throws NullPointerException in the helper.
        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.InterfaceTypeMismatchHelper.write(output, value);
    }

} // class InterfaceTypeMismatchHolder
