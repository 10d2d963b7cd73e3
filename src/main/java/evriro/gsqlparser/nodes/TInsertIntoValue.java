package evriro.gsqlparser.nodes;

/**
 * One INTO of an Oracle INSERT ALL | FIRST: the target, its column list (or null) and its VALUES
 * row (or null).
 */
public class TInsertIntoValue extends TParseTreeNode {
    private TFromTable targetTable;
    private TObjectNameList columnList;
    private TPTNodeList<TExpressionList> values;

    /**
     * Target, column list, values, in that order. values holds one TExpressionList per row; the
     * unchecked cast does not check element types.
     */
    public void init(Object targetTable, Object columnList, Object values) {
        this.targetTable = (TFromTable) targetTable;
        this.columnList = (TObjectNameList) columnList;
        this.values = (TPTNodeList<TExpressionList>) values;
    }

    public TFromTable getTargetTable() {
        return targetTable;
    }

    public TObjectNameList getColumnList() {
        return columnList;
    }

    public TPTNodeList<TExpressionList> getValues() {
        return values;
    }
}
