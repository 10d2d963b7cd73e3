package evriro.gsqlparser;

import evriro.gsqlparser.compiler.TASTEvaluator;
import evriro.gsqlparser.compiler.TContext;
import evriro.gsqlparser.compiler.TFrame;
import evriro.gsqlparser.compiler.TGlobalScope;
import evriro.gsqlparser.resolver.TSQLResolver;
import evriro.gsqlparser.sqlenv.TSQLEnv;
import evriro.gsqlparser.stmt.db2.TDb2ScriptOptionStmt;
import evriro.gsqlparser.util.SQLUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Stack;

/**
 * The entry point of the library: set sqltext (or sqlfilename), call parse(), then read the
 * statements from sqlstatements, or the errors from getSyntaxErrors() / getErrormessage().
 */
public class TGSqlParser {

    /**
     * Vendor of the parser that last started work; node text that is changed after parsing is
     * tokenized with it.
     */
    public static EDbVendor currentDBVendor = EDbVendor.dbvgeneric;

    /** The SQL text to parse; when null, the text is read from sqlfilename. */
    public String sqltext;
    /** File holding the SQL text, read as UTF-8 when sqltext is null. */
    public String sqlfilename;
    /** The tokens of the text, filled by tokenizeSqltext() and parse(). */
    public TSourceTokenList sourcetokenlist = new TSourceTokenList();
    /** The statements found by parse(). */
    public TStatementList sqlstatements = new TStatementList();

    private final EDbVendor dbVendor;
    private final ArrayList<TSyntaxError> syntaxErrors = new ArrayList<TSyntaxError>();
    private Stack<TFrame> frameStack;
    /** Set by setFrameStack: the statements belong to an enclosing statement's parse. */
    private boolean nested;
    private ISQLStatementHandle sqlStatementHandle;
    private ITokenListHandle tokenListHandle;

    public TGSqlParser(EDbVendor dbVendor) {
        this.dbVendor = dbVendor;
        // tokenizeSqltext sets this field again, because another parser may have been built in
        // between.
        currentDBVendor = dbVendor;
    }

    public EDbVendor getDbVendor() {
        return dbVendor;
    }

    public TStatementList getSqlstatements() {
        return sqlstatements;
    }

    public ArrayList<TSyntaxError> getSyntaxErrors() {
        return syntaxErrors;
    }

    public int getErrorCount() {
        return syntaxErrors.size();
    }

    /**
     * The frame stack that name resolution of the parsed statements starts from; a nested parser
     * gets the enclosing statement's stack so the body sees its parameters.
     */
    public Stack<TFrame> getFrameStack() {
        // Created lazily here. A parse() that is not nested replaces it with a fresh stack.
        if (frameStack == null) {
            frameStack = new Stack<TFrame>();
        }
        return frameStack;
    }

    /** Makes this parser work for an enclosing statement: it parses only, with this stack. */
    public void setFrameStack(Stack<TFrame> frameStack) {
        this.frameStack = frameStack;
        // Once set, nested stays true: parse() then builds no context and runs neither resolver
        // nor interpreter.
        nested = true;
    }

    /** The caller's handle for each statement once it is parsed; what it returns is not used. */
    public void setSqlStatementHandle(ISQLStatementHandle sqlStatementHandle) {
        this.sqlStatementHandle = sqlStatementHandle;
    }

    /** The caller's handle for the token list once the text is tokenized; what it returns is not used. */
    public void setTokenListHandle(ITokenListHandle tokenListHandle) {
        this.tokenListHandle = tokenListHandle;
    }

    /**
     * One line per error: "hint(errorno) near: token(line,column)"; an empty string when there
     * are no errors. An error without a hint reuses the previous error's hint.
     */
    public String getErrormessage() {
        StringBuilder sb = new StringBuilder();
        String hint = "Syntax error";
        for (int i = 0; i < syntaxErrors.size(); i++) {
            TSyntaxError t = syntaxErrors.get(i);
            // Example: hints "", "Bad token", "" print as Syntax error, Bad token, Bad token.
            if (t.hint.length() > 0) hint = t.hint;
            // Line breaks go only between entries, so there is no trailing break.
            if (i > 0) sb.append(TBaseType.linebreak);
            sb.append(hint).append("(").append(t.errorno).append(") near: ").append(t.tokentext)
                    .append("(").append(t.lineNo).append(",").append(t.columnNo).append(")");
        }
        return sb.toString();
    }

