package evriro.gsqlparser;

import evriro.gsqlparser.util.keywordChecker;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.IntPredicate;

/**
 * Stands in for the generated lexers (the TLexer* classes) and their DFA tables
 * /evriro/gsqlparser/parser/&lt;vendor&gt;/&lt;vendor&gt;_lex_table.txt, which the project lacks. A
 * hand-written scanner: it reads the input through TCustomLexer's runtime and gives the token codes
 * the generated lexers give:
 * <ul>
 * <li>257 a slash-star comment, 258 a line comment ("--", also "//" in Snowflake and "#" in MySQL),
 * 259 spaces, tabs and a byte order mark, 260 a line break;</li>
 * <li>on an Oracle PROMPT or REM line, tokens are marked insqlpluscmd and a quote opens no string;</li>
 * <li>263 an integer, 261 any other number, 262 a string: '...' with '' inside, N'...', E'...', BigQuery
 * r'...', Oracle q'[...]' and nq'[...]' (any other char than [{(&lt; closes itself),
 * and $$...$$ or $tag$...$tag$ bodies whole ("..." too where double quotes make strings), an Access #date#;</li>
 * <li>264 a name: plain, "quoted", [bracketed] in the SQL Server family, MDX and DAX, `backquoted`
 * where MySQL quoting is used; a keyword of the vendor (keywordChecker) that has a TBaseType.rrw_ code in the
 * shared block 301 to 527 gets that code instead, other keywords stay 264;</li>
 * <li>MDX: "..." is a string, &amp;[key] one name and // a line comment; DAX: '...' is a name (a
 * table), "..." a string and // a line comment, so 'Sales'[Amount] and Sales[Amount] are a table
 * name and a column name side by side;</li>
 * <li>MySQL: the x of a line DELIMITER x at a statement start is one token, and so is each x after it
 * (not part of a name) until the next such line;</li>
 * <li>267 a bind variable :x, 275 a variable @x or @@x (SQL Server family, MySQL), $x (Snowflake), 529 $1;</li>
 * <li>268 :=, 269 .., 283 ||, 287 ::, 289 (+), 290 &lt;&gt; != ^=, 291 !&gt;, 292 !&lt;, 293 &gt;=,
 * 294 &lt;=, 295 **, 265 =&gt;; any other char is its own code, as ; ( ) . , ? @.</li>
 * </ul>
 */
public class TLexerStandIn extends TCustomLexer {

    /** Vendors with [bracketed] names, #temp tables and @variables. */
    private static final EnumSet<EDbVendor> SQLSERVER_LIKE = EnumSet.of(EDbVendor.dbvmssql,
            EDbVendor.dbvazuresql, EDbVendor.dbvsybase, EDbVendor.dbvaccess);
    /** Vendors where "..." is a string, a backslash escapes the next char and `...` quotes a name. */
    private static final EnumSet<EDbVendor> MYSQL_LIKE = EnumSet.of(EDbVendor.dbvmysql, EDbVendor.dbvhive,
            EDbVendor.dbvsparksql, EDbVendor.dbvdatabricks, EDbVendor.dbvbigquery, EDbVendor.dbvimpala,
            EDbVendor.dbvcouchbase);
    /** Vendors with $$ bodies, where a '$' does not go on a name, so "AS$$" is two tokens. */
    private static final EnumSet<EDbVendor> DOLLAR_BODIES = EnumSet.of(EDbVendor.dbvpostgresql,
            EDbVendor.dbvredshift, EDbVendor.dbvgreenplum, EDbVendor.dbvgaussdb, EDbVendor.dbvsnowflake);

    /** Oracle SQL*Plus commands whose line is free text, where a quote opens no string. */
    private static final Set<String> FREE_TEXT_COMMANDS = new HashSet<String>(Arrays.asList("PROMPT", "REM",
            "REMARK"));

    /** The shared keyword codes (301 to 527) by word, read from the rrw_ names of TBaseType. */
    private static final Map<String, Integer> KEYWORD_CODES = new HashMap<String, Integer>();
    /** Codes of the operators of two chars. */
    private static final Map<String, Integer> OPERATORS = new HashMap<String, Integer>();

