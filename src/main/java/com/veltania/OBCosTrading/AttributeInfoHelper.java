/*
 * Static marshalling support for the AttributeInfo struct. read and write move its sixteen fields
 * through a CORBA stream in one fixed order, type builds and caches the matching struct TypeCode,
 * and insert and extract move a value into and out of an Any by going through those same streams.
 * extract accepts only an Any whose TypeCode is equal to type(), so the member list in type and
 * the field order in read and write must stay in step; changing one without the others breaks
 * round trips.
 */
package com.veltania.OBCosTrading;

final public class AttributeInfoHelper
{
    /**
     * Struct TypeCode built on the first call to type() and reused after that.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;
    
    public static com.veltania.OBCosTrading.AttributeInfo extract
	(org.omg.CORBA.Any any)
    {
        // TypeCodes are compared with equal, so an Any carrying a different type is rejected with
        // BAD_OPERATION instead of being misread.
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
        return "IDL:ooc.com/OBCosTrading/AttributeInfo:1.0";
    }
    
    public static void insert
	(org.omg.CORBA.Any any, com.veltania.OBCosTrading.AttributeInfo value)
    {
        // The value is written into a stream taken from the Any itself, then read back into the
        // Any together with type(), which sets both its contents and its TypeCode.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write( out, value );
        any.read_value( out.create_input_stream(), type() );
    }
    
    public static com.veltania.OBCosTrading.AttributeInfo read
	(org.omg.CORBA.portable.InputStream in)
    {
        com.veltania.OBCosTrading.AttributeInfo tmp = new
	    com.veltania.OBCosTrading.AttributeInfo();
        {
            // The octet sequence travels as a ulong length followed by that many bytes; a
            // three-byte stem appears in the stream as 3 and then the three octets.
            int n = in.read_ulong();
            tmp.request_id_stem = new byte[ n ];
            in.read_octet_array( tmp.request_id_stem, 0, n );
        }
        // Each ulong is stored in a Java int, so wire values above 2147483647 show up as negative
        // numbers.
        tmp.def_search_card = in.read_ulong();
        tmp.max_search_card = in.read_ulong();
        tmp.def_match_card = in.read_ulong();
        tmp.max_match_card = in.read_ulong();
        tmp.def_return_card = in.read_ulong();
        tmp.max_return_card = in.read_ulong();
        tmp.max_list = in.read_ulong();
        // The order must match write exactly: seven ulongs, then three booleans, then two ulongs,
        // then three FollowOption values.
        tmp.supports_modifiable_properties = in.read_boolean();
        tmp.supports_dynamic_properties = in.read_boolean();
        tmp.supports_proxy_offers = in.read_boolean();
        tmp.def_hop_count = in.read_ulong();
        tmp.max_hop_count = in.read_ulong();
        tmp.def_follow_policy = org.omg.CosTrading.FollowOptionHelper.read
	    ( in );
        tmp.max_follow_policy = org.omg.CosTrading.FollowOptionHelper.read
	    ( in );
        tmp.max_link_follow_policy = org.omg.CosTrading.FollowOptionHelper.read
	    ( in );
        return tmp;
    }
    
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            // ORB.init() without arguments returns the singleton ORB, which serves here only as a
            // TypeCode factory.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members =
		new org.omg.CORBA.StructMember[ 16 ];
            members[ 0 ] = new org.omg.CORBA.StructMember();
            members[ 0 ].name = "request_id_stem";
            // Bound 0 makes this an unbounded sequence of octets.
            members[ 0 ].type = orb.create_sequence_tc
		( 0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet ) );
            members[ 1 ] = new org.omg.CORBA.StructMember();
            members[ 1 ].name = "def_search_card";
            members[ 1 ].type = orb.get_primitive_tc
		( org.omg.CORBA.TCKind.tk_ulong );
            members[ 2 ] = new org.omg.CORBA.StructMember();
            members[ 2 ].name = "max_search_card";
            members[ 2 ].type = orb.get_primitive_tc
		( org.omg.CORBA.TCKind.tk_ulong );
            members[ 3 ] = new org.omg.CORBA.StructMember();
            members[ 3 ].name = "def_match_card";
            members[ 3 ].type = orb.get_primitive_tc
		( org.omg.CORBA.TCKind.tk_ulong );
            members[ 4 ] = new org.omg.CORBA.StructMember();
            members[ 4 ].name = "max_match_card";
            members[ 4 ].type = orb.get_primitive_tc
		( org.omg.CORBA.TCKind.tk_ulong );
            members[ 5 ] = new org.omg.CORBA.StructMember();
            members[ 5 ].name = "def_return_card";
            members[ 5 ].type = orb.get_primitive_tc
		( org.omg.CORBA.TCKind.tk_ulong );
            members[ 6 ] = new org.omg.CORBA.StructMember();
            members[ 6 ].name = "max_return_card";
            members[ 6 ].type = orb.get_primitive_tc
		( org.omg.CORBA.TCKind.tk_ulong );
            members[ 7 ] = new org.omg.CORBA.StructMember();
            members[ 7 ].name = "max_list";
            members[ 7 ].type = orb.get_primitive_tc
		( org.omg.CORBA.TCKind.tk_ulong );
            members[ 8 ] = new org.omg.CORBA.StructMember();
            members[ 8 ].name = "supports_modifiable_properties";
            members[ 8 ].type = orb.get_primitive_tc
		( org.omg.CORBA.TCKind.tk_boolean );
            members[ 9 ] = new org.omg.CORBA.StructMember();
            members[ 9 ].name = "supports_dynamic_properties";
            members[ 9 ].type = orb.get_primitive_tc
		( org.omg.CORBA.TCKind.tk_boolean );
            members[ 10 ] = new org.omg.CORBA.StructMember();
            members[ 10 ].name = "supports_proxy_offers";
            members[ 10 ].type = orb.get_primitive_tc
		( org.omg.CORBA.TCKind.tk_boolean );
            members[ 11 ] = new org.omg.CORBA.StructMember();
            members[ 11 ].name = "def_hop_count";
            members[ 11 ].type = orb.get_primitive_tc
		( org.omg.CORBA.TCKind.tk_ulong );
            members[ 12 ] = new org.omg.CORBA.StructMember();
            members[ 12 ].name = "max_hop_count";
            members[ 12 ].type = orb.get_primitive_tc
		( org.omg.CORBA.TCKind.tk_ulong );
            members[ 13 ] = new org.omg.CORBA.StructMember();
            members[ 13 ].name = "def_follow_policy";
            // The three follow-policy members take their TypeCode from FollowOptionHelper, so they
            // match what FollowOptionHelper.read and write move.
            members[ 13 ].type = org.omg.CosTrading.FollowOptionHelper.type();
            members[ 14 ] = new org.omg.CORBA.StructMember();
            members[ 14 ].name = "max_follow_policy";
            members[ 14 ].type = org.omg.CosTrading.FollowOptionHelper.type();
            members[ 15 ] = new org.omg.CORBA.StructMember();
            members[ 15 ].name = "max_link_follow_policy";
            members[ 15 ].type = org.omg.CosTrading.FollowOptionHelper.type();
            
            // Members are listed in the same order that read and write use, and the struct is
            // identified by the repository id from id() together with this name.
            typeCode_ = orb.create_struct_tc
		( id(), "AttributeInfo", members );
        }
        return typeCode_;
    }
    
    public static void write
	(org.omg.CORBA.portable.OutputStream out,
	 com.veltania.OBCosTrading.AttributeInfo value)
    {
        {
            // The length is taken from the array itself, so the count written always agrees with
            // the bytes that follow.
            int n = value.request_id_stem.length;
            out.write_ulong( n );
            out.write_octet_array( value.request_id_stem, 0, n );
        }
        out.write_ulong( value.def_search_card );
        out.write_ulong( value.max_search_card );
        out.write_ulong( value.def_match_card );
        out.write_ulong( value.max_match_card );
        out.write_ulong( value.def_return_card );
        out.write_ulong( value.max_return_card );
        out.write_ulong( value.max_list );
        out.write_boolean( value.supports_modifiable_properties );
        out.write_boolean( value.supports_dynamic_properties );
        out.write_boolean( value.supports_proxy_offers );
        out.write_ulong( value.def_hop_count );
        out.write_ulong( value.max_hop_count );
        org.omg.CosTrading.FollowOptionHelper.write
	    ( out, value.def_follow_policy );
        org.omg.CosTrading.FollowOptionHelper.write
	    ( out, value.max_follow_policy );
        org.omg.CosTrading.FollowOptionHelper.write
	    ( out, value.max_link_follow_policy );
    }
    
}