    /** The text to work on: sqltext, or else the content of sqlfilename. */
    private String getSqlText() {
        if (sqltext != null) return sqltext;
        return (sqlfilename == null) ? "" : SQLUtil.getFileContent(new File(sqlfilename));
    }

    /**
     * Scans the text into sourcetokenlist: each token with its container and posinlist set and
     * the tokens chained. The vendor's generated lexer is used when its table is on the class
     * path, else the stand-in scanner. The token-list handle, if set, then gets the list.
     */
    public void tokenizeSqltext() {
        currentDBVendor = dbVendor;
        sourcetokenlist.clear();
        TCustomLexer lexer = newLexer();
        lexer.yyinput = new BufferedReader(new StringReader(getSqlText()));
        for (;;) {
            TSourceToken st = new TSourceToken();
            // The token that returned 0 is dropped, so the list holds no end-of-input token.
            if (lexer.yylexwrap(st) == 0) break;
            st.container = sourcetokenlist;
            st.posinlist = sourcetokenlist.size();
            sourcetokenlist.add(st);
        }
        TBaseType.resetTokenChain(sourcetokenlist, 0);
        if (tokenListHandle != null) tokenListHandle.processTokenList(sourcetokenlist);
    }

    /** True when the vendor's generated table of the kind ("lex" or "yacc") is on the class path. */
    private boolean hasTable(String kind) {
        // Strips the "dbv" prefix. For example, dbvoracle looks for
        // /evriro/gsqlparser/parser/oracle/oracle_lex_table.txt.
        String name = dbVendor.name().substring(3);
        return TGSqlParser.class.getResource("/evriro/gsqlparser/parser/" + name + "/" + name + "_" + kind
                + "_table.txt") != null;
    }

    /** A lexer class is only touched once its table is known to be there: its static initializer reads it. */
    private TCustomLexer newLexer() {
        if (hasTable("lex")) {
            switch (dbVendor) {
                case dbvaccess: return new TLexerAccess();
                case dbvansi: return new TLexerAnsi();
                case dbvdax: return new TLexerDax();
                case dbvdb2: return new TLexerDb2();
                case dbvgaussdb: return new TLexerGaussDB();
                case dbvgreenplum: return new TLexerGreenplum();
                case dbvimpala: return new TLexerImpala();
                case dbvmdx: return new TLexerMdx();
                case dbvnetezza: return new TLexerNetezza();
                case dbvodbc: return new TLexerOdbc();
                case dbvopenedge: return new TLexerOpenedge();
                case dbvredshift: return new TLexerRedshift();
                case dbvsnowflake: return new TLexerSnowflake();
                case dbvteradata: return new TLexerTeradata();
                default: break;
            }
        }
        return new TLexerStandIn(dbVendor);
    }

    private TCustomParser newParser() {
        if (hasTable("yacc")) {
            // Only DAX and MDX have generated parsers. Every other vendor uses TParserStandIn.
            if (dbVendor == EDbVendor.dbvdax) return new TParserDax(null);
            if (dbVendor == EDbVendor.dbvmdx) return new TParserMdx(null);
        }
        return new TParserStandIn(dbVendor);
    }

