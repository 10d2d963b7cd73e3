package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TConstant;
import evriro.gsqlparser.nodes.TExpressionList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * RAISE statement that reports a message built from a format string and its arguments.
 */
public class TRaiseStmt extends TCustomSqlStatement {

    private TConstant formatString = null;
    private TExpressionList exprList = null;

    public TRaiseStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstraise;
    }

    /**
     * Message text; each % in it is replaced by the next argument.
     */
    public TConstant getFormatString() {
        return formatString;
    }

    /**
     * Arguments for the format string, or null when there are none.
     */
    public TExpressionList getExprList() {
        return exprList;
    }

    public void setFormatString(TConstant formatString) {
        this.formatString = formatString;
    }

    public void setExprList(TExpressionList exprList) {
        this.exprList = exprList;
    }

    /**
     * There is no root node check: format and arguments come through the setters. Parsing only
     * links the arguments.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        super.doParseStatement(psql);
        if (exprList != null) exprList.doParse(this, ESqlClause.unknown);
        return 0;
    }

    public void accept(TParseTreeVisitor v) {
        // accept does not descend into the arguments; acceptChildren does.
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // The format string is a constant and is not visited.
        if (exprList != null) exprList.acceptChildren(v);
        v.postVisit(this);
    }
}