    static {
        for (Field f : TBaseType.class.getFields()) {
            if (!f.getName().startsWith("rrw_") || (f.getType() != int.class)) continue;
            try {
                int code = f.getInt(null);
                if ((code >= TBaseType.rrw_select) && (code <= TBaseType.rrw_abort)) {
                    KEYWORD_CODES.put(f.getName().substring(4).toUpperCase(Locale.ENGLISH), code);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        OPERATORS.put(":=", TBaseType.assign_sign);
        OPERATORS.put("..", TBaseType.double_dot);
        OPERATORS.put("||", TBaseType.concatenationop);
        OPERATORS.put("::", TBaseType.typecast);
        OPERATORS.put("<>", TBaseType.not_equal);
        OPERATORS.put("!=", TBaseType.not_equal);
        OPERATORS.put("^=", TBaseType.not_equal);
        OPERATORS.put("!>", TBaseType.not_great);
        OPERATORS.put("!<", TBaseType.not_less);
        OPERATORS.put(">=", TBaseType.great_equal);
        OPERATORS.put("<=", TBaseType.less_equal);
        OPERATORS.put("**", TBaseType.exponentiate);
        OPERATORS.put("=>", TBaseType.op);
    }

    /** Version of the vendor's keyword list. */
    private final String version;
    private final boolean sqlServerLike;
    private final boolean mysqlLike;
    /** MDX or DAX: bracketed names, "..." strings and // comments. */
    private final boolean cubeLike;
    /** True while only spaces came since the last line break. */
    private boolean lineStart = true;
    /** MySQL: the statement end that a DELIMITER line set (one token), null for the semicolon. */
    private String delimiter;
    /** MySQL: a DELIMITER starts the line and a statement, and its statement end comes next. */
    private boolean delimiterNext;
    /** True while no solid token came since the last statement end. */
    private boolean statementStart = true;

    public TLexerStandIn(EDbVendor dbvendor) {
        this.dbvendor = dbvendor;
        version = keywordChecker.getDbLatestVersion(dbvendor);
        sqlServerLike = SQLSERVER_LIKE.contains(dbvendor);
        mysqlLike = MYSQL_LIKE.contains(dbvendor);
        cubeLike = (dbvendor == EDbVendor.dbvmdx) || (dbvendor == EDbVendor.dbvdax);
    }

    /**
     * The rrw_ code of a keyword of the vendor, 264 for a keyword without one, -1 for a word that is
     * not a keyword.
     */
    public int iskeyword(String str) {
        if (!keywordChecker.isKeyword(str, dbvendor, version, false)) return -1;
        Integer code = KEYWORD_CODES.get(str.toUpperCase(Locale.ENGLISH));
        return (code == null) ? TBaseType.ident : code;
    }

    public int getkeywordvalue(String keyword) {
        return Math.max(iskeyword(keyword), 0);
    }

    int yylex() {
        yynew();
        yyscan();
        if (yyactchar == 0) {
            yyclear();
            return 0;
        }
        int code = scan(yyactchar);
        if (code == TBaseType.lexnewline) insqlpluscmd = false;
        if ((code != TBaseType.lexspace) && (code != TBaseType.ident)) delimiterNext = false;
        if ((code != TBaseType.lexspace) && (code != TBaseType.lexnewline) && (code != TBaseType.cmtdoublehyphen)
                && (code != TBaseType.cmtslashstar)) {
            statementStart = getyytext().equals(";") || getyytext().equals(delimiter);
        }
        lineStart = (code == TBaseType.lexnewline) || (lineStart && (code == TBaseType.lexspace));
        yyaction(code);
        return yyretval;
    }

    /** The rule number is the token code that scan() found for the text just read. */
    void yyaction(int yyruleno) {
        yylvalstr = getyytext();
        returni(yyruleno);
    }

    /** Reads the rest of the token that starts with c and returns its code. */
    private int scan(char c) {
        char next = peek();
        if ((c == '\r') || (c == '\n')) {
            if ((c == '\r') && (next == '\n')) yyscan();
            return TBaseType.lexnewline;
        }
        if (isSpace(c)) {
            scanWhile(ch -> (ch != '\r') && (ch != '\n') && isSpace(ch));
            return TBaseType.lexspace;
        }
        if (delimiterNext) {
            scanWhile(ch -> !isSpace(ch));
            delimiter = getyytext().equals(";") ? null : getyytext();
            return c;
        }
        if ((delimiter != null) && (c == delimiter.charAt(0))) {
            int matched = 1;
            while ((matched < delimiter.length()) && (peek() == delimiter.charAt(matched))) {
                yyscan();
                matched++;
            }
            if (matched == delimiter.length()) return c;
            yyless(1);
        }
        if (((c == '-') && (next == '-'))
                || ((c == '/') && (next == '/') && (cubeLike || (dbvendor == EDbVendor.dbvsnowflake)))
                || ((c == '#') && (dbvendor == EDbVendor.dbvmysql))) {
            scanWhile(ch -> (ch != '\r') && (ch != '\n'));
            return TBaseType.cmtdoublehyphen;
        }
        if ((c == '/') && (next == '*')) {
            yyscan();
            scanTo("*/");
            return TBaseType.cmtslashstar;
        }
        if ((c == '\'') && !insqlpluscmd) {
            scanQuoted('\'', mysqlLike);
            return (dbvendor == EDbVendor.dbvdax) ? TBaseType.ident : TBaseType.sconst;
        }
        if (c == '"') {
            scanQuoted('"', mysqlLike);
            return (mysqlLike || cubeLike) ? TBaseType.sconst : TBaseType.ident;
        }
        if ((c == '&') && (next == '[') && (dbvendor == EDbVendor.dbvmdx)) {
            yyscan();
            scanQuoted(']', false);
            return TBaseType.ident;
        }
        if ((c == '#') && (dbvendor == EDbVendor.dbvaccess)) { // a date, #2023-01-01#
            scanQuoted('#', false);
            return TBaseType.sconst;
        }
        if (((c == '`') && mysqlLike) || ((c == '[') && (sqlServerLike || cubeLike))) {
            scanQuoted((c == '[') ? ']' : c, false);
            return TBaseType.ident;
        }
        if (isDigit(c) || ((c == '.') && isDigit(next))) {
            return scanNumber(c);
        }
        if (Character.isLetter(c) || (c == '_') || ((c == '#') && sqlServerLike && isNamePart(next))) {
            return scanWord();
        }
        if ((c == '@') && (sqlServerLike || (dbvendor == EDbVendor.dbvmysql) || (dbvendor == EDbVendor.dbvbigquery))
                && ((next == '@') || isNamePart(next))) {
            yyscan();
            scanWhile(this::isNamePart);
            return TBaseType.variable;
        }
        if ((c == ':') && isNamePart(next) && !cubeLike && (dbvendor != EDbVendor.dbvhive)) { // ${hiveconf:x} in Hive
            scanWhile(this::isNamePart);
            return TBaseType.bind_v;
        }
        if (c == '$') {
            if (isDigit(next)) {
                scanWhile(TLexerStandIn::isDigit);
                return TBaseType.param;
            }
            scanWhile(ch -> Character.isLetterOrDigit(ch) || (ch == '_'));
            if (peek() == '$') {
                // $tag$ opens a body that runs to the same tag
                yyscan();
                scanTo(getyytext());
                return TBaseType.sconst;
            }
            if ((dbvendor == EDbVendor.dbvsnowflake) && (yytextlen > 1)) return TBaseType.variable; // $run_date
            yyless(1);
            return c;
        }
        if ((c == '(') && (next == '+')) {
            yyscan();
            if (peek() == ')') {
                yyscan();
                return TBaseType.outer_join;
            }
            yyless(1);
            return c;
        }
        yyscan();
        Integer code = OPERATORS.get(getyytext());
        if (code != null) return code;
        yyless(1);
        return c;
    }

    /** A number: digits with an optional fraction and exponent; "1..2" leaves the ".." alone. */
    private int scanNumber(char c) {
        boolean real = (c == '.');
        scanWhile(TLexerStandIn::isDigit);
        if (!real && (peek() == '.')) {
            yyscan();
            if (peek() == '.') {
                back();
                return TBaseType.iconst;
            }
            real = true;
            scanWhile(TLexerStandIn::isDigit);
        }
        char e = peek();
        if ((e == 'e') || (e == 'E')) {
            int mark = yytextlen;
            yyscan();
            char sign = peek();
            if ((sign == '+') || (sign == '-')) yyscan();
            if (isDigit(peek())) {
                scanWhile(TLexerStandIn::isDigit);
                real = true;
            } else {
                yyless(mark);
            }
        }
        return real ? TBaseType.fconst : TBaseType.iconst;
    }

    /**
     * A name or keyword; N'...', E'...' and BigQuery r'...' are strings. An Oracle line that starts
     * with PROMPT or REM is read as a SQL*Plus command.
     */
    private int scanWord() {
        scanWhile(this::isNamePart);
        String word = getyytext();
        if (lineStart && (dbvendor == EDbVendor.dbvoracle)
                && FREE_TEXT_COMMANDS.contains(word.toUpperCase(Locale.ENGLISH))) {
            insqlpluscmd = true;
        }
        if ((peek() == '\'') && (dbvendor == EDbVendor.dbvoracle)
                && (word.equalsIgnoreCase("Q") || word.equalsIgnoreCase("NQ"))) {
            // q'[...]': the char after the quote opens, its bracket pair (or itself) and a quote close
            yyscan();
            yyscan();
            if ((yyactchar != 0) && !isSpace(yyactchar)) {
                int open = "[{(<".indexOf(yyactchar);
                scanTo(((open < 0) ? yyactchar : "]})>".charAt(open)) + "'");
                return TBaseType.sconst;
            }
            yyless(word.length());
        }
        if ((peek() == '\'') && (word.equalsIgnoreCase("N") || word.equalsIgnoreCase("E")
                || ((dbvendor == EDbVendor.dbvbigquery) && word.equalsIgnoreCase("R")))) { // BigQuery r'...'
            yyscan();
            scanQuoted('\'', mysqlLike || word.equalsIgnoreCase("E"));
            return TBaseType.sconst;
        }
        delimiterNext = lineStart && statementStart && (dbvendor == EDbVendor.dbvmysql)
                && word.equalsIgnoreCase("DELIMITER");
        int code = iskeyword(word);
        return (code == -1) ? TBaseType.ident : code;
    }

    private boolean isNamePart(int ch) {
        return Character.isLetterOrDigit(ch) || (ch == '_')
                || ((ch == '$') && ((!DOLLAR_BODIES.contains(dbvendor)
                        && ((delimiter == null) || (ch != delimiter.charAt(0))))
                        || ((dbvendor == EDbVendor.dbvsnowflake) && Character.isLetter(peek())))) // METADATA$ACTION
                || ((ch == '#') && (dbvendor != EDbVendor.dbvmysql));
    }

    /** White space, and the byte order mark a file may start with. */
    private static boolean isSpace(int ch) {
        return Character.isWhitespace(ch) || (ch == '\uFEFF');
    }

    private static boolean isDigit(int ch) {
        return (ch >= '0') && (ch <= '9');
    }

    /** The next char, left in the input. */
    private char peek() {
        char ch = get_char();
        unget_char(ch);
        return ch;
    }

    /** Gives the last char of the match back to the input. */
    private void back() {
        yyless(yytextlen - 1);
    }

    /** Reads chars into the match while they pass test; the first that fails stays in the input. */
    private void scanWhile(IntPredicate test) {
        do {
            yyscan();
        } while ((yyactchar != 0) && test.test(yyactchar));
        back();
    }

    /** Reads chars into the match up to and including end, or to the end of the input. */
    private void scanTo(String end) {
        int matched = 0;
        while (matched < end.length()) {
            yyscan();
            char ch = yyactchar;
            if (ch == 0) {
                back();
                return;
            }
            if (ch == end.charAt(matched)) {
                matched++;
            } else {
                matched = (ch == end.charAt(0)) ? 1 : 0;
            }
        }
    }

    /**
     * Reads up to and including the closing quote q, or to the end of the input; a doubled q stays
     * inside, and with escapes a backslash keeps the char after it.
     */
    private void scanQuoted(char q, boolean escapes) {
        for (;;) {
            yyscan();
            char ch = yyactchar;
            if (ch == 0) {
                back();
                return;
            }
            if (escapes && (ch == '\\')) {
                if (peek() != 0) yyscan();
            } else if (ch == q) {
                yyscan();
                if (yyactchar != q) {
                    back();
                    return;
                }
            }
        }
    }
}