    /**
     * Tokenizes the text, splits it into statements (TSqlCmds picks each one's class), parses each
     * one, hands it to the statement handle if set, and collects its errors (an exception in a
     * statement's analysis is one); then, unless this parser works for an enclosing statement
     * (setFrameStack), runs the resolver and the interpreter, when TBaseType switches them on,
     * over the statements that parsed without error. Returns the number of syntax errors, 0 on
     * success.
     */
    public int parse() {
        // A fresh list on each call, so parsing again does not add to the statements of the last
        // run.
        sqlstatements = new TStatementList();
        syntaxErrors.clear();
        tokenizeSqltext();
        TContext context = null;
        if (!nested) {
            context = new TContext(new TSQLEnv(dbVendor) {
                @Override
                public void initSQLEnv() {
                }
            });
            // Each top-level parse gets a new context and frame stack, and statements of an
            // earlier parse keep theirs.
            frameStack = new Stack<TFrame>();
            new TFrame(context).pushMeToStack(frameStack);
        }
        splitStatements();
        TStatementList parsed = new TStatementList();
        for (TCustomSqlStatement stmt : sqlstatements) {
            // SQL*Plus commands stay in sqlstatements but are not parsed, so they add no errors
            // and no resolver input.
            if (stmt.sqlstatementtype == ESqlStatementType.sstsqlpluscmd) continue;
            stmt.setFrameStack(frameStack);
            try {
                // Only RuntimeException is caught here. An Error still ends parse() for every
                // statement.
                stmt.parsestatement(null, false);
            } catch (RuntimeException e) {
                // a fault in one statement's analysis is its error, and the other statements go on
                stmt.parseerrormessagehandle(new TSyntaxError(stmt.getStartToken(), "internal error: " + e,
                        EErrorType.sperror, -1, stmt));
            }
            // The handle also sees statements that failed, after their fault has been recorded.
            if (sqlStatementHandle != null) sqlStatementHandle.processSQLStatement(stmt, this);
            syntaxErrors.addAll(stmt.getSyntaxErrors());
            // Only statements without errors reach the resolver and the interpreter.
            if (stmt.isparsed && (stmt.getErrorCount() == 0)) parsed.add(stmt);
        }
        // context is null for a nested parser, whose enclosing statement's parse runs these steps.
        if (context != null) {
            if (TBaseType.ENABLE_RESOLVER) {
                new TSQLResolver(context, parsed).resolve();
            }
            if (TBaseType.ENABLE_INTERPRETER) {
                try {
                    new TASTEvaluator(parsed, new TGlobalScope(context.getSqlEnv())).eval();
                } catch (RuntimeException e) {
                    TBaseType.log("interpreter failed: " + e, TLog.INTERPRETER_ERROR);
                }
            }
        }
        return getErrorCount();
    }

