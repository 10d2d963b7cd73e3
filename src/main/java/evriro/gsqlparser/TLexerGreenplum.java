/*
 * Turns SQL text into token codes with a table-driven state machine, for the dialect selected by
 * the dbvendor value that the constructor sets. The static initializer runs inittable once per
 * class load. It reads the table resource into shared static arrays and keyword maps, then calls
 * yystateLookupConfigure to build a dense char-by-state transition table. yylex walks that table
 * one char at a time, recording marks and matches, and hands the rule chosen by yyfind to
 * yyaction. yyaction appends to the literal buffer, pushes text back, switches start states or
 * emits a token. Per-instance fields carry state between yyaction calls: the E-quote flag and the
 * stack of dollar tags used as function-body delimiters.
 */
package evriro.gsqlparser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

class TLexerGreenplum extends TCustomLexer
{
    /**
     * Counts from the resource's header lines; each one sizes its arrays when read, and yyk, yym,
     * yytint and yyt get count plus one slots.
     */
    static int yynmarks = 0;
    static int yynmatches;
    static int yyntrans;
    static int yynstates;
    /**
     * yyk and yym hold the marks and matches of every state; a state's share is the inclusive
     * index range yykl..yykh or yyml..yymh.
     */
    static int[] yyk;
    static int[] yym;
    static int[] yytint;
    /**
     * Transition records; each holds a char set cc and a target state s, and state i owns the
     * inclusive range yytl[i]..yyth[i].
     */
    static TYytRec[] yyt;
    static int[] yykl;
    static int[] yykh;
    static int[] yyml;
    static int[] yymh;
    static int[] yytl;
    static int[] yyth;

    private static String[] keywordlist;
    /**
     * Class-path resource read by inittable through getResourceAsStream.
     */
    static String table_file = "/evriro/gsqlparser/parser/greenplum/greenplum_lex_table.txt";
    /**
     * Maps upper-cased keyword text to its token code; filled from the keywordsvalue section and
     * cleared at the start of each load.
     */
    static HashMap<String, Integer> keywordValueList = new HashMap<>();
    /**
     * Maps a keyword token code to its type bits, as read from the third field of each keyword
     * line.
     */
    static HashMap<Integer, Integer> keywordTypeList = new HashMap<>();

    /**
     * Returns true only when the keyword's type bits are a subset of identifier|column. For
     * example, keyword_type_column alone passes, but any further bit makes (modifiers & modifier)
     * differ from modifier; a type of 0 also passes. Codes with no entry return false.
     */
    public boolean canBeColumnName( int tokencode ){
        boolean ret = false;
        int modifiers = TCustomLexer.keyword_type_identifier | TCustomLexer.keyword_type_column;
        Integer s = keywordTypeList.get(tokencode);
        if (s != null)
        {
            int modifier = s.intValue();
            ret = ( (modifiers & modifier ) == modifier );
        }
        return ret;
    }

    static {
        // Tables are static, so they are loaded once and shared by every lexer instance before any
        // instance exists.
        inittable();
    }

    TLexerGreenplum() {
        dbvendor = EDbVendor.dbvgreenplum;
    }

    /**
     * Case-insensitive lookup: the text is upper-cased with Locale.ENGLISH, matching how inittable
     * stored the keys. Returns -1 for a non-keyword, which case 35 of yyaction relies on to fall
     * back to token 264.
     */
    public int iskeyword( String str ){
        int ret = -1;
        Integer s = keywordValueList.get(str.toUpperCase(Locale.ENGLISH));
        if (s != null)
        {
            ret = s.intValue( );
        }
        return ret;
    }

    /**
     * Same lookup as iskeyword, but an unknown word yields 0 instead of -1.
     */
    public int getkeywordvalue( String keyword )
    {
        int ret = 0;
        Integer s = keywordValueList.get(keyword.toUpperCase(Locale.ENGLISH));
        if (s != null)
        {
            ret = s.intValue( );
        }
        return ret;
    }

    public static EKeywordType getKeywordType( String keyword ){
        return TCustomLexer.getKeywordType(keyword, keywordValueList, keywordTypeList);
    }

    /**
     * Indexed [char][state]; each cell holds an index into yyt, or -1 when that char has no
     * transition from that state.
     */
    static int[][] yystateTable;

    /**
     * Expands each state's yyt range into one row per char, so yylex finds a transition with a
     * single array read instead of searching the char sets. The state count comes from
     * yytl.length, so this must run after yytl is allocated and filled, which is why inittable
     * calls it last.
     */
    static void yystateLookupConfigure() {
        int i, j, low, high;
        int yystates = yytl.length;
        yystateTable = new int[257][yystates];

        // initialize state table
        for (i = 0; i < yystates; i++) {
            // -1 is the sentinel yylex tests to stop scanning and fall back to the last match.
            for (j = 0; j < 257; j++) {
                yystateTable[j][i] = -1;
            }
        }

        // construct state table.
        for (i = 0; i < yystates; i++) {

            // An empty range (low > high) skips the inner loop, leaving the state's column all -1.
            low = yytl[i];
            high = yyth[i];

            for (j = low; j <= high; j++) {

                for (char c : yyt[j].cc) {

                    // The row index is the char value itself; if two transitions of one state list
                    // the same char, the one with the higher yyt index wins.
                    yystateTable[c][i] = j;

                }
            }
        }
    }

