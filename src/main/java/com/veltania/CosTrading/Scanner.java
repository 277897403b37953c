/*
 * Splits a query string into tokens one at a time, using the code numbers listed above next(): 4
 * to 15 for operators, 18 string, 21 to 24 brackets, 26 number, 27 dot. pos_ is the only cursor
 * into input_, and pushBack steps it back one char so a lookahead is read again by the next call.
 * The constructor reads the first token, and each later next() call replaces token_ and lexeme_,
 * which callers then read through token() and lexeme(). eof_ is set once nextChar runs past the
 * end and is only cleared by the constructor.
 */
package com.veltania.CosTrading;

final class Scanner
{
    private String  input_;
    private int     pos_;
    private int     token_;
    private String  lexeme_;
    private boolean eof_;

    static private String[] keywords_ = {
        "min", "max", "with", "random", "first",
        "and", "or", "not",
        "in", "exist",
        "TRUE", "FALSE"
    };

    Scanner( String input ) {
	input_    = input;
	pos_      = 0;
	token_    = 0;
	eof_      = false;

        // Input that begins with "<<" must start with the exact 11-char header "<<OMG 1.0>>",
        // which is skipped by starting pos_ at 11; any other "<<" start leaves token_ at -1 and
        // reads no token.
        if( input_.startsWith( "<<" ) ) {
            if( input_.startsWith( "<<OMG 1.0>>" ) ) {
                pos_ = 11;
                next();
            } else
                token_ = -1;
        } else
            next();
    }

    private void addLexeme( char next_char ) {
	lexeme_ = new StringBuffer( lexeme_ ).append( next_char ).
	    toString();
    }

    private void clearLexeme() {
	lexeme_ = "";
    }

    private boolean eof() {
	return eof_;
    }

    String lexeme() {
	return lexeme_;
    }

    // token codes: -1 unknown, 0 end of input, 20 identifier, 25 keyword
    int next() {
	int     token = -1;
	char    next_char;
	boolean finish = false;

	clearLexeme();

	while( !finish ) {
	    next_char = nextChar();

	    // nextChar returns 0 at the end, so the eof flag, not the char, decides; input that is
	    // blank or all spaces and tabs yields token 0.
	    if( eof() ) {
		token  = 0;
		finish = true;
		break;
	    }

	    switch( next_char ) {
		// unused chars
	    case ' ':
	    case '\t':
		continue;

	    case '!':
		next_char = nextChar();

		if( next_char == '=' ) {
		    token = 5;
		    addLexeme( '!' );
		    addLexeme( next_char );
		} else {
		    token = -1;
		    // A lone '!' is unknown (-1), and the char after it is pushed back to be scanned
		    // again.
		    pushBack();
		}
		finish = true;
		break;

	    case '=':
		next_char = nextChar();

		if( next_char == '=' ) {
		    token = 4;
		    addLexeme( '=' );
		    addLexeme( next_char );
		} else {
		    token = -1;
		    pushBack();
		}
		finish = true;
		break;

	    case '>':
		// ">=" gives 9 and ">" gives 8, with the lookahead pushed back in the second case; '<'
		// below works the same way with 7 and 6.
		addLexeme( next_char );

		next_char = nextChar();
		if( next_char == '=' ) {
		    token = 9;
		    addLexeme( next_char );
		} else {
		    token = 8;
		    pushBack();
		}

		finish = true;
		break;

	    case '<':
		addLexeme( next_char );

		next_char = nextChar();
		if( next_char == '=' ) {
		    token = 7;
		    addLexeme( next_char );
		} else {
		    token = 6;
		    pushBack();
		}
		finish = true;
		break;

	    case '~':
		token = 11;
		finish = true;
		addLexeme( next_char );
		break;

	    case '+':
		token = 12;
		finish = true;
		addLexeme( next_char );
		break;

	    case '-':
		token = 13;
		finish = true;
		addLexeme( next_char );
		break;

	    case '*':
		token = 14;
		finish = true;
		addLexeme( next_char );
		break;

	    case '/':
		token = 15;
		finish = true;
		addLexeme( next_char );
		break;

	    case '(':
		token = 21;
		finish = true;
		addLexeme( next_char );
		break;

	    case ')':
		token = 22;
		finish = true;
		addLexeme( next_char );
		break;

	    case '[':
		token  = 23;
		finish = true;
		addLexeme( next_char );
		break;

	    case ']':
		token  = 24;
		finish = true;
		addLexeme( next_char );
		break;

	    case '.':
		token  = 27;
		finish = true;
		addLexeme( next_char );
		break;

	    case '\'':
		// string constant: parse until eof or next '
		// a '\' quotes the following character

		token = 18;

		// The quotes are kept out of the lexeme, and a backslash takes the next char as it stands,
		// so 'it\'s' gives token 18 with lexeme it's; reaching the end before the closing quote
		// gives -1.
		while( ( next_char = nextChar() ) != '\'' ) {
		    if( next_char == '\\' ) {

			// escaped char
			next_char = nextChar();
		    }
		    
		    if( eof() ) {
			token = -1;
			break;
		    }
		    addLexeme( next_char );
		}

		finish = true;
		break;

	    case '0':
	    case '1':
	    case '2':
	    case '3':
	    case '4':
	    case '5':
	    case '6':
	    case '7':
	    case '8':
	    case '9':
		finish = true;
		// Only digits are read, so "42.5" scans as 26 "42", 27 ".", 26 "5". At the end no push
		// back is done, because that last nextChar did not advance pos_.
		while( Character.isDigit( next_char ) ) {
		    addLexeme( next_char );
		    next_char = nextChar();
		}
		if( !eof() )
		    pushBack();
		token = 26;
		break;
	    }

	    if( !finish ) {
		// Any other char is tried as an identifier; if that fails, the token stays -1 and the char
		// has been consumed.
		if( parseIdent( next_char ) ) {
                    // Check for keywords even if the identifier is escaped
                    String ident;
                    // An escaped identifier keeps its backslash in the lexeme, but the keyword
                    // match ignores it, so "\and" gives 25 with lexeme "\and".
                    if (lexeme_.charAt(0) == '\\') {
                        ident = lexeme_.substring(1);
                    } else {
                        ident = lexeme_;
                    }

		    token = 20;

		    // lookup keyword
		    for( int i = 0; i < keywords_.length; i++ )
			if( ident.equals( keywords_[ i ] ) ) {
			    token = 25;
			    break;
			}
		}
 
		finish = true;
	    }

	}

	token_ = token;

	return token;
    }

    private char nextChar() {
	char next_char = 0;

	if( pos_ < input_.length() ) {
	    next_char = input_.charAt( pos_ );
	    pos_++;
	} else {
	    eof_ = true;
	}

	return next_char;
    }

    private boolean parseIdent( char next_char ) {
	boolean result = false;

	// If the char after the backslash is not a letter or '_', the result is false and the lexeme
	// is just the backslash.
	if( next_char == '\\' ) {
	    // escaped ident
	    addLexeme( next_char );
	    next_char = nextChar();
	}

	if( ( next_char == '_' || Character.isLetter( next_char ) ) )
	{
	    while( !eof() &&
		   ( next_char == '_' || Character.isLetterOrDigit( next_char ) ) )
	    {
		addLexeme( next_char );
		next_char = nextChar();
	    }
	    if( !eof() )
		pushBack();
	    result = true;
	}

	return result;
    }

    void pushBack()
    {
	if( pos_ <= 0 )
	    throw new RuntimeException();
	else
	    pos_--;
    }

    int token() {
	return token_;
    }
}
