/*
 * Carries a String array of link names as an out or inout parameter, passing its Streamable
 * methods to LinkNameSeqHelper.
 */
package org.omg.CosTrading;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LinkNameSeqHolder implements Streamable {
    public String[] value;

    public LinkNameSeqHolder() {
    }

    public LinkNameSeqHolder(String[] vv) {
        value = vv;
    }

    public void _read(InputStream in) {
        value = org.omg.CosTrading.LinkNameSeqHelper.read(in);
    }

    public TypeCode _type() {
        return org.omg.CosTrading.LinkNameSeqHelper.type();
    }

    public void _write(OutputStream out) {
        // value must be non-null here, since LinkNameSeqHelper.write reads its length first.
        org.omg.CosTrading.LinkNameSeqHelper.write(out, value);
    }

}
