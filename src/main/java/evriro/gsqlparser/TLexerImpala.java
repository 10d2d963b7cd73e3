/*
 * Tokenizes Impala SQL with a table-driven finite automaton whose tables are read once, from a
 * classpath resource, when the class is initialized. The static initializer calls inittable, which
 * parses named sections of the resource into the yy* arrays and the two keyword maps, then builds
 * yystateTable, a dense lookup from (character, state) to transition. yylex walks the automaton
 * from the current start state until no transition fits, then lets yyfind pick a rule and yyaction
 * run it. yyaction either grows a literal buffer while in a comment or quoted-text start state, or
 * returns a token code, looking up keywords in the shared maps.
 */
package evriro.gsqlparser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Locale;

class TLexerImpala extends TCustomLexer {
    /**
     * Count read from the "yynmarks=" header; yyk is sized one larger, so it holds yynmarks + 1
     * entries.
     */
    static int yynmarks = 0;

    static int yynmatches;

    static int yyntrans;

    static int yynstates;

    /**
     * Values passed to yymark; the entries for state s are yyk[yykl[s]..yykh[s]], inclusive.
     */
    static int[] yyk;

    /**
     * Values passed to yymatch; the entries for state s are yym[yyml[s]..yymh[s]], which yylex
     * walks from high to low.
     */
    static int[] yym;

    /**
     * Target state of each transition, filled before yyt so that each TYytRec can copy its target
     * from the same index.
     */
    static int[] yytint;

    /**
     * Transitions, each holding a character set cc and a target state s; state s owns
     * yyt[yytl[s]..yyth[s]].
     */
    static TYytRec[] yyt;

    static int[] yykl;

    static int[] yykh;

    static int[] yyml;

    static int[] yymh;

    /**
     * Lower bound of each state's transition range; yytl[s] > yyth[s] means the state has no
     * outgoing transitions and the scan stops there.
     */
    static int[] yytl;

    static int[] yyth;

    private static String[] keywordlist;

    /**
     * The leading slash makes getResourceAsStream resolve this path from the classpath root, not
     * from this class's package.
     */
    static String table_file = "/evriro/gsqlparser/parser/impala/impala_lex_table.txt";

    /**
     * Upper-cased keyword text mapped to its token code; filled from the keywordsvalue section.
     */
    static HashMap<String, Integer> keywordValueList = new HashMap<String, Integer>();

    /**
     * Token code mapped to a bitmask of keyword type flags, checked by canBeColumnName.
     */
    static HashMap<Integer, Integer> keywordTypeList = new HashMap<Integer, Integer>();

    static {
        // Runs once per class load, so every lexer instance shares the same tables and maps.
        inittable();
    }

    public TSourceTokenList sourcetokens;

    /**
     * yystateTable[c][s] is the yyt index of the transition from state s on character c, or -1
     * when none fits; it has 257 rows, for c from 0 to 256.
     */
    static int[][] yystateTable;

    TLexerImpala() {
        super();
        this.dbvendor = EDbVendor.dbvimpala;
        this.sourcetokens = new TSourceTokenList();
    }

    /**
     * True only when every type bit of the token is among the identifier and column bits. A token
     * typed as exactly keyword_type_identifier passes; one carrying any other bit fails; a code
     * not in keywordTypeList returns false.
     */
    public boolean canBeColumnName(int tokencode) {
        boolean ret = false;
        int modifier;
        int modifiers = keyword_type_identifier | keyword_type_column;

        Integer rule = keywordTypeList.get(tokencode);
        if (rule != null) {
            modifier = rule.intValue();
            ret = (modifiers & modifier) == modifier;

        }
        return ret;
    }

    /**
     * Case-insensitive lookup that upper-cases with Locale.ENGLISH, so the result does not depend
     * on the default locale. It returns -1 when the word is not a keyword, which yyaction rule 58
     * tests for.
     */
    public int iskeyword(String keyword) {
        int ret = -1;
        Integer ruleno = keywordValueList.get(keyword.toUpperCase(Locale.ENGLISH));
        if (ruleno != null) {
            ret = ruleno.intValue();
        }
        return ret;
    }

