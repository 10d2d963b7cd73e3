package evriro.gsqlparser.nodes;

/**
 * Raw CREATE [OR REPLACE] VIEW as built by the parser: the view name, its column list (or null)
 * and the query.
 */
public class TCreateViewSqlNode extends TParseTreeNode {
    private TObjectName viewName;
    private TObjectNameList columnList;
    private TSelectSqlNode selectSqlNode;

    /**
     * Each argument is cast to its field's type, so a wrong kind fails with ClassCastException; a
     * null column list is kept as null.
     */
    public void init(Object viewName, Object columnList, Object selectSqlNode) {
        this.viewName = (TObjectName) viewName;
        this.columnList = (TObjectNameList) columnList;
        this.selectSqlNode = (TSelectSqlNode) selectSqlNode;
    }

    public TObjectName getViewName() {
        return viewName;
    }

    public TObjectNameList getColumnList() {
        return columnList;
    }

    public TSelectSqlNode getSelectSqlNode() {
        return selectSqlNode;
    }
}
