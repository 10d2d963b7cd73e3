package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * WHEN condition THEN result of a CASE expression; in a procedural CASE statement the result is a
 * list of statements.
 */
public class TWhenClauseItem extends TParseTreeNode {
    private TExpression comparison_expr;
    private TExpression return_expr;
    private TStatementListSqlNode statement_node_list;

    public void init(Object comparison_expr, Object then) {
        this.comparison_expr = (TExpression) comparison_expr;
        // A statement list goes to statement_node_list and anything else to return_expr, so at
        // most one of them is set.
        if (then instanceof TStatementListSqlNode) {
            statement_node_list = (TStatementListSqlNode) then;
        } else {
            return_expr = (TExpression) then;
        }
    }

    public TStatementListSqlNode getStatement_node_list() {
        return statement_node_list;
    }

    /** The statements of a CASE statement's branch take psql as their parent. */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        // comparison_expr must be non-null here. The condition is linked before the branch.
        comparison_expr.doParse(psql, plocation);
        if (return_expr != null) return_expr.doParse(psql, plocation);
        if (statement_node_list != null) statement_node_list.doParse(psql, plocation);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // comparison_expr must be non-null here as well. It is visited before the result or
        // statements.
        comparison_expr.acceptChildren(v);
        if (return_expr != null) return_expr.acceptChildren(v);
        if (statement_node_list != null) statement_node_list.acceptChildren(v);
        v.postVisit(this);
    }
}
