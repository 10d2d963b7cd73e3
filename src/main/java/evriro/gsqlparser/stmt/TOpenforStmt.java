package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TOpenSqlNode;

/**
 * OPENFOR statement.
 */
public class TOpenforStmt extends TCustomSqlStatement {

    private TObjectName cursorVariableName = null;
    private TSelectSqlStatement subquery = null;
    private TExpression dynamicStringExpr = null;

    public TOpenforStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstopenfor;
    }

    public TObjectName getCursorVariableName() {
        return cursorVariableName;
    }

    /** The query of OPEN c FOR query, or null. */
    public TSelectSqlStatement getSubquery() {
        return subquery;
    }

    /** The expression of OPEN c FOR expression, whose value is the query's text, or null. */
    public TExpression getDynamicStringExpr() {
        return dynamicStringExpr;
    }

    /**
     * The root is an open node; its query is parsed as a child of this statement, its expression
     * in this statement.
     */
    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // With no parse tree -1 is returned and all three getters stay null.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TOpenSqlNode open = (TOpenSqlNode) rootNode;
        cursorVariableName = open.getCursorName();
        dynamicStringExpr = open.getSqlExpression();
        if (dynamicStringExpr != null) dynamicStringExpr.doParse(this, ESqlClause.unknown);
        if (open.getSelectSqlNode() != null) {
            // The query gets its own statement with this one as parent. Unlike TReturnStmt, it is
            // not added to getStatements(). It is reached only through getSubquery().
            subquery = new TSelectSqlStatement(dbvendor);
            subquery.rootNode = open.getSelectSqlNode();
            subquery.doParseStatement(this);
        }
        return 0;
    }
}