    /**
     * Splits sourcetokenlist into raw statements, added to sqlstatements. A statement ends at a
     * semicolon outside any block, or at a line holding only "/" (Oracle) or GO [count] (SQL Server
     * family, itself a statement); an Oracle SQL*Plus command or EXEC, and a psql meta-command (a
     * backslash and its words) of PostgreSQL, Redshift or Greenplum, end at the end of their line, and
     * in the SQL Server family a statement also ends where the next one starts a line
     * (startsTsqlStatement). After a DB2 line --#SET TERMINATOR x (itself a statement), or a MySQL line
     * DELIMITER x (no statement), statements end at x instead of the semicolon. A Teradata BTEQ command,
     * a line starting with ".", ends at the end of its line, and the semicolons in the parentheses of a
     * CREATE MACRO end no statement. In DAX each EVALUATE, with the DEFINE before it, is a statement.
     * Blocks are BEGIN ... END, CASE ... END, MDX SCOPE ... END SCOPE, DECLARE ... BEGIN ... END (Oracle, GaussDB,
     * Snowflake), BigQuery's IF, LOOP, WHILE, REPEAT and FOR statements up to their END IF, ..., and,
     * in Oracle, GaussDB and the SQL Server family, the body that IS or AS opens
     * after PROCEDURE, FUNCTION, PACKAGE, BODY or TRIGGER, up to the END of its BEGIN (or of the
     * package). $$ bodies are single tokens. Spaces and comments between statements belong to none.
     * A text that starts with a body marker (TSqlCmds.BODY_MARKERS) is one statement.
     */
    private void splitStatements() {
        boolean plsqlDeclare = (dbVendor == EDbVendor.dbvoracle) || (dbVendor == EDbVendor.dbvgaussdb)
                || (dbVendor == EDbVendor.dbvsnowflake);
        boolean sqlServerFamily = SQLSERVER_FAMILY.contains(dbVendor);
        boolean routineBodies = sqlServerFamily || (dbVendor == EDbVendor.dbvoracle)
                || (dbVendor == EDbVendor.dbvgaussdb);
        List<TSourceToken> tokens = new ArrayList<TSourceToken>();
        // open blocks, innermost last: true while a declaration section waits for its BEGIN
        ArrayDeque<Boolean> blocks = new ArrayDeque<Boolean>();
        boolean routine = false;
        boolean lineCommand = false;
        boolean wholeText = false;
        // an IF, WHILE or ELSE outside blocks still waits for the statement it runs (SQL Server)
        boolean controlPending = false;
        int parens = 0;
        // the statement terminator that a DB2 --#SET TERMINATOR or MySQL DELIMITER line set, null for the semicolon
        String terminator = null;
        // a Teradata CREATE MACRO, whose parenthesized body holds semicolons
        boolean macro = false;
        for (TSourceToken st : sourcetokenlist) {
            // DB2 checks every token for a terminator line, while MySQL checks only a statement's
            // first token, so DELIMITER later in a statement is a plain word.
            String directive = (dbVendor == EDbVendor.dbvdb2) ? TSqlCmds.db2Terminator(st)
                    : (tokens.isEmpty() ? mysqlDelimiter(st) : null);
            if (isDelimiterLine(st) || (lineCommand && (st.tokentype == ETokenType.ttreturn))
                    || st.astext.equals(terminator) || (directive != null)) {
                addStatement(tokens);
                // A delimiter closes everything: open blocks, routine state and the parenthesis
                // count all start over.
                blocks.clear();
                routine = false;
                lineCommand = false;
                parens = 0;
                if (directive != null) {
                    // Example: DELIMITER $$ makes $$ end statements, and a later DELIMITER ; goes
                    // back to the semicolon.
                    terminator = directive.equals(";") ? null : directive;
                    // The DB2 line is made into its own statement here, before the next statement
                    // begins.
                    if (dbVendor == EDbVendor.dbvdb2) tokens.add(st); // a MySQL DELIMITER line is no statement
                    addStatement(tokens);
                } else if (word(st).equals("GO")) {
                    tokens.add(st); // GO [count] is a statement up to the end of its line
                    // lineCommand makes the next newline end the GO statement, so a count such as
                    // "GO 5" stays with it.
                    lineCommand = true;
                }
                continue;
            }
            // Example: DEFINE x EVALUATE a EVALUATE b splits into "DEFINE x EVALUATE a" and
            // "EVALUATE b". An EVALUATE without DEFINE before it always starts a statement.
            if ((dbVendor == EDbVendor.dbvdax) && (parens == 0) && !tokens.isEmpty() && (word(st).equals("DEFINE")
                    || (word(st).equals("EVALUATE") && (hasAnyWord(tokens, "EVALUATE")
                    || !word(tokens.get(0)).equals("DEFINE"))))) {
                addStatement(tokens);
            }
            // This runs before st is added, so a split leaves st as the first token of the new
            // statement.
            if (sqlServerFamily && blocks.isEmpty() && (parens == 0) && !routine
                    && startsTsqlStatement(st, tokens, controlPending)) {
                addStatement(tokens);
            }
            if (tokens.isEmpty()) {
                // Spaces and comments before a statement are skipped, so they belong to none.
                if (st.isnonsolidtoken()) continue;
                String first = st.astext.toUpperCase(Locale.ENGLISH);
                // Line commands are recognized only from the first solid token of a statement.
                lineCommand = ((dbVendor == EDbVendor.dbvoracle) && (TSqlCmds.SQLPLUS_WORDS.contains(first)
                        || first.equals("EXEC") || first.equals("EXECUTE")))
                        || ((dbVendor == EDbVendor.dbvteradata) && first.equals(".") && st.isFirstTokenOfLine())
                        || (PSQL_VENDORS.contains(dbVendor) && first.equals("\\"));
                // Example: CREATE MACRO or REPLACE MACRO, whose word after the first is MACRO.
                macro = (dbVendor == EDbVendor.dbvteradata) && word(st.nextSolidToken()).equals("MACRO");
                wholeText = TSqlCmds.BODY_MARKERS.contains(first);
            }
            tokens.add(st);
            // From here on only the checks above can split the text. Its semicolons and blocks are
            // not counted.
            if (wholeText) continue;
            // The count is not kept at 0 or above: a stray ')' makes it negative until a delimiter
            // or semicolon resets it.
            if (st.tokencode == '(') parens++;
            if (st.tokencode == ')') parens--;
            String word = word(st);
            // Example: in IF @a=1 / PRINT 'x' / PRINT 'y', the first PRINT stays with the IF and
            // clears the flag, so the second PRINT starts a new statement.
            if (sqlServerFamily && blocks.isEmpty() && (parens == 0)) {
                if (word.equals("IF") || word.equals("WHILE") || word.equals("ELSE")) {
                    controlPending = true;
                } else if (TSQL_STARTS.contains(word) || word.equals("SELECT")) {
                    controlPending = false;
                }
            }
            if (word.equals("BEGIN") || word.equals("BEGIN_PROC")) {
                // The BEGIN of a declaration section replaces its entry, so one END closes both
                // DECLARE and BEGIN.
                if (Boolean.TRUE.equals(blocks.peekLast())) {
                    blocks.removeLast();
                    blocks.addLast(false);
                } else if (!TSqlCmds.isTransactionBegin(st)) {
                    blocks.addLast(false);
                }
            } else if (word.equals("CASE")) {
                // not END CASE, nor a table named Case (SOQL)
                if (!word(st.prevSolidToken()).equals("END") && !word(st.prevSolidToken()).equals("FROM")) {
                    blocks.addLast(false);
                }
            } else if (word.equals("SCOPE") && (dbVendor == EDbVendor.dbvmdx)) {
                // an MDX SCOPE runs to its END SCOPE, whose END closes it
                if (!word(st.prevSolidToken()).equals("END")) blocks.addLast(false);
            } else if (LOOP_WORDS.contains(word) && startsScriptStatement(st)) {
                blocks.addLast(false);
            } else if (word.equals("END") || word.equals("END_PROC")) {
                // BigQuery's END IF, END LOOP, ... close what startsScriptStatement opened
                String after = word(st.nextSolidToken());
                // Elsewhere, END IF, END LOOP and the like leave the blocks alone, because their
                // openers pushed nothing. END CONVERSATION never closes a block, and an END with
                // nothing open is ignored.
                if ((!LOOP_WORDS.contains(after) || (dbVendor == EDbVendor.dbvbigquery)
                        || (sqlServerFamily && !after.equals("CONVERSATION")))
                        && !blocks.isEmpty()) {
                    blocks.removeLast();
                }
            } else if (word.equals("DECLARE")) {
                // A DECLARE inside a section that is still waiting for its BEGIN pushes nothing
                // more.
                if (plsqlDeclare && !Boolean.TRUE.equals(blocks.peekLast())) blocks.addLast(true);
            } else if (ROUTINE_WORDS.contains(word)) {
                // Only vendors with routine bodies set this. Example: CREATE PROCEDURE p IS ...
                // BEGIN ... END;
                routine = routineBodies;
            } else if ((word.equals("IS") || word.equals("AS")) && routine && (parens == 0)) {
                routine = false;
                TSourceToken next = st.nextSolidToken();
                // A body given as a string (AS '...') or as LANGUAGE or EXTERNAL opens no block.
                if ((next != null) && (next.tokencode != TBaseType.sconst)
                        && !EXTERNAL_BODY_WORDS.contains(word(next))) {
                    blocks.addLast(true);
                }
            } else if (st.tokencode == ';') {
                // Any semicolon ends the routine wait, so in DROP PROCEDURE p; SELECT 1 AS a, the
                // AS opens no body.
                routine = false;
                // A semicolon ends a statement only outside blocks, only while no custom
                // terminator is set, and not inside a macro's parentheses.
                if (blocks.isEmpty() && (terminator == null) && !(macro && (parens > 0))) {
                    addStatement(tokens);
                    lineCommand = false;
                    parens = 0;
                }
            }
        }
        // Tokens after the last terminator make the final statement.
        addStatement(tokens);
    }

