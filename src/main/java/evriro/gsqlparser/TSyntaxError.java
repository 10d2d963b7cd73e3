package evriro.gsqlparser;

import evriro.gsqlparser.nodes.TObjectName;

/**
 * One syntax error or hint: the text and position of the token it was found at, a message, its
 * kind and its number.
 */
public class TSyntaxError {
    public String tokentext;
    public long lineNo;
    public long columnNo;
    public String hint;
    public EErrorType errortype;
    public int errorno;
    /** The statement the error was found in, or null. */
    public TCustomSqlStatement stmt;
    /** Position of the token in its token list, or -1 when unknown. */
    public int posinlist;
    /** The name the error is about, when there is one. */
    public TObjectName objectName;

    public TSyntaxError(String tokentext, long lineNo, long columnNo, String hint, EErrorType errortype,
                        int errorno, TCustomSqlStatement stmt, int posinlist) {
        this.tokentext = tokentext;
        this.lineNo = lineNo;
        this.columnNo = columnNo;
        // A null hint is stored as empty text, so the message can be built without a null check.
        this.hint = (hint == null) ? "" : hint;
        this.errortype = errortype;
        this.errorno = errorno;
        this.stmt = stmt;
        this.posinlist = posinlist;
    }

    public TSyntaxError(String tokentext, long lineNo, long columnNo, String hint, EErrorType errortype,
                        int errorno, TCustomSqlStatement stmt, int posinlist, TObjectName objectName) {
        // Only this constructor sets objectName; the others leave it null.
        this(tokentext, lineNo, columnNo, hint, errortype, errorno, stmt, posinlist);
        this.objectName = objectName;
    }

    /**
     * Takes text and position from the token; a null token gives empty text at 0,0.
     */
    public TSyntaxError(TSourceToken token, String hint, EErrorType errortype, int errorno,
                        TCustomSqlStatement stmt) {
        // The null checks are repeated per argument because this() must be the first statement. A
        // null token also gives posinlist -1, meaning unknown.
        this(token == null ? "" : token.astext, token == null ? 0 : token.lineNo,
                token == null ? 0 : token.columnNo, hint, errortype, errorno, stmt,
                token == null ? -1 : token.posinlist);
    }
}