    /**
     * Same lookup as iskeyword, but returns 0 instead of -1 for a word that is not a keyword.
     */
    public int getkeywordvalue(String keyword) {
        int ret = 0;
        Integer ruleno = keywordValueList.get(keyword.toUpperCase(Locale.ENGLISH));
        if (ruleno != null) {
            ret = ruleno.intValue();
        }
        return ret;

    }

    public static EKeywordType getKeywordType(String keyword) {
        return TCustomLexer.getKeywordType(keyword, keywordValueList,
                keywordTypeList);
    }

    /**
     * Builds the dense transition table from the range arrays and must run after yytl, yyth and
     * yyt are filled. The state count comes from yytl.length. Every character in a transition set
     * must be below 257 to index a row. If two transitions of one state list the same character,
     * the later, higher index overwrites the earlier.
     */
    static void yystateLookupConfigure() {
        int yystates = yytl.length;
        int c, i;

        yystateTable = new int[257][yystates];

        // Start with -1 everywhere, so any pair not set below means no transition.
        for (i = 0; i < yystates; i++)
            for (c = 0; c < 257; c++) {
                yystateTable[c][i] = -1;
            }

        for (i = 0; i < yystates; i++) {
            int low = yytl[i];
            int high = yyth[i];
            for (int state = low; state <= high; state++) {
                for (char cc : yyt[state].cc) {
                    yystateTable[cc][i] = state;
                }
            }
        }
    }

    /**
     * Runs the automaton once per token and loops until an action sets yydone, then returns the
     * yyretval stored by returni. Each pass begins with yynew. For each state reached, it reports
     * that state's marks and matches and then reads one character. totablechar turns that
     * character into the row index yytablechar. A -1 entry ends the scan.
     */
    int yylex() {
        int yyn, yyrule;

        do {

            yynew();

            for (;;) { /* until jam */

                for (yyn = yykl[yystate]; yyn <= yykh[yystate]; yyn++)
                    yymark(yyk[yyn]);

                for (yyn = yymh[yystate]; yyn >= yyml[yystate]; yyn--)
                    yymatch(yym[yyn]);

                // A state with an empty transition range cannot consume more, so the scan ends
                // without reading.
                if (yytl[yystate] > yyth[yystate])
                    break;
                yyscan();

                totablechar();

                yyn = yystateTable[yytablechar][yystate];
                if (yyn == -1)
                    break;
                // Move to the target state of the chosen transition.
                yystate = yyt[yyn].s;
            }

            do {
                // yyfind picks the rule for the scanned text, or -1 when there is none.
                yyrule = yyfind();
                if (yyrule != -1) {
                    yyaction(yyrule);
                    // In a do-while, continue jumps to the while(yyreject) test, so another rule
                    // is tried only when the action rejected its match.
                    continue;
                } else {
                    // With no rule and no default handling, end of input (yywrap true) clears the
                    // state and returns token 0.
                    if (yydefault() == false && yywrap()) {
                        yyclear();
                        returni(0);
                    }
                    break;
                }
            } while (yyreject);

        } while (yydone == false);

        return yyretval;
    }

