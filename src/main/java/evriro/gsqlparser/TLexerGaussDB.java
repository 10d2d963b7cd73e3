/*
 * Tokenizes SQL text with a table-driven scanner whose state, mark, match and transition tables,
 * plus a keyword list, are loaded once from a classpath text resource when the class is
 * initialized. inittable fills the static arrays and keyword maps, then calls
 * yystateLookupConfigure to turn each state's transition range into a character-by-state lookup
 * grid that yylex walks. yylex advances through states one character at a time, then asks yyfind
 * for the matched rule and runs yyaction. yyaction builds string literals, comments and
 * dollar-quoted bodies by switching start states, and returns token codes; operatorList resolves
 * operator runs by longest prefix. The static tables are shared by every instance, while
 * per-instance flags track escape-string mode and a stack of function-body delimiters across
 * tokens.
 */
package evriro.gsqlparser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Inherits the scanning helpers it calls, such as yymark, yyfind, addlit, yyless, start and
 * returni; the fields after the static tables hold per-instance scanning state.
 */
class TLexerGaussDB extends TCustomLexer {
    /**
     * Entry counts read from the header lines of the table resource; inittable sizes yyk and yym
     * one slot larger than these counts and compares the number of values read against them when a
     * section ends.
     */
    static int yynmarks = 0;
    static int yynmatches;
    /**
     * Also read from the header; sizes both yytint and yyt with one spare slot, and the two stay
     * parallel because each yyt record takes its end state from the yytint entry with the same
     * index.
     */
    static int yyntrans;
    /**
     * Sizes the six per-state bound arrays exactly, with no spare slot.
     */
    static int yynstates;  // number of states
    static int[] yyk;         // mark numbers
    static int[] yym;         // match numbers
    static int yytint[]; // integer for each transition index.
    static TYytRec[] yyt; // each record holds the transition string and end state.
    static int[] yykl; // the yyk low  bounds, this parallels yystates
    static int[] yykh; // the yyk upper bounds, this parallels yy_states.
    // each state also has two indexes into the yym table
    // giving low and high bounds of its matches.
    static int[] yyml; //low bounds in yym table
    static int[] yymh; //high bounds in yym table
    static int[] yytl; // low bounds in yyt (transition) table
    static int[] yyth; // upper bounds in yyt (transition) table

    private static String[] keywordlist;
    /**
     * Classpath location of the table text, assigned in the static block before inittable opens
     * it.
     */
    static String table_file;
    /**
     * Maps each keyword, stored upper-cased, to its token value; iskeyword and getkeywordvalue
     * read it and inittable refills it.
     */
    static HashMap<String, Integer> keywordValueList = new HashMap<String, Integer>();
    /**
     * Maps a keyword's token value to its type bit flags, tested by canBeColumnName; keywords
     * sharing one value share one entry, and the one read later wins.
     */
    static HashMap<Integer, Integer> keywordTypeList = new HashMap<Integer, Integer>();

    /**
     * Lookup grid built by yystateLookupConfigure: the row is a character code from 0 to 256, the
     * column a state, and the cell the index into yyt of that state's transition on that
     * character, or -1 when there is none.
     */
    static int[][] yystateTable;

    /**
     * Operator text to token code, searched by longest prefix in rule 31 of yyaction.
     */
    static HashMap<String, Integer> operatorList = new HashMap<String, Integer>();

    /**
     * Set when a quoted string opens with an E or e prefix; makes rule 19 keep a backslash and the
     * character after it together, and rule 14 clears it when the literal closes.
     */
    boolean isEQuote = false;
    /**
     * Set by rule 35 when the keyword value is 341 or 501 and cleared by any other word that rule
     * matches; while set, the next dollar delimiter is pushed as a function-body delimiter instead
     * of opening a dollar-quoted string.
     */
    boolean isReadyForFunctionBody = false;
    boolean isInFunctionBody = false;
    /**
     * Index of the innermost open function-body delimiter in functionBodyDelimiter, or -1 when
     * none is open; the push and pop in rule 2 keep it equal to the list size minus one.
     */
    int functionBodyDelimiterIndex = -1;
    /**
     * Stack of open function-body delimiters, compared ignoring case, so nested bodies with
     * different tags close in reverse order.
     */
    ArrayList<String> functionBodyDelimiter = new ArrayList<String>();

