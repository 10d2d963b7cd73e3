/*
 * Turns Teradata SQL and utility-script text into tokens. A static initializer reads a lexer table
 * resource into transition arrays and two keyword maps, then builds a character-by-state lookup
 * table. yylex walks those tables one character at a time and hands each matched rule number to
 * yyaction, which manages string and comment literals, splits operator runs and returns token
 * codes. cmdType works apart from the scanner: it checks whether a source token starts a BTEQ,
 * MultiLoad, FastExport or FastLoad command, trying three-, two- and one-token phrases in turn.
 * Every instance shares the tables and keyword maps, which are loaded once per class.
 */
package evriro.gsqlparser;

import evriro.gsqlparser.stmt.teradata.utilities.BteqCmdType;
import evriro.gsqlparser.stmt.teradata.utilities.FastExportCmdType;
import evriro.gsqlparser.stmt.teradata.utilities.FastLoadCmdType;
import evriro.gsqlparser.stmt.teradata.utilities.MultiLoadCmdType;
import evriro.gsqlparser.stmt.teradata.utilities.TeradataUtilityType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;

class TLexerTeradata extends TCustomLexer {

    /**
     * Sizes read from the header lines of the table resource. yyk, yym, yytint and yyt get one
     * slot more than their count, while the per-state arrays get exactly yynstates slots.
     */
    static int yynmarks = 0;
    static int yynmatches;
    static int yyntrans;
    static int yynstates;
    /**
     * Flat tables indexed by state through the yykl/yykh, yyml/yymh and yytl/yyth bounds: yylex
     * walks yyk and yym between those bounds. yytint values are paired with the character sets in
     * yyt, and yylex takes its next state from yyt[n].s.
     */
    static int yyk[], yym[], yytint[];
    static TYytRec yyt[];
    static int yykl[], yykh[], yyml[], yymh[], yytl[], yyth[];
    private static String[] keywordlist;

    /**
     * Absolute classpath path, resolved through TLexerTeradata.class.getResourceAsStream in
     * inittable.
     */
    static String table_file = "/evriro/gsqlparser/parser/teradata/teradata_lex_table.txt";

    /**
     * keywordValueList maps an upper-cased keyword to its token value. keywordTypeList maps that
     * value to a type bitmask, which canBeColumnName tests. Both are static and are refilled only
     * by inittable.
     */
    static java.util.HashMap<String, Integer> keywordValueList = new java.util.HashMap<String, Integer>();
    static java.util.HashMap<Integer, Integer> keywordTypeList = new java.util.HashMap<Integer, Integer>();

    static String bteqCmdStr;


    static String multiLoadCmdStr;

    static String fastExportCmdStr;

    static String fastLoadCmdStr;

    static java.util.List<String> bteqCmdList = new ArrayList<>();

    static java.util.List<String> multiLoadCmdList = new ArrayList<>();

    static java.util.List<String> fastExportCmdList = new ArrayList<>();

    static java.util.List<String> fastLoadCmdList = new ArrayList<>();

    /**
     * Decides which utility cmdType reports when one phrase matches the command lists of several
     * utilities.
     */
    public void setTeradataUtilityType(TeradataUtilityType teradataUtilityType) {
        this.teradataUtilityType = teradataUtilityType;
    }

    /**
     * BTEQ wins ties unless a caller sets another type.
     */
    private TeradataUtilityType teradataUtilityType = TeradataUtilityType.BTEQ;


    static {
        // Runs once when the class loads, so the tables exist before any instance calls yylex or
        // iskeyword.
        inittable();
    }

    public TSourceTokenList sourcetokens;

    /**
     * Fixes the vendor to Teradata and gives each instance its own empty token list.
     */
    TLexerTeradata() {

        dbvendor = EDbVendor.dbvteradata;
        sourcetokens = new TSourceTokenList();
    }

    /**
     * Returns -1 for every input, so this lexer treats no name as a system variable.
     */
    int issystemvariable(String searchstr) {
        return -1;
    }

    /**
     * True only when the token's type bits are a subset of identifier|column. A keyword typed only
     * as keyword_type_identifier passes, while one carrying any other bit fails. Tokens missing
     * from keywordTypeList return false.
     */
    public boolean canBeColumnName(int token) {
        boolean bRet = false;
        int modifier;
        int modifiers = keyword_type_identifier | //non reserved keyword
                keyword_type_column;

        Integer s = keywordTypeList.get(token);
        if (s != null) {
            modifier = s.intValue();
            // Subset test: every bit set in modifier must also be set in modifiers.
            bRet = (modifiers & modifier) == modifier;
        }

        return bRet;

    }


