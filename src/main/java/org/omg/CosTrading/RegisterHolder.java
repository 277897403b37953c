/*
 * Holds a single Register so it can serve as an out or inout argument, leaving reading, writing
 * and the TypeCode to RegisterHelper.
 */
package org.omg.CosTrading;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RegisterHolder implements Streamable {
    /**
     * Stays null until a constructor or _read sets it.
     */
    public Register value;

    public RegisterHolder() {}

    public RegisterHolder(Register value) {
        this.value = value;
    }

    public void _read(InputStream in) {
        value = RegisterHelper.read(in);
    }

    public TypeCode _type() {
        return RegisterHelper.type();
    }

    public void _write(OutputStream out) {
        RegisterHelper.write(out, value);
    }
}