    static {
        // Single-character operators map to their own character value, so every run starting with
        // one of these characters finds at least a one-character prefix in the longest-prefix
        // search.
        operatorList.put("+", (int) '+');
        operatorList.put("-", (int) '-');
        operatorList.put("*", (int) '*');
        operatorList.put("/", (int) '/');
        operatorList.put("%", (int) '%');
        operatorList.put("^", (int) '^');
        operatorList.put("@", (int) '@');
        operatorList.put("&", (int) '&');
        operatorList.put("|", (int) '|');
        operatorList.put("~", (int) '~');
        operatorList.put("!", (int) '!');
        operatorList.put(">", (int) '>');
        operatorList.put("<", (int) '<');
        operatorList.put("#", (int) '#');
        operatorList.put("?", (int) '?');

        // Multi-character operators get fixed codes, and only the exact strings listed are found.
        // Example: a run such as "<=>=" resolves to its longest listed prefix "<=>", code 626.
        operatorList.put("<=", 294);
        operatorList.put("<<", 565);
        operatorList.put("<<<", 618);
        operatorList.put("<<|", 599);
        operatorList.put("<<=", 605);
        operatorList.put("<>", 290);
        operatorList.put("<->", 598);
        operatorList.put("<@", 574);
        operatorList.put("<^", 578);
        operatorList.put("<%", 620);

        operatorList.put(">=", 293);
        operatorList.put(">%", 621);
        operatorList.put(">>", 566);
        operatorList.put(">>>", 619);
        operatorList.put(">>=", 606);
        operatorList.put(">^", 579);

        // The three spellings "<>", "!=" and "^=" share code 290, so all three yield the same
        // token code.
        operatorList.put("!=", 290);
        operatorList.put("<=>",626);
        operatorList.put("!!", 567);
        operatorList.put("!~", 570);
        operatorList.put("!~~", 594);
        operatorList.put("!~*", 596);
        operatorList.put("!~~*", 595);

        operatorList.put("^=", 290);
        operatorList.put("*=", 561);
        operatorList.put("*<", 562);
        operatorList.put("*>", 563);
        operatorList.put("*<>", 589);
        operatorList.put("*<=", 590);
        operatorList.put("*>=", 591);
        operatorList.put("|/", 564);
        operatorList.put("||", 283);
        operatorList.put("||/", 592);
        operatorList.put("|>>", 600);
        operatorList.put("|&>", 602);
        operatorList.put("~~", 568);
        operatorList.put("~~*", 593);
        operatorList.put("~*", 569);
        operatorList.put("~=", 583);
        operatorList.put("~>~", 614);
        operatorList.put("~<~", 615);
        operatorList.put("~>=~", 616);
        operatorList.put("~<=~", 617);

        operatorList.put("@@", 571);
        operatorList.put("@@@", 607);
        operatorList.put("@>", 573);
        operatorList.put("@?", 588);
        operatorList.put("@-@", 597);

        operatorList.put("##", 572);
        operatorList.put("#>", 585);
        operatorList.put("#>>", 609);
        operatorList.put("#-", 587);

        operatorList.put("&&", 575);
        operatorList.put("&<", 576);
        operatorList.put("&<|", 601);
        operatorList.put("&>", 577);

        operatorList.put("?#", 580);
        operatorList.put("?-", 581);
        operatorList.put("?-|", 603);
        operatorList.put("?||", 604);
        operatorList.put("?|", 582);

        operatorList.put("?&", 586);

        operatorList.put("->", 584);
        operatorList.put("->>", 608);

        operatorList.put("-|-", 610);

        // Must be assigned before inittable runs, since the loader opens this path; static
        // initializers run in textual order, so operatorList is also filled before any lexer is
        // built.
        table_file = "/evriro/gsqlparser/parser/gaussdb/gaussdb_lex_table.txt";
        inittable();
    }

    /**
     * Only tags the instance with its vendor; every table is already loaded by the static block.
     */
    TLexerGaussDB() {
        dbvendor = EDbVendor.dbvgaussdb;
    }


    /**
     * Returns true only when the keyword's type bits are a subset of the identifier and column
     * flags. Example: a type holding just the column bit gives true, one that also holds any other
     * bit gives false, a type of 0 gives true, and a code with no entry in keywordTypeList gives
     * false.
     */
    public boolean canBeColumnName(int tokencode) {
        boolean ret = false;
        final int modifiers = keyword_type_identifier | keyword_type_column;
        Integer s = keywordTypeList.get(tokencode);
        if (s != null) {
            int modifier = s;
            ret = (modifiers & modifier) == modifier;
        }
        return ret;

    }

    /**
     * Looks the word up upper-cased with Locale.ENGLISH, so case folding does not depend on the
     * default locale; returns -1 for a non-keyword, the sentinel that rule 35 of yyaction tests.
     */
    @Override
    public int iskeyword(String str) {
        int ret = -1;
        Integer s = keywordValueList.get(str.toUpperCase(Locale.ENGLISH));
        if (s != null)
            ret = s;
        return ret;
    }

    /**
     * Same lookup as iskeyword, but returns 0 instead of -1 for a non-keyword, so a caller cannot
     * tell a missing keyword from one stored with value 0.
     */
    @Override
    public int getkeywordvalue(String keyword) {
        int ret = 0;
        Integer s = keywordValueList.get(keyword.toUpperCase(Locale.ENGLISH));
        if (s != null)
            ret = s;
        return ret;
    }

    /**
     * Must run after yytl, yyth and yyt are filled, which is why inittable calls it last.
     */
    static void yystateLookupConfigure() {
        // The state count comes from yytl's length, which inittable sets to yynstates.
        int yystates = yytl.length;
        yystateTable = new int[257][yystates];
        // Every cell starts at -1, so a character with no transition ends the state walk in yylex.
        for (int i = 0; i < yystates; i++) {
            for (int j = 0; j < 257; j++) {
                yystateTable[j][i] = -1;
            }
        }

        for (int i = 0; i < yystates; i++) {
            int low = yytl[i];
            int high = yyth[i];
            // Each transition j of state i lists its characters in cc; when two transitions of one
            // state list the same character, the later index overwrites the earlier. Every
            // character in yyt must be below 257, or this indexing throws.
            for (int j = low; j <= high; j++) {
                for (char c : yyt[j].cc) {
                    yystateTable[c][i] = j;
                }
            }
        }
    }

