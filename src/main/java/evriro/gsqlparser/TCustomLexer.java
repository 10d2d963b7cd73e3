package evriro.gsqlparser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

/**
 * Runtime shared by the table-driven lexers. A subclass loads its DFA tables and writes yylex()
 * and yyaction(); this class reads the input, keeps the match buffer, the start condition, the
 * literal buffer and the marks and matches of the current scan, and turns each token into a
 * TSourceToken in yylexwrap.
 * <p>
 * The scan follows the classic lex runtime: yynew() starts a token in state yysstate + yylstate,
 * the subclass records the marks and matches of each state it enters and reads chars with
 * yyscan(), and yyfind() then picks the last recorded match whose rule is still marked, giving
 * back the chars read past it.
 */
public abstract class TCustomLexer {

    /**
     * Keyword type bits stored for each keyword in the lexer tables. A keyword whose bits all lie
     * within identifier and column may still be used as a name; any other bit marks it reserved.
     */
    static final int keyword_type_identifier = 0x02;
    static final int keyword_type_column = 0x04;

    /** Columns of TOKEN_TABLE: how often a token code was seen, and the position it was first seen at. */
    static final int COLUMN0_COUNT = 0;
    static final int COLUMN5_FIRST_POS = 5;
    /**
     * Codes at or above this size are still returned but are not counted in TOKEN_TABLE.
     */
    private static final int TOKEN_TABLE_SIZE = 2048;

    /**
     * Start condition every lexer returns to after a comment or literal (their actions call
     * start(2)), so scanning begins there too.
     */
    private static final int NORMAL_START = 2;

    /** Chars above Latin-1 all read as this table char. */
    private static final char OTHER_TABLE_CHAR = 256;

    EDbVendor dbvendor;

    /** Source text, set by the parser front end before scanning; null reads as end of input. */
    public BufferedReader yyinput;

    /** Chars given back by unget_char; the last one is read first. */
    private final StringBuilder unreadbuf = new StringBuilder();
    /** Number of chars consumed so far, which is the offset of the next char. */
    private int yyoffset = 0;
    /** Offsets at which lines 2, 3, ... start, in order. */
    private int[] linestarts = new int[64];
    /**
     * This is the number of linestarts entries in use. Only yyclear lowers it.
     */
    private int linecount = 0;

    /** Current DFA state, start condition, and 1 at the beginning of a line (else 0). */
    int yystate;
    int yysstate = NORMAL_START;
    /**
     * Starts at 1 because the text begins at the start of a line.
     */
    int yylstate = 1;
    /** Last char read, last char of the previous match, and the current char as a table index. */
    char yyactchar;
    char yylastchar;
    char yytablechar;

    /** Text matched so far for the current token. */
    private final StringBuilder yytext = new StringBuilder();
    int yytextlen;

    /** Match length recorded per rule by yymark; 0 means the rule is not marked. */
    private int[] yypos = new int[128];
    /** Rules whose accepting state was reached, in order; the top one is tried first. */
    private int[] yystack = new int[TBaseType.LEXER_INIT_MAX_MATCHES];
    /**
     * Number of yystack entries in use. yynew resets it to 0 and yyfind pops from it.
     */
    private int yymatches;

    boolean yyreject;
    boolean yydone;
    int yyretval;

    /** Text of the token being returned; actions set it, usually from getyytext() or litbufdup(). */
    String yylvalstr;

    /** Buffer where actions collect comments and quoted literals that span several matches. */
    private final StringBuilder literalbuf = new StringBuilder();
    int literallen;

    /** Scratch fields of the lexer actions. */
    int nchars;
    int slashstar;
    int dashdash;
    int xcdepth;
    int nestedLessThan;
    char dummych1;
    char dummych2;
    char dummych3;
    /** Set by the front end while a SQL*Plus-style command line is scanned. */
    boolean insqlpluscmd;
    /** Tag that opened the current dollar-quoted literal. */
    String dolqstart;
    /**
     * Function bodies quoted with dollar tags: set when the next tag opens a body, and the tags of
     * the bodies open at the moment, innermost last.
     */
    boolean isReadyForFunctionBody = false;
    int functionBodyDelimiterIndex = -1;
    ArrayList<String> functionBodyDelimiter = new ArrayList<String>();