    private static final Set<EDbVendor> SQLSERVER_FAMILY = EnumSet.of(EDbVendor.dbvmssql, EDbVendor.dbvazuresql,
            EDbVendor.dbvsybase);
    /** Vendors whose scripts run in psql, where a line starting with a backslash is a meta-command. */
    private static final Set<EDbVendor> PSQL_VENDORS = EnumSet.of(EDbVendor.dbvpostgresql, EDbVendor.dbvredshift,
            EDbVendor.dbvgreenplum);
    /** Words that start a SQL Server statement written without a semicolon before it. */
    private static final Set<String> TSQL_STARTS = new HashSet<String>(Arrays.asList("DECLARE", "SET", "EXEC",
            "EXECUTE", "PRINT", "IF", "WHILE", "BEGIN", "INSERT", "UPDATE", "DELETE", "MERGE", "TRUNCATE", "CREATE",
            "ALTER", "DROP", "USE", "RETURN", "RAISERROR", "THROW", "GOTO", "OPEN", "FETCH", "CLOSE", "DEALLOCATE",
            "COMMIT", "ROLLBACK", "SAVE", "REVERT", "GRANT", "WAITFOR", "UPDATETEXT", "RECONFIGURE", "SEND"));
    /** Words before a SELECT at the start of a line that make it go on the statement before it. */
    private static final Set<String> SELECT_CONTINUATIONS = new HashSet<String>(Arrays.asList("UNION", "ALL",
            "EXCEPT", "INTERSECT", "AS", "FOR"));
    /**
     * Words after END that close a block this splitter does not count, or that make END start a
     * statement (END CONVERSATION).
     */
    private static final Set<String> LOOP_WORDS = new HashSet<String>(Arrays.asList("IF", "LOOP", "WHILE",
            "REPEAT", "FOR", "CONVERSATION"));
    /** Words whose IS or AS opens a routine body. */
    private static final Set<String> ROUTINE_WORDS = new HashSet<String>(Arrays.asList("PROCEDURE", "PROC",
            "FUNCTION", "PACKAGE", "BODY", "TRIGGER"));
    /** Words after IS or AS that say the body is not written here. */
    private static final Set<String> EXTERNAL_BODY_WORDS = new HashSet<String>(Arrays.asList("LANGUAGE",
            "EXTERNAL"));

