/*
 * Holds the column list and the value list of a MERGE insert branch. doParse analyzes only the
 * values, in the caller's clause location, and leaves the target column names unanalyzed.
 * acceptChildren visits the columns and then the values, skipping whichever is null.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * WHEN NOT MATCHED THEN INSERT (columns) VALUES (values) of a MERGE.
 */
public class TMergeInsertClause extends TParseTreeNode {
    private TObjectNameList columnList;
    private TResultColumnList valuelist;

    public void init(Object columnList, Object valuelist) {
        this.columnList = (TObjectNameList) columnList;
        this.valuelist = (TResultColumnList) valuelist;
    }

    public TObjectNameList getColumnList() {
        return columnList;
    }

    public TResultColumnList getValuelist() {
        return valuelist;
    }

    /**
     * With a null value list this does nothing.
     */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        if (valuelist != null) valuelist.doParse(psql, plocation);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (columnList != null) columnList.acceptChildren(v);
        if (valuelist != null) valuelist.acceptChildren(v);
        v.postVisit(this);
    }
}