    /**
     * Per token code, how often it was returned (COLUMN0_COUNT) and the position in the token
     * stream where it first came (COLUMN5_FIRST_POS); the column numbers are those the lexers use.
     */
    long[][] TOKEN_TABLE = new long[TOKEN_TABLE_SIZE][COLUMN5_FIRST_POS + 1];
    /**
     * Index of the next token returned, whatever its code. Only yyclear resets it.
     */
    private int tokenpos = 0;

    /** Scans one token and returns its code; 0 at end of input. */
    abstract int yylex();

    /** Runs the action of rule yyruleno on the text just matched. */
    abstract void yyaction(int yyruleno);

    /** Token code of a keyword, or -1 if str is not one. */
    public abstract int iskeyword(String str);

    /** Token code of a keyword, or 0 if the word is not one. */
    public abstract int getkeywordvalue(String keyword);

    /**
     * Scans the next token into st: text, code, type, line and column (both from 1), offset (from
     * 0). Returns the token code, 0 at end of input.
     */
    public int yylexwrap(TSourceToken st) {
        int start = yyoffset;
        // index of the last line start at or before start, -1 while on the first line
        int i = Arrays.binarySearch(linestarts, 0, linecount, start);
        if (i < 0) {
            i = -i - 2;
        }
        st.offset = start;
        st.lineNo = i + 2;
        st.columnNo = start - (i < 0 ? 0 : linestarts[i]) + 1;

        // Reset so that a rule which sets no text does not carry over the previous token's text.
        yylvalstr = "";
        int code = yylex();
        String text = yylvalstr;
        st.tokencode = code;
        st.astext = text;
        st.tokentype = tokentypeOf(code, text);
        st.insqlpluscmd = insqlpluscmd;
        st.setDbvendor(dbvendor);
        if (code == TBaseType.sconst && text.startsWith("$")) {
            // $tag$...$tag$: the tag runs to the second '$'
            st.dolqstart = text.substring(0, text.indexOf('$', 1) + 1);
        }

        if (code > 0 && code < TOKEN_TABLE_SIZE) {
            long[] row = TOKEN_TABLE[code];
            // This is a post-increment, so only the first sighting sees 0 and stores its position.
            if (row[COLUMN0_COUNT]++ == 0) {
                row[COLUMN5_FIRST_POS] = tokenpos;
            }
        }
        tokenpos++;
        return code;
    }

    private ETokenType tokentypeOf(int code, String text) {
        switch (code) {
            case TBaseType.cmtslashstar:
                return ETokenType.ttbracketedcomment;
            case TBaseType.cmtdoublehyphen:
                return ETokenType.ttsimplecomment;
            case TBaseType.lexspace:
                return ETokenType.ttwhitespace;
            case TBaseType.lexnewline:
                return ETokenType.ttreturn;
            case '(':
                return ETokenType.ttleftparenthesis;
            case ')':
                return ETokenType.ttrightparenthesis;
            case ';':
                return ETokenType.ttsemicolon;
            case '.':
                return ETokenType.ttperiod;
            case TBaseType.ident:
                if (text.startsWith("\"")) {
                    return ETokenType.ttdqstring;
                }
                if (text.startsWith("[")) {
                    return ETokenType.ttbrstring;
                }
                return ETokenType.ttidentifier;
            default:
                // other codes (literals, operators) are left without a type
                return (code > TBaseType.ident && iskeyword(text) == code) ? ETokenType.ttkeyword : null;
        }
    }

