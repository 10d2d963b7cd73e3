/*
 * Stores the OUTPUT select items and an optional INTO target with its column list, all set by a
 * single init call. acceptChildren walks them in that order, skipping the INTO parts when they are
 * null.
 */
package evriro.gsqlparser.nodes;

/**
 * SQL Server OUTPUT items [INTO target [(columns)]] of INSERT, UPDATE and DELETE.
 */
public class TOutputClause extends TParseTreeNode {
    private TResultColumnList selectItemList;
    private TFromTable intoTable;
    private TObjectNameList intoColumnList;

    /**
     * Each argument is cast to its field type, so a null INTO target or column list stays null.
     */
    public void init(Object selectItemList, Object intoTable, Object intoColumnList) {
        this.selectItemList = (TResultColumnList) selectItemList;
        this.intoTable = (TFromTable) intoTable;
        this.intoColumnList = (TObjectNameList) intoColumnList;
    }

    public TResultColumnList getSelectItemList() {
        return selectItemList;
    }

    /**
     * The table or table variable after INTO, or null.
     */
    public TFromTable getIntoTable() {
        return intoTable;
    }

    public TObjectNameList getIntoColumnList() {
        return intoColumnList;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // There is no null check here, so init must have been given a non-null select item list
        // before a visitor calls acceptChildren.
        selectItemList.acceptChildren(v);
        if (intoTable != null) intoTable.acceptChildren(v);
        if (intoColumnList != null) intoColumnList.acceptChildren(v);
        v.postVisit(this);
    }
}
