package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder that lets an AlreadyMasked be passed as an out or inout parameter. Its wire format and
 * TypeCode come entirely from AlreadyMaskedHelper.
 */
public final class AlreadyMaskedHolder
    implements Streamable
{

    public AlreadyMasked value;

    /**
     * The default Holder for the AlreadyMasked exception type.
     */
    public AlreadyMaskedHolder()
    {
    }

    /**
     * A Holder for the AlreadyMasked exception type with the specified _value.
     * @param _value the initial value
     */
    public AlreadyMaskedHolder(AlreadyMasked _value)
    {
        value = _value;
    }

    /**
     * This method reads the value from the CDR stream and assigns it to this Holder
     * @param input the CDR stream
     */
    public void _read(InputStream input)
    {
        // Replaces the held reference with the newly read instance instead of filling in the
        // existing one.
        value = org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.AlreadyMaskedHelper.read(input);
    }

    /**
     * This method returns the TypeCode of the value
     * @return a TypeCode value
     */
    public TypeCode _type()
    {
        return org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.AlreadyMaskedHelper.type();
    }

    /**
     * This method writes this Holder's value into the CDR stream
     * @param output the CDR stream
     */
    public void _write(OutputStream output)
    {
        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.AlreadyMaskedHelper.write(output, value);
    }

} // class AlreadyMaskedHolder
