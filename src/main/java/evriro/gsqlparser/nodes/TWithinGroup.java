/*
 * Keeps the WITHIN GROUP order-by set by init. doParse forwards to that order-by, and
 * acceptChildren walks it between this node's own pre and post visits; accept visits only this
 * node.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * WITHIN GROUP (ORDER BY ...) of an ordered-set aggregate such as LISTAGG.
 */
public class TWithinGroup extends TParseTreeNode {
    private TOrderBy orderBy;

    public void init(Object orderBy) {
        // A null argument is allowed and leaves nothing to parse or visit.
        this.orderBy = (TOrderBy) orderBy;
    }

    public TOrderBy getOrderBy() {
        return orderBy;
    }

    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        if (orderBy != null) orderBy.doParse(psql, plocation);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (orderBy != null) orderBy.acceptChildren(v);
        v.postVisit(this);
    }
}