    /**
     * Runs the match loop until yydone becomes true, then returns yyretval. Each pass starts over
     * with yynew, walks states as far as the input allows, then runs rules picked by yyfind,
     * repeating while yyreject is set.
     */
    @Override
    int yylex() {  // lex token recognizer

        do {
            yynew();
            for (; ; ) {
                int yyn;
                // Registers the marks, then the matches of the current state; the matches are
                // pushed from the high bound down, so the lowest entry of the yym range is pushed
                // last.
                for (yyn = yykl[yystate]; yyn <= yykh[yystate]; yyn++)
                    yymark(yyk[yyn]);
                for (yyn = yymh[yystate]; yyn >= yyml[yystate]; yyn--)
                    yymatch(yym[yyn]);
                // A state whose low transition bound exceeds its high bound has no outgoing
                // transitions, so the walk stops without reading another character.
                if (yytl[yystate] > yyth[yystate]) break;
                yyscan(); // get next char
                totablechar();
                //search for next state in the char/state lookup table
                yyn = yystateTable[yytablechar][yystate];
                if (yyn == -1) break;
                yystate = yyt[yyn].s;
            }
            do {
                int yyrule;
                if ((yyrule = yyfind()) != -1) yyaction(yyrule);
                else {
                    // With no rule and no default action, yywrap is consulted; when it returns
                    // true the state is cleared and code 0 returned, otherwise the inner loop ends
                    // and the outer loop starts a new token.
                    if (!yydefault()) if (yywrap()) {
                        yyclear();
                        returni(0);
                    }
                    break;
                }
            } while (yyreject);
        } while (!yydone);
        return yyretval;
    }

