package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for passing a NotMasked as an out or inout parameter. All marshalling is delegated to
 * NotMaskedHelper.
 */
public final class NotMaskedHolder
    implements Streamable
{

    public NotMasked value;

    /**
     * The default Holder for the NotMasked exception type.
     */
    public NotMaskedHolder()
    {
    }

    /**
     * A Holder for the NotMasked exception type with the specified _value.
     * @param _value the initial value
     */
    public NotMaskedHolder(NotMasked _value)
    {
        value = _value;
    }

    /**
     * This method reads the value from the CDR stream and assigns it to this Holder
     * @param input the CDR stream
     */
    public void _read(InputStream input)
    {
        // On a wrong repository id the helper throws MARSHAL, and the previous value is kept.
        value = org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.NotMaskedHelper.read(input);
    }

    /**
     * This method returns the TypeCode of the value
     * @return a TypeCode value
     */
    public TypeCode _type()
    {
        return org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.NotMaskedHelper.type();
    }

    /**
     * This method writes this Holder's value into the CDR stream
     * @param output the CDR stream
     */
    public void _write(OutputStream output)
    {
        // A null value throws NullPointerException in the helper.
        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.NotMaskedHelper.write(output, value);
    }

} // class NotMaskedHolder
