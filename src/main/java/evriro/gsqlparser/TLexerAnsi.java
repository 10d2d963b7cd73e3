/*
 * Turns raw SQL text into numbered tokens by driving a table-based finite automaton whose tables
 * are read from a classpath resource. Class loading runs inittable once, which fills the static
 * state arrays and the keyword maps and then builds a dense char-by-state lookup. The scan loop in
 * yylex walks that lookup to find the longest accepted rule, and yyaction turns the rule number
 * into a token code. yyaction can also trim the match, push characters back, or collect comment
 * and quoted text across several matches in the literal buffer, using start states and the nesting
 * depth xcdepth. Keyword lookups are static and case-insensitive, so every instance shares one
 * copy of them.
 */
package evriro.gsqlparser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Locale;

/**
 * The tables and maps are static and loaded once per class. Each instance only sets its dialect
 * and keeps its own scanning state: the current text, the literal buffer and the comment depth.
 */
public class TLexerAnsi extends TCustomLexer {

    TLexerAnsi( ) {
        // This is the only per-instance setup, so a new lexer reuses tables that are already
        // loaded.
        dbvendor = EDbVendor.dbvansi;
    }

    /**
     * Looks up the flag mask stored for a token code. The result is true only when every bit of
     * that mask is also one of the identifier or column bits. A code absent from keywordTypeList
     * gives false, and a stored mask of 0 gives true because 0 & 0 == 0.
     */
    public boolean canBeColumnName(int tokencode) {
        boolean ret = false;
        Integer s;
        int modifiers = keyword_type_identifier | keyword_type_column;
        if ((s = keywordTypeList.get(tokencode)) != null) {
            int modifier = (int) s;
            // Example: a mask holding only keyword_type_column passes, but a mask that also sets
            // any other bit fails the equality test.
            ret = (modifiers & modifier) == modifier;
        }
        return ret;
    }

    @Override
    public int iskeyword( String str ) {
        int ret = -1;
        Integer s;
        // Upper-casing with Locale.ENGLISH keeps the lookup from changing with the JVM default
        // locale; under a Turkish locale, for example, 'i' would not upper-case to 'I'.
        if ( ( s = keywordValueList.get( str.toUpperCase( Locale.ENGLISH ) ) ) != null ) {
            ret = s;
        }
        return ret;
    }


    @Override
    public int getkeywordvalue(String keyword) {
        int ret = 0;
        Integer s;
        if ( ( s = keywordValueList.get( keyword.toUpperCase( Locale.ENGLISH ) ) ) != null ) {
            ret = s;
        }
        return ret;
    }

    public static EKeywordType getKeywordType(String str) {
        // Passes this dialect's two static maps to the shared classifier in TCustomLexer.
        return TCustomLexer.getKeywordType(str, keywordValueList, keywordTypeList);
    }

    private static String[] keywordlist;
    /**
     * Resolved by Class.getResourceAsStream, so the path is absolute from the classpath root and
     * the file must be packaged with the class.
     */
    static String table_file = "/evriro/gsqlparser/parser/ansi/ansi_lex_table.txt";
    /**
     * Maps an upper-cased keyword to its token code; inittable fills it from the keywordsvalue
     * section.
     */
    static HashMap<String, Integer> keywordValueList = new HashMap<String, Integer>();
    /**
     * Maps a keyword token code to its type bit mask; canBeColumnName and getKeywordType read it.
     */
    static HashMap<Integer, Integer> keywordTypeList = new HashMap<Integer, Integer>();

    static {
        // A static initializer runs once, before any instance exists, so every lexer sees loaded
        // tables. An exception thrown while loading surfaces as ExceptionInInitializerError.
        inittable( );
    }

    /**
     * Indexed as [character][state], it gives the index into yyt of the transition to take, or -1
     * when that character has none.
     */
    static int[][] yystateTable;

    /**
     * The four counts come from the "name=value;" header lines and size the arrays that inittable
     * allocates.
     */
    static int yynmarks;
    static int yynmatches;
    static int yyntrans;
    static int yynstates;

    /**
     * The yyk, yym and yytint arrays hold count+1 entries. yyk and yym are indexed through the
     * per-state ranges below, and yytint gives the target state of each transition.
     */
    static int yyk[ ];
    static int yym[ ];
    static int yytint[ ];

    /**
     * Each transition holds the characters it accepts (cc) and the state it leads to (s).
     */
    static TYytRec[ ] yyt;

    /**
     * For state i, yyk[yykl[i]..yykh[i]] are the marks that yylex records on entering it.
     */
    static int yykl[ ];
    static int yykh[ ];

