/*
 * Holds an ImportAttributes reference as an out or inout parameter, with _read, _write and _type
 * passing straight to ImportAttributesHelper.
 */
package org.omg.CosTrading;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ImportAttributesHolder implements Streamable {
    public ImportAttributes value;

    public ImportAttributesHolder() {
    }

    public ImportAttributesHolder(ImportAttributes vv) {
        value = vv;
    }

    public void _read(InputStream in) {
        // Replaces whatever value held; a null reference on the stream leaves value null.
        value = ImportAttributesHelper.read(in);
    }

    public TypeCode _type() {
        return ImportAttributesHelper.type();
    }

    public void _write(OutputStream out) {
        ImportAttributesHelper.write(out, value);
    }
}
