/*
 * Parse tree node for a partition clause that holds a sorted column list, an expression list, or
 * both. init picks the field by the runtime type of its argument. doParse and acceptChildren
 * forward to only one child and prefer the sorted columns, so an expression list is skipped
 * whenever sortedColumns is non-null.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;

public class TPartitionClause extends TParseTreeNode {
    private TExpressionList expressionList;
    private TOrderByItemList sortedColumns = null;

    public TExpressionList getExpressionList() {
        return expressionList;
    }

    public TPartitionClause() {
        super();
    }

    /**
     * An argument of any other type, or null, leaves both fields as they were.
     */
    public void init(Object p) {
        if (p instanceof TOrderByItemList) {
            sortedColumns = (TOrderByItemList) p;
        } else if (p instanceof TExpressionList) {
            expressionList = (TExpressionList) p;
        }
    }

    public void setExpressionList(TExpressionList expressionList) {
        this.expressionList = expressionList;
    }

    public TOrderByItemList getSortedColumns() {
        return sortedColumns;
    }

    /**
     * The chosen child is parsed with this clause's own statement and location, and nothing
     * happens when both fields are null.
     */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        if (sortedColumns != null) {
            sortedColumns.doParse(psql, plocation);
        } else if (expressionList != null) {
            expressionList.doParse(psql, plocation);
        }
    }


    @Override
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * The chosen child's traversal runs between preVisit(this) and postVisit(this).
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (sortedColumns != null) {
            sortedColumns.acceptChildren(v);
        } else if (expressionList != null) {
            expressionList.acceptChildren(v);
        }
        v.postVisit(this);
    }
}