    /**
     * Classifies st as the start of a utility command, or as stnormal. Longer phrases are checked
     * first, so a two- or one-token match counts only when no three-token phrase matched. Each
     * length asks all four utilities, and a tie is settled by teradataUtilityType.
     */
    public EFindSqlStateType cmdType(TSourceToken st) {

        String str = st.toString();
        String two_token_str = null;
        String three_token_str = null;
        {

            // Looks ahead up to two solid tokens. three_token_str can only be set when
            // two_token_str is set.
            TSourceToken tt = st.nextSolidToken();
            if (tt != null) {
                two_token_str = tt.toString();

                tt = st.nextSolidToken().nextSolidToken();
                if (tt != null) {
                    three_token_str = tt.toString();
                }
            }
        }

        // try the longest command first: three tokens, then two tokens, then a single token
        if (three_token_str != null) {
            // Tokens are joined with single spaces whatever whitespace separated them in the
            // source, so tokens A, B and C are searched as "A B C".
            String combinedStr = str + " " + two_token_str + " " + three_token_str;

            boolean found1 = false;
            boolean found2 = false;
            boolean found3 = false;
            boolean found4 = false;

            int totalFound = 0;

            // The four lookups are independent, so one phrase may match several utilities. A
            // non-null result counts as a match.
            found1 = MultiLoadCmdType.searchMultiLoadCmd(combinedStr) != null;
            found2 = FastExportCmdType.searchFastExportCmd(combinedStr) != null;
            found3 = FastLoadCmdType.searchFastLoadCmd(combinedStr) != null;
            found4 = BteqCmdType.searchBteqCmd(combinedStr) != null;

            if (found1) {
                totalFound += 1;

            }

            if (found2) {
                totalFound += 1;

            }

            if (found3) {
                totalFound += 1;

            }

            if (found4) {
                totalFound += 1;

            }

            // With several matches, the configured utility wins if it is among them. Otherwise
            // totalFound is forced to 1 and the fixed order below chooses. Example: the phrase
            // matches FastLoad and BTEQ while the type is MULTILOAD, so totalFound becomes 1 and
            // FastLoad is returned because found3 is tested before found4.
            if (totalFound > 1) {

                if (teradataUtilityType == TeradataUtilityType.BTEQ && found4) {
                    return EFindSqlStateType.stBTEQCmd;
                } else if (teradataUtilityType == TeradataUtilityType.MULTILOAD && found1) {
                    return EFindSqlStateType.stMultiLoadCmd;
                } else if (teradataUtilityType == TeradataUtilityType.FASTEXPORT && found2) {
                    return EFindSqlStateType.stFastExportCmd;
                } else if (teradataUtilityType == TeradataUtilityType.FASTLOAD && found3) {
                    return EFindSqlStateType.stFastLoadCmd;
                } else {
                    totalFound = 1; //不存在准确判断只有这一个utility工具，那么则判断为这个Utility工具
                }

            }

            // Fixed order MultiLoad, FastExport, FastLoad, BTEQ. It is reached with one real match
            // or after a tie-break fell through.
            if (totalFound == 1) {
                if (found1) {
                    return EFindSqlStateType.stMultiLoadCmd;
                } else if (found2) {
                    return EFindSqlStateType.stFastExportCmd;
                } else if (found3) {
                    return EFindSqlStateType.stFastLoadCmd;
                } else if (found4) {
                    return EFindSqlStateType.stBTEQCmd;
                }
            }
        }

        // Reached only when no three-token phrase matched or fewer than three tokens follow st.
        // The tie-break rules are the same as above.
        if (two_token_str != null) {
            String combinedStr = str + " " + two_token_str;
            boolean found1 = false;
            boolean found2 = false;

            boolean found3 = false;
            boolean found4 = false;

            int totalFound = 0;

            found1 = MultiLoadCmdType.searchMultiLoadCmd(combinedStr) != null;
            found2 = FastExportCmdType.searchFastExportCmd(combinedStr) != null;
            found3 = FastLoadCmdType.searchFastLoadCmd(combinedStr) != null;
            found4 = BteqCmdType.searchBteqCmd(combinedStr) != null;

            if (found1) {
                totalFound += 1;

            }

            if (found2) {
                totalFound += 1;

            }

            if (found3) {
                totalFound += 1;

            }

            if (found4) {
                totalFound += 1;

            }

            if (totalFound > 1) {

                if (teradataUtilityType == TeradataUtilityType.BTEQ && found4) {
                    return EFindSqlStateType.stBTEQCmd;
                } else if (teradataUtilityType == TeradataUtilityType.MULTILOAD && found1) {
                    return EFindSqlStateType.stMultiLoadCmd;
                } else if (teradataUtilityType == TeradataUtilityType.FASTEXPORT && found2) {
                    return EFindSqlStateType.stFastExportCmd;
                } else if (teradataUtilityType == TeradataUtilityType.FASTLOAD && found3) {
                    return EFindSqlStateType.stFastLoadCmd;
                } else {
                    totalFound = 1; //不存在准确判断只有这一个utility工具，那么则判断为这个Utility工具
                }

            }

            if (totalFound == 1) {
                if (found1) {
                    return EFindSqlStateType.stMultiLoadCmd;
                } else if (found2) {
                    return EFindSqlStateType.stFastExportCmd;
                } else if (found3) {
                    return EFindSqlStateType.stFastLoadCmd;
                } else if (found4) {
                    return EFindSqlStateType.stBTEQCmd;
                }
            }
        }


        {
            // The single token alone is the last attempt. If it matches no utility list, the token
            // is an ordinary SQL statement start.
            boolean found1 = false;
            boolean found2 = false;
            boolean found3 = false;
            boolean found4 = false;

            int totalFound = 0;

            found1 = MultiLoadCmdType.searchMultiLoadCmd(str) != null;
            found2 = FastExportCmdType.searchFastExportCmd(str) != null;
            found3 = FastLoadCmdType.searchFastLoadCmd(str) != null;
            found4 = BteqCmdType.searchBteqCmd(str) != null;

            if (found1) {
                totalFound += 1;

            }

            if (found2) {
                totalFound += 1;

            }

            if (found3) {
                totalFound += 1;

            }

            if (found4) {
                totalFound += 1;

            }

            if (totalFound > 1) {

                if (teradataUtilityType == TeradataUtilityType.BTEQ && found4) {
                    return EFindSqlStateType.stBTEQCmd;
                } else if (teradataUtilityType == TeradataUtilityType.MULTILOAD && found1) {
                    return EFindSqlStateType.stMultiLoadCmd;
                } else if (teradataUtilityType == TeradataUtilityType.FASTEXPORT && found2) {
                    return EFindSqlStateType.stFastExportCmd;
                } else if (teradataUtilityType == TeradataUtilityType.FASTLOAD && found3) {
                    return EFindSqlStateType.stFastLoadCmd;
                } else {
                    totalFound = 1; //不存在准确判断只有这一个utility工具，那么则判断为这个Utility工具
                }

            }

            if (totalFound == 1) {
                if (found1) {
                    return EFindSqlStateType.stMultiLoadCmd;
                } else if (found2) {
                    return EFindSqlStateType.stFastExportCmd;
                } else if (found3) {
                    return EFindSqlStateType.stFastLoadCmd;
                } else if (found4) {
                    return EFindSqlStateType.stBTEQCmd;
                }
            }

            return EFindSqlStateType.stnormal;
        }
    }