    /**
     * Parses the table resource line by line. Header lines of the form "name=N;" size the arrays.
     * A "name =" line opens a section whose following lines are comma-separated values appended in
     * order. "<end>" closes the open section and prints a message if the count differs from the
     * header. The size headers must come before their sections, and yytint must come before yyt.
     */
    static void inittable() {
        int c, i, j;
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

        c = 0;

        // Emptied first so that keyword entries from an earlier load do not remain.
        keywordValueList.clear();
        keywordTypeList.clear();

        BufferedReader br = new BufferedReader(new InputStreamReader(
                TLexerImpala.class.getResourceAsStream(table_file)));

        String line;
        try {
            while ((line = br.readLine()) != null) {
                if (line.trim().startsWith("yynmarks=")) {
                    // For a line "yynmarks=12;", splitting on '=' or ';' gives ["yynmarks", "12"]
                    // (split drops the trailing empty string), so ss[1] is the count.
                    String[] ss = line.split("[=;]");
                    yynmarks = Integer.parseInt(ss[1].trim());
                    yyk = new int[yynmarks + 1];
                } else if (line.trim().startsWith("yynmatches=")) {
                    String[] ss = line.split("[=;]");
                    yynmatches = Integer.parseInt(ss[1].trim());
                    yym = new int[yynmatches + 1];
                } else if (line.trim().startsWith("yyntrans=")) {
                    String[] ss = line.split("[=;]");
                    yyntrans = Integer.parseInt(ss[1].trim());
                    yytint = new int[yyntrans + 1];
                    yyt = new TYytRec[yyntrans + 1];
                } else if (line.trim().startsWith("yynstates=")) {
                    String[] ss = line.split("[=;]");
                    yynstates = Integer.parseInt(ss[1].trim());
                    yykl = new int[yynstates];
                    yykh = new int[yynstates];
                    yyml = new int[yynstates];
                    yymh = new int[yynstates];
                    yytl = new int[yynstates];
                    yyth = new int[yynstates];
                } else if (line.trim().startsWith("<end>")) {
                    // Only one section flag is open at a time, so this chain closes whichever
                    // section is open.
                    if (inyyk == true) {
                        inyyk = false;
                        // Mark, match and transition arrays hold N + 1 entries, while per-state
                        // arrays hold exactly N, so the expected counts differ by one.
                        if (yynmarks + 1 != yyk_count) {
                            System.out.println("required1:" + yynmarks
                                    + " actually:" + (yyk_count - 1));
                        }

                    } else if (inyym == true) {
                        inyym = false;
                        if (yynmatches + 1 != yym_count) {
                            System.out.println("required2:" + yynmatches
                                    + " actually:" + (yym_count - 1));
                        }

                    } else if (inyykl == true) {
                        inyykl = false;
                        if (yynstates != yykl_count) {
                            System.out.println("required3:" + yynstates
                                    + " actually:" + yykl_count);
                        }

                    } else if (inyykh == true) {
                        inyykh = false;
                        if (yynstates != yykh_count) {
                            System.out.println("required4:" + yynstates
                                    + " actually:" + yykh_count);
                        }

                    } else if (inyyml == true) {
                        inyyml = false;
                        if (yynstates != yyml_count) {
                            System.out.println("required5:" + yynstates
                                    + " actually:" + yyml_count);
                        }

                    } else if (inyymh == true) {
                        inyymh = false;
                        if (yynstates != yymh_count) {
                            System.out.println("required:" + yynstates
                                    + " actually:" + yymh_count);
                        }

                    } else if (inyytl == true) {
                        inyytl = false;
                        if (yynstates != yytl_count) {
                            System.out.println("required6:" + yynstates
                                    + " actually:" + yytl_count);
                        }

                    } else if (inyyth == true) {
                        inyyth = false;
                        if (yynstates != yyth_count) {
                            System.out.println("required7:" + yynstates
                                    + " actually:" + yyth_count);
                        }

                    } else if (inyytint == true) {
                        inyytint = false;
                        if (yyntrans + 1 != yytint_count) {
                            System.out.println("required8:" + yyntrans
                                    + " actually:" + (yytint_count - 1));
                        }

                    } else if (inyyt == true) {
                        inyyt = false;
                        if (yyntrans + 1 != yyt_count) {
                            System.out.println("required9:" + yyntrans
                                    + " actually:" + (yyt_count - 1));
                        }

                    } else if (inkeyword) {
                        inkeyword = false;
                    }
                } else if (line.trim().startsWith("yyk =")) {
                    inyyk = true;
                } else if (line.trim().startsWith("yym =")) {
                    inyym = true;
                } else if (line.trim().startsWith("yykl =")) {
                    inyykl = true;
                } else if (line.trim().startsWith("yykh =")) {
                    inyykh = true;
                } else if (line.trim().startsWith("yyml =")) {
                    inyyml = true;
                } else if (line.trim().startsWith("yymh =")) {
                    inyymh = true;
                } else if (line.trim().startsWith("yytl =")) {
                    inyytl = true;

                } else if (line.trim().startsWith("yyth =")) {
                    inyyth = true;
                } else if (line.trim().startsWith("yytint =")) {
                    inyytint = true;
                } else if (line.trim().startsWith("yyt =")) {
                    inyyt = true;
                } else if (line.trim().startsWith("keywordsvalue =")) {
                    inkeyword = true;
                } else if (inyyk == true) {
                    // A section may span several lines, and its counter keeps advancing across
                    // them.
                    String[] ss = line.split("[,]");
                    for (j = 0; j < ss.length; j++)
                        yyk[yyk_count++] = Integer.parseInt(ss[j].trim());
                } else if (inyym == true) {
                    String[] ss = line.split("[,]");
                    for (j = 0; j < ss.length; j++)
                        yym[yym_count++] = Integer.parseInt(ss[j].trim());
                } else if (inyykl == true) {
                    String[] ss = line.split("[,]");
                    for (j = 0; j < ss.length; j++)
                        yykl[yykl_count++] = Integer.parseInt(ss[j].trim());
                } else if (inyykh == true) {
                    String[] ss = line.split("[,]");
                    for (j = 0; j < ss.length; j++)
                        yykh[yykh_count++] = Integer.parseInt(ss[j].trim());
                } else if (inyyml == true) {
                    String[] ss = line.split("[,]");
                    for (j = 0; j < ss.length; j++)
                        yyml[yyml_count++] = Integer.parseInt(ss[j].trim());
                } else if (inyymh == true) {
                    String[] ss = line.split("[,]");
                    for (j = 0; j < ss.length; j++)
                        yymh[yymh_count++] = Integer.parseInt(ss[j].trim());
                } else if (inyytl == true) {
                    String[] ss = line.split("[,]");
                    for (j = 0; j < ss.length; j++)
                        yytl[yytl_count++] = Integer.parseInt(ss[j].trim());
                } else if (inyyth == true) {
                    String[] ss = line.split("[,]");
                    for (j = 0; j < ss.length; j++)
                        yyth[yyth_count++] = Integer.parseInt(ss[j].trim());
                } else if (inyytint == true) {
                    String[] ss = line.split("[,]");
                    for (j = 0; j < ss.length; j++)
                        yytint[yytint_count++] = Integer.parseInt(ss[j].trim());
                } else if (inyyt == true) {
                    // Each line of the yyt section is one transition. Its items are separated by
                    // ",," and each is a quoted character or a decimal code. For example,
                    // "'a',,'b',,10" gives {'a', 'b', (char) 10}. A 4-character item such as '\''
                    // is an escaped form, and its character is taken from index 2.
                    c = 0;
                    String[] st = line.trim().split(",,");
                    char[] tmp = new char[st.length];
                    for (i = 0; i < st.length; i++) {
                        if (st[i].startsWith("'")) {
                            if (st[i].length() == 3) {
                                tmp[c++] = st[i].charAt(1);
                            } else if (st[i].length() == 4) {
                                tmp[c++] = st[i].charAt(2);
                            } else {
                                System.out.println(" read yytstr error, error string is "
                                                + st[i] + "line: " + yyt_count);
                            }
                        } else {
                            try {
                                tmp[c++] = (char) Integer.parseInt(st[i]);
                            } catch (NumberFormatException nfe) {
                                System.out.println("NumberFormatException: "
                                        + nfe.getMessage());
                            }
                        }
                    }
                    // The target state comes from yytint at the same index, which is why yytint
                    // has to be filled first.
                    yyt[yyt_count] = new TYytRec(tmp, yytint[yyt_count]);
                    yyt_count++;
                } else if (inkeyword) {
                    // Keyword lines have the form WORD=value=type; for "SELECT=300=1", 300 goes
                    // into keywordValueList and the pair 300 -> 1 into keywordTypeList. If either
                    // number fails to parse, -1 is stored in its place.
                    String[] ss = line.split("[=]");
                    int val1 = -1;
                    int val2 = -1;
                    try {
                        val1 = Integer.parseInt(ss[1]);
                        val2 = Integer.parseInt(ss[2]);
                    } catch (NumberFormatException nfe) {
                        System.out.println("NumberFormatException: "
                                + nfe.getMessage());
                    }
                    keywordValueList.put(ss[0].toUpperCase(Locale.ENGLISH), val1);
                    keywordTypeList.put(val1, val2);
                }
            } /* while */

        } catch (IOException e) {
            System.out.println(e.toString());
        }

        // Built only after every section is loaded, because it reads yytl, yyth and yyt.
        yystateLookupConfigure();
    }

