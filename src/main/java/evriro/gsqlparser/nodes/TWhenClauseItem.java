package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * WHEN condition THEN result of a CASE expression.
 */
public class TWhenClauseItem extends TParseTreeNode {
    private TExpression comparison_expr;
    private TExpression return_expr;

    public void init(Object comparison_expr, Object return_expr) {
        this.comparison_expr = (TExpression) comparison_expr;
        this.return_expr = (TExpression) return_expr;
    }

    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        comparison_expr.doParse(psql, plocation);
        return_expr.doParse(psql, plocation);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        comparison_expr.acceptChildren(v);
        return_expr.acceptChildren(v);
        v.postVisit(this);
    }
}
