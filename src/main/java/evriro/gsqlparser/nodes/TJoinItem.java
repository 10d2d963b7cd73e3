/*
 * One table or nested join in a TJoin's item list. It carries a join type, which stays join until
 * set, and an ON condition or USING columns, all filled by setters. acceptChildren visits the
 * source through acceptSource first, then the ON condition, then the USING columns, skipping any
 * that are null. accept visits only this node.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.EJoinType;

/**
 * A table (kind 2) or nested join (kind 3) joined to the preceding item, with its join type and
 * ON condition or USING columns.
 */
public class TJoinItem extends TJoinSource {
    private EJoinType joinType = EJoinType.join;
    private TExpression onCondition;
    private TObjectNameList usingColumns;

    public EJoinType getJoinType() {
        return joinType;
    }

    public void setJoinType(EJoinType joinType) {
        this.joinType = joinType;
    }

    public TExpression getOnCondition() {
        return onCondition;
    }

    public void setOnCondition(TExpression onCondition) {
        this.onCondition = onCondition;
    }

    public TObjectNameList getUsingColumns() {
        return usingColumns;
    }

    public void setUsingColumns(TObjectNameList usingColumns) {
        this.usingColumns = usingColumns;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        acceptSource(v);
        if (onCondition != null) onCondition.acceptChildren(v);
        if (usingColumns != null) usingColumns.acceptChildren(v);
        v.postVisit(this);
    }
}