    /**
     * For state i, yym[yyml[i]..yymh[i]] are its matches, which yylex walks from high to low.
     */
    static int yyml[ ];
    static int yymh[ ];

    /**
     * For state i, yyt[yytl[i]..yyth[i]] are its outgoing transitions; an empty range (tl > th)
     * marks a state with none.
     */
    static int yytl[ ];
    static int yyth[ ];

    /**
     * Flattens each state's transition range into a direct table, so yylex finds the next
     * transition with one array read instead of scanning char sets. It must run after yytl, yyth
     * and yyt are loaded.
     */
    static void yystateLookupConfigure()
    {
        // The state count is taken from the length of yytl, which inittable allocated as
        // yynstates.
        int yystates = yytl.length;

        // 257 rows cover character codes 0 to 256; a cc character above 256 would overflow the row
        // index.
        yystateTable= new int[257][yystates];
        // The -1 fill matters because Java zero-fills new arrays, and an unset 0 would read as
        // "take transition 0".
        for ( int i = 0; i < yystates; i++ )
        {
            for ( int j = 0; j < 257; j++ )
                yystateTable[j][i] = -1;
        }

        for ( int i = 0; i < yystates; i++ )
        {
            int low = yytl[i];
            int high = yyth[i];

            // Example: if yytl[3] = 10 and yyth[3] = 12, each character in yyt[10..12].cc gets its
            // transition index in column 3. When two transitions share a character, the later
            // index wins.
            for ( int j = low;  j <= high;  j++ )
                for (char c: yyt[j].cc)
                    yystateTable[c][i] = j;
        }
    }

