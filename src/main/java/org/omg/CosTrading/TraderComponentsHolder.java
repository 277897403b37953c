package org.omg.CosTrading;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/** Holder class for : TraderComponents
 *  
 */
public final class TraderComponentsHolder
    implements Streamable
{

    /** the instance we are providing for */
    public TraderComponents value = null;

    /** default constructor
     */
    public TraderComponentsHolder () {}

    /** constructor
     * @param value the instance this class provides for
     */
    public TraderComponentsHolder (TraderComponents value)
    {
        // The reference is stored as given; null is allowed and is also the default.
        this.value = value;
    }

    /** @param in the stream we are to read from
     */
    public void _read (final InputStream in)
    {
        // This replaces the held value. It becomes null when a nil reference is read.
        value = TraderComponentsHelper.read (in);
    }

    /** @returns the TypeCode for TraderComponents
     */
    public TypeCode _type ()
    {
        return TraderComponentsHelper.type ();
    }

    /** write out TraderComponents to a stream
     * @param out the stream to be written to
     */
    public void _write (final OutputStream out)
    {
        // Encoding goes through the helper, so a holder and a direct helper call produce the same
        // bytes.
        TraderComponentsHelper.write (out, value);
    }
}
