/*
 * Holds one search condition, resolving it in the statement's scope on doParse and walking it for
 * visitors.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * QUALIFY condition: filters rows on the values of window functions.
 */
public class TQualifyClause extends TParseTreeNode {
    private TExpression searchCondition;

    public TExpression getSearchConditoin() {
        return searchCondition;
    }

    public void init(Object searchCondition) {
        this.searchCondition = (TExpression) searchCondition;
    }

    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        // init must have set the condition first; the clause location is passed through unchanged.
        searchCondition.doParse(psql, plocation);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // Unlike accept, this descends into the condition between this node's pre and post visits.
        searchCondition.acceptChildren(v);
        v.postVisit(this);
    }
}