    /**
     * Parses the table file line by line. A "name=value;" header sets a count and allocates
     * arrays, a "name =" line opens a data section, the lines after it append integers, and
     * "<end>" closes the open section and checks its count. Each header must come before its
     * section, because data lines write into the arrays that the header allocates.
     */
    static void inittable( ) {
        boolean inyyk = false;
        boolean inyym = false;
        boolean inyykl = false;
        boolean inyykh = false;
        boolean inyyml = false;
        boolean inyymh = false;
        boolean inyytl = false;
        boolean inyyth = false;
        boolean inyytint = false;
        boolean inyyt = false;
        boolean inkeyword = false;

        int yyk_count = 0;
        int yym_count = 0;
        int yykl_count = 0;
        int yykh_count = 0;
        int yyml_count = 0;
        int yymh_count = 0;
        int yytl_count = 0;
        int yyth_count = 0;
        int yytint_count = 0;
        int yyt_count = 0;
        int c = 0;

        // Clearing first means a repeated call cannot keep keywords from an earlier load.
        keywordValueList.clear( );
        keywordTypeList.clear();


        // The reader uses the platform default charset. The resource must exist, because a null
        // stream makes the InputStreamReader constructor throw NullPointerException.
        BufferedReader br = new BufferedReader( new InputStreamReader( TLexerAnsi.class.getResourceAsStream( table_file ) ) );
        try {
            String line;
            while ( ( line = br.readLine( ) ) != null ) {
                if ( line.trim( ).startsWith( "yynmarks=" ) ) {
                    // Example: "yynmarks=12;" splits on '=' or ';' into ["yynmarks", "12"], so
                    // yynmarks = 12 and yyk gets 13 slots.
                    String[ ] ss = line.split( "[=;]" );
                    yynmarks = Integer.parseInt( ss[ 1 ].trim( ) );
                    // The extra slot matches the count+1 entries that the yyk section's end check
                    // expects.
                    yyk = new int[ yynmarks + 1 ];
                } else if ( line.trim( ).startsWith( "yynmatches=" ) ) {
                    String[ ] ss = line.split( "[=;]" );
                    yynmatches = Integer.parseInt( ss[ 1 ].trim( ) );
                    yym = new int[ yynmatches + 1 ];
                } else if ( line.trim( ).startsWith( "yyntrans=" ) ) {
                    String[ ] ss = line.split( "[=;]" );
                    yyntrans = Integer.parseInt( ss[ 1 ].trim( ) );
                    yytint = new int[ yyntrans + 1 ];
                    yyt = new TYytRec[ yyntrans + 1 ];

                } else if ( line.trim( ).startsWith( "yynstates=" ) ) {
                    String[ ] ss = line.split( "[=;]" );
                    yynstates = Integer.parseInt( ss[ 1 ].trim( ) );
                    // The per-state range arrays are exactly one entry per state, and their end
                    // checks compare against yynstates with no +1.
                    yykl = new int[ yynstates ];
                    yykh = new int[ yynstates ];
                    yyml = new int[ yynstates ];
                    yymh = new int[ yynstates ];
                    yytl = new int[ yynstates ];
                    yyth = new int[ yynstates ];
                } else if ( line.trim( ).startsWith( "<end>" ) ) {
                    // Only the section that is open is checked and closed; continue skips the
                    // remaining flags. A count mismatch is only printed and loading goes on.
                    if ( inyyk ) {
                        inyyk = false;
                        if ( yynmarks + 1 != yyk_count ) {
                            System.out.println( "required1:" + yynmarks + " actually:" + ( yyk_count - 1 ) );
                        }
                        continue;
                    }
                    if ( inyym ) {
                        inyym = false;
                        if ( yynmatches + 1 != yym_count ) {
                            System.out.println( "required2:" + yynmatches + " actually:" + ( yym_count - 1 ) );
                        }
                        continue;
                    }

                    if ( inyykl ) {
                        inyykl = false;
                        if ( yynstates != yykl_count ) {
                            System.out.println( "required3:" + yynstates + " actually:" + yykl_count );
                        }
                        continue;
                    }

                    if ( inyykh ) {
                        inyykh = false;
                        if ( yynstates != yykh_count ) {
                            System.out.println( "required4:" + yynstates + " actually:" + yykh_count );
                        }
                        continue;
                    }

                    if ( inyyml ) {
                        inyyml = false;
                        if ( yynstates != yyml_count ) {
                            System.out.println( "required5:" + yynstates + " actually:" + yyml_count );
                        }
                        continue;
                    }

                    if ( inyymh ) {
                        inyymh = false;
                        if ( yynstates != yymh_count ) {
                            System.out.println( "required:" + yynstates + " actually:" + yymh_count );
                        }
                        continue;
                    }

                    if ( inyytl ) {
                        inyytl = false;
                        if ( yynstates != yytl_count ) {
                            System.out.println( "required6:" + yynstates + " actually:" + yytl_count );
                        }
                        continue;
                    }

                    if ( inyyth ) {
                        inyyth = false;
                        if ( yynstates != yyth_count ) {
                            System.out.println( "required7:" + yynstates + " actually:" + yyth_count );
                        }
                        continue;
                    }

                    if ( inyytint ) {
                        inyytint = false;
                        if ( yyntrans + 1 != yytint_count ) {
                            System.out.println( "required8:" + yyntrans + " actually:" + ( yytint_count - 1 ) );
                        }
                        continue;
                    }

                    if ( inyyt ) {
                        inyyt = false;
                        if ( yyntrans + 1 != yyt_count ) {
                            System.out.println( "required9:" + yyntrans + " actually:" + ( yyt_count - 1 ) );
                        }
                        continue;
                    }

                    // The keyword section has no expected count, so its end is only recorded.
                    if (inkeyword)
                        inkeyword = false;

                } else if ( line.trim( ).startsWith( "yyk =" ) ) {
                    inyyk = true;
                } else if ( line.trim( ).startsWith( "yym =" ) ) {
                    inyym = true;
                } else if ( line.trim( ).startsWith( "yykl =" ) ) {
                    inyykl = true;
                } else if ( line.trim( ).startsWith( "yykh =" ) ) {
                    inyykh = true;
                } else if ( line.trim( ).startsWith( "yyml =" ) ) {
                    inyyml = true;
                } else if ( line.trim( ).startsWith( "yymh =" ) ) {
                    inyymh = true;
                } else if ( line.trim( ).startsWith( "yytl =" ) ) {
                    inyytl = true;
                } else if ( line.trim( ).startsWith( "yyth =" ) ) {
                    inyyth = true;
                } else if ( line.trim( ).startsWith( "yytint =" ) ) {
                    inyytint = true;
                } else if ( line.trim( ).startsWith( "yyt =" ) ) {
                    inyyt = true;
                } else if ( line.trim( ).startsWith( "keywordsvalue =" ) ) {
                    inkeyword = true;
                } else if ( inyyk ) {
                    String[ ] ss = line.split( "[,]" );
                    for ( int j = 0; j < ss.length; j++ ) {
                        yyk[ yyk_count++ ] = Integer.parseInt( ss[ j ].trim( ) );
                    }
                } else if ( inyym ) {
                    String[ ] ss = line.split( "[,]" );
                    for ( int j = 0; j < ss.length; j++ ) {
                        yym[ yym_count++ ] = Integer.parseInt( ss[ j ].trim( ) );
                    }
                } else if ( inyykl ) {
                    String[ ] ss = line.split( "[,]" );
                    for ( int j = 0; j < ss.length; j++ ) {
                        yykl[ yykl_count++ ] = Integer.parseInt( ss[ j ].trim( ) );
                    }
                } else if ( inyykh ) {
                    String[ ] ss = line.split( "[,]" );
                    for ( int j = 0; j < ss.length; j++ ) {
                        yykh[ yykh_count++ ] = Integer.parseInt( ss[ j ].trim( ) );
                    }
                } else if ( inyyml ) {
                    String[ ] ss = line.split( "[,]" );
                    for ( int j = 0; j < ss.length; j++ ) {
                        yyml[ yyml_count++ ] = Integer.parseInt( ss[ j ].trim( ) );
                    }
                } else if ( inyymh ) {
                    String[ ] ss = line.split( "[,]" );
                    for ( int j = 0; j < ss.length; j++ ) {
                        yymh[ yymh_count++ ] = Integer.parseInt( ss[ j ].trim( ) );
                    }
                } else if ( inyytl ) {
                    String[ ] ss = line.split( "[,]" );
                    for ( int j = 0; j < ss.length; j++ ) {
                        yytl[ yytl_count++ ] = Integer.parseInt( ss[ j ].trim( ) );
                    }
                } else if ( inyyth ) {
                    String[ ] ss = line.split( "[,]" );
                    for ( int j = 0; j < ss.length; j++ ) {
                        yyth[ yyth_count++ ] = Integer.parseInt( ss[ j ].trim( ) );
                    }
                } else if ( inyytint ) {
                    String[ ] ss = line.split( "[,]" );
                    for ( int j = 0; j < ss.length; j++ ) {
                        yytint[ yytint_count++ ] = Integer.parseInt( ss[ j ].trim( ) );
                    }
                } else if ( inyyt ) {
                    c = 0;
                    String[ ] st = line.trim( ).split( ",," );
                    // tmp is sized by the item count, so any slot left unfilled stays '\0'.
                    char[ ] tmp = new char[ st.length ];
                    for ( int i = 0; i < st.length; i++ ) {

                        if ( st[ i ].startsWith( "\'" ) ) {
                            if ( st[ i ].length( ) == 3 ) {
                                tmp[ c++ ] = st[ i ].charAt( 1 );
                            } else if ( st[ i ].length( ) == 4 ) {
                                tmp[ c++ ] = st[ i ].charAt( 2 );
                            } else {
                                System.out.println( " read yytstr error, error string is " + st[ i ] + "line: " + yyt_count );
                            }
                        } else {
                            try {
                                // c is incremented before parseInt runs, so an unparsable number
                                // still uses up one slot.
                                tmp[ c++ ] = (char) Integer.parseInt( st[ i ] );
                            } catch ( NumberFormatException nfe ) {
                                System.out.println( "NumberFormatException: " + nfe.getMessage( ) );
                            }
                        }
                    }
                    // The target state is read from yytint at the same index, so the yytint
                    // section must appear in the file before yyt.
                    yyt[ yyt_count ] = new TYytRec( tmp, yytint[ yyt_count ] );
                    yyt_count++;
                } else if ( inkeyword ) {
                    // Keyword lines take the form WORD=code=type. Example: "WORD=400=1" stores
                    // WORD -> 400 and 400 -> 1. If a number fails to parse, -1 is stored in its
                    // place.
                    String[ ] ss = line.split( "[=]" );
                    int val1 = -1;
                    int val2 = -1;
                    try{
                        val1 = Integer.parseInt( ss[ 1 ]);
                        val2 = Integer.parseInt( ss[ 2 ]);
                    }catch ( NumberFormatException nfe ) {
                            System.out.println( "NumberFormatException: " + nfe.getMessage( ) );
                    }
                    keywordValueList.put( ss[ 0 ].toUpperCase(Locale.ENGLISH), val1 );
                    // A repeated word overwrites its earlier code, and a repeated code overwrites
                    // its earlier type.
                    keywordTypeList.put( val1, val2);
                }
            }
        } catch ( IOException e ) {
            // After a read error the arrays hold whatever had been read up to that point.
            System.out.println( e.toString( ) );
        }
        // The lookup table is built from whatever was loaded, even after a read error.
        yystateLookupConfigure();
    }