    /**
     * Each pass of the outer loop starts a new match with yynew, then follows transitions while
     * pushing the marks and matches of every state it enters. Then yyfind picks a rule and
     * yyaction runs it, repeating while yyreject is set. The loop ends once yydone is true, and
     * yyretval holds the token the action produced.
     */
    int yylex() {
        int                       yyn;
        int                       yyrule;
        do {
            yynew();
            while (true)  {
                // Marks are pushed in ascending index order, matches below in descending order;
                // keep both orders when changing the tables, since yyfind reads what was pushed.
                for (yyn = yykl[yystate];  yyn <= yykh[yystate];  yyn++) {
                    yymark(yyk[yyn]);
                }

                for (yyn = yymh[yystate]; yyn >= yyml[yystate];  yyn--) {
                    yymatch(yym[yyn]);
                }

                // A state with an empty transition range cannot go further, so the match ends here
                // without reading another char.
                if (yytl[yystate] > yyth[yystate]) {
                    break;
                }

                // yyscan reads the next input char and totablechar sets yytablechar, which is used
                // as the row of yystateTable.
                yyscan();
                totablechar();
                yyn = yystateTable[yytablechar][yystate];
                // No transition for this char: stop and let yyfind choose among the matches
                // recorded so far.
                if (yyn == -1) {
                    break;
                }
                yystate = yyt[yyn].s;
            }

            do {
                // When no rule matches, yydefault gets the input; if it declines and yywrap
                // reports the end, the lexer clears its state and emits token 0. Otherwise control
                // returns to the outer loop for a fresh match.
                if ((yyrule = yyfind()) == -1)  {
                    if (!yydefault() && yywrap()) {
                        yyclear();
                        returni( 0 );
                    }
                    break;
                }
                yyaction( yyrule );
            } while (yyreject);
        } while (!yydone);

        return yyretval;
    }

