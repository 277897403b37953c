/*
 * Resolves IDL names against a CORBA Interface Repository and checks their syntax. One static
 * Repository is shared by the class: initialize sets it, getRepository reads it, and getContained
 * uses it. Until initialize is given a non-null repository, getContained returns null. A name is
 * classed either as a scoped name (identifiers joined by "::") or as a repository id (IDL:, DCE:
 * or LOCAL: form), and then resolved with Container.lookup or Repository.lookup_id. validate looks
 * up in the definition's own containing repository instead of the static one, and validateName
 * checks syntax only.
 */
package com.veltania.CosTrading;

import java.util.StringTokenizer;

import org.omg.CORBA.Contained;
import org.omg.CORBA.Container;
import org.omg.CORBA.InterfaceDef;
import org.omg.CORBA.Repository;
import org.omg.CORBA.SystemException;

final
class IRUtil {

    /**
     * Null until initialize is called; every static method that resolves names through
     * getContained reads this one reference.
     */
    private static Repository  repos_ = null;


    /**
     * A name that is neither a scoped name nor a repository id yields null without any call to the
     * repository. A plain identifier such as "Foo" counts as a scoped name.
     */
    static Contained getContained( String name ) {
        Contained   contained = null;

        if ( repos_ != null ) {
            if ( isScopedName( name ) ) {
                contained = ((Container)repos_).lookup( name );
            }
            else if ( isRepositoryId( name ) ) {
                contained = repos_.lookup_id( name );
            }
        }

        return contained;
    }


    static Repository getRepository() {
        return repos_;
    }


    static void initialize( Repository repository ) {
        repos_ = repository;
    }


    /**
     * StringTokenizer merges consecutive colons and drops empty tokens. So
     * "IDL:omg.org/CosTrading/Link:1.0" splits into "IDL", "omg.org/CosTrading/Link" and "1.0".
     */
    private static boolean isRepositoryId( String name ) {
        StringTokenizer     tokenizer = new StringTokenizer( name, ":" );

        // An empty string, or one made only of colons, has no tokens.
        if ( tokenizer.countTokens() == 0 ) return false;

        String  token = tokenizer.nextToken();

        if ( token.equals( "IDL" ) ) {
            // After the prefix, exactly a path and a version must remain.
            if ( tokenizer.countTokens() != 2 ) return false;

            token = tokenizer.nextToken();
            StringTokenizer     tokenizer2 = new StringTokenizer( token, "/" );

            if ( tokenizer2.countTokens() == 0 ) return false;

            while ( tokenizer2.hasMoreTokens() ) {
                token = tokenizer2.nextToken();

                if ( token.length() == 0 ) return false;
                // Each '/'-separated path segment must start with a letter; later characters may
                // be letters, digits, '_', '.' or '-'.
                if ( !Character.isLetter( token.charAt( 0 ) ) ) return false;

                String  otherChars = "_.-";

                for ( int i = 1; i < token.length(); i++ ) {
                    char    c = token.charAt( i );

                    if ( Character.isLetterOrDigit( c ) ) continue;
                    if ( otherChars.indexOf( c ) != -1 ) continue;

                    return false;
                }
            }

            token = tokenizer.nextToken();

            int     dot = token.indexOf( '.' );
            // Rejects a missing dot (-1), a leading dot (0) and a trailing dot, so "1.0" passes
            // while "1", ".1" and "1." fail.
            if ( dot <= 0 || dot == token.length() - 1 ) return false;
            // A second dot fails, so "1.0.1" is rejected.
            if ( dot != token.lastIndexOf( '.' ) ) return false;

            for ( int i = 0; i < token.length(); i++ ) {
                char    c = token.charAt( i );

                if ( Character.isDigit( c ) ) continue;
                if ( c == '.' ) continue;

                return false;
            }

            return true;
        }
        else if ( token.equals( "DCE" ) ) {
            // DCE form: a hex-and-hyphen id followed by a decimal number, e.g. "DCE:12ab-34:7".
            if ( tokenizer.countTokens() != 2 ) return false;

            token = tokenizer.nextToken();
            String  otherChars = "0123456789-ABCDEFabcdef";

            for ( int i = 0; i < token.length(); i++ )
                if ( otherChars.indexOf( token.charAt( i ) ) == -1 )
                    return false;

            token = tokenizer.nextToken();
            for ( int i = 0; i < token.length(); i++ )
                if ( !Character.isDigit( token.charAt( i ) ) )
                    return false;

            return true;
        }
        else if ( token.equals( "LOCAL" ) ) {
            // LOCAL needs at least one token after the prefix; its content is not checked.
            if ( tokenizer.countTokens() == 0 ) return false;

            return true;
        }
        else {
            return false;
        }
    }


    /**
     * Colons come back as tokens, and colon counts the current run of them. A run longer than two
     * fails, and an identifier after a single colon fails. "::A::B" and "A" pass, while "A:B",
     * "A:::B", "A::" and "" fail.
     */
    private static boolean isScopedName( String name ) {
        boolean     identifiers = false;
        String      prev = null;
        int         colon = 0;

        StringTokenizer     tokenizer = new StringTokenizer( name, ":", true );

        while ( tokenizer.hasMoreTokens() ) {
            String  token = tokenizer.nextToken();

            if ( token.equals( ":" ) ) {
                if ( ++colon > 2 ) return false;
            }
            else {
                // A leading "::" is accepted because colon is 2 before the first identifier.
                if ( colon > 0 && colon != 2 ) return false;
                colon = 0;
                identifiers = true;

                char    c = token.charAt( 0 );

                if ( !Character.isLetter( c ) ) return false;

                for ( int i = 1; i < token.length(); i++ ) {
                    char    d = token.charAt( i );

                    if ( Character.isLetterOrDigit( d ) ) continue;
                    if ( d == '_' ) continue;

                    return false;
                }
            }

            prev = token;
        }

        // Tested before prev, because a name with no tokens leaves prev null.
        if ( identifiers == false ) return false;
        if ( prev.equals( ":" ) ) return false;

        return true;
    }


    /**
     * Returns true unless the name resolves, in the definition's repository, to an entry the
     * definition is not an is_a of. It also returns true when there is no repository, when the
     * name parses as neither form, when nothing is found, or when a SystemException occurs.
     */
    static boolean validate( InterfaceDef definition, String name ) {
        boolean     valid = true;

        try {
            Repository  repository = definition.containing_repository();
            Contained   contained = null;

            if ( repository != null ) {
                if ( isScopedName( name ) )
                    contained = ((Container)repository).lookup( name );
                else if ( isRepositoryId( name ) )
                    contained = repository.lookup_id( name );
            }

            if ( contained != null )
                valid = definition.is_a( contained.id() );
        }
        catch ( SystemException exception ) {
            // ignore
        }

        return valid;
    }


    /**
     * Picks the parser by colon content: "::" means a scoped name, a lone ':' means a repository
     * id, and no colon means a plain identifier checked as a scoped name. A null name throws
     * NullPointerException at indexOf.
     */
    static boolean validateName( String name ) {
        boolean     valid;

        if ( name.indexOf( "::" ) >= 0 )
            valid = isScopedName( name );
        else if ( name.indexOf( ':' ) >= 0 )
            valid = isRepositoryId( name );
        else
            valid = isScopedName( name );

        return valid;
    }

}
