package com.veltania.CosTrading;

import org.omg.CORBA.ORB;

/**
 * Builds the node tree of a constraint (OMG constraint language) from Scanner's tokens. Each
 * method reads one rule of the grammar, starting at the current token and leaving the scanner on
 * the first token after it, and returns null on a syntax error.
 */
final class Parser
{
    private ORB     orb_;
    private Scanner scanner_;

    Parser( ORB orb ) {
        orb_ = orb;
    }

    /**
     * Starts at the scanner's current token and must end at the end of input (token 0).
     */
    Node parse( Scanner scanner ) {
        scanner_ = scanner;

        Node node = boolOr();

        if( node == null || scanner_.token() != 0 )
            return null;
        return node;
    }

    /**
     * A backslash is not tested, so an escaped keyword such as "\and" (still token 25) is not
     * taken for the keyword.
     */
    private boolean keyword( String word ) {
        return scanner_.token() == 25 && scanner_.lexeme().equals( word );
    }

    // bool_or := bool_or "or" bool_and | bool_and
    private Node boolOr() {
        Node node = boolAnd();

        while( node != null && keyword( "or" ) ) {
            scanner_.next();
            Node right = boolAnd();
            node = right == null ? null : new LogicNode( orb_, true, node, right );
        }
        return node;
    }

    // bool_and := bool_and "and" bool_compare | bool_compare
    private Node boolAnd() {
        Node node = boolCompare();

        while( node != null && keyword( "and" ) ) {
            scanner_.next();
            Node right = boolCompare();
            node = right == null ? null : new LogicNode( orb_, false, node, right );
        }
        return node;
    }

    // bool_compare := expr_in (== | != | < | <= | > | >=) expr_in | expr_in
    private Node boolCompare() {
        Node node = exprIn();
        int  op = scanner_.token();

        if( node != null && op >= 4 && op <= 9 ) {
            scanner_.next();
            Node right = exprIn();
            node = right == null ? null : new CompareNode( orb_, op, node, right );
        }
        return node;
    }

    // expr_in := expr_twiddle "in" Ident | expr_twiddle
    private Node exprIn() {
        Node node = exprTwiddle();

        if( node != null && keyword( "in" ) ) {
            scanner_.next();
            Node right = ident();
            node = right == null ? null : new InNode( orb_, node, right );
        }
        return node;
    }

    // expr_twiddle := expr "~" expr | expr
    private Node exprTwiddle() {
        Node node = expr();

        if( node != null && scanner_.token() == 11 ) {
            scanner_.next();
            Node right = expr();
            node = right == null ? null : new TwiddleNode( orb_, node, right );
        }
        return node;
    }

    // expr := expr (+ | -) term | term
    private Node expr() {
        Node node = term();

        while( node != null && ( scanner_.token() == 12 || scanner_.token() == 13 ) ) {
            int op = scanner_.token();
            scanner_.next();
            Node right = term();
            node = right == null ? null : new ArithNode( orb_, op, node, right );
        }
        return node;
    }

    // term := term (* | /) factor_not | factor_not
    private Node term() {
        Node node = factorNot();

        while( node != null && ( scanner_.token() == 14 || scanner_.token() == 15 ) ) {
            int op = scanner_.token();
            scanner_.next();
            Node right = factorNot();
            node = right == null ? null : new ArithNode( orb_, op, node, right );
        }
        return node;
    }

    // factor_not := "not" factor | factor
    private Node factorNot() {
        if( keyword( "not" ) ) {
            scanner_.next();
            Node node = factor();
            return node == null ? null : new NotNode( orb_, node );
        }
        return factor();
    }

    // factor := "(" bool_or ")" | "exist" Ident | Ident | Number | "-" Number | String
    //         | TRUE | FALSE
    private Node factor() {
        Node node = null;

        switch( scanner_.token() ) {
        case 21:
            scanner_.next();
            node = boolOr();
            if( node == null || scanner_.token() != 22 )
                return null;
            scanner_.next();
            break;

        case 13:
            scanner_.next();
            node = number( "-" );
            break;

        case 26:
        case 27:
            node = number( "" );
            break;

        case 18:
            node = new LiteralNode( orb_, scanner_.lexeme() );
            scanner_.next();
            break;

        case 25:
            if( keyword( "exist" ) ) {
                scanner_.next();
                Node ident = ident();
                if( ident != null )
                    node = new ExistNode( orb_, ident );
            } else if( keyword( "TRUE" ) || keyword( "FALSE" ) ) {
                node = new LiteralNode( orb_, keyword( "TRUE" ) );
                scanner_.next();
            } else
                node = ident();
            break;

        case 20:
            node = ident();
            break;
        }
        return node;
    }

    /**
     * An identifier, or an escaped keyword, which names a property too. The leading backslash
     * of an escaped name is dropped.
     */
    private Node ident() {
        if( scanner_.token() != 20 &&
            !( scanner_.token() == 25 && scanner_.lexeme().startsWith( "\\" ) ) )
            return null;

        String name = scanner_.lexeme();

        if( name.startsWith( "\\" ) )
            name = name.substring( 1 );
        scanner_.next();
        return new IdentNode( orb_, name );
    }

    /**
     * The Scanner gives digits (26) and '.' (27) as tokens of their own, and an exponent as an
     * identifier ("e10", or "E" before a sign and digits). They are put together here: a plain
     * digit string that fits in an int gives an int literal, any other number a double.
     */
    private Node number( String sign ) {
        String  text = sign;
        boolean real = false;

        if( scanner_.token() == 26 ) {
            text += scanner_.lexeme();
            scanner_.next();
        }
        if( scanner_.token() == 27 ) {
            real = true;
            text += ".";
            scanner_.next();
            if( scanner_.token() == 26 ) {
                text += scanner_.lexeme();
                scanner_.next();
            }
        }
        // Neither digits nor fraction, e.g. a lone "." or a "-" before no number.
        if( text.equals( sign ) || text.equals( sign + "." ) )
            return null;

        if( scanner_.token() == 20 && scanner_.lexeme().matches( "[eE][0-9]*" ) ) {
            String exponent = scanner_.lexeme().substring( 1 );

            real = true;
            scanner_.next();
            if( exponent.length() == 0 ) {
                // "1E+3" and "1E-3" scan as 26 20 12 26 and 26 20 13 26.
                if( scanner_.token() == 12 || scanner_.token() == 13 ) {
                    if( scanner_.token() == 13 )
                        exponent = "-";
                    scanner_.next();
                }
                if( scanner_.token() != 26 )
                    return null;
                exponent += scanner_.lexeme();
                scanner_.next();
            }
            text += "e" + exponent;
        }

        if( !real ) {
            try {
                return new LiteralNode( orb_, Integer.parseInt( text ) );
            } catch( NumberFormatException ex ) {
                // Too large for an int.
            }
        }
        return new LiteralNode( orb_, Double.parseDouble( text ) );
    }
}