    /**
     * Reads the resource line by line as a small section format. A "name=N;" header sets a count
     * and allocates its arrays, "name =" opens a section, data lines append comma-separated
     * values, and "<end>" closes the open section. Headers must come before their sections,
     * because the arrays are created there. yytint must be loaded before yyt, since each yyt
     * record takes yytint at the same index. Count mismatches are printed and loading goes on.
     */
    static void inittable ( )
    {
        boolean		inyyk = false;
        boolean		inyym = false;
        boolean		inyykl = false;
        boolean		inyykh = false;
        boolean		inyyml = false;
        boolean		inyymh = false;
        boolean		inyytl = false;
        boolean		inyyth = false;
        boolean		inyytint = false;
        boolean		inyyt = false;
        boolean		inkeyword = false;

        int			yyk_count = 0;
        int			yym_count = 0;
        int			yykl_count = 0;
        int			yykh_count = 0;
        int			yyml_count = 0;
        int			yymh_count = 0;
        int			yytl_count = 0;
        int			yyth_count = 0;
        int			yytint_count = 0;
        int			yyt_count = 0;

        int		   c = 0;

        keywordValueList.clear();
        keywordTypeList.clear();

        // getResourceAsStream resolves the absolute path in table_file against the class path.
        BufferedReader br = new BufferedReader(new InputStreamReader(TLexerGreenplum.class.getResourceAsStream(table_file)));
        try
        {
            String line;
            while((line = br.readLine()) != null)
            {
                if (line.trim().startsWith("yynmarks="))
                {
                    // Splitting on '=' or ';' makes ss[1] the number; for example "yynmarks=12;"
                    // gives 12 and a yyk array of 13 slots.
                    String[] ss = line.split("[=;]");
                    yynmarks = Integer.parseInt(ss[1].trim());
                    yyk = new int[yynmarks+1];
                    continue;
                }

                if (line.trim().startsWith("yynmatches="))
                {
                    String[] ss = line.split("[=;]");
                    yynmatches = Integer.parseInt(ss[1].trim());
                    yym = new int[yynmatches+1];
                    continue;
                }

                if (line.trim().startsWith("yyntrans="))
                {
                    String[] ss = line.split("[=;]");
                    yyntrans = Integer.parseInt(ss[1].trim());
                    yytint = new int[yyntrans+1];
                    yyt = new TYytRec[yyntrans+1];
                    continue;
                }

                if (line.trim().startsWith("yynstates="))
                {
                    String[] ss = line.split("[=;]");
                    yynstates = Integer.parseInt(ss[1].trim());
                    yykl = new int[yynstates];
                    yykh = new int[yynstates];
                    yyml = new int[yynstates];
                    yymh = new int[yynstates];
                    yytl = new int[yynstates];
                    yyth = new int[yynstates];
                    continue;
                }

                // Closes the first open section in this fixed order; only one flag is expected to
                // be set at a time. The "actually" figure subtracts one from the count-plus-one
                // sections so it can be compared with the header value.
                if (line.trim().startsWith("<end>"))
                {
                    if (inyyk)
                    {
                        inyyk = false;
                        if (yynmarks +1 != yyk_count) System.out.println("required1:"+yynmarks+" actually:"+ (yyk_count - 1));
                        continue;
                    }
                    if (inyym)
                    {
                        inyym = false;
                        if (yynmatches +1 != yym_count) System.out.println("required2:"+yynmatches+" actually:"+ (yym_count - 1));
                        continue;
                    }
                    if (inyykl)
                    {
                        inyykl = false;
                        if (yynstates != yykl_count) System.out.println("required3:"+yynstates+" actually:"+ yykl_count);
                        continue;
                    }
                    if (inyykh)
                    {
                        inyykh = false;
                        if (yynstates != yykh_count) System.out.println("required4:"+yynstates+" actually:"+ yykh_count);
                        continue;
                    }
                    if (inyyml)
                    {
                        inyyml = false;
                        if (yynstates != yyml_count) System.out.println("required5:"+yynstates+" actually:"+ yyml_count);
                        continue;
                    }
                    if (inyymh)
                    {
                        inyymh = false;
                        if (yynstates != yymh_count) System.out.println("required:"+yynstates+" actually:"+ yymh_count);
                        continue;
                    }
                    if (inyytl)
                    {
                        inyytl = false;
                        if (yynstates != yytl_count) System.out.println("required6:"+yynstates+" actually:"+ yytl_count);
                        continue;
                    }
                    if (inyyth)
                    {
                        inyyth = false;
                        if (yynstates != yyth_count) System.out.println("required7:"+yynstates+" actually:"+ yyth_count);
                        continue;
                    }
                    if (inyytint)
                    {
                        inyytint = false;
                        if (yyntrans+1 != yytint_count) System.out.println("required8:"+yyntrans+" actually:"+ (yytint_count - 1) );
                        continue;
                    }
                    if (inyyt)
                    {
                        inyyt = false;
                        if (yyntrans+1 != yyt_count) System.out.println("required9:"+yyntrans+" actually:"+ (yyt_count - 1));
                        continue;
                    }
                    if (inkeyword)
                    {
                        inkeyword = false;
                        continue;
                    }
                    continue;
                }

                // The space before '=' keeps "yyk =" from matching "yykl =" or "yykh =", and the
                // header checks above use "=" with no space, so they cannot be taken for section
                // starts.
                if (line.trim().startsWith("yyk ="))
                {
                    inyyk = true;
                    continue;
                }
                if (line.trim().startsWith("yym ="))
                {
                    inyym = true;
                    continue;
                }
                if (line.trim().startsWith("yykl ="))
                {
                    inyykl = true;
                    continue;
                }
                if (line.trim().startsWith("yykh ="))
                {
                    inyykh = true;
                    continue;
                }
                if (line.trim().startsWith("yyml ="))
                {
                    inyyml = true;
                    continue;
                }
                if (line.trim().startsWith("yymh ="))
                {
                    inyymh = true;
                    continue;
                }
                if (line.trim().startsWith("yytl ="))
                {
                    inyytl = true;
                    continue;
                }
                if (line.trim().startsWith("yyth ="))
                {
                    inyyth = true;
                    continue;
                }
                if (line.trim().startsWith("yytint ="))
                {
                    inyytint = true;
                    continue;
                }
                if (line.trim().startsWith("yyt ="))
                {
                    inyyt = true;
                    continue;
                }
                if (line.trim().startsWith("keywordsvalue ="))
                {
                    inkeyword = true;
                    continue;
                }

                // Each comma-separated field is parsed as one int and stored at the running count;
                // a non-numeric field throws NumberFormatException, which the IOException handler
                // below does not catch.
                if (inyyk)
                {
                    String[] ss = line.split("[,]");
                    for(int j = 0; j < ss.length; j++)
                    {
                        yyk[yyk_count++] = Integer.parseInt(ss[j].trim());
                    }
                    continue;
                }
                if (inyym)
                {
                    String[] ss = line.split("[,]");
                    for(int j = 0; j < ss.length; j++)
                        yym[yym_count++] = Integer.parseInt(ss[j].trim());
                    continue;
                }
                if (inyykl)
                {
                    String[] ss = line.split("[,]");
                    for(int j = 0; j < ss.length; j++)
                        yykl[yykl_count++] = Integer.parseInt(ss[j].trim());
                    continue;
                }
                if (inyykh)
                {
                    String[] ss = line.split("[,]");
                    for(int j = 0; j < ss.length; j++)
                        yykh[yykh_count++] = Integer.parseInt(ss[j].trim());
                    continue;
                }
                if (inyyml)
                {
                    String[] ss = line.split("[,]");
                    for(int j = 0; j < ss.length; j++)
                        yyml[yyml_count++] = Integer.parseInt(ss[j].trim());
                    continue;
                }
                if (inyymh)
                {
                    String[] ss = line.split("[,]");
                    for(int j = 0; j < ss.length; j++)
                        yymh[yymh_count++] = Integer.parseInt(ss[j].trim());
                    continue;
                }
                if (inyytl)
                {
                    String[] ss = line.split("[,]");
                    for(int j = 0; j < ss.length; j++)
                        yytl[yytl_count++] = Integer.parseInt(ss[j].trim());
                    continue;
                }
                if (inyyth)
                {
                    String[] ss = line.split("[,]");
                    for(int j = 0; j < ss.length; j++)
                        yyth[yyth_count++] = Integer.parseInt(ss[j].trim());
                    continue;
                }
                if (inyytint)
                {
                    String[] ss = line.split("[,]");
                    for(int j = 0; j < ss.length; j++)
                        yytint[yytint_count++] = Integer.parseInt(ss[j].trim());
                    continue;
                }
                // Each line is one transition record whose fields are separated by ",,". This lets
                // a lone comma be written quoted as "','". A field is either a quoted char, taken
                // at index 1 (as in 'a'), a quoted escape of length 4, taken at index 2 (as in
                // '\'' giving a quote), or a decimal char code such as 65.
                if (inyyt)
                {
                    c = 0;
                    String[] st = line.trim().split(",,");
                    // tmp keeps st.length slots, so a skipped field leaves a '\0' entry in the
                    // char set. In the numeric branch c++ runs before parseInt, so a failed parse
                    // also leaves its slot as '\0'.
                    char[] tmp = new char[st.length];
                    for(int i = 0; i < st.length; i++)
                    {
                        if (st[i].startsWith("'"))
                        {
                            if(st[i].length()==3)
                            {
                                tmp[c++] = st[i].charAt(1);
                                continue;
                            }
                            else if(st[i].length()==4)
                            {
                                tmp[c++] = st[i].charAt(2);
                                continue;
                            }
                            else
                            {
                                System.out.println(" read yytstr error, error string is " + st[i] + "line: " + yyt_count);
                                continue;
                            }
                        }
                        else
                        {
                            try
                            {
                                tmp[c++] = (char)Integer.parseInt(st[i]);
                            }
                            catch(NumberFormatException nfe)
                            {
                                System.out.println("NumberFormatException: " + nfe.getMessage());
                            }
                        }
                    }
                    // Pairs the record with yytint at the same index, so the yytint section must
                    // be complete before any yyt line.
                    yyt[yyt_count] = new TYytRec( tmp, yytint[yyt_count] );
                    yyt_count++;
                    continue;
                }
                if (inkeyword)
                {
                    // Keyword lines have the form NAME=value=type; for example "ABC=5=2" maps ABC
                    // to 5 in keywordValueList and 5 to 2 in keywordTypeList.
                    String[] ss = line.split("[=]");
                    int val1 = -1;
                    int val2  = -1;
                    try
                    {
                        val1 = Integer.parseInt(ss[1]);
                        val2 = Integer.parseInt(ss[2]);
                    }
                    catch(NumberFormatException nfe)
                    {
                        System.out.println("NumberFormatException: " + nfe.getMessage());
                    }
                    keywordValueList.put(ss[0].toUpperCase(Locale.ENGLISH), val1);
                    keywordTypeList.put(val1, val2);
                    continue;
                }


            }
        }
        catch(IOException e)
        {
            System.out.println(e.toString());
        }

        // Runs even when an IOException ends reading early, building the lookup from whatever was
        // loaded.
        yystateLookupConfigure();
    }

