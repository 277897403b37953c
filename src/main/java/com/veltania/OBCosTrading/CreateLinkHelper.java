/*
 * Static marshalling support for CreateLink. read and write move the name, the target Lookup and
 * the two FollowOption values through a CORBA stream in that fixed order, type builds and caches
 * the matching four-member struct TypeCode, and insert and extract carry a value in and out of an
 * Any through the same streams. extract rejects an Any whose TypeCode is not equal to type(), so
 * the member order in type must stay in step with read and write.
 */
package com.veltania.OBCosTrading;

final public class CreateLinkHelper
{
    /**
     * Built on the first type() call, then reused.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;
    
    public static com.veltania.OBCosTrading.CreateLink extract
	(org.omg.CORBA.Any any)
    {
        // A mismatched TypeCode raises BAD_OPERATION instead of reading the bytes as the wrong
        // struct.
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
        return "IDL:ooc.com/OBCosTrading/CreateLink:1.0";
    }
    
    public static void insert
	(org.omg.CORBA.Any any, com.veltania.OBCosTrading.CreateLink value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        // The value is marshalled into the Any's own stream, then read back with type() so the Any
        // holds both the bytes and their TypeCode.
        write( out, value );
        any.read_value( out.create_input_stream(), type() );
    }
    
    public static com.veltania.OBCosTrading.CreateLink read
	(org.omg.CORBA.portable.InputStream in)
    {
        com.veltania.OBCosTrading.CreateLink tmp = new
	    com.veltania.OBCosTrading.CreateLink();
        tmp.name = in.read_string();
        {
            // The object reference is read through LookupHelper, which yields it as a Lookup.
            tmp.target = org.omg.CosTrading.LookupHelper.read
		( in );
        }
        tmp.pass_on_follow = org.omg.CosTrading.FollowOptionHelper.read
	    ( in );
        tmp.limiting_follow = org.omg.CosTrading.FollowOptionHelper.read
	    ( in );
        return tmp;
    }
    
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            // The argument-free ORB.init() returns the singleton ORB, used here only to create
            // TypeCodes.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members =
		new org.omg.CORBA.StructMember[ 4 ];
            members[ 0 ] = new org.omg.CORBA.StructMember();
            members[ 0 ].name = "name";
            members[ 0 ].type = orb.get_primitive_tc
		( org.omg.CORBA.TCKind.tk_string );
            members[ 1 ] = new org.omg.CORBA.StructMember();
            members[ 1 ].name = "target";
            members[ 1 ].type = org.omg.CosTrading.LookupHelper.type();
            members[ 2 ] = new org.omg.CORBA.StructMember();
            members[ 2 ].name = "pass_on_follow";
            members[ 2 ].type = org.omg.CosTrading.FollowOptionHelper.type();
            members[ 3 ] = new org.omg.CORBA.StructMember();
            members[ 3 ].name = "limiting_follow";
            members[ 3 ].type = org.omg.CosTrading.FollowOptionHelper.type();
            
            typeCode_ = orb.create_struct_tc
		( id(), "CreateLink", members );
        }
        return typeCode_;
    }
    
    public static void write
	(org.omg.CORBA.portable.OutputStream out,
	 com.veltania.OBCosTrading.CreateLink value)
    {
        out.write_string( value.name );
        org.omg.CosTrading.LookupHelper.write( out, value.target );
        org.omg.CosTrading.FollowOptionHelper.write
	    ( out, value.pass_on_follow );
        org.omg.CosTrading.FollowOptionHelper.write
	    ( out, value.limiting_follow );
    }
    
}
