/*
 * Stores a CONNECT BY condition and its NOCYCLE flag, and forwards parsing and child visits to the
 * condition.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * CONNECT BY [NOCYCLE] condition.
 */
public class TConnectByClause extends TParseTreeNode {
    private TExpression condition;
    private boolean noCycle;

    public TExpression getCondition() {
        return condition;
    }

    public boolean isNoCycle() {
        return noCycle;
    }

    /**
     * noCycle must be a non-null Boolean, because unboxing null throws NullPointerException.
     */
    public void init(Object condition, Object noCycle) {
        this.condition = (TExpression) condition;
        this.noCycle = (Boolean) noCycle;
    }

    /**
     * Assumes init ran with a non-null condition; neither this method nor acceptChildren checks
     * for null.
     */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        condition.doParse(psql, plocation);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        condition.acceptChildren(v);
        v.postVisit(this);
    }
}