    /**
     * Returns the token value for a keyword, or -1 when str is not one. getkeywordvalue performs
     * the same lookup but returns 0 instead.
     */
    @Override
    public int iskeyword(String str) {
        int rt = -1;
        // Locale.ENGLISH keeps upper-casing independent of the default locale; under a Turkish
        // locale "title" would not become "TITLE". The upper-cased form matches the keys stored by
        // inittable.
        Integer keywordValue = keywordValueList.get(str.toUpperCase(Locale.ENGLISH));

        if (keywordValue != null) {
            rt = keywordValue.intValue();
        }


        return rt;
    }

    /**
     * Shares the generic lookup in TCustomLexer, passing this class's static maps.
     */
    public static EKeywordType getKeywordType(String keyword) {
        return TCustomLexer.getKeywordType(keyword, keywordValueList, keywordTypeList);
    }

    /**
     * Same lookup as iskeyword, except that an unknown word yields 0 rather than -1.
     */
    @Override
    public int getkeywordvalue(String str) {
        int rt = 0;

        Integer keywordValue = keywordValueList.get(str.toUpperCase(Locale.ENGLISH));

        if (keywordValue != null) {
            rt = keywordValue.intValue();
        }

        return rt;
    }

    /**
     * yystateTable[ch][state] holds the index in yyt of the transition taken on character ch from
     * state, or -1 when there is none. The 257 rows cover character codes 0 through 256.
     */
    static int[][] yystateTable;

    /**
     * Precomputes transitions so that yylex needs one array read per character instead of
     * searching a state's transition list. It requires yytl, yyth and yyt to be fully loaded,
     * which is why inittable calls it last.
     */
    static void yystateLookupConfigure() {
        int i, j, k, l;
        // The state count comes from the length of yytl, which inittable sized to yynstates.
        int yystates = yytl.length;

        yystateTable = new int[257][yystates];

        // Starts with every cell at -1, so any character not listed for a state means no
        // transition.
        for (i = 0; i < yystates; ++i)
            for (j = 0; j < 257; ++j) {
                yystateTable[j][i] = -1;
            }

        for (i = 0; i < yystates; ++i)
        {

            j = yytl[i];
            k = yyth[i];

            // Transitions are scanned in index order, so when one character appears in two
            // transitions of the same state, the later index overwrites the earlier. Every listed
            // character must be below 257 to fit a row.
            for (l = j; l <= k; ++l) {
                for (char ch : yyt[l].cc
                        ) {
                    yystateTable[ch][i] = l;
                }

            }
        }
    }


    /**
     * Finds one token per call. For the current state it passes that state's mark and match
     * entries to yymark and yymatch, reads one character, and follows the table until no
     * transition exists. It then asks yyfind for a rule and runs yyaction, repeating while that
     * action sets yyreject. When no rule applies and yydefault fails, yywrap ends input with token
     * 0. A scan restarts unless yydone was set, and the result is returned from yyretval.
     */
    @Override
    int yylex() {
        int i;
        int yyn;
        int yyrule;

        do {

            for (; ; ) {
                yynew();
                for (; ; ) {
                    // Marks for the state are visited from low to high index, matches from high to
                    // low.
                    for (i = yykl[yystate]; i <= yykh[yystate]; ++i) {
                        yymark(yyk[i]);
                    }
                    for (i = yymh[yystate]; i >= yyml[yystate]; --i) {
                        yymatch(yym[i]);
                    }

                    // An empty range (low bound above high bound) means the state has no outgoing
                    // transitions, so scanning stops before reading another character.
                    if (yytl[yystate] > yyth[yystate]) {
                        break;
                    }
                    yyscan();
                    totablechar();
                    // yytablechar, set by totablechar, is the row index. A -1 ends the
                    // longest-match walk at the current state.
                    yyn = yystateTable[yytablechar][yystate];

                    if (yyn == -1) {
                        break;
                    }

                    yystate = yyt[yyn].s;
                }

                // A rejecting action makes yyfind search again for another rule over the same
                // text.
                do {
                    if ((yyrule = yyfind()) == -1) {
                        if (!yydefault()) {
                            if (yywrap()) {
                                yyclear();
                                returni(0);
                            }
                        }
                        break;
                    }
                    yyaction(yyrule);
                }
                while (yyreject);


                if (yydone) {
                    break;
                }


            }


            return yyretval;
        }
        while (true);
    }


