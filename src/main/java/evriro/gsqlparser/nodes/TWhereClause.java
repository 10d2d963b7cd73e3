/*
 * Wraps the condition of a WHERE clause, links its column references and lets visitors walk it.
 * Both passes skip a null condition.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;

public class TWhereClause extends TParseTreeNode {
    private TExpression condition;

    public void init(Object condition) {
        this.condition = (TExpression) condition;
    }

    public TExpression getCondition() {
        return condition;
    }

    /**
     * Columns of the condition are linked in the WHERE clause whatever location is passed.
     */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        if (condition != null) condition.doParse(psql, ESqlClause.where);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // With no condition set, the visitor still receives this node's pre-visit and post-visit.
        if (condition != null) condition.acceptChildren(v);
        v.postVisit(this);
    }
}
