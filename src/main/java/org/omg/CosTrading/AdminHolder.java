/*
 * Holds an Admin reference used as an out or inout argument. Because AdminHelper does the reading,
 * _read may store null or a StubForAdmin.
 */
package org.omg.CosTrading;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AdminHolder implements Streamable
{
    public Admin value;
    public
    AdminHolder()
    {
    }
    public
    AdminHolder(Admin initial)
    {
        value = initial;
    }
    public void
    _read(InputStream input)
    {
        value = AdminHelper.read(input);
    }
    public TypeCode
    _type()
    {
        return AdminHelper.type();
    }
    public void
    _write(OutputStream output)
    {
        AdminHelper.write(output, value);
    }
}
