package evriro.gsqlparser.nodes;

import evriro.gsqlparser.TSourceToken;

import java.util.ArrayList;

/**
 * Raw INSERT as built by the parser: the target, its column list, and either rows of values or
 * the query that supplies the rows.
 */
public class TInsertSqlNode extends TParseTreeNode {
    /**
     * cteList, multiInsertNodes, insertConditions and outputClause are public fields assigned
     * directly, not through init.
     */
    public TCTEList cteList;
    /** Hive FROM source INSERT ... INSERT ...: the inserts after this first one, which share its source. */
    public ArrayList<TInsertSqlNode> multiInsertNodes;
    /** The WHEN ... THEN INTO ... of an Oracle INSERT ALL | FIRST, whose query is the subquery node. */
    public TPTNodeList<TInsertCondition> insertConditions;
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
        // Only a TSelectSqlNode becomes the query; anything else, null included, goes to values,
        // so at most one of the two is set and both are null without a source. Any other type
        // throws ClassCastException here.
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
