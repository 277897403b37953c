package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for passing an IncarnationNumber as an out or inout parameter. Marshalling is done by
 * IncarnationNumberHelper.
 */
public final class IncarnationNumberHolder
    implements Streamable
{

    public IncarnationNumber value;

    /**
     * The default Holder for the IncarnationNumber struct type.
     */
    public IncarnationNumberHolder()
    {
    }

    /**
     * A Holder for the IncarnationNumber struct type with the specified _value.
     * @param _value the initial value
     */
    public IncarnationNumberHolder(IncarnationNumber _value)
    {
        value = _value;
    }

    /**
     * This method reads the value from the CDR stream and assigns it to this Holder
     * @param input the CDR stream
     */
    public void _read(InputStream input)
    {
        // Always replaces value with a new instance; no repository id is checked for this struct.
        value = org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IncarnationNumberHelper.read(input);
    }

    /**
     * This method returns the TypeCode of the value
     * @return a TypeCode value
     */
    public TypeCode _type()
    {
        return org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IncarnationNumberHelper.type();
    }

    /**
     * This method writes this Holder's value into the CDR stream
     * @param output the CDR stream
     */
    public void _write(OutputStream output)
    {
        // A null value throws NullPointerException in the helper when high is read.
        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IncarnationNumberHelper.write(output, value);
    }

} // class IncarnationNumberHolder
