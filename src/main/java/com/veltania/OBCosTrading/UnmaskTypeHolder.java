/*
 * Wraps an UnmaskType value so it can be passed as an out or inout argument or moved through CORBA
 * streams. UnmaskTypeHelper does all of the reading, writing and type lookup.
 */
package com.veltania.OBCosTrading;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class UnmaskTypeHolder implements Streamable
{
    /**
     * Null after the no-argument constructor until a caller sets it or _read replaces it.
     */
    public UnmaskType value;
    public
    UnmaskTypeHolder()
    {
    }
    public
    UnmaskTypeHolder(UnmaskType initial)
    {
        value = initial;
    }
    public void
    _read(InputStream input)
    {
        value = UnmaskTypeHelper.read(input);
    }
    public TypeCode
    _type()
    {
        return UnmaskTypeHelper.type();
    }
    public void
    _write(OutputStream output)
    {
        UnmaskTypeHelper.write(output, value);
    }
}
