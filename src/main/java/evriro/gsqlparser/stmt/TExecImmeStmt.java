/*
 * Keeps the expression that yields the SQL text to run: doParseStatement reads it from the root
 * TExecImmeNode and parses it in this statement, and acceptChildren visits it between this
 * statement's pre and post visits.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TExecImmeNode;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

import java.util.ArrayList;
import java.util.List;

/**
 * PL/SQL EXECUTE IMMEDIATE statement.
 */
public class TExecImmeStmt extends TCustomSqlStatement {

    private TExpression dynamicStringExpr = null;
    /**
     * Starts empty and is never written by this class; the getter returns this same list, so
     * whatever a caller adds to it is kept here.
     */
    private final List<String> evaluatedDynamicSQLs = new ArrayList<String>();

    public TExecImmeStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstplsql_execimmestmt;
    }

    /**
     * Expression that yields the SQL text to run.
     */
    public TExpression getDynamicStringExpr() {
        return dynamicStringExpr;
    }

    /**
     * SQL texts the dynamic expression evaluated to, in the order they were found.
     */
    public List<String> getEvaluatedDynamicSQLs() {
        return evaluatedDynamicSQLs;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        dynamicStringExpr = ((TExecImmeNode) rootNode).getDynamicStringExpr();
        dynamicStringExpr.doParse(this, ESqlClause.unknown);
        return 0;
    }

    /**
     * Stops at this statement without descending into the expression; only acceptChildren visits
     * dynamicStringExpr.
     */
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        dynamicStringExpr.acceptChildren(v);
        v.postVisit(this);
    }
}