    /**
     * Set by case 16 for an E or e prefixed literal and cleared by case 14; while true, case 19
     * treats a backslash as starting a two-char escape.
     */
    boolean isEQuote = false; // escape quote
    /**
     * Armed by case 35 after keyword code 341 or 501 and disarmed by any other word; case 2
     * consumes it to treat the next dollar tag as a delimiter.
     */
    boolean isReadyForFunctionBody = false;
    boolean isInFunctionBody = false;
    /**
     * Top index of functionBodyDelimiter, kept equal to its size minus one; -1 means no delimiter
     * is open.
     */
    int functionBodyDelimiterIndex = -1;
    ArrayList<String> functionBodyDelimiter = new ArrayList<String>();
    /**
     * Runs the action of the rule yyfind chose, with yylvalstr holding the matched text. Actions
     * that only extend a literal or comment call addlit and return without a token, so yylex keeps
     * scanning. yyless pushes part of the match back to be scanned again, start switches the start
     * state, and returni or returnc emits a token. tmparray lists the operator chars that case 31
     * checks before a trailing ':', '.' or '&'.
     */
    void yyaction(int yyruleno)
    {
        char[] tmparray = {'=','+','-','*','/','>','<'};
        yylvalstr = getyytext( );
        switch (yyruleno)
        {
            case 1:
                {
                // A match equal to the opening tag saved in dolqstart closes the dollar literal:
                // back to state 2, and the whole buffer is emitted as token 262.
                if (yylvalstr.equalsIgnoreCase(dolqstart))
                {
                    start(2);

                    addlit( yylvalstr, yytextlen );
                    yylvalstr= litbufdup();
                    returni( 262 );
                }
                else
                {
                    // Not the closing tag: all but the last char go into the literal and the last
                    // is rescanned. For example, with dolqstart "$a$" a match of "$b$" adds "$b"
                    // and rescans "$", which may start the real closing tag.
                    addlit(yylvalstr, (yytextlen - 1));
                    yyless((yytextlen - 1));

                }
                }
                break;
            case 2:
                {
                // A tag right after keyword 341 or 501 is pushed as a function-body delimiter and
                // emitted as token 559 without opening a literal, so the body is lexed as ordinary
                // tokens.
                if ( isReadyForFunctionBody )
                {
                    isReadyForFunctionBody = false;
                    functionBodyDelimiterIndex++;
                    functionBodyDelimiter.add( yylvalstr );
                    returni( 559 );
                }
                else if ( ( functionBodyDelimiterIndex >= 0 )
                        && (functionBodyDelimiter.get( functionBodyDelimiterIndex ).equalsIgnoreCase( yylvalstr ))
                        )
                {
                    functionBodyDelimiter.remove( functionBodyDelimiterIndex );
                    functionBodyDelimiterIndex--;
                    returni( 559 );
                }
                else
                {
                    if ( getyysstate() == 8 )
                    // Inside a quoted string like 'xyz$' the $ does not start a dollar-quoted string,
                    // so it is added to the string buffer as a normal character.
                    {
                        addlit( yylvalstr, yytextlen );
                    }
                    else
                    {
                        // Outside state 8 the tag opens a dollar literal in state 10, and
                        // dolqstart records it so case 1 can recognize the closing tag.
                        start(10);
                        startlit();
                        dolqstart = yylvalstr;
                        addlit( yylvalstr, yytextlen );
                    }
                }
                }
                break;
            case 3:
                { addlit(yylvalstr, yytextlen); }
                break;
            case 4:
                { addlit(yylvalstr, yytextlen); }
                break;
            case 5:
                { addlitchar(yylvalstr.charAt(0)); }
                break;
            case 6:
                    {
                // Already inside state 8, all but the last char stay in the literal and the last
                // is rescanned; otherwise the match opens a new literal in state 8 with a fresh
                // buffer.
                if ( getyysstate() == 8 )
                {
                    nchars = yytextlen;
                    addlit(yylvalstr,(yytextlen - 1));
                    yyless((nchars - 1));
                    return;
                }
                start(8);
                startlit();
                addlit(yylvalstr,yytextlen);

                }
                break;
            case 7:
                    {
                if ( getyysstate() == 8 )
                {
                    nchars = yytextlen;
                    addlit(yylvalstr,(yytextlen - 1));
                    yyless((nchars - 1));
                    return;
                }
                start(8);
                startlit();
                addlit(yylvalstr,yytextlen);

                }
                break;
            case 8:
                    {
                if ( getyysstate() == 8 )
                {
                    nchars = yytextlen;
                    addlit(yylvalstr,(yytextlen - 1));
                    yyless((nchars - 1));
                    return;
                }
                start(8);
                startlit();
                addlit(yylvalstr,yytextlen);

                }
                break;
            case 9:
                {
                addlit(yylvalstr,yytextlen);
                // While xcdepth is above 0 this close only ends a nested level; at 0 the buffered
                // comment is emitted as token 257 and state 2 resumes.
                if ( xcdepth <= 0 )
                {
                    start(2);
                    yylvalstr = litbufdup();
                    returni( 257 );
                }
                xcdepth--;
                }
                break;
            case 10:
                {
                if ( yylvalstr.startsWith("/*") )
                {
                    xcdepth++;
                    yyless(2);
                    addlit(yylvalstr,yytextlen);
                }
                else
                {
                    yyless(1);
                    addlit(yylvalstr,1);
                }
                }
                break;
            case 11:
                    {
                // Inside state 8 the text belongs to the literal; otherwise xcdepth is reset,
                // state 4 begins, and only the first two chars are kept for the comment buffer.
                if ( getyysstate() == 8 )
                {
                    nchars = yytextlen;
                    addlit(yylvalstr,(yytextlen - 1));
                    yyless((nchars - 1));
                    return;
                }
                xcdepth = 0;
                start(4);
                startlit();
                yyless(2);
                addlit(yylvalstr,yytextlen);

                }
                break;
            case 12:
                { addlit(yylvalstr, yytextlen); }
                break;
            case 13:
                { addlitchar(yylvalstr.charAt(0)); }
                break;
            case 14:
                        {
                // Ends a literal: isEQuote is cleared, and the token is chosen by the buffer's
                // first char. For example, "X'1F'" gives 279, "b'01'" gives 276, and anything else
                // gives 262.
                start(2);
                isEQuote = false;
                addlit(yylvalstr,yytextlen);
                yylvalstr= litbufdup();
                if ( yylvalstr.startsWith("b") || yylvalstr.startsWith("B") )
                {
                    returni( 276 );
                }
                else if ( yylvalstr.startsWith("x") || yylvalstr.startsWith("X") )
                {
                    returni( 279 );
                }
                else
                {
                    returni( 262 );
                }

                }
                break;
            case 15:
                { if ( insqlpluscmd )
                {
                    yyless(0);
                    yylvalstr = litbufdup();
                    start(2);
                    returni(262);
                }
            else
                {
                addlit(yylvalstr, yytextlen);
            }
                }
                break;
            case 16:
                {
                if ( getyysstate()== 8 )
                {
                    nchars = yytextlen;
                    addlit(yylvalstr,yytextlen -1);
                    yyless(nchars - 1);
                    return;
                }
                start(8);
                // An E or e prefix turns on backslash escapes for the rest of this literal.
                if ( yylvalstr.startsWith("E") || yylvalstr.startsWith("e") ){
                    isEQuote = true;
                }
                startlit();
                addlit(yylvalstr,yytextlen);
                // Looks two chars ahead: a backslash and quote right after the opener are taken
                // into the literal, so they do not end it. Otherwise both are pushed back, the
                // second one first, so they are read again in their original order.
                dummych1 = get_char();
                if ( dummych1 == '\\' )
                {
                    dummych2 = get_char();
                    if ( dummych2 == '\'' )
                    {
                        addlit( "\\", 1 );
                        addlit( "'", 1 );
                    }
                    else
                    {
                        unget_char(dummych2);
                        unget_char(dummych1);
                    }
                }
                else
                {
                    unget_char(dummych1);
                }
                }
                break;
            case 17:
                {
                start(8);
                startlit();
                addlit(yylvalstr,yytextlen);
                // Same look-ahead as case 16, but here a backslash-quote pair closes the literal
                // at once and emits it as token 262 with "\'" appended.
                dummych1 = get_char();
                if ( dummych1 == '\\' )
                {
                    dummych2 = get_char();
                    if ( dummych2 == '\'' )
                    {
                        start(2);
                        addlit( "\\", 1 );
                        addlit( "'", 1 );

                        yylvalstr = litbufdup();
                        returni( 262 );
                    }
                    else
                    {
                        unget_char(dummych2);
                        unget_char(dummych1);
                    }
                }
                else
                {
                    unget_char(dummych1);
                }
                }
                break;
            case 18:
                { addlit(yylvalstr, yytextlen); }
                break;
            case 19:
                {
                // The next char is only peeked at; the branches below decide whether to consume
                // it.
                dummych1 = get_char();
                unget_char(dummych1 );
                if ( dummych1 == '\n' )
                {
                    // When insqlpluscmd is set, a line break ends the literal: a trailing '\r' is
                    // pushed back, all but the last matched char are added, and the buffer is
                    // emitted as 262. Otherwise the newline is consumed into the literal.
                    if ( insqlpluscmd )
                    {
                        nchars = yytextlen;
                        if (yylvalstr.charAt(nchars-1) == '\r') {
                            yyless((nchars-1 ));
                            yylvalstr = yylvalstr.substring(0,nchars);
                        }
                        start(2);
                        addlit(yylvalstr, nchars - 1 );
                        yylvalstr= litbufdup();
                        returni( 262 );
                    }
                else
                    {
                        dummych1 = get_char();
                        addlit(yylvalstr + dummych1, (yytextlen + 1));
                    }
                }
                else if (dummych1 == '\\' && isEQuote) {
                    dummych1 = get_char();
                    dummych2 = get_char();
                    addlit(yylvalstr + dummych1 + dummych2, (yytextlen + 2));
                    if (dummych2 == '\'') {
                        dummych3 = get_char();
                        if (dummych3 != '\'') {
                            unget_char(dummych3);
                        }
                    }
                }
                else
                {
                    addlit(yylvalstr, yytextlen);
                }
                }
                break;
            case 20:
                { addlit(yylvalstr, yytextlen); }
                break;
            case 21:
                {
                dummych1 = get_char();
                unget_char(dummych1);
                // A following double quote (34) makes a doubled quote inside the identifier, which is
                // kept. Otherwise the quoted identifier ends.
                if ( dummych1 == 34)
                {
                    dummych1 = get_char();
                    addlit(yylvalstr + dummych1, yytextlen +1);
                }
                else
                {
                    start(2);
                    addlit(yylvalstr,yytextlen);
                    // A quoted identifier with nothing in the buffer yields 274 when insqlpluscmd
                    // is not set.
                    if ( ( literallen == 0 ) && !insqlpluscmd )
                        returni(274);
                    // Quoted identifiers of 8060 chars or more are cut to 8060 before being
                    // emitted as 264.
                    if ( literallen >= 8060 )
                    {
                        setlengthofliteralbuf(8060);
                        literallen = 8060;
                    }
                    yylvalstr = litbufdup();
                    returni(264);
                }

                }
                break;
            case 22:
                {
                if ( insqlpluscmd )
                {
                    yyless(0);
                    yylvalstr = litbufdup();
                    start(2);
                    returni(262);
                }
                else
                {
                    addlit(yylvalstr,yytextlen);
                }

                }
                break;
            case 23:
            { addlit(yylvalstr, yytextlen); }
                break;
            case 24:
                {
                // Opens state 6 with a fresh buffer holding the matched text.
                start(6);
                startlit();
                addlit(yylvalstr,yytextlen);
                }
                break;
            case 25:
                {
                // Same newline handling as case 19 without the backslash branch: under
                // insqlpluscmd a line break ends the literal as 262; otherwise the newline is
                // consumed.
                dummych1 = get_char();
                unget_char(dummych1);
                if ( dummych1 == '\n' )
                {
                    if ( insqlpluscmd )
                    {
                        nchars = yytextlen;
                        if (yylvalstr.charAt(nchars-1) == '\r') {
                            yyless((nchars-1 ));
                            yylvalstr = yylvalstr.substring(0,nchars);
                        }
                        start(2);
                        addlit(yylvalstr, (nchars - 1));
                        yylvalstr = litbufdup();
                        returni( 262 );
                    }
                    else
                    {
                        dummych1 = get_char();
                        addlit(yylvalstr+dummych1, (yytextlen+1));
                    }
                }
                else
                {
                    addlit(yylvalstr, yytextlen);
                }

                }
                break;
            case 26:
                { returni( 260 ); }
                break;
            case 27:
                { returni( 259);   }
                break;
            case 28:
                {
                // Outside states 8, 6 and 4 this is token 258; inside them only the first char is
                // kept as text and the rest is rescanned.
                if (getyysstate() != 8 && getyysstate() != 6 && getyysstate() != 4)
                {
                    returni( 258 );
                }
                else
                {
                    addlit(yylvalstr,1);
                    yyless(1);
                    return;
                }
                }
                break;
            case 29:
                { returnc( yylvalstr.charAt(0) ); }
                break;
            case 30:
                { returni( 266 ); }
                break;
            case 31:
                {
                if ( getyysstate() == 4 )
                {
                    slashstar = yylvalstr.indexOf("*/");
                    if ( slashstar >= 0 )
                    {
                        start(2);
                        addlit(yylvalstr,(slashstar + 2));
                        yylvalstr= litbufdup();
                        yyless(slashstar + 2);
                        returni(257);
                    }
                    else
                    {
                        addlit(yylvalstr,1);
                        yyless(1);
                    }
                }
                else if ( getyysstate() == 8 )
                {
                    addlit(yylvalstr,1);
                    yyless(1);
                }
                else
                {
                    nchars = yytextlen;
                    slashstar = yylvalstr.indexOf("/*");
                    dashdash = yylvalstr.indexOf("--");
                    if ( ( slashstar > 0 ) && ( dashdash > 0) )
                    {
                        if ( slashstar > dashdash )
                        {
                            slashstar = dashdash;
                        }
                    }
                    else if ( slashstar < 0 )
                    {
                        slashstar = dashdash;
                    }
                    if ( ( slashstar > 0 ) && ( getyysstate() != 4 ) )
                    {
                        nchars = slashstar;
                    }
                    // A trailing '+' or '-' is dropped repeatedly, but only while none of the
                    // chars before it satisfy isopchar; once one does, the run is kept as it
                    // stands.
                    while( ( nchars > 1 ) && ( ( yylvalstr.charAt(nchars - 1 ) == '+' ) || ( yylvalstr.charAt(nchars-1) == '-' ) )
                            && ( getyysstate() != 4 ) )
                    {
                        int ic;
                        for( ic = nchars - 1; (ic >= 1) && !isopchar(yylvalstr.charAt(ic-1)); ic--){}
                        if ( ic >= 1 )
                        {
                            break;
                        }
                        else
                        {
                            nchars--;
                        }
                    }
                    // Only the shortened text stays matched; the cut-off tail is rescanned as new
                    // input.
                    if ( nchars < yytextlen )
                    {
                        yyless(nchars);
                        yylvalstr = yylvalstr.substring(0,nchars);
                    }

                    // A lone self char or '@' is emitted with its own value.
                    if ( ( (nchars == 1) && ( isselfchar(yylvalstr.charAt(0) ) || yylvalstr.charAt(0) == '@' ) ) )
                    {
                        returnc( yylvalstr.charAt(0)  );
                    }
                    else if ( ( nchars >= 2 )
                            && charinarray( yylvalstr.charAt(nchars-1-1),tmparray)
                            && ( ( yylvalstr.charAt(nchars-1) == ':' ) || ( yylvalstr.charAt(nchars-1) == '.' )
                    ))
                    {
                        yyless( nchars -1 );
                        yylvalstr = yylvalstr.substring(0,nchars-1);
                        if ( nchars == 2 )
                        {
                            returnc( yylvalstr.charAt(0) );
                        }
                        else
                        {
                            returni(265);
                        }

                    }
                    else if ( ( nchars >= 2 )
                            && charinarray( yylvalstr.charAt(nchars-1-1),tmparray)
                            && ( ( yylvalstr.charAt(nchars-1) == '&' ) ))
                    {
                        yyless( nchars -1 );
                        yylvalstr = yylvalstr.substring(0,nchars-1);
                        if ( nchars == 2 )
                        {
                            returnc( yylvalstr.charAt(0) );
                        }
                        else
                        {
                            returni(265);
                        }
                    }
                    else if ( ( nchars == 2 ) && ( yylvalstr.charAt(0) == '.' ) && ( yylvalstr.charAt(1) == '*' ) )
                    // "foo.*" is split into separate tokens
                    {
                        yyless(1);
                        returnc(yylvalstr.charAt(0));
                    }
                    else if ( ( nchars == 2 ) && ( yylvalstr.charAt(0) == '=' )&& ( yylvalstr.charAt(1) == '?') )
                    {
                        yyless(1);
                        returnc(yylvalstr.charAt(0));
                    }
                    else if ( ( nchars >= 2 ) && ( yylvalstr.charAt(0) == '@' ) && ( yylvalstr.charAt(1) != '>') && ( yylvalstr.charAt(1) != '@') ){
                        yyless(1);
                        returnc(yylvalstr.charAt(0));
                    }
                    else if ( ( nchars >= 2 ) && ( yylvalstr.charAt(0) == '?' ) && ( yylvalstr.charAt(1) != '&') && ( yylvalstr.charAt(1) != '|') ){
                        yyless(1);
                        returnc(yylvalstr.charAt(0));
                    } else if ( ( nchars > 2 ) && yylvalstr.charAt(0) == '*' && yylvalstr.charAt(1) == '/'  && ( getyysstate() == 4 ) )
                    {
                        yyless(2);
                        addlit(yylvalstr, yytextlen);
                        if ( xcdepth <= 0 ) {
                            start(2);
                            yylvalstr = litbufdup();
                            returni(257);
                        }
                        xcdepth--;
                    }
                    else
                    {
                        // Any other operator run is one token, 265.
                        returni(265);
                    }
                }

                }
                break;
            case 32:
                { returni( 263 ); }
                break;
            case 33:
                {
                nchars = yytextlen;
                // a numeric constant ending in "." followed by another "." is an integer
                if ( yylvalstr.charAt(nchars-1) == '.' )
                {
                    dummych1 = get_char();
                    unget_char(dummych1);
                    if ( dummych1 == '.' )
                    {
                        yyless(nchars - 1);
                        yylvalstr = yylvalstr.substring(0,nchars - 1);
                        returni( 263 );
                        return;
                    }
                }
                returni( 261 );
                }
                break;
            case 34:
                { returni( 261 ); }
                break;
            case 35:
                {
                boolean dollarConstant = false;

                // A word ending in "$$" gives up those two chars; for example "abc$$" emits "abc"
                // as 264 and rescans "$$" so case 2 can treat it as a tag.
                if ( yylvalstr.endsWith("$$") )
                {
                    yylvalstr = yylvalstr.substring( 0, yytextlen - 2 );
                    yyless( yytextlen - 2);
                    returni( 264 );
                    break;
                }
                // Inside a dollar literal (state 10), text before an inner '$' is added and the
                // rest is rescanned, so a closing tag can be matched from that '$'.
                if ( getyysstate( ) == 10 )
                {
                    int p = yylvalstr.indexOf( "$" );
                    if ( p > 0 )
                    {
                        dollarConstant = true;
                        addlit(yylvalstr,p);
                        yyless( p  );
                        return;
                    }
                }
                if ( !dollarConstant )
                {
                    int rw;
                    // Keyword codes 341 and 501 arm the function-body flag; any other keyword or
                    // plain identifier disarms it. Other rules leave the flag as it is, so it
                    // survives punctuation between the keyword and the tag.
                    if ( ( rw = iskeyword( yylvalstr ) ) != -1)
                    {
                        if ( ( rw == 341 ) || ( rw == 501 ) )
                        {
                            isReadyForFunctionBody = true;
                        }
                        else
                            isReadyForFunctionBody = false;
                        returni( rw );
                    }
                    else
                    {
                        isReadyForFunctionBody = false;
                        returni( 264 );
                    }
                }
                }
                break;
            case 36:
                { if ( getyysstate() == 10 )
                {
                    addlit(yylvalstr, yytextlen);
                    return;
                }
                else
                {
                    returni(529);
                }
                }
                break;
            case 37:
                { returni( 287 );}
                break;
            case 38:
                { returni( 269 );}
                break;
            case 39:
                { returni( 268 );}
                break;
            case 40:
                { returni( 264 );}
                break;
            case 41:
                { returni( 267 );}
                break;
            case 42:
                { returni( 274 ); }
                break;

            default:
            {
                // An unknown rule number emits no token; the message is printed and scanning goes
                // on.
                System.out.println("fatal error in yyaction");
            }
        }
    }

}
