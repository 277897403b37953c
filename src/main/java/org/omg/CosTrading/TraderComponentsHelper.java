package org.omg.CosTrading;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/** Helper class for : TraderComponents
 *  
 */
public final class TraderComponentsHelper
{

    /** Insert TraderComponents into an any
     * @param a an any
     * @param that the value to insert into a
     */
    public static void insert (Any a, TraderComponents that)
    {
        // The value is marshalled into a fresh stream, and the Any then reads it back under this
        // helper's type code. The Any ends up holding the encoded form, tagged as
        // TraderComponents.
        OutputStream out = a.create_output_stream ();
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /** Extract TraderComponents from an Any
     * @param a the Any to extract TraderComponents from
     * @return the TraderComponents
     * @throws org.omg.CORBA.BAD_OPERATION the Any did not contain TraderComponents
     */
    public static TraderComponents extract (Any a)
    {
        // Only an Any whose type code equals this helper's is decoded. Any other content throws
        // BAD_OPERATION before the stream is touched.
        if ( !a.type ().equal (type ()) )
            throw new BAD_OPERATION ();
        return read (a.create_input_stream ());
    }

    private static TypeCode _type = null;
    /** 
     * @return the TypeCode for TraderComponents
     */
    public static TypeCode type ()
    {
        // The type code is built on the first call and cached, so later calls return the same
        // instance.
        if (_type == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            _type = orb.create_interface_tc (id (), "TraderComponents");
        }
        return _type;
    }

    /**
     * @returns the Repository ID for TraderComponents
     */
    public static String id ()
    {
        return "IDL:omg.org/CosTrading/TraderComponents:1.0";
    }

    /** reads TraderComponents from an InputStream
     * @return the TraderComponents
     */
    public static TraderComponents read (InputStream in)
    {
        org.omg.CORBA.Object objRef = in.read_Object ();
        // A nil reference on the stream comes back as null rather than as a stub.
        if (objRef == null)
            return null;
        try {
            return (TraderComponents)objRef;
        }
        catch (ClassCastException c) {
            // not a local implementation: wrap the reference in a stub
            ObjectImpl impl = (ObjectImpl)objRef;
            // The new stub shares the delegate of the reference it wraps, so calls on it reach the
            // same object.
            StubForTraderComponents s = new StubForTraderComponents ();
            s._set_delegate (impl._get_delegate ());
            return s;
        }
    }

    /** writes TraderComponents to an OutputStream
     * @param stream the OutputStream to write the TraderComponents to
     * @param value the TraderComponents to be written to the stream
     */
    public static void write (OutputStream stream, TraderComponents value)
    {
        stream.write_Object (value);
    }

    /** narrows a org.omg.CORBA.Object to a TraderComponents
     * @param obj Object to be narrowed
     * @return the narrowed TraderComponents
     */
    public static TraderComponents narrow (org.omg.CORBA.Object obj)
    {
        if (obj != null) {
            try {
                return (TraderComponents) obj;
            }
            catch (ClassCastException c) {
                // Unlike read, narrow checks the repository id before wrapping.
                if (obj._is_a (id ())) {
                    ObjectImpl impl = (ObjectImpl)obj;
                    StubForTraderComponents s = new StubForTraderComponents ();
                    s._set_delegate (impl._get_delegate ());
                    return s;
                }
            }
        }
        // This is reached both for a null argument and for a reference whose _is_a check fails.
        return null;
    }
}