    //this initializes the static tables from the lex table resource
    static void inittable() {

        // One flag per table section records which section the following data lines belong to, and
        // one counter per array gives its next slot; each section header sets its flag and the
        // next <end> line clears it.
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
        int c = 0;//temp variable
        // Clearing first means a repeated call replaces the keyword maps rather than merging into
        // them.
        keywordValueList.clear();
        keywordTypeList.clear();

        // InputStreamReader without a charset argument decodes the resource with the platform
        // default charset.
        BufferedReader br = new BufferedReader(
                new InputStreamReader(TLexerGaussDB.class.getResourceAsStream(table_file)));
        //read from input lex file.

        try {
            String line;
            while ((line = br.readLine()) != null) {
                // A header such as "yynstates=12;" split on '=' and ';' leaves the number in the
                // second piece; each header allocates its arrays, so headers must come before
                // their section data.
                if (line.trim().startsWith("yynmarks=")) {
                    String[] ss = line.split("[=;]");
                    yynmarks = Integer.parseInt(ss[1].trim());
                    yyk = new int[yynmarks + 1];
                    continue;
                } else if (line.trim().startsWith("yynmatches=")) {
                    String[] ss = line.split("[=;]");
                    yynmatches = Integer.parseInt(ss[1].trim());
                    yym = new int[yynmatches + 1];
                    continue;
                } else if (line.trim().startsWith("yyntrans=")) {
                    String[] ss = line.split("[=;]");
                    yyntrans = Integer.parseInt(ss[1].trim());
                    yytint = new int[yyntrans + 1];
                    yyt = new TYytRec[yyntrans + 1];
                    continue;
                } else if (line.trim().startsWith("yynstates=")) {
                    String[] ss = line.split("[=;]");
                    yynstates = Integer.parseInt(ss[1].trim());
                    yykl = new int[yynstates];
                    yykh = new int[yynstates];
                    yyml = new int[yynstates];
                    yymh = new int[yynstates];
                    yytl = new int[yynstates];
                    yyth = new int[yynstates];
                    continue;
                } else if (line.trim().startsWith("<end>")) {
                    if (inyyk) {
                        inyyk = false;
                        if (yynmarks + 1 != yyk_count) {
                            System.out.println("required1:" + yynmarks + " actually:" + (yyk_count - 1));
                        }
                    } else if (inyym) {
                        inyym = false;
                        if (yynmatches + 1 != yym_count) {
                            System.out.println("required2:" + yynmatches + " actually:" + (yym_count - 1));
                        }
                    } else if (inyykl) {
                        inyykl = false;
                        if (yynstates != yykl_count) {
                            System.out.println("required3:" + yynstates + " actually:" + (yykl_count));
                        }
                    } else if (inyykh) {
                        inyykh = false;
                        if (yynstates != yykh_count) {
                            System.out.println("required4:" + yynstates + " actually:" + (yykh_count));
                        }
                    } else if (inyyml) {
                        inyyml = false;
                        if (yynstates != yyml_count) {
                            System.out.println("required5:" + yynstates + " actually:" + (yyml_count));
                        }
                    } else if (inyymh) {
                        inyymh = false;
                        if (yynstates != yymh_count) {
                            System.out.println("required:" + yynstates + " actually:" + (yymh_count));
                        }
                    } else if (inyytl) {
                        inyytl = false;
                        if (yynstates != yytl_count) {
                            System.out.println("required6:" + yynstates + " actually:" + (yytl_count));
                        }
                    } else if (inyyth) {
                        inyyth = false;
                        if (yynstates != yyth_count) {
                            System.out.println("required7:" + yynstates + " actually:" + (yyth_count));
                        }
                    } else if (inyytint) {
                        inyytint = false;
                        if (yyntrans + 1 != yytint_count) {
                            System.out.println("required8:" + yyntrans + " actually:" + (yytint_count - 1));
                        }
                    } else if (inyyt) {
                        inyyt = false;
                        if (yyntrans + 1 != yyt_count) {
                            System.out.println("required9:" + yyntrans + " actually:" + (yyt_count - 1));
                        }
                    } else if (inkeyword) {
                        inkeyword = false;
                    }
                    continue;
                } else if (line.trim().startsWith("yyk =")) {
                    inyyk = true;
                    continue;
                } else if (line.trim().startsWith("yym =")) {
                    inyym = true;
                    continue;
                } else if (line.trim().startsWith("yykl =")) {
                    inyykl = true;
                    continue;
                } else if (line.trim().startsWith("yykh =")) {
                    inyykh = true;
                    continue;
                } else if (line.trim().startsWith("yyml =")) {
                    inyyml = true;
                    continue;
                } else if (line.trim().startsWith("yymh =")) {
                    inyymh = true;
                    continue;
                } else if (line.trim().startsWith("yytl =")) {
                    inyytl = true;
                    continue;
                } else if (line.trim().startsWith("yyth =")) {
                    inyyth = true;
                    continue;
                } else if (line.trim().startsWith("yytint =")) {
                    inyytint = true;
                    continue;
                } else if (line.trim().startsWith("yyt =")) {
                    inyyt = true;
                    continue;
                } else if (line.trim().startsWith("keywordsvalue =")) {
                    inkeyword = true;
                    continue;
                }
                // Data lines hold comma-separated integers appended in order, so a section may
                // span many lines; more values than the header allows overflow the array and
                // throw, and a non-numeric value throws NumberFormatException.
                if (inyyk) {
                    String[] ss = line.split("[,]");
                    for (int j = 0; j < ss.length; j++) {
                        yyk[yyk_count++] = Integer.parseInt(ss[j].trim());
                    }
                    continue;
                } else if (inyym) {
                    String[] ss = line.split("[,]");
                    for (int j = 0; j < ss.length; j++) {
                        yym[yym_count++] = Integer.parseInt(ss[j].trim());
                    }
                    continue;
                } else if (inyykl) {
                    String[] ss = line.split("[,]");
                    for (int j = 0; j < ss.length; j++) {
                        yykl[yykl_count++] = Integer.parseInt(ss[j].trim());
                    }
                    continue;
                } else if (inyykh) {
                    String[] ss = line.split("[,]");
                    for (int j = 0; j < ss.length; j++) {
                        yykh[yykh_count++] = Integer.parseInt(ss[j].trim());
                    }
                    continue;
                } else if (inyyml) {
                    String[] ss = line.split("[,]");
                    for (int j = 0; j < ss.length; j++) {
                        yyml[yyml_count++] = Integer.parseInt(ss[j].trim());
                    }
                    continue;
                } else if (inyymh) {
                    String[] ss = line.split("[,]");
                    for (int j = 0; j < ss.length; j++) {
                        yymh[yymh_count++] = Integer.parseInt(ss[j].trim());
                    }
                    continue;
                } else if (inyytl) {
                    String[] ss = line.split("[,]");
                    for (int j = 0; j < ss.length; j++) {
                        yytl[yytl_count++] = Integer.parseInt(ss[j].trim());
                    }
                    continue;
                } else if (inyyth) {
                    String[] ss = line.split("[,]");
                    for (int j = 0; j < ss.length; j++) {
                        yyth[yyth_count++] = Integer.parseInt(ss[j].trim());
                    }
                    continue;
                } else if (inyytint) {
                    String[] ss = line.split("[,]");
                    for (int j = 0; j < ss.length; j++) {
                        yytint[yytint_count++] = Integer.parseInt(ss[j].trim());
                    }
                    continue;
                } else if (inyyt) {
                    // Each yyt line is one transition record whose entries give its characters: a
                    // quoted character like 'a', a four-character quoted escape whose third
                    // character is kept, or a plain decimal character code. Example:
                    // "'a',,'b',,10" yields the characters a, b and the character with code 10.
                    c = 0;
                    // Splitting on ",," rather than "," lets a quoted comma ',' stand as an entry.
                    String[] st = line.trim().split(",,");
                    char[] tmp = new char[st.length];
                    for (int i = 0; i < st.length; i++) {
                        if (st[i].startsWith("'")) {
                            if (st[i].length() == 3) {
                                tmp[c++] = st[i].charAt(1);
                            } else if (st[i].length() == 4) {
                                tmp[c++] = st[i].charAt(2);
                            } else {
                                System.out.println(" read yytstr error, error string is " + st[i] + "line: " + yyt_count);
                            }
                        } else {
                            try {
                                tmp[c++] = (char) Integer.parseInt(st[i]);
                            } catch (NumberFormatException nfe) {
                                System.out.println("NumberFormatException: " + nfe.getMessage());
                            }
                        }
                    }
                    // Pairs the characters with the yytint value at the same index as end state,
                    // so the yytint section must appear before the yyt section in the resource.
                    yyt[yyt_count] = new TYytRec(tmp, yytint[yyt_count]);
                    yyt_count++;
                    continue;
                } else if (inkeyword) {
                    // Keyword lines have the form NAME=value=type. Example: "ABC=5=3" maps ABC to
                    // 5 in keywordValueList and 5 to 3 in keywordTypeList; if a number fails to
                    // parse, a message is printed and -1 is stored in place of each value not
                    // parsed.
                    String[] ss = line.split("[=]");
                    int val1 = -1, val2 = -1;
                    try {
                        val1 = Integer.parseInt(ss[1]);
                        val2 = Integer.parseInt(ss[2]);
                    } catch (NumberFormatException nfe) {
                        System.out.println("NumberFormatException: " + nfe.getMessage());
                    }
                    keywordValueList.put(ss[0].toUpperCase(Locale.ENGLISH), val1);
                    keywordTypeList.put(val1, val2);
                    continue;
                }
            }
        } catch (IOException e) {
            System.out.println(e.toString());
        }
        // Runs after the whole loop, including after a printed IOException, so the grid is built
        // from whatever was loaded.
        yystateLookupConfigure();
    }