    /**
     * Resolves a keyword's type from a lexer's keyword maps: word to token code, and token code to
     * type bits. The maps may hold Integer or String values.
     */
    static EKeywordType getKeywordType(String keyword, Map<String, ?> keywordValueList, Map<?, ?> keywordTypeList) {
        // Upper-casing uses ENGLISH so that a default locale such as Turkish cannot change how "i"
        // maps.
        Object value = keywordValueList.get(keyword.toUpperCase(Locale.ENGLISH));
        if (value == null) {
            return EKeywordType.NOT_A_KEYWORD;
        }
        Object type = keywordTypeList.get(value);
        if (type == null) {
            return EKeywordType.UNKNOWN;
        }
        int bits;
        try {
            // Integer and String values are both read through toString, and padded text such as "
            // 6 " is trimmed.
            bits = Integer.parseInt(type.toString().trim());
        } catch (NumberFormatException e) {
            return EKeywordType.UNKNOWN;
        }
        // Example: bits 2 or 6 give NON_RESERVED_KEYWORD, bits 10 gives RESERVED_WORD, and bits 0
        // also reads as non-reserved.
        int nameBits = keyword_type_identifier | keyword_type_column;
        return (bits & nameBits) == bits ? EKeywordType.NON_RESERVED_KEYWORD : EKeywordType.RESERVED_WORD;
    }

