/*
 * Holds a RETURN statement whose value comes from an expression, a SELECT, or neither.
 * doParseStatement parses the expression against this statement, and for a select node builds a
 * new TSelectSqlStatement, gives it that node as its root and parses it with this statement as the
 * parent. acceptChildren then visits the expression and the subquery, each only when present.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TReturnSqlNode;
import evriro.gsqlparser.stmt.TSelectSqlStatement;

public class TMssqlReturn extends TCustomSqlStatement {
    public TMssqlReturn(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmssqlreturn;
    }

    void iterate(TVisitorAbs pvisitor) {
    }

    String getasprettytext() {
        return "";
    }

    void clear() {

    }

    void buildsql() {

    }
    private TSelectSqlStatement subquery = null;
    private TExpression returnExpr = null;

    public int doParseStatement(TCustomSqlStatement psql){
        if (rootNode == null) return -1;
        TReturnSqlNode returnSqlNode = (TReturnSqlNode) rootNode;
        super.doParseStatement(psql);
        // The expression and the select node are checked independently, so either, both or neither
        // may be stored; when the node has neither, both fields stay null.
        if (returnSqlNode.getExpr() != null) {
            returnExpr = returnSqlNode.getExpr();
            returnExpr.doParse(this, ESqlClause.unknown);
        }

        if (returnSqlNode.getSelectSqlNode() != null) {
            // The subquery uses the same vendor as this statement.
            subquery = new TSelectSqlStatement(dbvendor);

            // The root is assigned before the parse call so that the new statement works on this
            // select node.
            subquery.rootNode = returnSqlNode.getSelectSqlNode();

            subquery.doParseStatement(this);
        }

        return 0;
    }

    public TExpression getReturnExpr() {
        return returnExpr;
    }

    public TSelectSqlStatement getSubquery() {
        return subquery;
    }

    public void accept(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * The expression is visited before the subquery.
     */
    public void acceptChildren(TParseTreeVisitor v){
        v.preVisit(this);
        if (returnExpr != null) {
            returnExpr.acceptChildren(v);
        }

        if (subquery != null) {
            subquery.acceptChildren(v);
        }
        v.postVisit(this);
    }

    public void setSubquery(TSelectSqlStatement subquery) {
        this.subquery = subquery;
    }

    public void setReturnExpr(TExpression returnExpr) {
        this.returnExpr = returnExpr;
    }
}