    /*
     |      Switch statement selects the appropriate code to be executed for
     |      each rule.
     */
    @Override
    void yyaction( int yyruleno )
    {
        // In an operator run, a tmparray char followed by a final tmparray2 char makes case 23 cut
        // off that final char, so each becomes its own token.
        char[] tmparray = {'=', '+', '-', '*', '/', '>', '<'};
        char[] tmparray2 = {':', '&', '?'};

        // The matched text is taken once here; cases that shorten the match with yyless also trim
        // yylvalstr so the value stays equal to the consumed input.
        yylvalstr = getyytext( );
        switch ( yyruleno )
        {
            //slash comment end
            case 1:
            {
                // The closer is appended before the depth test, so a nested comment comes back as
                // one token with all its text.
                addlit( yylvalstr, yytextlen );
                if ( xcdepth <= 0 ){
                    start( 2 );
                    yylvalstr = litbufdup( );
                    returni( 257 );
                }
                else
                {
                    // An inner closer only unwinds one level, and scanning stays in the comment
                    // state.
                    xcdepth--;
                }
            }
            break;
            //nested slash comment start
            case 2:
            {
                // Each inner opener raises the depth that case 1 and case 23 must unwind before
                // the comment can end.
                xcdepth++;
                // keep slashstar
                yyless( 2 );
                // yyless(2) has already pushed back everything after the two-char opener, so only
                // the opener is added to the buffer.
                addlit( yylvalstr, yytextlen );
            }
            break;
            //slash comment start
            case 3:
            {
                // Start state 8 is entered by cases 8 and 9. While in it, the opener is not
                // treated as one: all but its last char is appended, and that last char is pushed
                // back to be rescanned.
                if ( getyysstate( ) == 8 ){
                    nchars = yytextlen;
                    addlit( yylvalstr, yytextlen - 1 );
                    yyless( nchars - 1 );
                    return;
                }
                else{
                    // Outside state 8, a new comment begins at depth 0 in start state 4 with an
                    // empty buffer, and only the two opener chars are consumed.
                    xcdepth = 0;
                    start( 4 );
                    startlit( );
                    yyless( 2 );
                    addlit( yylvalstr, yytextlen );
                }
            }
            break;
            //slash comment mid
            case 4:
            {
                addlit( yylvalstr, yytextlen );
            }
            break;
            //slash comment mid
            case 5:
            {
                // Only the first character of the match is added to the buffer.
                addlitchar( yylvalstr.charAt( 0 ) );
            }
            break;
            case 6:
            {
                // Ends the literal: scanning returns to state 2 and the whole buffer becomes the
                // token value with code 262.
                start( 2 );
                addlit( yylvalstr, yytextlen );
                yylvalstr = litbufdup( );
                returni( 262 );
            }
            break;
            case 7:
            {
                // When insqlpluscmd is set, yyless(0) pushes back the entire match. The text
                // buffered so far is returned as 262, and the match is rescanned in state 2.
                if ( insqlpluscmd ){
                    yyless(0);
                    yylvalstr = litbufdup( );
                    start( 2 );
                    returni( 262 );
                }
                else{
                    addlit( yylvalstr, yytextlen );
                }
            }
            break;
            case 8:
            {
                // Same as case 3: inside state 8 all but the last char is appended, and that char
                // is pushed back.
                if ( getyysstate( ) == 8 ){
                    nchars = yytextlen;
                    addlit( yylvalstr, yytextlen - 1 );
                    yyless( nchars - 1 );
                    return;
                }
                else{
                    start( 8 );
                    startlit( );
                    addlit( yylvalstr, yytextlen );
                }
            }
            break;
            case 9:
            {
                // Opens state 8 with a fresh buffer, then peeks two chars. A backslash followed by
                // a quote ends the literal at once with both chars appended.
                start( 8 );
                startlit( );
                addlit( yylvalstr, yytextlen );
                dummych1 = get_char( );
                if ( dummych1 == '\\' ) {
                    dummych2 = get_char( );
                    if ( dummych2 == '\'' ) {
                        start( 2 );
                        addlit( "\\", 1 );
                        addlit( "'", 1 );
                        yylvalstr = litbufdup( );
                        returni( 262 );
                    }else{
                        // Both chars are pushed back in reverse order, so the next read sees them
                        // in their original order.
                        unget_char( dummych2 );
                        unget_char( dummych1 );
                    }
                }
                else{
                    unget_char( dummych1 );
                }
            }
            break;
            case 10:
            {
                addlit( yylvalstr, yytextlen );
            }
            break;
            case 11:
            {
                // get_char followed by unget_char peeks at the next char without consuming it; a 0
                // char ends the token with 274.
                dummych1 = get_char( );
                unget_char( dummych1 );
                if ( dummych1 == 0 ){
                    //eof
                    returni( 274 );
                }
                else if ( dummych1 == '\n'){
                    // When insqlpluscmd is set, a line break ends the literal before the newline:
                    // a trailing '\r' is pushed back, and the buffer is returned as 262 in state
                    // 2.
                    if ( insqlpluscmd ){
                        nchars = yytextlen;
                        if ( yylvalstr.charAt(nchars-1) == '\r' ){
                            yyless( nchars - 1);
                            yylvalstr = yylvalstr.substring( 0, nchars );
                        }
                        start( 2 );
                        addlit( yylvalstr, nchars - 1  );
                        yylvalstr = litbufdup( );
                        returni( 262 );
                    }
                    else{
                        // Otherwise the newline is consumed and appended, so the literal goes on
                        // across lines.
                        dummych1 = get_char( );
                        addlit( yylvalstr + dummych1, yytextlen + 1  );
                    }
                }
                else if ( dummych1 == '\\' ){
                    // A backslash and the char after it are consumed together, so the escaped char
                    // cannot end the literal.
                    dummych1 = get_char( );
                    dummych2 = get_char( );
                    addlit( yylvalstr + dummych1 + dummych2, yytextlen + 2  );
                }
                else {
                    addlit( yylvalstr, yytextlen );
                }
            }
            break;
            case 12:
            {
                addlit( yylvalstr, yytextlen );

            }
            break;
            case 13:
            {
                // Ends the token and returns to state 2. An empty buffer outside insqlpluscmd
                // gives 274 rather than an empty value.
                start( 2 );
                addlit( yylvalstr, yytextlen );
                if ( literallen == 0 && !insqlpluscmd ){
                    returni( 274 );
                }
                // The value is capped at 8060 chars, so a 9000-char literal keeps only its first
                // 8060.
                if ( literallen >= 8060 ){
                    setlengthofliteralbuf( 8060 );
                    literallen = 8060;
                }
                yylvalstr = litbufdup( );
                returni( 264 );
            }
            break;
            case 14:
            {
                // Same flow as case 7: when insqlpluscmd is set, the match is pushed back and the
                // buffer is returned as 262.
                if ( insqlpluscmd ){
                    yyless(0);
                    yylvalstr = litbufdup( );
                    start( 2 );
                    returni( 262 );
                }
                else{
                    addlit( yylvalstr, yytextlen );
                }
            }
            break;
            case 15:
            {
                addlit( yylvalstr, yytextlen );

            }
            break;
            case 16:
            {
                // Starts a fresh literal in start state 6.
                start( 6 );
                startlit();

                addlit( yylvalstr, yytextlen );
            }
            break;
            case 17:
            {
                //eof
                dummych1 = get_char( );
                unget_char( dummych1 );
                if ( dummych1 == 0 ){
                    returni( 274 );
                }
                else if ( dummych1 == '\n' ){
                    if ( insqlpluscmd ){
                        nchars = yytextlen;
                        if ( yylvalstr.charAt(nchars-1) == '\r' ){
                            yyless( nchars - 1);
                            yylvalstr = yylvalstr.substring( 0, nchars );
                        }
                        start( 2 );
                        addlit( yylvalstr, nchars - 1  );
                        yylvalstr = litbufdup( );
                        returni( 262 );
                    }
                    else{
                        dummych1 = get_char( );
                        addlit( yylvalstr + dummych1, yytextlen + 1  );
                        dummych1 = get_char( );
                        unget_char( dummych1 );
                        if ( dummych1 == 0 ){
                            returni( 274 );
                        }
                    }
                }
                else{
                    addlit( yylvalstr, yytextlen );
                }
            }
            break;
            case 18:
                returni( 260 );
                break;
            case 19:
            {
                returni( 259 );
                break;
            }
            case 20:
            {
                // Inside states 8, 6 or 4, only the first char is kept as literal text and the
                // rest is rescanned. Elsewhere the match is token 258.
                if ( getyysstate() == 8 ||  getyysstate() == 6 || getyysstate() == 4 ){
                    addlit( yylvalstr, 1 );
                    yyless( 1 );
                    return;
                }
                else{
                    returni( 258 );
                }
            }
            break;
            case 21:
                // The single char is returned as its own token code.
                returnc( yylvalstr.charAt(0) );
                break;
            case 22:
            {
                returni( 266 );
            }
            break;
            //operators, or text inside a comment or quoted string
            case 23:
            {
                if ( getyysstate( ) == 4 ) {
                    slashstar = yylvalstr.indexOf( "*/" );
                    if ( slashstar >= 0 ) { //can match .*
                        start( 2 );
                        addlit( yylvalstr, slashstar + 2 );
                        yylvalstr = litbufdup( );
                        yyless( slashstar + 2 );
                        returni( 257 );
                    }
                    else{
                        // With no closer in the run, one char is consumed and the rest is
                        // rescanned, so a later closer is still found.
                        addlit( yylvalstr, 1 ); //maybe match + -
                        yyless( 1 );
                    }
                }
                else if ( getyysstate() == 8 ){
                    // In state 8 an operator run is added to the literal one char at a time.
                    addlit( yylvalstr, 1 );
                    yyless( 1 );
                }
                else{
                    nchars = yytextlen;
                    // Example: the run "+--" has dashdash = 1, so nchars becomes 1 and only "+" is
                    // returned, leaving the comment opener to be rescanned.
                    slashstar = yylvalstr.indexOf( "/*" );
                    dashdash = yylvalstr.indexOf( "--" );
                    // The operator is cut before the earlier of the two openers.
                    if ( slashstar > 0 && dashdash > 0 ){
                        if ( slashstar > dashdash ){
                            slashstar = dashdash;
                        }
                    }
                    else if ( slashstar < 0 ){
                        slashstar = dashdash;
                    }
                    if ( slashstar > 0  && getyysstate( ) != 4 ) { //can match .*
                        nchars = slashstar;
                    }

                    // drop trailing '+' / '-' unless an operator char precedes them
                    while ( nchars > 1 && ( yylvalstr.charAt( nchars - 1 ) == '+'
                            || yylvalstr.charAt( nchars - 1 ) == '-' ) && getyysstate( ) != 4 )
                    {
                        int ic;
                        // Checks every char before the last one; trimming stops as soon as
                        // isopchar accepts any of them.
                        for ( ic = nchars - 1; ic >= 1; ic-- ){
                            if ( !isopchar( yylvalstr.charAt( ic - 1 ) ) )
                                continue;
                            else
                                break;
                        }
                        if ( ic >= 1 ){
                            break;
                        }
                        // When isopchar accepts none of the earlier chars, one trailing sign is
                        // dropped and the loop repeats on the shorter run.
                        nchars--;
                    }
                    if ( nchars < yytextlen ) {
                        yyless( nchars );
                        yylvalstr = yylvalstr.substring( 0, nchars );
                    }
                    // A lone self-char or '@' is returned as its own char code instead of as an
                    // operator token.
                    if ( nchars == 1 && ( isselfchar( yylvalstr.charAt( 0 ) ) || yylvalstr.charAt( 0 ) == '@' ) ) {
                        returnc( yylvalstr.charAt( 0 ) );
                    }
                    else if ( nchars >= 2 && charinarray( yylvalstr.charAt( nchars - 1 - 1 ), tmparray )
                            && charinarray( yylvalstr.charAt( nchars - 1 ), tmparray2 ) ){
                        // Example: for "<=?" the '?' is pushed back and "<=" is returned as 265; a
                        // two-char run such as "=:" returns just '='.
                        yyless( nchars - 1 );
                        yylvalstr = yylvalstr.substring( 0, nchars - 1 );
                        if ( nchars == 2 ){
                            returnc( yylvalstr.charAt( 0 ) );
                        }
                        else{
                            returni( 265 );
                        }
                    }
                    else if ( nchars == 2 && yylvalstr.charAt( 0 ) == '.' && yylvalstr.charAt( 1 ) == '*' ){
                        // The runs ".*", "*." and "=?" are split after their first char, so each
                        // char is scanned as its own token.
                        yyless( 1 );
                        returnc( yylvalstr.charAt( 0 ) );
                    }
                    else if ( nchars == 2 && yylvalstr.charAt( 0 ) == '*' && yylvalstr.charAt( 1 ) == '.' ){
                        yyless( 1 );
                        returnc( yylvalstr.charAt( 0 ) );
                    }
                    else if ( nchars == 2 && yylvalstr.charAt( 0 ) == '=' && yylvalstr.charAt( 1 ) == '?' ){
                        yyless( 1 );
                        returnc( yylvalstr.charAt( 0 ) );
                    }
                    else if ( nchars >= 2 && yylvalstr.charAt( 0 ) == '@'){
                        yyless( 1 );
                        returnc( yylvalstr.charAt( 0 ) );
                    }
                    else if ( nchars >= 2 && yylvalstr.charAt( 0 ) == '?'){
                        yyless( 1 );
                        returnc( yylvalstr.charAt( 0 ) );
                    }
                    else if ( nchars >= 2 && yylvalstr.charAt( 0 ) == '|' && yylvalstr.charAt( 1 ) == '|' ) {
                        // "||" and "!=" are cut to exactly two chars, with codes 265 and 266, and
                        // any tail is rescanned.
                        yyless( 2 );
                        yylvalstr = yylvalstr.substring( 0, 2 );
                        returni( 265 );
                    }
                    else if ( nchars >= 2 && yylvalstr.charAt( 0 ) == '!' && yylvalstr.charAt( 1 ) == '=' ) {
                        yyless( 2 );
                        yylvalstr = yylvalstr.substring( 0, 2 );
                        returni( 266 );
                    }
                    else if ( nchars >= 3 && yylvalstr.charAt( nchars -1 )=='$' && yylvalstr.charAt( nchars -1 -1 )=='$' ){
                        if ( nchars == 3 ) {
                            yyless( 1 );
                            returnc( yylvalstr.charAt( 0 ) );
                        }else{
                            yyless( nchars - 2 );
                            yylvalstr = yylvalstr.substring( 0, nchars -2 );
                            returni( 266 );
                        }
                    }
                    else if ( nchars > 2 && yylvalstr.charAt( 0 ) == '*' &&
                            yylvalstr.charAt( 1 ) == '/' && getyysstate( ) == 4 ) {
                        yyless( 2 );
                        addlit( yylvalstr, yytextlen );
                        if ( xcdepth <= 0 ){
                            start( 2 );
                            yylvalstr = litbufdup( );
                            returni( 257 );
                        }else
                        {
                            xcdepth--;
                        }
                    }
                    else{
                        // Any other run, after trimming, is a single operator token 265.
                        returni( 265 );
                    }

                }
            }
            break;
            case 23+1:
            {
                returni( 263 );
            }
            break;
            //number; a trailing '.' followed by another '.' is split off
            case 25:
            {
                nchars = yytextlen;
                // Example: for "1..5" the rule matches "1." and the next char is '.', so that dot
                // is pushed back and "1" is returned as 263. The return skips the 261 below.
                if ( yylvalstr.charAt( nchars-1 )=='.' ){
                    dummych1 = get_char( );
                    unget_char( dummych1 );
                    if ( dummych1 == '.' ){
                        yyless( nchars - 1 );
                        yylvalstr = yylvalstr.substring( 0, nchars -1 );
                        returni( 263 );
                        return;
                    }
                }
                returni( 261 );
            }
            break;
            case 26:
            {
                returni( 261 );
            }
            break;
            //identifier
            case 27:
            {
                int rw;
                // Keywords are found case-insensitively through iskeyword, and their own code is
                // returned; every other identifier is 264.
                if ( ( rw = iskeyword( yylvalstr ) ) != -1 )
                {
                    returni( rw );
                } else {
                    returni( 264 );
                }
            }
            break;
            case 28:
            {
                returni( 289 );
            }
            break;
            case 29:
            {
                returni( 288 );
            }
            break;
            case 30:
            {
                returni( 287 );
            }
            break;
            case 31:
            {
                returni( 267 );
            }
            break;
            case 32:
            {
                returni( 279 );
            }
            break;
            case 33:
            {
                returni( 264 );
            }
            break;
            case 34:
            {
                returni( 541 );
            }
            break;
            case 35:
            {
                returni( 542 );
            }
            break;
            case 36:
            {
                returni( 274 );
                break;
            }
            default:
                // A rule number with no case is only reported and produces no token.
                System.out.println( "fatal error in yyaction" );
            break;
        }
    }

