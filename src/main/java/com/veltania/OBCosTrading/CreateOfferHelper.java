/*
 * Static marshalling support for CreateOffer. read and write move the id string and then the
 * OfferInfo through a CORBA stream, type builds and caches the two-member struct TypeCode, and
 * insert and extract move a value in and out of an Any through those streams. Because extract
 * requires an equal TypeCode, the member order in type must match read and write.
 */
package com.veltania.OBCosTrading;

final public class CreateOfferHelper
{
    /**
     * Filled on the first type() call and returned unchanged after that.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;
    
    public static com.veltania.OBCosTrading.CreateOffer extract
	(org.omg.CORBA.Any any)
    {
        // An Any whose TypeCode differs is refused with BAD_OPERATION.
        if ( any.type().equal( type() ) )
        {
            return read( any.create_input_stream() );
        }
        else    // type mismatch
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }
    
    // Return the repository id for this class.
    // Useful for the TypeCode Factory.
    
    public static String id()
    {
        return "IDL:ooc.com/OBCosTrading/CreateOffer:1.0";
    }
    
    public static void insert
	(org.omg.CORBA.Any any, com.veltania.OBCosTrading.CreateOffer value)
    {
        // Writing into the Any's own stream and reading it back with type() sets both the Any's
        // value and its TypeCode.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write( out, value );
        any.read_value( out.create_input_stream(), type() );
    }
    
    public static com.veltania.OBCosTrading.CreateOffer read
	(org.omg.CORBA.portable.InputStream in)
    {
        com.veltania.OBCosTrading.CreateOffer tmp = new
	    com.veltania.OBCosTrading.CreateOffer();
        tmp.id = in.read_string();
        {
            tmp.info = org.omg.CosTrading.RegisterPackage.OfferInfoHelper.read
		( in );
        }
        return tmp;
    }
    
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members =
		new org.omg.CORBA.StructMember[ 2 ];
            members[ 0 ] = new org.omg.CORBA.StructMember();
            members[ 0 ].name = "id";
            members[ 0 ].type = orb.get_primitive_tc
		( org.omg.CORBA.TCKind.tk_string );
            members[ 1 ] = new org.omg.CORBA.StructMember();
            members[ 1 ].name = "info";
            members[ 1 ].type = org.omg.CosTrading.RegisterPackage.OfferInfoHelper.type();
            
            typeCode_ = orb.create_struct_tc
		( id(), "CreateOffer", members );
        }
        return typeCode_;
    }
    
    public static void write
	(org.omg.CORBA.portable.OutputStream out,
	 com.veltania.OBCosTrading.CreateOffer value)
    {
        out.write_string( value.id );
        org.omg.CosTrading.RegisterPackage.OfferInfoHelper.write
	    ( out, value.info );
    }
    
}
