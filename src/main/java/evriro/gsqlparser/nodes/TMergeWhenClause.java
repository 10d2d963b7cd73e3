package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * WHEN [NOT] MATCHED [AND condition] THEN UPDATE | INSERT | DELETE of a MERGE.
 */
public class TMergeWhenClause extends TParseTreeNode {
    private boolean matched;
    private TExpression condition;
    private TParseTreeNode action;

    /**
     * Whether it is the MATCHED branch, the extra condition (or null), and the update, insert
     * or delete clause.
     */
    public void init(Object matched, Object condition, Object action) {
        // matched must be a non-null Boolean; unboxing null throws NullPointerException.
        this.matched = (Boolean) matched;
        this.condition = (TExpression) condition;
        this.action = (TParseTreeNode) action;
    }

    /**
     * Null when the action is another kind, such as a delete clause; the two getters never both
     * return a value.
     */
    public TMergeUpdateClause getUpdateClause() {
        return (action instanceof TMergeUpdateClause) ? (TMergeUpdateClause) action : null;
    }

    public TMergeInsertClause getInsertClause() {
        return (action instanceof TMergeInsertClause) ? (TMergeInsertClause) action : null;
    }

    /**
     * Only the extra condition is parsed; the action clause is not.
     */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        if (condition != null) condition.doParse(psql, plocation);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (condition != null) condition.acceptChildren(v);
        action.acceptChildren(v);
        v.postVisit(this);
    }
}