    /** The upper-case text of an unquoted word, else "". */
    private static String word(TSourceToken st) {
        // Quoted names, numbers, symbols and words starting with '@' or '_' give "", so they never
        // match a keyword. For example, "[BEGIN]" gives "".
        if ((st == null) || st.astext.isEmpty() || !Character.isLetter(st.astext.charAt(0))) return "";
        return st.astext.toUpperCase(Locale.ENGLISH);
    }

    /**
     * A "/" (Oracle) or GO [count] (SQL Server family) with only spaces or comments around it on its
     * line.
     */
    private boolean isDelimiterLine(TSourceToken st) {
        boolean slash = (dbVendor == EDbVendor.dbvoracle) && st.astext.equals("/");
        boolean go = SQLSERVER_FAMILY.contains(dbVendor) && st.astext.equalsIgnoreCase("GO");
        // For a GO with more on its line, the next solid token must be an integer constant ending
        // the line: "GO 5" qualifies, "GO x" does not.
        TSourceToken last = (go && !st.isLastTokenOfLine()) ? st.nextSolidToken() : st;
        return (slash || (go && ((last == st) || (last.tokencode == TBaseType.iconst)))) && st.isFirstTokenOfLine()
                && last.isLastTokenOfLine();
    }

    /**
     * In the SQL Server family, where semicolons are optional, a line that starts with one of
     * TSQL_STARTS, with a label (name:) or with END CONVERSATION starts a new statement, unless it
     * goes on the statement read so far: an UPDATE's first SET, the EXEC of an INSERT, the DROP of an
     * ALTER, the parts of a MERGE, the common table expressions of a WITH (after them its statement
     * goes on as that statement would), the statement an IF, WHILE or ELSE of the statement
     * still waits for (controlPending), the FETCH of OFFSET ... ROWS, and the BEGIN CATCH after the
     * END TRY of a routine or control statement (a BEGIN TRY block read on its own is one statement
     * and its BEGIN CATCH block another). A line that starts with SELECT starts a new statement
     * after an END [TRY | CATCH], else unless it follows a set operator, AS or FOR, or ends an
     * INSERT that has no rows yet. The statement after a label starts where the label ends.
     */
    private boolean startsTsqlStatement(TSourceToken st, List<TSourceToken> tokens, boolean controlPending) {
        String word = word(st);
        if (tokens.isEmpty()) return false;
        String first = word(tokens.get(0));
        TSourceToken prev = st.prevSolidToken();
        // Checked before the line-start test, so text after "lbl:" at a statement's start splits
        // even on the same line.
        if (st.issolidtoken() && (prev != null) && (prev.tokencode == ':')
                && (prev.prevSolidToken() == tokens.get(0))) {
            return true;
        }
        // Apart from labels, a statement can only start at the beginning of a line.
        if (!st.isFirstTokenOfLine()) return false;
        if (first.equals("WITH")) {
            // Lines before the main statement of a WITH are its common table expressions. A
            // negative result keeps them in the WITH statement.
            int main = TSqlCmds.mainStatementStart(tokens);
            if (main < 0) return false;
            tokens = tokens.subList(main, tokens.size());
            first = word(tokens.get(0));
        }
        if (word.equals("SELECT")) {
            // Skips TRY or CATCH to reach the END before it.
            if (word(prev).equals("TRY") || word(prev).equals("CATCH")) prev = prev.prevSolidToken();
            if (word(prev).equals("END")) return true;
            if (SELECT_CONTINUATIONS.contains(word(prev))) return false;
            // Example: INSERT INTO t / SELECT ... goes on, but INSERT ... VALUES (1) / SELECT 1
            // splits.
            if (first.equals("INSERT")) return hasAnyWord(tokens, "SELECT", "VALUES", "EXEC", "EXECUTE");
        } else if (!TSQL_STARTS.contains(word) && !isLabel(st)
                && !(word.equals("END") && word(st.nextSolidToken()).equals("CONVERSATION"))) {
            return false;
        }
        // Example: OFFSET 10 ROWS / FETCH NEXT 5 ROWS ONLY stays one statement.
        if (word.equals("FETCH") && (word(prev).equals("ROWS") || word(prev).equals("ROW"))) return false;
        // BEGIN CATCH splits only from a statement that began with BEGIN. After a routine or an
        // IF, it stays with them.
        if (word.equals("BEGIN") && word(st.nextSolidToken()).equals("CATCH")) return first.equals("BEGIN");
        if (first.equals("IF") || first.equals("WHILE")) return !controlPending;
        // Example: UPDATE t / SET a=1 / SET @x=2. The first SET goes on, and the second starts a
        // new statement.
        if (first.equals("UPDATE")) return !word.equals("SET") || hasAnyWord(tokens, "SET");
        // startsWith covers both EXEC and EXECUTE, as in INSERT INTO t EXEC p.
        if (first.equals("INSERT")) return !word.startsWith("EXEC");
        if (first.equals("ALTER")) return !word.equals("DROP");
        return !first.equals("MERGE") && !first.equals("WITH");
    }

