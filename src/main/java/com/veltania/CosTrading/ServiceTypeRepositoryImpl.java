/*
 * Serves the service type repository over CORBA on top of the TypeDB that the DBManager hands over
 * at construction. Each public method checks the name with checkName before any database access.
 * add_type is the longest path: it checks the super types and property names, walks the inherited
 * definitions with collect, and checks the interface with checkInterface. Only then does it call
 * create. The methods that change types open their bracket with begin(1), and the readers open
 * theirs with begin(0).
 */
package com.veltania.CosTrading;

import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.Contained;
import org.omg.CORBA.InterfaceDef;
import org.omg.CORBA.InterfaceDefHelper;
import org.omg.CORBA.SystemException;
import org.omg.CosTrading.DuplicatePropertyName;
import org.omg.CosTrading.IllegalPropertyName;
import org.omg.CosTrading.IllegalServiceType;
import org.omg.CosTrading.UnknownServiceType;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.AlreadyMasked;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.DuplicateServiceTypeName;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.HasSubTypes;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.IncarnationNumber;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.InterfaceTypeMismatch;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ListOption;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.NotMasked;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ServiceTypeExists;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.SpecifiedServiceTypes;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.TypeStruct;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.ValueTypeRedefinition;
import org.omg.CosTradingRepos._ServiceTypeRepositoryImplBase;

/**
 * Every database access is wrapped in begin/end, with end() in finally. A type's checks and its
 * change share one begin/end.
 */
