package evriro.gsqlparser;

import evriro.gsqlparser.compiler.TFrame;
import evriro.gsqlparser.util.SQLUtil;

import java.io.File;
import java.util.ArrayList;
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

    public TGSqlParser(EDbVendor dbVendor) {
        this.dbVendor = dbVendor;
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
        if (frameStack == null) {
            frameStack = new Stack<TFrame>();
        }
        return frameStack;
    }

    public void setFrameStack(Stack<TFrame> frameStack) {
        this.frameStack = frameStack;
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
            if (t.hint.length() > 0) hint = t.hint;
            if (i > 0) sb.append(TBaseType.linebreak);
            sb.append(hint).append("(").append(t.errorno).append(") near: ").append(t.tokentext)
                    .append("(").append(t.lineNo).append(",").append(t.columnNo).append(")");
        }
        return sb.toString();
    }

    /** The text to work on: sqltext, or else the content of sqlfilename. */
    private String getSqlText() {
        if ((sqltext == null) && (sqlfilename != null)) {
            sqltext = SQLUtil.getFileContent(new File(sqlfilename));
        }
        return (sqltext == null) ? "" : sqltext;
    }

    /**
     * Placeholder until the lexers are wired in: clears sourcetokenlist and reads the text; the
     * vendor's lexer must then fill the list with the tokens of the text, each token's container
     * set to the list and posinlist to its index.
     */
    public void tokenizeSqltext() {
        currentDBVendor = dbVendor;
        sourcetokenlist.clear();
        getSqlText();
    }

    /**
     * Placeholder until statement splitting and the vendor parsers are wired in: tokenizes the
     * text and reports that parsing is not available. Must become: split the tokens into
     * statements (TSqlCmds picks each statement's class), parse each one, add it to sqlstatements
     * and collect its errors. Returns the number of syntax errors, 0 on success.
     */
    public int parse() {
        sqlstatements = new TStatementList();
        syntaxErrors.clear();
        tokenizeSqltext();
        syntaxErrors.add(new TSyntaxError("", 0, 0, "parsing is not available yet", EErrorType.spfatalerror,
                -1, null, -1));
        return getErrorCount();
    }
}
