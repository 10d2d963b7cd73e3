package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TReturnSqlNode;

/**
 * RETURN statement of a routine, with an optional return value.
 */
public class TReturnStmt extends TCustomSqlStatement {

    private TExpression expression = null;

    public TReturnStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstreturn;
    }

    /**
     * Returned value, or null for a bare RETURN.
     */
    public TExpression getExpression() {
        return expression;
    }

    /**
     * The root is a return node: its value is parsed in this statement, a query as a child
     * statement.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        // With no parse tree -1 is returned and getExpression stays null.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TReturnSqlNode node = (TReturnSqlNode) rootNode;
        expression = node.getExpr();
        if (expression != null) expression.doParse(this, ESqlClause.unknown);
        // The query is parsed with this statement as parent and kept in getStatements().
        // acceptChildren visits only the expression, not this query.
        if (node.getSelectSqlNode() != null) {
            TSelectSqlStatement query = new TSelectSqlStatement(dbvendor);
            query.rootNode = node.getSelectSqlNode();
            query.doParseStatement(this);
            this.getStatements().add(query);
        }
        return 0;
    }

    public void accept(TParseTreeVisitor v) {
        // accept does not descend into the returned value; acceptChildren does.
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (expression != null) expression.acceptChildren(v);
        v.postVisit(this);
    }
}