final
class ServiceTypeRepositoryImpl
    extends _ServiceTypeRepositoryImplBase
{

    /**
     * The only state. Every call reads or changes types through it, and this class keeps no copy
     * of its own.
     */
    private TypeDB      db_;


    ServiceTypeRepositoryImpl( DBManager manager ) {
        db_ = manager.getTypeDB();
    }


    /**
     * The checks run in this order: the name, an existing type, repeated and unknown super
     * types, the property names, redefinitions of inherited properties, then the interface
     * against each super type's interface when an Interface Repository is known.
     */
    public IncarnationNumber add_type(
        String          name,
        String          if_name,
        PropStruct[]    props,
        String[]        super_types )
        throws IllegalServiceType,
               ServiceTypeExists,
               InterfaceTypeMismatch,
               IllegalPropertyName,
               DuplicatePropertyName,
               ValueTypeRedefinition,
               UnknownServiceType,
               DuplicateServiceTypeName
    {
        // This check runs before begin because it needs no database. A null or badly formed name
        // throws IllegalServiceType without opening a bracket.
        checkName( name );

        db_.begin( 1 );

        try {
            if ( db_.exists( name ) )
                throw new ServiceTypeExists( name );

            // One table serves two passes. First it is a set of super type names used to catch
            // repeats. After clear() it maps each property name to its PropStruct, which the
            // redefinition check below looks up.
            Hashtable   names = new Hashtable();

            for ( int i = 0; i < super_types.length; i++ ) {
                // put returns the earlier value for a repeated key. With super types {A, A}, the
                // second A therefore throws DuplicateServiceTypeName.
                if ( names.put( super_types[ i ], super_types[ i ] ) != null )
                    throw new DuplicateServiceTypeName( super_types[ i ] );

                if ( !db_.exists( super_types[ i ] ) )
                    throw new UnknownServiceType( super_types[ i ] );
            }

            names.clear();

            for ( int i = 0; i < props.length; i++ ) {
                if ( !OfferUtil.validatePropertyName( props[ i ].name ) )
                    throw new IllegalPropertyName( props[ i ].name );

                if ( names.put( props[ i ].name, props[ i ] ) != null )
                    throw new DuplicatePropertyName( props[ i ].name );
            }

            // A property a super type defines keeps its value type, and keeps the read-only and
            // mandatory restrictions: mode values 1 and 2 are those two flags.
            for ( int i = 0; i < super_types.length; i++ ) {
                Vector  defs = new Vector();
                // Each super type is walked with fresh vectors. defs then holds (defining type
                // name, PropStruct) pairs for that super type and all its ancestors, with each
                // property once and the nearest definition first.
                collect( super_types[ i ], new Vector(), defs, new Vector() );

                for ( int j = 0; j < defs.size(); j += 2 ) {
                    PropStruct  sup = (PropStruct)defs.elementAt( j + 1 );
                    PropStruct  sub = (PropStruct)names.get( sup.name );

                    // A property the new type does not mention is inherited as it is and needs no
                    // check.
                    if ( sub == null ) continue;

                    int         mode = sup.mode.value();

                    // The new mode must contain every bit of the inherited mode. With super mode 3
                    // and sub mode 1, 1 & 3 is 1, not 3, so the type is rejected. Sub mode 3
                    // passes, and an inherited mode 0 only demands the same value type.
                    if ( !sub.value_type.equal( sup.value_type )
                        || ( sub.mode.value() & mode ) != mode )
                        throw new ValueTypeRedefinition(
                            (String)defs.elementAt( j ), sup, name, sub );
                }
            }

            // This runs after all name and property checks, so InterfaceTypeMismatch is raised
            // only for a type that is otherwise valid.
            checkInterface( name, if_name, super_types );

            // The TypeStruct is built unmasked with a null incarnation. create sets both and
            // returns the number it assigned.
            return db_.create( name,
                new TypeStruct( if_name, props, super_types, false, null ) );
        }
        finally {
            db_.end();
        }
    }


    /**
     * Without an Interface Repository, or when if_name is not found in it, nothing is checked.
     */
    private void checkInterface(
        String      name,
        String      if_name,
        String[]    super_types )
        throws InterfaceTypeMismatch
    {
        // def also stays null when the lookup raises a CORBA system error or the result does not
        // narrow to an InterfaceDef.
        InterfaceDef    def = null;

        try {
            Contained   contained = IRUtil.getContained( if_name );

            if ( contained != null )
                def = InterfaceDefHelper.narrow( contained );
        }
        catch ( SystemException exception ) {
            // ignore
        }

        if ( def == null ) return;

        for ( int i = 0; i < super_types.length; i++ ) {
            // Each direct super type's interface name is read inside the caller's begin/end. The
            // first one that def fails IRUtil.validate against is reported with both type names
            // and both interface names.
            String  base = db_.describe( super_types[ i ] ).if_name;

            if ( !IRUtil.validate( def, base ) )
                throw new InterfaceTypeMismatch( super_types[ i ], base, name, if_name );
        }
    }


    private void checkName( String name ) throws IllegalServiceType {
        if ( name == null || !IRUtil.validateName( name ) )
            throw new IllegalServiceType( name );
    }


    /**
     * Adds name and its ancestors to types, once each, and for every property not yet seen the
     * defining type's name followed by its PropStruct to defs. A type's own definitions come
     * before those of its super types.
     */
    private void collect(
        String      name,
        Vector      types,
        Vector      defs,
        Vector      seen )
    {
        // A type reached twice is walked once. With D over B and C, both over A, types comes out
        // as D, B, A, C.
        if ( types.contains( name ) ) return;

        types.addElement( name );

        TypeStruct  ts = db_.describe( name );

        for ( int i = 0; i < ts.props.length; i++ ) {
            // A type's own properties are recorded before its super types are visited. A
            // redefinition in a sub type is therefore the one kept, and the ancestor's property of
            // the same name is skipped.
            if ( seen.contains( ts.props[ i ].name ) ) continue;

            seen.addElement( ts.props[ i ].name );
            defs.addElement( name );
            defs.addElement( ts.props[ i ] );
        }

        for ( int i = 0; i < ts.super_types.length; i++ )
            collect( ts.super_types[ i ], types, defs, seen );
    }


    public TypeStruct describe_type( String name )
        throws IllegalServiceType, UnknownServiceType
    {
        checkName( name );

        db_.begin( 0 );

        try {
            if ( !db_.exists( name ) )
                throw new UnknownServiceType( name );

            // Returns the stored record with only the type's own properties and direct super
            // types.
            return db_.describe( name );
        }
        finally {
            db_.end();
        }
    }


    /**
     * Returns the properties of the type and all its ancestors, a redefinition in a sub type
     * taking the place of the inherited one, and all ancestors as super types.
     */
    public TypeStruct fully_describe_type( String name )
        throws IllegalServiceType, UnknownServiceType
    {
        checkName( name );

        db_.begin( 0 );

        try {
            if ( !db_.exists( name ) )
                throw new UnknownServiceType( name );

            Vector      types = new Vector();
            Vector      defs  = new Vector();
            collect( name, types, defs, new Vector() );

            // defs holds name, PropStruct pairs, so half its size is the property count and the
            // odd indexes hold the PropStructs.
            PropStruct[]    props = new PropStruct[ defs.size() / 2 ];
            for ( int i = 0; i < props.length; i++ )
                props[ i ] = (PropStruct)defs.elementAt( 2 * i + 1 );

            // types starts with name itself, so skipping index 0 leaves the ancestors. For C over
            // B over A, types is [C, B, A] and the super types are [B, A]. A type with no super
            // types gets an empty array.
            String[]        superTypes = new String[ types.size() - 1 ];
            for ( int i = 0; i < superTypes.length; i++ )
                superTypes[ i ] = (String)types.elementAt( i + 1 );

            TypeStruct      ts = db_.describe( name );

            return new TypeStruct( ts.if_name, props, superTypes, ts.masked, ts.incarnation );
        }
        finally {
            db_.end();
        }
    }


    public IncarnationNumber incarnation() {
        db_.begin( 0 );

        try {
            return db_.incarnation();
        }
        finally {
            db_.end();
        }
    }


    public String[] list_types( SpecifiedServiceTypes which_types ) {
        db_.begin( 0 );

        try {
            // With the since option, only types whose incarnation number is at least the given one
            // are listed. Any other option lists every type.
            if ( which_types.discriminator() == ListOption.since )
                return db_.getTypeNames( which_types.incarnation() );

            return db_.getTypeNames();
        }
        finally {
            db_.end();
        }
    }


    public void mask_type( String name )
        throws IllegalServiceType, UnknownServiceType, AlreadyMasked
    {
        checkName( name );

        db_.begin( 1 );

        try {
            if ( !db_.exists( name ) )
                throw new UnknownServiceType( name );

            if ( db_.describe( name ).masked )
                throw new AlreadyMasked( name );

            db_.mask( name );
        }
        finally {
            db_.end();
        }
    }


    public void remove_type( String name )
        throws IllegalServiceType, UnknownServiceType, HasSubTypes
    {
        checkName( name );

        db_.begin( 1 );

        try {
            if ( !db_.exists( name ) )
                throw new UnknownServiceType( name );

            String[]    subTypes = db_.getSubTypes( name );

            // Only direct sub types block removal, and only the first name in getSubTypes' order
            // is reported.
            if ( subTypes.length > 0 )
                throw new HasSubTypes( name, subTypes[ 0 ] );

            db_.remove( name );
        }
        finally {
            db_.end();
        }
    }


    public void unmask_type( String name )
        throws IllegalServiceType, UnknownServiceType, NotMasked
    {
        checkName( name );

        db_.begin( 1 );

        try {
            if ( !db_.exists( name ) )
                throw new UnknownServiceType( name );

            if ( !db_.describe( name ).masked )
                throw new NotMasked( name );

            db_.unmask( name );
        }
        finally {
            db_.end();
        }
    }

}
