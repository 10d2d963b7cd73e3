package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;

/**
 * GROUP BY items with an optional HAVING condition; the GROUP, BY and HAVING keyword tokens are
 * kept for formatting.
 */
public class TGroupBy extends TParseTreeNode {
    private TGroupByItemList items;
    private TExpression havingClause;
    private TSourceToken GROUP;
    private TSourceToken BY;
    private TSourceToken HAVING;

    /**
     * The item list and the HAVING condition, then the GROUP, BY and HAVING tokens; absent parts
     * are null.
     */
    public void init(Object items, Object havingClause, Object group, Object by, Object having) {
        this.items = (TGroupByItemList) items;
        this.havingClause = (TExpression) havingClause;
        this.GROUP = (TSourceToken) group;
        this.BY = (TSourceToken) by;
        this.HAVING = (TSourceToken) having;
    }

    public TSourceToken getGROUP() {
        return GROUP;
    }

    public TSourceToken getBY() {
        return BY;
    }

    public TSourceToken getHAVING() {
        return HAVING;
    }

    /**
     * The plocation given is ignored: items are always parsed as groupby and the HAVING condition
     * as having, so each resolves in its own clause.
     */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        if (items != null) items.doParse(psql, ESqlClause.groupby);
        if (havingClause != null) havingClause.doParse(psql, ESqlClause.having);
    }

    /**
     * Visits only this node; acceptChildren descends into the items and then HAVING, never into
     * the keyword tokens.
     */
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (items != null) items.acceptChildren(v);
        if (havingClause != null) havingClause.acceptChildren(v);
        v.postVisit(this);
    }
}
