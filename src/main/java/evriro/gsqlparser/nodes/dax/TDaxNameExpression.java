package evriro.gsqlparser.nodes.dax;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.stmt.dax.TDaxStmt;

/**
 * "name", expression: a new column and the expression that computes it, as in ADDCOLUMNS,
 * SELECTCOLUMNS and ROW.
 */
public class TDaxNameExpression extends TParseTreeNode {
    /**
     * Never parsed or visited: it names a new column and refers to none.
     */
    private TObjectName columnName;
    private TParseTreeNode expr;

    public TObjectName getColumnName() {
        return columnName;
    }

    public TParseTreeNode getExpr() {
        return expr;
    }

    public void init(Object arg1, Object arg2) {
        // Either cast fails with ClassCastException on a wrong node type; the expression must not
        // be null for parsing or visiting.
        columnName = (TObjectName) arg1;
        expr = (TParseTreeNode) arg2;
    }

    /**
     * Only the expression is parsed: the name defines a column and refers to none.
     */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        ((TDaxStmt) psql).parseDaxOperand(expr, plocation);
    }

    /**
     * The visitor has no overload for this node, so only the expression is visited.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        // No pre or post visit happens for this node itself, and the column name is skipped.
        expr.acceptChildren(v);
    }
}
