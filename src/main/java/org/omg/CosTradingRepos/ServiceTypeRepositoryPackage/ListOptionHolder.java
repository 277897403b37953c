package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for passing a ListOption as an out or inout parameter. Marshalling is done by
 * ListOptionHelper.
 */
public final class ListOptionHolder
    implements Streamable
{

    public ListOption value;

    /**
     * The default Holder for the ListOption enum type.
     */
    public ListOptionHolder()
    {
    }

    /**
     * A Holder for the ListOption enum type with the specified _value.
     * @param _value the initial value
     */
    public ListOptionHolder(ListOption _value)
    {
        value = _value;
    }

    /**
     * This method reads the value from the CDR stream and assigns it to this Holder
     * @param input the CDR stream
     */
    public void _read(InputStream input)
    {
        // An out-of-range number on the stream throws ArrayIndexOutOfBoundsException, and the
        // previous value is kept.
        value = org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ListOptionHelper.read(input);
    }

    /**
     * This method returns the TypeCode of the value
     * @return a TypeCode value
     */
    public TypeCode _type()
    {
        return org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ListOptionHelper.type();
    }

    /**
     * This method writes this Holder's value into the CDR stream
     * @param output the CDR stream
     */
    public void _write(OutputStream output)
    {
        org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ListOptionHelper.write(output, value);
    }

} // class ListOptionHolder
