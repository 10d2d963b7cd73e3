package evriro.gsqlparser.nodes;

import evriro.gsqlparser.TSourceToken;

/**
 * Raw INSERT as built by the parser: the target, its column list, and either rows of values or
 * the query that supplies the rows.
 */
public class TInsertSqlNode extends TParseTreeNode {
    public TCTEList cteList;
    public TOutputClause outputClause;
    private TSourceToken insertToken;
    private TFromTable targetTable;
    private TObjectNameList columnList;
    private TPTNodeList<TExpressionList> values;
    private TSelectSqlNode subQueryNode;

    /**
     * The INSERT token, the target, the column list (or null), and the rows of values or the
     * query node.
     */
    public void init(Object insertToken, Object targetTable, Object columnList, Object source) {
        this.insertToken = (TSourceToken) insertToken;
        this.targetTable = (TFromTable) targetTable;
        this.columnList = (TObjectNameList) columnList;
        if (source instanceof TSelectSqlNode) {
            subQueryNode = (TSelectSqlNode) source;
        } else {
            values = (TPTNodeList<TExpressionList>) source;
        }
    }

    public TSourceToken getInsertToken() {
        return insertToken;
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

    public TSelectSqlNode getSubQueryNode() {
        return subQueryNode;
    }
}