    /**
     * In BigQuery, an IF, LOOP, WHILE, REPEAT or FOR that starts a statement: after a semicolon, BEGIN,
     * DO, LOOP or REPEAT, or after THEN or ELSE when a semicolon comes before the next END (else it is
     * the IF or REPEAT function of a CASE expression).
     */
    private boolean startsScriptStatement(TSourceToken st) {
        if (dbVendor != EDbVendor.dbvbigquery) return false;
        TSourceToken prev = st.prevSolidToken();
        if ((prev == null) || (prev.tokencode == ';')
                || Arrays.asList("BEGIN", "DO", "LOOP", "REPEAT").contains(word(prev))) {
            return true;
        }
        if (!word(prev).equals("THEN") && !word(prev).equals("ELSE")) return false;
        // The scan runs to the end of the text, not just of this statement. A ';' counts at any
        // depth, but END only at depth 0.
        int parens = 0;
        for (TSourceToken t = st.nextSolidToken(); t != null; t = t.nextSolidToken()) {
            if (t.tokencode == '(') parens++;
            if (t.tokencode == ')') parens--;
            if (t.tokencode == ';') return true;
            if ((parens == 0) && word(t).equals("END")) return false;
        }
        return false;
    }

    /** The statement end that a MySQL line DELIMITER x sets, when st is its DELIMITER; else null. */
    private String mysqlDelimiter(TSourceToken st) {
        TSourceToken next = st.nextSolidToken();
        boolean line = (dbVendor == EDbVendor.dbvmysql) && word(st).equals("DELIMITER") && st.isFirstTokenOfLine()
                && (next != null) && (next.lineNo == st.lineNo);
        return line ? next.astext : null;
    }