    /**
     * Parses the table resource line by line. "name=N;" header lines size the arrays and must come
     * before their sections. A "name =" line opens a section, data lines fill it, and "<end>"
     * closes it. The yytint section must precede yyt, because each yyt row is paired with yytint
     * at the same index. Keyword lines are "word=value=type". yystateLookupConfigure runs last
     * because it reads the finished yytl, yyth and yyt.
     */
    static void inittable() {
        boolean bInyyk = false;
        boolean bInyym = false;
        boolean bInyykl = false;
        boolean bInyykh = false;
        boolean bInyyml = false;
        boolean bInyymh = false;
        boolean bInyytl = false;
        boolean bInyyth = false;
        boolean bInyytint = false;
        boolean bInyyt = false;
        boolean bInkeywords = false;

        int yyk_index = 0;
        int yym_index = 0;
        int yykl_index = 0;
        int yykh_index = 0;
        int yyml_index = 0;
        int yymh_index = 0;
        int yytl_index = 0;
        int yyth_index = 0;
        int yytint_index = 0;
        int yyt_index = 0;

        // Clears both maps so that a second run does not keep entries from an earlier load.
        keywordValueList.clear();
        keywordTypeList.clear();

        BufferedReader buffer = new BufferedReader(new InputStreamReader(TLexerTeradata.class.getResourceAsStream(table_file)));

        String s = null;
        try {
            while ((s = buffer.readLine()) != null) {
                if (s.trim().startsWith("yynmarks=")) {
                    // Splits on '=' or ';'. For example, "yynstates=5;" gives ["yynstates", "5"],
                    // and element 1 is parsed as 5.
                    String[] s2 = s.split("[=;]");
                    yynmarks = Integer.parseInt(s2[1].trim());
                    yyk = new int[yynmarks + 1];
                    continue;
                }
                if (s.trim().startsWith("yynmatches=")) {
                    String[] s2 = s.split("[=;]");
                    yynmatches = Integer.parseInt(s2[1].trim());
                    yym = new int[yynmatches + 1];
                    continue;
                }
                if (s.trim().startsWith("yyntrans=")) {
                    String[] s2 = s.split("[=;]");
                    yyntrans = Integer.parseInt(s2[1].trim());
                    yytint = new int[yyntrans + 1];
                    yyt = new TYytRec[yyntrans + 1];
                    continue;
                }

                if (s.trim().startsWith("yynstates=")) {
                    String[] s2 = s.split("[=;]");
                    yynstates = Integer.parseInt(s2[1].trim());
                    yykl = new int[yynstates];
                    yykh = new int[yynstates];
                    yyml = new int[yynstates];
                    yymh = new int[yynstates];
                    yytl = new int[yynstates];
                    yyth = new int[yynstates];
                    continue;
                }

                // Closes whichever section is open. A count that does not match the header is
                // printed, but loading goes on with what was read.
                if (s.trim().startsWith("<end>")) {
                    if (bInyyk) {
                        bInyyk = false;
                        // yyk, yym, yytint and yyt expect count+1 entries (indices 0 through
                        // count), while the per-state arrays expect exactly yynstates entries.
                        if (yynmarks + 1 != yyk_index) {
                            System.out.println("required1:" + yynmarks + " actually:" + (yyk_index - 1));
                        }


                        continue;
                    } else if (bInyym) {
                        bInyym = false;
                        if (yynmatches + 1 != yym_index) {
                            System.out.println("required2:" + yynmatches + " actually:" + (yym_index - 1));
                        }
                        continue;
                    } else if (bInyykl) {
                        bInyykl = false;
                        if (yynstates != yykl_index) {
                            System.out.println("required3:" + yynstates + " actually:" + yykl_index);
                        }
                        continue;
                    } else if (bInyykh) {
                        bInyykh = false;
                        if (yynstates != yykh_index) {
                            System.out.println("required4:" + yynstates + " actually:" + yykh_index);
                        }
                        continue;
                    } else if (bInyyml) {
                        bInyyml = false;
                        if (yynstates != yyml_index) {
                            System.out.println("required5:" + yynstates + " actually:" + yyml_index);
                        }
                        continue;
                    } else if (bInyymh) {
                        bInyymh = false;
                        if (yynstates != yymh_index) {
                            System.out.println("required:" + yynstates + " actually:" + yymh_index);
                        }
                        continue;
                    } else if (bInyytl) {
                        bInyytl = false;
                        if (yynstates != yytl_index) {
                            System.out.println("required6:" + yynstates + " actually:" + yytl_index);
                        }
                        continue;
                    } else if (bInyyth) {
                        bInyyth = false;
                        if (yynstates != yyth_index) {
                            System.out.println("required7:" + yynstates + " actually:" + yyth_index);
                        }
                        continue;

                    } else if (bInyytint) {
                        bInyytint = false;
                        if (yyntrans + 1 != yytint_index) {
                            System.out.println("required8:" + yyntrans + " actually:" + (yytint_index - 1));
                        }
                        continue;
                    } else if (bInyyt) {
                        bInyyt = false;
                        if (yyntrans + 1 != yyt_index) {
                            System.out.println("required9:" + yyntrans + " actually:" + (yyt_index - 1));
                        }
                        continue;
                    } else if (bInkeywords) {
                        bInkeywords = false;
                    }
                    continue;
                }

                // The space before '=' keeps "yyk =" from also matching a "yykl =" or "yykh ="
                // line, and keeps section openers apart from the "yynmarks=" style header lines.
                if (s.trim().startsWith("yyk =")) {
                    bInyyk = true;
                    continue;
                }

                if (s.trim().startsWith("yym =")) {
                    bInyym = true;
                    continue;
                }
                if (s.trim().startsWith("yykl =")) {
                    bInyykl = true;
                    continue;
                }
                if (s.trim().startsWith("yykh =")) {
                    bInyykh = true;
                    continue;
                }
                if (s.trim().startsWith("yyml =")) {
                    bInyyml = true;
                    continue;
                }
                if (s.trim().startsWith("yymh =")) {
                    bInyymh = true;
                    continue;
                }
                if (s.trim().startsWith("yytl =")) {
                    bInyytl = true;
                    continue;
                }
                if (s.trim().startsWith("yyth =")) {
                    bInyyth = true;
                    continue;
                }

                if (s.trim().startsWith("yytint =")) {
                    bInyytint = true;
                    continue;
                }

                if (s.trim().startsWith("yyt =")) {
                    bInyyt = true;
                    continue;
                }

                if (s.trim().startsWith("keywordsvalue =")) {
                    bInkeywords = true;
                    continue;
                }

                // At most one section flag is true at a time, so each data line feeds exactly one
                // array. Values are comma-separated, and a line may hold any number of them.
                if (bInyyk) {
                    String[] s2 = s.split("[,]");
                    for (int j = 0; j < s2.length; j++)
                        yyk[yyk_index++] = Integer.parseInt(s2[j].trim());
                } else if (bInyym) {
                    String[] s2 = s.split("[,]");
                    for (int j = 0; j < s2.length; j++)
                        yym[yym_index++] = Integer.parseInt(s2[j].trim());
                } else if (bInyykl) {
                    String[] s2 = s.split("[,]");
                    for (int j = 0; j < s2.length; j++) {
                        yykl[yykl_index++] = Integer.parseInt(s2[j].trim());
                    }

                } else if (bInyykh) {
                    String[] s2 = s.split("[,]");
                    for (int j = 0; j < s2.length; j++) {
                        yykh[yykh_index++] = Integer.parseInt(s2[j].trim());
                    }

                } else if (bInyyml) {
                    String[] s2 = s.split("[,]");
                    for (int j = 0; j < s2.length; j++) {
                        yyml[yyml_index++] = Integer.parseInt(s2[j].trim());
                    }

                } else if (bInyymh) {
                    String[] s2 = s.split("[,]");
                    for (int j = 0; j < s2.length; j++) {
                        yymh[yymh_index++] = Integer.parseInt(s2[j].trim());
                    }

                } else if (bInyytl) {
                    String[] s2 = s.split("[,]");
                    for (int j = 0; j < s2.length; j++) {
                        yytl[yytl_index++] = Integer.parseInt(s2[j].trim());
                    }

                } else if (bInyyth) {
                    String[] s2 = s.split("[,]");
                    for (int j = 0; j < s2.length; j++) {
                        yyth[yyth_index++] = Integer.parseInt(s2[j].trim());
                    }


                } else if (bInyytint) {
                    String[] s2 = s.split("[,]");
                    for (int j = 0; j < s2.length; j++) {
                        yytint[yytint_index++] = Integer.parseInt(s2[j].trim());
                    }

                } else if (bInyyt) {
                    int chars_index = 0;
                    // Entries in a yyt row are separated by ",,", so a quoted comma stays intact:
                    // "',',,'a'" splits into "','" and "'a'".
                    String[] s2 = s.trim().split(",,");
                    char[] ii ;

                    ii = new char[s2.length];
                    for (int j = 0; j < s2.length; j++) {
                        // quoted entries are 'c' or '\c', everything else is a numeric char code
                        if (s2[j].startsWith("'"))
                            if (s2[j].length() == 3)
                                ii[chars_index++] = s2[j].charAt(1);
                            else if (s2[j].length() == 4)
                                ii[chars_index++] = s2[j].charAt(2);
                            else
                                System.out.println(" read yytstr error, error string is " + s2[j] + "line: " + yyt_index);
                        else {
                            try {
                                // Unquoted entries are decimal character codes, cast straight to
                                // char.
                                ii[chars_index++] = (char) Integer.parseInt(s2[j]);
                            } catch (NumberFormatException nfe) {
                                System.out.println("NumberFormatException: " + nfe.getMessage());
                            }
                        }
                    }

                    // Builds one transition from the row's characters and the yytint value at the
                    // same index. The index advances once per data line, so each line is exactly
                    // one transition.
                    yyt[yyt_index] = (new TYytRec(ii, yytint[yyt_index]));
                    yyt_index++;


                } else if (bInkeywords) {
                    // A line such as "abc=7=2" stores key "ABC" with value 7, and type 2 under
                    // value 7. When either number fails to parse, -1 is stored in its place.
                    String[] s2 = s.split("[=]");
                    int a = -1, b = -1;
                    try {
                        a = Integer.parseInt(s2[1]);
                        b = Integer.parseInt(s2[2]);
                    } catch (NumberFormatException nfe) {
                        System.out.println("NumberFormatException: " + nfe.getMessage());
                    }


                    keywordValueList.put(s2[0].toUpperCase(Locale.ENGLISH), a);
                    keywordTypeList.put(a, b);
                }
            }
        } catch (IOException e) {
            System.out.println(e.toString());
        }

        // Must run after the whole file is read, because it walks every state's transition range.
        yystateLookupConfigure();
    }