    /**
     * Runs the action for the rule yyfind chose, with yylvalstr set to the text just matched. The
     * start(n) calls switch the automaton's start state. States 4, 6 and 8 gather text into the
     * literal buffer until a closing rule returns it as one token and goes back to state 2.
     */
    void yyaction(int yyruleno) {
        char[] tmparray = {'=', '+', '-', '*', '/', '>', '<'};
        yylvalstr = getyytext();

        switch (yyruleno) {
            // Closes one nesting level of the block begun by rule 3. At depth 0 it returns to
            // state 2 and emits the collected text as token 257. Otherwise it lowers the depth and
            // keeps collecting. Example: the opener sets depth 0, a nested opener (rule 2) raises
            // it to 1, the first close lowers it to 0 and the second close emits.
            case 1:
                addlit(yylvalstr, yytextlen);
                if (xcdepth <= 0) {
                    start(2);

                    yylvalstr = litbufdup();
                    returni(257);
                } else
                    --xcdepth;
                break;
            case 2:
                // yyless(2) keeps the first two characters of the match and returns the rest to
                // the input for rescanning before the retained text is appended.
                xcdepth++;
                yyless(2);
                addlit(yylvalstr, yytextlen);
                break;
            case 3: {
                // In state 8 this text is part of the literal: all but the last character is
                // appended and the last is pushed back to be scanned again.
                if (getyysstate() == 8) {
                    nchars = yytextlen;
                    addlit(yylvalstr, yytextlen - 1);
                    yyless(nchars - 1);
                } else {
                    // Otherwise a new block starts in state 4 with depth 0 and a fresh literal
                    // buffer.
                    xcdepth = 0;
                    start(4);
                    startlit();
                    yyless(2);
                    addlit(yylvalstr, yytextlen);
                }
                break;
            }
            case 4:
                addlit(yylvalstr, yytextlen);
                break;
            case 5: {
                addlitchar(yylvalstr.charAt(0));
                break;
            }
            case 6: {
                // Ends the literal collected in the current state, returns to state 2 and emits
                // the text as token 275.
                start(2);
                addlit(yylvalstr, yytextlen);
                yylvalstr = litbufdup();
                returni(275);
                break;
            }
            case 7:
                addlit(yylvalstr, yytextlen);
                break;
            case 8: {
                // Already in state 6 the text is appended; from any other state it opens state 8
                // with a fresh literal.
                if (yysstate == 6) {
                    addlit(yylvalstr, yytextlen);
                } else {
                    start(8);
                    startlit();
                    addlit(yylvalstr, yytextlen);
                }
                break;
            }
            case 9:
                addlit(yylvalstr, yytextlen);
                break;
            case 10:
                addlit(yylvalstr, yytextlen);
                break;
            case 11:
                // Reads one extra character past the match and appends it with the match, so the
                // scan does not see that character again.
                dummych1 = get_char();
                addlit(yylvalstr + dummych1, yytextlen + 1);
                break;
            case 12:
                dummych1 = get_char();
                addlit(yylvalstr + dummych1, yytextlen + 1);
                break;
            case 13: {
                // Ends a quoted literal and returns to state 2; an empty literal (literallen 0) is
                // returned as token 274.
                start(2);
                addlit(yylvalstr, yytextlen);
                if (literallen == 0) {
                    returni(274);
                }
                // cap overly long string literals
                if (literallen >= 8060) {
                    // For example, a 9000-character literal is cut to its first 8060 characters
                    // before it is copied into yylvalstr.
                    setlengthofliteralbuf(8060);
                    literallen = 8060;
                }
                yylvalstr = litbufdup();
                returni(275);
                break;
            }
            case 14:
                addlit(yylvalstr, yytextlen);
                break;
            case 15:
                // Opens state 6 with a fresh literal that starts with the matched text.
                start(6);
                startlit();
                addlit(yylvalstr, yytextlen);
                break;
            case 16: {
                // Peeks one character. A following newline is consumed and kept in the literal;
                // anything else stays in the input.
                dummych1 = get_char();
                unget_char(dummych1);
                if (dummych1 == '\n') {
                    dummych1 = get_char();
                    addlit(yylvalstr + dummych1, yytextlen + 1);
                } else
                    addlit(yylvalstr, yytextlen);
                break;
            }
            case 17:
                returni(260);
                break;
            case 18:
                returni(259);
                break;
            case 19:
                // In states 8, 6 and 4 only the first character joins the literal and the rest is
                // rescanned; elsewhere the match is token 258.
                if ((getyysstate() == 8) || (getyysstate() == 6)
                        || (getyysstate() == 4)) {
                /*
				 * Inside a quoted string take a single character
				 * into the literal.
				 */
                    addlit(yylvalstr, 1);
                    yyless(1);
                } else
                    returni(258);
                break;
            case 20:
                // Rules 20 to 57 each return one fixed token code, with no literal handling.
                returni(46);
                break;
            case 21:
                returni(58);
                break;
            case 22:
                returni(44);
                break;
            case 23:
                returni(59);
                break;
            case 24:
                returni(40);
                break;
            case 25:
                returni(41);
                break;
            case 26:
                returni(91);
                break;
            case 27:
                returni(93);
                break;
            case 28:
                returni(123);
                break;
            case 29:
                returni(125);
                break;
            case 30:
                returni(60);
                break;
            case 31:
                returni(62);
                break;
            case 32:
                returni(47);
                break;
            case 33:
                returni(43);
                break;
            case 34:
                returni(45);
                break;
            case 35:
                returni(42);
                break;
            case 36:
                returni(37);
                break;
            case 37:
                returni(38);
                break;
            case 38:
                returni(126);
                break;
            case 39:
                returni(124);
                break;
            case 40:
                returni(94);
                break;
            case 41:
                returni(63);
                break;
            case 42:
                returni(36);
                break;
            case 43:
                returni(289);
                break;
            case 44:
                returni(288);
                break;
            case 45:
                returni(290);
                break;
            case 46:
                returni(294);
                break;
            case 47:
                returni(33);
                break;
            case 48:
                returni(296);
                break;
            case 49:
                returni(297);
                break;
            case 50:
                returni(293);
                break;
            case 51:
                returni(277);
                break;
            case 52:
                returni(278);
                break;
            case 53:
                returni(279);
                break;
            case 54:
                returni(280);
                break;
            case 55:
                returni(273);
                break;
            case 56:
                returni(272);
                break;
            case 57:
                returni(276);
                break;
            case 58: {
                // identifier or keyword
                int rw;
                // Words found in keywordValueList return their keyword code; all other words
                // return 264.
                if ((rw = iskeyword(yylvalstr)) != -1) {
                    returni(rw);
                } else {
                    returni(264);
                }
                break;
            }
            case 59:
                returni(270);
                break;
            case 60:
                returni(271);
                break;
            case 61:
                returni(274);
                break;

            default:
                // A rule number with no case here only prints a message and returns no token.
                System.out.println("fatal error in yyaction");
                break;
        }
    }
}