    @Override
    int yylex()
    {
        int yyn;

do {
    yynew( );
    do{
        // Marks are recorded in ascending index order; matches are recorded from yymh down to
        // yyml.
        for (yyn = yykl[ yystate ]; yyn <= yykh[ yystate ]; yyn++)
            yymark(yyk[yyn]);
        for (yyn = yymh[ yystate ]; yyn >= yyml[ yystate ]; yyn--)
            yymatch(yym[yyn]);
        // A state with an empty transition range stops the walk without reading another char.
        if(yytl[yystate]>yyth[yystate])break;
        yyscan( );
        totablechar( );
        // yytablechar, set by totablechar, picks the row; -1 means this char leads nowhere from
        // the current state.
        yyn=yystateTable[yytablechar][yystate];
        if(yyn==-1)break;
        yystate = yyt[ yyn ].s ;
    } while (true);
    do{
        if((yyn=yyfind( ))==-1){
            // When no rule applies, yydefault returns false and yywrap returns true, and the lexer
            // clears itself and returns token 0.
            if(yydefault()==false&&yywrap())
            {
                yyclear( );
                returni(0);
            }
            break;
        }

        // yyaction sets the token or extends a literal; the outer loop starts a fresh match each
        // time until yydone is true, and yyretval holds the result.
        yyaction(yyn);
    } while(yyreject);
} while(yydone==false);
    return(yyretval);
    }

}
