package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TExecuteSqlNode;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * EXECUTE statement that runs a prepared statement or the SQL text held in a variable.
 */
public class TExecuteSqlStatement extends TCustomSqlStatement {

    private TObjectName moduleName = null;
    private TExpression sqlExpr = null;
    private String preparedSqlText = null;

    public TExecuteSqlStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstexecute;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) {
            return -1;
        }
        super.doParseStatement(psql);
        TExecuteSqlNode executeNode = (TExecuteSqlNode) rootNode;
        moduleName = executeNode.getModuleName();
        if ((moduleName == null) && (executeNode.getStringValues() != null)
                && (executeNode.getStringValues().size() > 0)) {
            sqlExpr = executeNode.getStringValues().getExpression(0);
            sqlExpr.doParse(this, ESqlClause.unknown);
        }
        return 0;
    }

    /**
     * Name of the prepared statement or variable that is executed.
     */
    public TObjectName getModuleName() {
        return moduleName;
    }

    /**
     * The expression that gives the executed SQL text when it is not a plain name, as in
     * EXECUTE 'delete from ' || t; null otherwise.
     */
    public TExpression getSqlExpr() {
        return sqlExpr;
    }

    /**
     * SQL text the executed variable evaluated to, or null when it is not known.
     */
    public String getPreparedSqlText() {
        return preparedSqlText;
    }

    public void setPreparedSqlText(String preparedSqlText) {
        this.preparedSqlText = preparedSqlText;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (moduleName != null) moduleName.acceptChildren(v);
        if (sqlExpr != null) sqlExpr.acceptChildren(v);
        v.postVisit(this);
    }
}