    /**
     * Runs the code for the rule yylex matched. Most cases either add text to the literal buffer
     * while inside a string or comment start state, or return a token code. tmparray lists the
     * operator characters that case 33 checks before ':' and '.'.
     */
    @Override
    void yyaction(int yyruleno) {
        char[] tmparray = {'=', '+', '-', '*', '/', '>', '<'};
        // Every case works on the full matched text. yyless calls below shorten what is consumed,
        // and the rest is scanned again.
        yylvalstr = getyytext();
        switch (yyruleno) {
            // Ends the literal opened by case 3 when xcdepth is zero or less, returning to state 2
            // with the buffer as the token text. Otherwise only the depth counter drops and the
            // literal stays open.
            case 1:
                addlit(yylvalstr, yytextlen);
                if (xcdepth <= 0)
                {
                    start(2);
                    yylvalstr = litbufdup();
                    returni(257);
                } else
                    xcdepth--;
                break;

            case 2:
                yyless(1); /* eat only one more character of the comment */
                addlit(yylvalstr, 1);
                break;

            // Inside state 8, which case 19 enters, the match is taken as literal text except its
            // last character, which is pushed back. For example, a 3-character match adds 2
            // characters and rescans the third. Otherwise it opens state 4 with depth 0 and a
            // fresh literal, consuming only the first two characters.
            case 3:
                {
                    if (getyysstate() == 8) {
                        nchars = yytextlen;
                        addlit(yylvalstr, yytextlen - 1);
                        yyless(nchars - 1);
                        return;
                    }
                    xcdepth = 0;
                    start(4);
                    startlit();
                    yyless(2);
                    addlit(yylvalstr, yytextlen);
                }
                break;

            case 4:
                addlit(yylvalstr, yytextlen);
                break;

            case 5:
                addlitchar(yylvalstr.charAt(0));
                break;

            // Closes the current literal in state 2 and returns it as one token.
            case 6:
                {
                    start(2);
                    addlit(yylvalstr, yytextlen);
                    yylvalstr = litbufdup();
                }
                returni(264);
                break;

            // In state 6 or 8 only the first character joins the literal and the rest is
            // rescanned. Otherwise state 12 starts with a fresh literal.
            case 7:
                {

                    if (getyysstate() == 6 || getyysstate() == 8)
                    {
                        addlit(yylvalstr, 1);
                        yyless(1);
                        return;
                    }

                    start(12);
                    startlit();
                    addlit(yylvalstr, yytextlen);
                }
                break;

            case 8:
                addlit(yylvalstr, yytextlen);
                break;

            case 9:
                addlit(yylvalstr, yytextlen);
                break;

            case 10:
                returni(264);
                break;

            // Cases 11 to 13 share the state-8 fallback, in which one character is added and the
            // rest pushed back, so that these rules cannot end a string early.
            case 11:
                if (getyysstate() == 8) {
                    addlit(yylvalstr, 1);
                    yyless(1);
                    return;
                }
                returni(262);
                break;

            case 12:
                if (getyysstate() == 8) {
                    addlit(yylvalstr, 1);
                    yyless(1);
                    return;
                }
                returni(279);
                break;

            case 13:
                if (getyysstate() == 8) {
                    addlit(yylvalstr, 1);
                    yyless(1);
                    return;
                }
                returni(262);
                break;

            case 14:
                returni(262);
                break;

            case 15:
                returni(290);
                break;

            // Cases 16 and 17 both close the literal, return to state 2 and return 262 with the
            // collected text.
            case 16: {

                start(2);
                addlit(yylvalstr, yytextlen);
                yylvalstr = litbufdup();
                returni(262);
            }
            break;

            case 17:
            {
                start(2);
                addlit(yylvalstr, yytextlen);
                yylvalstr = litbufdup();
                returni(262);
            }
            break;

            case 18:
            {
                addlit(yylvalstr, yytextlen);
            }
            break;

            // Inside state 6 the text is only added. Otherwise state 8 starts a new literal, and
            // the next two characters are peeked.
            case 19:
            {
                if (yysstate == 6) {
                    addlit(yylvalstr, yytextlen);
                    break;
                }
                start(8);
                startlit();
                addlit(yylvalstr, yytextlen);
                // a string consisting only of \' is closed right away
                dummych1 = get_char();
                if (dummych1 == '\\') {
                    dummych2 = get_char();
                    if (dummych2 == '\'') {
                        start(2);
                        addlit("\\", 1);
                        addlit("'", 1);
                        yylvalstr = litbufdup();
                        returni(262);
                        break;
                    }
                    // Characters are pushed back in reverse order so that they are read again in
                    // their original order.
                    unget_char(dummych2);
                    unget_char(dummych1);
                    break;
                }
                unget_char(dummych1);
            }
            break;

            case 20:
                addlit(yylvalstr, yytextlen);
                break;

            // Peeks at the next character. A newline is consumed and kept with the text. A
            // backslash is consumed with the character after it, but when that character is a
            // quote it is pushed back to be scanned again. Example: text "x" followed by \' adds
            // "x\" and leaves the quote.
            case 21:
                {
                    dummych1 = get_char();
                    unget_char(dummych1);
                    if (dummych1 == '\n') {

                        dummych1 = get_char();
                        addlit(yylvalstr + dummych1, yytextlen + 1);
                    } else if (dummych1 == '\\') {
                        dummych1 = get_char();
                        dummych2 = get_char();
                        if (dummych2 == '\'') {
                            unget_char(dummych2);
                            addlit(yylvalstr + dummych1, yytextlen + 1);
                        } else {
                            addlit(yylvalstr + dummych1 + dummych2, yytextlen + 2);
                        }
                    } else {
                        addlit(yylvalstr, yytextlen);
                    }
                }
                break;

            case 22:
                addlit(yylvalstr, yytextlen);
                break;

            // Closes the literal in state 2. A literal of 8060 characters or more is cut to 8060,
            // so a 9000-character body keeps only its first 8060.
            case 23:
                {
                    start(2);
                    addlit(yylvalstr, yytextlen);

                    if (literallen == 0) {


                        returni(274);

                    }
                    if (literallen >= 8060) {
                        setlengthofliteralbuf(8060);
                        literallen = 8060;
                    }
                    yylvalstr = litbufdup();

                    returni(264);
                }
                break;

            case 24:
                addlit(yylvalstr, yytextlen);
                break;

            // Opens state 6 with a fresh literal holding the matched text.
            case 25:
                start(6);
                startlit();
                addlit(yylvalstr, yytextlen);
                break;

            // Same newline lookahead as case 21, but without the backslash handling.
            case 26:
                {
                    dummych1 = get_char();
                    unget_char(dummych1);
                    if (dummych1 == '\n') {
                        dummych1 = get_char();
                        addlit(yylvalstr + dummych1, yytextlen + 1);
                    } else {
                        addlit(yylvalstr, yytextlen);
                    }
                }
                break;

            case 27:
                returni(260);
                break;

            case 28:
                returni(259);
                break;

            // Inside states 8, 6 or 4 the match is literal text. Only its first character is kept
            // and the rest rescanned.
            case 29: {
                if (getyysstate() == 8 || getyysstate() == 6 || getyysstate() == 4)    /* inside a string or comment */
                {
                    addlit(yylvalstr, 1);
                    yyless(1);
                    return;
                }
                returni(258);
                break;
            }

            case 30:
                returnc(yylvalstr.charAt(0));
                break;

            case 31:
                returni(266);
                break;

            case 32:
                returni(283);
                break;

            // Splits a run of operator characters into the token that should come first. In state
            // 4 it only looks for the end marker of the comment. Elsewhere it shortens the run at
            // an embedded comment start, drops trailing '+' or '-', and then checks specific
            // shapes, each pushing back the characters it does not keep.
            case 33: {

                if (getyysstate() == 4) {
                    slashstar = yylvalstr.indexOf("*/");
                    if (slashstar >= 0)
                    {
                        addlit(yylvalstr, slashstar + 2);
                        yylvalstr = litbufdup();
                        yyless(slashstar + 2);
                        if (xcdepth <= 0) {
                            start(2);


                            returni(257);
                        } else
                            xcdepth--;

                    } else {
                        addlit(yylvalstr, 1);
                        yyless(1);   /* eat only one more character of the comment */

                    }
                    break;
                }

                nchars = yytextlen;


                slashstar = yylvalstr.indexOf("/*");
                dashdash = yylvalstr.indexOf("--");


                if (slashstar >= 0 && dashdash >= 0) {
                    if (slashstar > dashdash)
                        slashstar = dashdash;
                } else if (slashstar < 0) {
                    slashstar = dashdash;
                }
                if (slashstar > 0 && getyysstate() != 4) {
                    nchars = slashstar;
                }


                // Strips trailing '+' or '-' one at a time, but stops as soon as isopchar accepts
                // any character before the last one, so that run is kept whole.
                while
                        (
                        nchars > 1 &&
                                (
                                        (
                                                (
                                                        yylvalstr.charAt(nchars - 1) == '+'
                                                                || yylvalstr.charAt(nchars - 1) == '-'
                                                )
                                        )
                                )
                                && getyysstate() != 4
                        )

                {

                    int ic;

                    for (ic = (nchars - 1); ic >= 1; ic--) {
                        if (isopchar(yylvalstr.charAt(ic - 1)))
                        {
                            break;
                        }
                    }
                    if (ic >= 1) {
                        break;
                    }

                    nchars--;      /* else eat them till we get to a distinct operator */
                }


                // Pushes back whatever was cut off so that it starts the next token.
                if (nchars < yytextlen) {
                    yyless(nchars);

                    yylvalstr = yylvalstr.substring(0, nchars);
                }

                // A single self character or '@' is returned as a one-character token.
                if (nchars == 1 && (isselfchar(yylvalstr.charAt(0)) || yylvalstr.charAt(0) == '@')) {
                    returnc(yylvalstr.charAt(0));
                } else if (nchars >= 2 && yylvalstr.charAt(0) == '.') {
                    yyless(1);    /* keep first . in yytext */

                    returnc(yylvalstr.charAt(0));
                } else if (nchars >= 2 && charinarray(yylvalstr.charAt(0), tmparray) &&
                        yylvalstr.charAt(1) == ':')    /* something like =: */
                {
                    yyless(nchars - 1);

                    yylvalstr = yylvalstr.substring(0, nchars - 1);
                    if (nchars == 2)
                        returnc(yylvalstr.charAt(0));
                    else
                        returni(265);
                } else if (nchars >= 2 && charinarray(yylvalstr.charAt(nchars - 1 - 1), tmparray) &&
                        yylvalstr.charAt(nchars - 1) == '.')    /* something like =.456 */
                {
                    yyless(nchars - 1);    /* leave the . in yytext */

                    yylvalstr = yylvalstr.substring(0, nchars - 1);
                    if (nchars == 2)
                        returnc(yylvalstr.charAt(0));
                    else
                        returni(265);
                } else if ((nchars == 2) &&
                        (yylvalstr.charAt(nchars - 1) == '$' ||
                                yylvalstr.charAt(nchars - 1) == '?'))
                {
                    yyless(nchars - 1);

                    yylvalstr = yylvalstr.substring(0, nchars - 1);
                    returnc(yylvalstr.charAt(0));
                } else if
                (
                        (nchars >= 2) &&
                                (yylvalstr.charAt(nchars - 1) == '@')
                )    /* something like &@ */
                {
                    // "&@" returns '&'. For longer runs, a trailing "@@" is pushed back ("&@@"
                    // returns '&', "<>@@" returns "<>" as 266), and a single trailing '@' is
                    // pushed back alone.
                    if (nchars == 2) {
                        yyless(nchars - 1);

                        yylvalstr = yylvalstr.substring(0, nchars - 1);
                        returnc(yylvalstr.charAt(0));
                    } else
                    {
                        if (yylvalstr.charAt(nchars - 1 - 1) == '@')    /* something like &@@ */ {
                            yyless(nchars - 2);    /* leave @@ in yytext */

                            yylvalstr = yylvalstr.substring(0, nchars - 2);
                            if (nchars == 3)
                                returnc(yylvalstr.charAt(0));
                            else
                                returni(266);
                        } else {
                            yyless(nchars - 1);    /* leave the @ in yytext */

                            yylvalstr = yylvalstr.substring(0, nchars - 1);
                            returni(266);
                        }
                    }
                } else if
                (
                        (nchars >= 2) && (yylvalstr.charAt(nchars - 1) == ':')
                )    /* something like &:456 */
                {
                    // "&:" returns '&'. A longer run returns its prefix without the ':', and "||:"
                    // gives "||" as code 283.
                    if (nchars == 2) {
                        yyless(nchars - 1);    /* leave the : in yytext */
                        yylvalstr = yylvalstr.substring(0, nchars - 1);
                        returnc(yylvalstr.charAt(0));

                    } else {
                        yyless(nchars - 1);    /* leave the : in yytext */
                        yylvalstr = yylvalstr.substring(0, nchars - 1);
                        if (yylvalstr.equalsIgnoreCase("||"))
                            returni(283);
                        else
                            returni(266);
                    }
                } else if
                (
                        (nchars >= 2) && (yylvalstr.charAt(0) == '|' && yylvalstr.charAt(1) == '|')
                )    /* something like ||+ */
                {
                    // "||" followed by more operator characters returns just "||" and rescans the
                    // rest, so "||+" yields "||" and then "+".
                    yyless(2);
                    yylvalstr = yylvalstr.substring(0, 2);
                    returni(283);
                }
                else if
                (
                        nchars == 2 && yylvalstr.charAt(0) == '.' && (yylvalstr.charAt(1) == '*' || yylvalstr.charAt(1) == '#')
                )// for .* and .#
                {
                    // The pairs ".*", ".#", "=#" and "=?" return only their first character, and
                    // the second is rescanned.
                    yyless(1);
                    returnc(yylvalstr.charAt(0));
                } else if (nchars == 2 && yylvalstr.charAt(0) == '=' && yylvalstr.charAt(1) == '#')// for =#
                {
                    yyless(1);
                    returnc(yylvalstr.charAt(0));
                } else if (nchars == 2 && yylvalstr.charAt(0) == '=' && yylvalstr.charAt(1) == '?')// for =?
                {
                    yyless(1);
                    returnc(yylvalstr.charAt(0));
                }


                else if (nchars >= 3 && yylvalstr.charAt(nchars - 1) == '$' && yylvalstr.charAt(nchars - 2) == '$') {
                    // "+$$" returns '+'. Longer runs return the prefix as 266 and push back "$$".
                    if (nchars == 3) {
                        yyless(1);

                        returnc(yylvalstr.charAt(0));
                    } else {
                        yyless(nchars - 2);    /* leave $$ in yytext */

                        yylvalstr = yylvalstr.substring(0, nchars - 2);
                        returni(266);
                    }

                } else if (nchars > 2 && yylvalstr.charAt(0) == '*' && yylvalstr.charAt(1) == '/' &&
                        getyysstate() == 4)    /* prevent comment end before comment open */
                {
                    yyless(2);    /* rescan / and * in
                                           * COMMENT state */

                    addlit(yylvalstr, yytextlen);
                    if (xcdepth <= 0) {

                        start(2);
                        yylvalstr = litbufdup();


                        returni(257);
                    } else
                        xcdepth--;
                } else {
                    returni(265);
                }


            }
            break;

            case 34:
                returni(263);
                break;

            // A number ending in '.' that is followed by another '.' gives up its dot. "1..10"
            // returns "1" as 263 and leaves ".." to be scanned next, while other numbers return
            // 261.
            case 35: {

                nchars = yytextlen;
                if (yylvalstr.charAt(nchars - 1) == '.') {
                    dummych1 = get_char();
                    unget_char(dummych1);
                    if (dummych1 == '.')    /* decimal is just an integer then */
                    {
                        yyless(nchars - 1);    /* leave the . in yytext */
                        yylvalstr = yylvalstr.substring(0, nchars - 1);
                        returni(263);
                        break;
                    }
                }
                returni(261);
                break;
            }

            case 36:
                returni(261);
                break;

            case 37:
            {
                int rw;

                // Words found in the keyword map return their own token value; other words return
                // 264.
                if ((rw = iskeyword(yylvalstr)) != -1) {
                    returni(rw);
                } else {
                    returni(264);
                }

            }
            break;

            case 38:
                // Text beginning with '$' returns 264, and anything else matched by this rule
                // returns 275.
                if (yylvalstr.charAt(0) == '$') {
                    returni(264);
                } else {

                    returni(275);
                }
                break;

            case 39:
                returni(275);
                break;

            case 40:
                returni(276);
                break;

            case 41:
                returni(259);
                break;

            case 42:
                returni(281);
                break;

            case 43:
                returni(274);
                break;
            // Reached only for a rule number with no case here. A message is printed and no token
            // is set.
            default:
                System.out.println("fatal error in yyaction");
                break;
        }
    }


}