    @Override
    void yyaction(int yyruleno)
    {
        // Characters that, when they come right before a trailing ':', '.' or '&' in an operator
        // run, make rule 31 split that last character off.
        char[] tmparray = {'=', '+', '-', '*', '/', '>', '<',};
        yylvalstr = getyytext(); //default for most actions
        switch (yyruleno) {
            case 1://dollar quoted string
                // The match is a candidate closing delimiter. Only a case-insensitive match with
                // dolqstart ends the body: state 2 resumes and the whole literal is returned as
                // 262. Otherwise all but the last character joins the body and the last is
                // rescanned, so it can begin the real delimiter. Example: with dolqstart $a$, the
                // match $b$ adds "$b" and rescans the final $.
                if (yylvalstr.equalsIgnoreCase(dolqstart)) {
                    start(2);
                    addlit(yylvalstr, yytextlen);
                    yylvalstr = litbufdup();
                    returni(262);
                } else {
                    addlit(yylvalstr, yytextlen - 1);
                    yyless(yytextlen - 1); //push back any extra chars
                    return;
                }
                break;
            case 2:
                //if previous token is function or procedure key word
                if (isReadyForFunctionBody) {
                    // Pushing the delimiter opens a function body returned as the separate token
                    // 623 rather than absorbed into a literal; no start state changes, so the text
                    // after it is scanned as before.
                    isReadyForFunctionBody = false;
                    functionBodyDelimiterIndex++;
                    functionBodyDelimiter.add(yylvalstr);
                    returni(623);
                    break;
                }else if(functionBodyDelimiterIndex >= 0 && functionBodyDelimiter.get(functionBodyDelimiterIndex).equalsIgnoreCase(yylvalstr)){
                    functionBodyDelimiter.remove(functionBodyDelimiterIndex);
                    functionBodyDelimiterIndex--;
                    returni(623);
                    break;
                }
                // Inside a state 8 string the delimiter is plain text; elsewhere it opens a
                // dollar-quoted body in state 10, and dolqstart keeps the tag for rule 1 to
                // compare against.
                if (getyysstate() == 8) {
                    addlit(yylvalstr, yytextlen);
                } else {
                    start(10);
                    startlit();
                    dolqstart = yylvalstr;
                    addlit(yylvalstr, yytextlen);
                }
                break;

            // Rules 3, 4, 12, 18, 20 and 23 append the whole match to the current literal without
            // changing state.
            case 3:
                addlit(yylvalstr, yytextlen);
                break;

            case 4:
                addlit(yylvalstr, yytextlen);
                break;

            // Rules 5 and 13 append only the first character of the match.
            case 5:
                addlitchar(yylvalstr.charAt(0));
                break;
                /*
                 * when we first enter the <xdolqdelim> state, we have collected
                 * $foo$ into literalbuf.  Until we see the close $foo$,
                 * we append characters to literalbuf even if they are
                 * otherwise special lex patterns.
                 */

            case 6:
                // Rules 6, 7 and 8 run the same code. Inside state 8 the match is text: all but
                // its last character is added and the last is pushed back for rescanning. Outside
                // it, they enter state 8 and start a new literal with the match.
                if (getyysstate() == 8) {
                    nchars = yytextlen;
                    addlit(yylvalstr, yytextlen - 1);
                    yyless(nchars - 1);
                    return;
                } else {
                    start(8);
                    startlit();
                    addlit(yylvalstr, yytextlen);
                }
                break;
            case 7:
                if (getyysstate() == 8) {
                    nchars = yytextlen;
                    addlit(yylvalstr, yytextlen - 1);
                    yyless(nchars - 1);
                    return;
                } else {
                    start(8);
                    startlit();
                    addlit(yylvalstr, yytextlen);
                }
                break;
            case 8:
                if (getyysstate() == 8) {
					/* Possible start of terminating delimiter for $foo$ xdolqdelim.
					 * If we send back all but 1st char, we will rescan the 1st
					 * char in a MDT state so that $foo$$foo$ will match.
					 */
                    nchars = yytextlen;
                    addlit(yylvalstr, yytextlen - 1);
                    yyless(nchars - 1);
                    return;
                } else {
                    start(8);
                    startlit();
                    addlit(yylvalstr, yytextlen);
                }
                break;

            case 9:
				/* When we get "*<any>/" we need to see if we have */
				/* the terminating substring.  If not, resume with*/
				/* most recent match			  */
                addlit(yylvalstr, yytextlen);
                // xcdepth counts nested comment openers; only a terminator at depth 0 ends the
                // comment and returns it whole as 257, while a deeper one just lowers the depth.
                if (xcdepth <= 0) {
                    start(2);
                    yylvalstr = litbufdup();
                    returni(257);
                } else
                    xcdepth--;
                break;
            case 10:
                /* Record the fact that the * did not prefix a terminator substring */
                if (yylvalstr.startsWith("/*")) {
                    xcdepth++;
                    yyless(2);
                    addlit(yylvalstr, yytextlen);
                } else {
                    yyless(1);
                    addlit(yylvalstr, 1);
                }
                break;
            case 11:
				/* start of a C-style comment */
                if (getyysstate() == 8) {
                    nchars = yytextlen;
                    addlit(yylvalstr, yytextlen - 1);
                    yyless(nchars - 1);
                    return;
                }
                // The depth resets to 0 for a new outer comment; yyless(2) keeps only the opener,
                // so the rest of the match is rescanned by the state 4 rules.
                xcdepth = 0;
                start(4);
                startlit();
                yyless(2);
                addlit(yylvalstr, yytextlen);
                break;
            case 12:
                addlit(yylvalstr, yytextlen);
                break;
            case 13:
                addlitchar(yylvalstr.charAt(0));
                break;

            // Closes a literal and picks its code from the literal's first character: a b or B
            // prefix gives 276, an x or X prefix 279, anything else 262. Example: X'FF' returns
            // 279. Clearing isEQuote keeps escape handling from carrying into the next string.
            case 14:
                start(2);
                isEQuote = false;
                addlit(yylvalstr, yytextlen);
                yylvalstr = litbufdup();
                if (yylvalstr.startsWith("b") || yylvalstr.startsWith("B"))
                    returni(276);
                else if (yylvalstr.startsWith("x") || yylvalstr.startsWith("X"))
                    returni(279);
                else
                    returni(262);
                break;
            case 15:
                // In insqlpluscmd mode the whole match is pushed back and the literal so far is
                // returned as 262 from state 2, ending the string early; otherwise the match is
                // added. Rule 22 does the same.
                if (insqlpluscmd) {
                    yyless(0);
                    yylvalstr = litbufdup();
                    start(2);
                    returni(262);
                } else {
                    addlit(yylvalstr, yytextlen);
                }
                break;

            case 16:
				 //start of a quoted string, E'' strings allow backslash escapes
                if (getyysstate() == 8) {
                    nchars = yytextlen;
                    addlit(yylvalstr, yytextlen - 1);
                    yyless(nchars - 1);
                    return;
                }
                // startlit followed by addlit makes the prefix and opening quote the first
                // characters of the new literal.
                start(8);
                if (yylvalstr.startsWith("E") || yylvalstr.startsWith("e"))
                    isEQuote = true;
                startlit();
                addlit(yylvalstr, yytextlen);
				/* nasty hack to allow conformant strings without
				   having to hack the quote-stop state; saves a state on
				   the state machine */
                dummych1 = get_char();
                // Peeks two characters: a leading backslash-quote pair is added so it cannot close
                // the string; anything else is pushed back, the second character first, so the
                // first is read again first.
                if (dummych1 == '\\') {
                    dummych2 = get_char();
                    if (dummych2 == '\'') {
                        addlit("\\", 1);
                        addlit("'", 1);
                    } else {
                        unget_char(dummych2);
                        unget_char(dummych1);
                    }
                } else
                    unget_char(dummych1);
                break;

            case 17:
                /* start of a quoted string; a leading \' ends it at once */
                start(8);
                startlit();
                addlit(yylvalstr, yytextlen);
				 /* nasty hack to allow conformant strings without
				   having to hack the quote-stop state; saves a state on
				   the state machine */
                dummych1 = get_char();
                if (dummych1 == '\\') {
                    dummych2 = get_char();
                    if (dummych2 == '\'') {
                        // The literal returned as 262 holds the match plus the backslash and
                        // quote, and state 2 resumes after it.
                        start(2);
                        addlit("\\", 1);
                        addlit("'", 1);
                        yylvalstr = litbufdup();
                        returni(262);
                    } else {
                        unget_char(dummych2);
                        unget_char(dummych1);
                    }
                } else {
                    unget_char(dummych1);
                }
                break;

            case 18:
                addlit(yylvalstr, yytextlen);
                break;

            //ignore the newline if there was a free-standing one
            case 19:
                // Peeks one character without consuming it. A following newline ends the string in
                // insqlpluscmd mode, or else is consumed and added with the match; in an E-string
                // a backslash is consumed with the character after it, so an escaped quote stays
                // inside.
                dummych1 = get_char();
                unget_char(dummych1);
                if (dummych1 == '\n') {  //this was a free-standing newline
                    if (insqlpluscmd) {
                        nchars = yytextlen;
                        if (yylvalstr.charAt(nchars - 1) == '\r') { //dos line-end stripping
                            yyless(nchars - 1);
                            yylvalstr = yylvalstr.substring(0, nchars);
                        }
                        start(2);
                        // Adds the match minus its last character and returns the literal as 262,
                        // so in insqlpluscmd mode the string ends at this line break.
                        addlit(yylvalstr, nchars - 1);
                        yylvalstr = litbufdup();
                        returni(262);
                    } else {      //read one more char and add with buffer
                        dummych1 = get_char();
                        addlit(yylvalstr + dummych1, yytextlen + 1);
                    }
                }
                else if (dummych1 == '\\' && isEQuote) {
                    dummych1 = get_char();
                    dummych2 = get_char();
                    addlit(yylvalstr + dummych1 + dummych2, yytextlen + 2);
                    // When the escaped character is a quote, one more character is read; a further
                    // quote is consumed, anything else is pushed back.
                    if (dummych2 == '\'') {
                        dummych3 = get_char();
                        if (dummych3 != '\'') {
                            unget_char(dummych3);
                        }
                    }
                } else
                    addlit(yylvalstr, yytextlen);
                break;

            case 20:
                addlit(yylvalstr, yytextlen);
                break;

            case 21:
                /* a doubled quote stays inside the string, otherwise the string ends */
                dummych1 = get_char();
                unget_char(dummych1);
                if (dummych1 == '\'') {
                    dummych1 = get_char();
                    addlit(yylvalstr + dummych1, yytextlen + 1);
                } else {
                    start(2);
                    addlit(yylvalstr, yytextlen);
                    // An empty literal outside insqlpluscmd mode is reported with code 274,
                    // checked before the length cap and the final 264.
                    if (literallen == 0 && !insqlpluscmd) {
                        returni(274);
                    }
                    // The buffer and literallen are both set to 8060, so the returned text and the
                    // recorded length agree. Example: a literal of 9000 characters leaves
                    // literallen at 8060.
                    if (literallen >= 8060)   //cap literal length at 8060
                    {
                        setlengthofliteralbuf(8060);
                        literallen = 8060;
                    }
                    yylvalstr = litbufdup();
                    returni(264);
                }
                break;

            case 22:
                if (insqlpluscmd) {
                    yyless(0);
                    yylvalstr = litbufdup();
                    start(2);
                    returni(262);
                } else {
                    addlit(yylvalstr, yytextlen);
                }
                break;

            case 23:
                addlit(yylvalstr, yytextlen);
                break;

            case 24:
                // Opens state 6 with a fresh literal that holds the match.
                start(6);
                startlit();
                addlit(yylvalstr, yytextlen);
                break;

            //ignore the newline if there was a free-standing one
            case 25:
                // Same line-end handling as rule 19, without the E-string backslash branch.
                dummych1 = get_char();
                unget_char(dummych1);
                if (dummych1 == '\n') {
                    if (insqlpluscmd) {
                        nchars = yytextlen;
                        if (yylvalstr.charAt(nchars - 1) == '\r') { //dos line-end stripping
                            yyless(nchars - 1);
                            yylvalstr = yylvalstr.substring(0, nchars);
                        }
                        start(2);
                        addlit(yylvalstr, nchars - 1);
                        yylvalstr = litbufdup();
                        returni(262);
                    } else {      //read one more char and add with buffer
                        dummych1 = get_char();
                        addlit(yylvalstr + dummych1, yytextlen + 1);
                    }
                } else
                    addlit(yylvalstr, yytextlen);
                break;

            // Rules 26, 27, 30, 32, 34, 36 and 38 to 43 return a fixed code for the whole match.
            case 26:
                returni(260);
                break;

            case 27:
                returni(259);
                break;

            case 28:
                // Outside states 8, 6 and 4 the match is token 258; inside them only its first
                // character is text, and the rest is rescanned.
                if (getyysstate() != 8 && getyysstate() != 6 && getyysstate() != 4) {
                    returni(258);
                } else {
                    addlit(yylvalstr, 1);
                    yyless(1);
                    return;
                }
                break;

            case 29:
                // Returns the first character as its own token.
                returnc(lexer_charAt(yylvalstr,0)); //return the punctuation
                break;
            case 30:
                returni(266);
                break;

            case 31: {
                // operator: inside comments and strings only one char is consumed
                if (getyysstate() == 4) {
                    slashstar = yylvalstr.indexOf("*/");
                    if (slashstar >= 0) {
                        if (xcdepth > 0) {
                            addlit(yylvalstr, 2);
                            yyless(2);
                            xcdepth--;
                        } else {
                            start(2);
                            addlit(yylvalstr, slashstar + 2);
                            yylvalstr = litbufdup();
                            yyless(slashstar + 2);
                            returni(257);
                        }
                    } else {
                        // With no terminator, one character is kept, so a terminator later in the
                        // run is still found.
                        addlit(yylvalstr, 1);
                        yyless(1);
                    }
                    break;
                }
                // Inside a state 8 string an operator run is text, consumed one character at a
                // time.
                if (getyysstate() == 8) {
                    addlit(yylvalstr, 1);
                    yyless(1);
                    break;
                }
                nchars = yytextlen;
                slashstar = yylvalstr.indexOf("/*");
                dashdash = yylvalstr.indexOf("--");
                if (slashstar > 0 && dashdash > 0) {
                    if (slashstar > dashdash) {
                        slashstar = dashdash;
                    }
                } else if (slashstar < 0) {
                    slashstar = dashdash;
                }
                if (slashstar > 0 && getyysstate() != 4) {
                    nchars = slashstar;
                }

                // take the longest known operator prefix
                boolean searchOp = false;
                // Tries prefixes from the cut length down to 1 and returns the first found in
                // operatorList, pushing back what follows it. Example: "<=>=" finds "<=>" and
                // rescans "=", while "<<=" is returned whole.
                while (nchars > 0) {
                    String opStr = yylvalstr.substring(0, nchars);
                    Integer opCode = operatorList.get(opStr);
                    if (opCode != null) {
                        if (nchars < yytextlen) {
                            yyless(nchars);
                            yylvalstr = yylvalstr.substring(0, nchars);
                        }
                        searchOp = true;
                        returni(opCode);
                        break;
                    }
                    nchars--;
                }
                if (searchOp) {
                    break;
                }

                // strip trailing '+' or '-' unless an operator char precedes them
                nchars = yytextlen;
                while (nchars > 1 && (yylvalstr.charAt(nchars - 1) == '+' || yylvalstr.charAt(nchars - 1) == '-')
                        && getyysstate() != 4) {
                    int ic;
                    for (ic = nchars - 1; ic >= 1; ic--) {
                        if (isopchar(yylvalstr.charAt(ic - 1))) break;
                    }
                    if (ic >= 1) break;
                    nchars--;
                }
                if (nchars < yytextlen) {
                    yyless(nchars);
                    yylvalstr = yylvalstr.substring(0, nchars);
                }

                // A lone self character or '@' is returned as its own character code.
                if (nchars == 1 && (isselfchar(yylvalstr.charAt(0)) || yylvalstr.charAt(0) == '@')) {
                    returnc(lexer_charAt(yylvalstr, 0));
                } else if (nchars >= 2 && charinarray(yylvalstr.charAt(nchars - 1 - 1), tmparray)
                        && (yylvalstr.charAt(nchars - 1) == ':' || yylvalstr.charAt(nchars - 1) == '.')) {
                    yyless(nchars - 1);
                    yylvalstr = yylvalstr.substring(0, nchars - 1);
                    if (nchars == 2)
                        returnc(lexer_charAt(yylvalstr, 0));
                    else
                        returni(265);
                } else if (nchars >= 2 && charinarray(yylvalstr.charAt(nchars - 1 - 1), tmparray)
                        && yylvalstr.charAt(nchars - 1) == '&') {
                    yyless(nchars - 1);
                    yylvalstr = yylvalstr.substring(0, nchars - 1);
                    if (nchars == 2)
                        returnc(lexer_charAt(yylvalstr, 0));
                    else
                        returni(265);
                } else if (nchars == 2 && yylvalstr.charAt(0) == '.' && yylvalstr.charAt(1) == '*') {
                    yyless(1);
                    returnc(lexer_charAt(yylvalstr, 0));
                } else if (nchars == 2 && yylvalstr.charAt(0) == '=' && yylvalstr.charAt(1) == '?') {
                    yyless(1);
                    returnc(lexer_charAt(yylvalstr, 0));
                } else if (nchars >= 2 && yylvalstr.charAt(0) == '@' && yylvalstr.charAt(1) != '>'
                        && yylvalstr.charAt(1) != '@') {
                    yyless(1);
                    returnc(lexer_charAt(yylvalstr, 0));
                } else if (nchars >= 2 && yylvalstr.charAt(0) == '?' && yylvalstr.charAt(1) != '&'
                        && yylvalstr.charAt(1) != '|') {
                    yyless(1);
                    returnc(lexer_charAt(yylvalstr, 0));
                } else if (nchars > 2 && yylvalstr.charAt(0) == '*' && yylvalstr.charAt(1) == '/' && getyysstate() == 4) {
                    yyless(2);
                    addlit(yylvalstr, yytextlen);
                    if (xcdepth <= 0) {
                        start(2);
                        yylvalstr = litbufdup();
                        returni(257);
                    } else
                        xcdepth--;
                } else {
                    // Any other run becomes the single operator token 265.
                    returni(265);
                }
            }
                break;

            case 32:
                returni(263);
                break;

            case 33:
                nchars = yytextlen;
                // Example: in 1..5 the match "1." is returned as 263 holding "1", and both dots
                // stay in the input.
                if (yylvalstr.charAt(nchars - 1) == '.') {
                    dummych1 = get_char();
                    unget_char(dummych1);
                    if (dummych1 == '.') {
                        // number followed by "..": give the dot back
                        yyless(nchars - 1);
                        yylvalstr = yylvalstr.substring(0, nchars - 1);
                        returni(263);
                        return;
                    }
                }
                // Any other match of this rule is returned as 261.
                returni(261);
                break;

            case 34:
                returni(261);
                break;

            case 35: {
                boolean dollarConstant = false;
                // Inside a state 10 dollar-quoted body, a word with '$' after its first character
                // is split there: the part before it joins the literal, and scanning resumes at
                // the '$' so a closing delimiter can match. Example: "abc$x$" adds "abc" and
                // rescans "$x$".
                if (getyysstate() == 10) {
                    int p = yylvalstr.indexOf("$");
                    if (p > 0) {
                        dollarConstant = true;
                        addlit(yylvalstr, p);
                        yyless(p);
                        return;
                    }
                }
                if (!dollarConstant) {
                    int rw;
                    // Otherwise the word is looked up as a keyword and returned with its value; a
                    // non-keyword is returned as 264.
                    if ((rw = iskeyword(yylvalstr)) != -1) {
                        //keywords 341 and 501 announce a function body delimiter
                        if (rw == 341 || rw == 501){
                            isReadyForFunctionBody = true;
                        } else {
                            isReadyForFunctionBody = false;
                        }
                        returni(rw);
                    } else {
                        isReadyForFunctionBody = false;
                        returni(264);
                    }
                }
            }
                break;

            case 36:
                returni(289);
                break;
            case 37: {
                // Within state 10 the match is body text and no token is returned; elsewhere it is
                // token 529.
                if (getyysstate() == 10) {
                    addlit(yylvalstr, yytextlen);
                    return;
                } else {
                    returni(529);
                }
            }
            break;
            case 38:
                returni(287);
                break;
            case 39:
                returni(269);
                break;
            case 40:
                returni(268);
                break;
            case 41:
                returni(264);
                break;
            case 42:
                returni(267);
                break;
            case 43:
                returni(274);
                break;


            default:
                // A rule number with no case only prints a message and sets no token code.
                System.out.println("fatal error in yyaction");
        }
    }
}