    /** A word followed by a colon: a SQL Server label. */
    private static boolean isLabel(TSourceToken st) {
        TSourceToken next = st.nextSolidToken();
        return !word(st).isEmpty() && (next != null) && (next.tokencode == ':');
    }

    private static boolean hasAnyWord(List<TSourceToken> tokens, String... words) {
        for (TSourceToken t : tokens) {
            if (Arrays.asList(words).contains(word(t))) return true;
        }
        return false;
    }

    /**
     * Makes the statement of the tokens, gives it its tokens and parser, and clears the list. A body
     * marker names the statement but is not part of it; a lone semicolon makes no statement.
     */
    private void addStatement(List<TSourceToken> tokens) {
        if (tokens.isEmpty()) return;
        TCustomSqlStatement stmt = TSqlCmds.newStatement(dbVendor, tokens);
        int first = 0;
        if (TSqlCmds.BODY_MARKERS.contains(word(tokens.get(0)))) {
            // Skips the marker and any spaces or comments after it. A marker followed only by
            // those leaves first past the end.
            do {
                first++;
            } while ((first < tokens.size()) && tokens.get(first).isnonsolidtoken());
        }
        int last = tokens.size() - 1;
        // Trailing spaces, comments and semicolons are still added to the statement below but are
        // never its end token.
        while ((last > first) && (tokens.get(last).isnonsolidtoken() || (tokens.get(last).tokencode == ';'))) {
            last--;
        }
        // A TDb2ScriptOptionStmt is kept even when all its tokens are spaces, comments or
        // semicolons.
        if ((last < first) || (!(stmt instanceof TDb2ScriptOptionStmt) && (tokens.get(last).isnonsolidtoken()
                || (tokens.get(last).tokencode == ';')))) {
            // nothing but semicolons
            tokens.clear();
            return;
        }
        for (TSourceToken st : tokens.subList(first, tokens.size())) {
            stmt.addtokentolist(st);
        }
        stmt.setStartToken(tokens.get(first));
        stmt.setEndToken(tokens.get(last));
        // Each statement gets its own parser instance.
        stmt.parser = newParser();
        stmt.parser.nf.setGsqlparser(this);
        stmt.setGsqlparser(this);
        sqlstatements.add(stmt);
        tokens.clear();
    }
}