    /** Reads the next char, 0 at end of input. */
    char get_char() {
        yyoffset++;
        int n = unreadbuf.length();
        // A char from unreadbuf was counted as a line start when first read, so a re-read newline
        // adds no second entry.
        if (n > 0) {
            char c = unreadbuf.charAt(n - 1);
            unreadbuf.setLength(n - 1);
            return c;
        }
        int c = -1;
        if (yyinput != null) {
            try {
                c = yyinput.read();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // End of input still counts as a char read, so that unget_char of it stays balanced.
        if (c < 0) {
            return 0;
        }
        if (c == '\n') {
            linestarts = ensure(linestarts, linecount);
            linestarts[linecount++] = yyoffset;
        }
        return (char) c;
    }

    /** Gives c back to the input; it is the next char read. */
    void unget_char(char c) {
        unreadbuf.append(c);
        // Keeps yyoffset equal to the offset of the next char, which yylexwrap reads as the token
        // start.
        yyoffset--;
    }

    String getyytext() {
        return yytext.toString();
    }

    /** Keeps the first n chars of the match and gives the rest back to the input. */
    void yyless(int n) {
        // Chars are pushed from last to first, and unreadbuf is read from its end, so they come
        // back in their original order.
        for (int i = yytextlen - 1; i >= n; i--) {
            unget_char(yytext.charAt(i));
        }
        // An n at or above the match length leaves the match as it is.
        if (n < yytextlen) {
            yytext.setLength(Math.max(n, 0));
            yytextlen = yytext.length();
        }
    }

    /** Switches to start condition state; the next token is scanned from there. */
    void start(int state) {
        yysstate = state;
    }

    int getyysstate() {
        return yysstate;
    }

    void startlit() {
        literalbuf.setLength(0);
        literallen = 0;
    }

    /** Appends the first len chars of s to the literal buffer. */
    void addlit(String s, int len) {
        if (len > 0) {
            // A len beyond s is cut to s's length, so addlit(s, 100) on a shorter s appends all of
            // s.
            literalbuf.append(s, 0, Math.min(len, s.length()));
            literallen = literalbuf.length();
        }
    }

    void addlitchar(char c) {
        literalbuf.append(c);
        literallen = literalbuf.length();
    }

    String litbufdup() {
        return literalbuf.toString();
    }

    /** Cuts the literal buffer down to len chars. */
    void setlengthofliteralbuf(int len) {
        // The buffer only shrinks here. A len at or above its length leaves it unchanged.
        if (len < literalbuf.length()) {
            literalbuf.setLength(Math.max(len, 0));
        }
        literallen = literalbuf.length();
    }

    /** Ends the scan of this token with code n. */
    void returni(int n) {
        yyretval = n;
        yydone = true;
    }

    /** Ends the scan of this token with a single char as its code. */
    void returnc(int c) {
        returni(c);
    }

    /** Starts a new token: clears the match and picks the start state. */
    void yynew() {
        // When yylastchar is 0 the line state is left as it is, for example the 1 that yydefault
        // sets at end of input.
        if (yylastchar != 0) {
            yylstate = (yylastchar == '\n') ? 1 : 0;
        }
        // Each start condition has two entry states: yysstate for mid-line and yysstate + 1 at the
        // start of a line.
        yystate = yysstate + yylstate;
        yytext.setLength(0);
        yytextlen = 0;
        yymatches = 0;
        yydone = false;
    }

    /** Reads the next char into the match. */
    void yyscan() {
        yyactchar = get_char();
        yytext.append(yyactchar);
        yytextlen++;
    }

    /** Records that rule n could end at the current match length. */
    void yymark(int n) {
        // A mark is a match length, so marking at length 0 looks the same as no mark.
        yypos = ensure(yypos, n);
        yypos[n] = yytextlen;
    }

    /** Records that the pattern of rule n was matched. */
    void yymatch(int n) {
        yystack = ensure(yystack, yymatches);
        yystack[yymatches++] = n;
    }

    /**
     * Picks the next rule to run: the latest match whose rule is still marked. The match is cut
     * back to that rule's length and the mark is used up, so a REJECT tries the next one. Returns
     * -1, with the whole match given back, when no rule is left.
     */
    int yyfind() {
        yyreject = false;
        // Drops matches whose rule mark is 0, either used up by an earlier REJECT or never set.
        while (yymatches > 0 && yypos[yystack[yymatches - 1]] == 0) {
            yymatches--;
        }
        if (yymatches > 0) {
            int n = yystack[yymatches - 1];
            yyless(yypos[n]);
            // Clearing the mark makes a REJECT skip this rule. Its yystack entry is popped by the
            // loop above next time.
            yypos[n] = 0;
            // The last char of the kept match decides in yynew whether the next token starts a
            // line.
            yylastchar = yytextlen > 0 ? yytext.charAt(yytextlen - 1) : 0;
            return n;
        }
        // The whole match is given back, so yydefault rereads from the token start.
        yyless(0);
        yylastchar = 0;
        return -1;
    }

    /**
     * Default action when no rule matches: the next char is skipped and belongs to no token.
     * Returns false at end of input.
     */
    boolean yydefault() {
        yyreject = false;
        yyactchar = get_char();
        yylastchar = yyactchar;
        if (yyactchar != 0) {
            return true;
        }
        // After end of input, the next scan starts as at the beginning of a line.
        yylstate = 1;
        return false;
    }

    /** Called at end of input; true means there is no further input and scanning ends. */
    boolean yywrap() {
        return true;
    }

    /** Resets the scanner after end of input, ready for the next input. */
    void yyclear() {
        unreadbuf.setLength(0);
        yyoffset = 0;
        // Old line starts stay in the array, but linecount 0 hides them from the search in
        // yylexwrap.
        linecount = 0;
        yysstate = NORMAL_START;
        yylstate = 1;
        yylastchar = 0;
        yytext.setLength(0);
        yytextlen = 0;
        for (long[] row : TOKEN_TABLE) {
            Arrays.fill(row, 0L);
        }
        tokenpos = 0;
    }

    /** Maps the current char to a row of the transition tables. */
    void totablechar() {
        // Chars 0 to 255 index their own row and all others share row 256, so each transition
        // table needs 257 rows.
        yytablechar = yyactchar > 255 ? OTHER_TABLE_CHAR : yyactchar;
    }

    static boolean charinarray(char c, char[] chars) {
        for (char x : chars) {
            if (x == c) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for operator chars that no standard SQL operator uses. A run ending in '+' or '-' is
     * kept whole only if it holds one of them, so "=-" in "a=-1" splits into '=' and '-'.
     */
    static boolean isopchar(char c) {
        return "~!@#^&|`?%".indexOf(c) >= 0;
    }

    /** True for chars returned as their own single-char token. */
    static boolean isselfchar(char c) {
        return ",()[].;:+-*/%^<>=".indexOf(c) >= 0;
    }

    /** Char at index of s, or 0 if s is shorter. */
    static char lexer_charAt(String s, int index) {
        // Returns 0 past the end, the same value get_char gives at end of input, so lookahead
        // treats both alike.
        return index < s.length() ? s.charAt(index) : 0;
    }

    /** Returns a, or a longer copy of it, so that index is in range. */
    private static int[] ensure(int[] a, int index) {
        // Grows to at least double the length. For example, index 64 on a 64-long array gives 128,
        // and index 300 gives 301.
        return index < a.length ? a : Arrays.copyOf(a, Math.max(index + 1, a.length * 2));
    }
}
