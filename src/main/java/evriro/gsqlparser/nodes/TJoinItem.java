package evriro.gsqlparser.nodes;

import evriro.gsqlparser.EJoinType;

/**
 * A table (kind 2) or nested join (kind 3) joined to the preceding item, with its join type and
 * ON condition or USING columns.
 */
public class TJoinItem extends TParseTreeNode {
    private EJoinType joinType = EJoinType.join;
    private TTable table;
    private TJoin join;
    private int kind = 2;
    private TExpression onCondition;
    private TObjectNameList usingColumns;

    public EJoinType getJoinType() {
        return joinType;
    }

    public void setJoinType(EJoinType joinType) {
        this.joinType = joinType;
    }

    public TTable getTable() {
        return table;
    }

    public void setTable(TTable table) {
        this.table = table;
    }

    public TJoin getJoin() {
        return join;
    }

    public void setJoin(TJoin join) {
        this.join = join;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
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
        if (table != null) table.acceptChildren(v);
        if (join != null) join.acceptChildren(v);
        if (onCondition != null) onCondition.acceptChildren(v);
        if (usingColumns != null) usingColumns.acceptChildren(v);
        v.postVisit(this);
    }
}
