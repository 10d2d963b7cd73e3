/*
 * Wraps one GROUP BY expression and passes analysis and visiting through to it. doParse hands on
 * the caller's clause location unchanged, and TGroupBy passes groupby here. accept visits only
 * this node, while acceptChildren also descends into the expression when it is present.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * One expression of a GROUP BY list.
 */
public class TGroupByItem extends TParseTreeNode {
    private TExpression expr;

    public void init(Object expr) {
        this.expr = (TExpression) expr;
    }

    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        if (expr != null) expr.doParse(psql, plocation);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (expr != null) expr.acceptChildren(v);
        v.postVisit(this);
    }
}
