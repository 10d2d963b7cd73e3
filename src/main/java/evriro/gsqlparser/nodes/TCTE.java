package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.IRelation;
import evriro.gsqlparser.TAttributeNode;
import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.stmt.TDeleteSqlStatement;
import evriro.gsqlparser.stmt.TInsertSqlStatement;
import evriro.gsqlparser.stmt.TSelectSqlStatement;
import evriro.gsqlparser.stmt.TUpdateSqlStatement;

import java.util.ArrayList;

/**
 * A common table expression: "name (columns) AS (statement)". The body is parsed into a select,
 * insert, update or delete statement by doParse.
 */
public class TCTE extends TParseTreeNode implements IRelation {
    private TObjectName tableName;
    private TObjectNameList columnList;
    private TParseTreeNode stmtNode;
    private TSelectSqlStatement subquery;
    private TInsertSqlStatement insertStmt;
    private TUpdateSqlStatement updateStmt;
    private TDeleteSqlStatement deleteStmt;
    private ArrayList<TAttributeNode> attributes = new ArrayList<TAttributeNode>();

    /**
     * The name, the parse tree of the body, and optionally the column list.
     */
    public void init(Object tableName, Object stmtNode, Object columnList) {
        this.tableName = (TObjectName) tableName;
        this.stmtNode = (TParseTreeNode) stmtNode;
        this.columnList = (TObjectNameList) columnList;
    }

    public TObjectName getTableName() {
        return tableName;
    }

    public TObjectNameList getColumnList() {
        return columnList;
    }

    public TSelectSqlStatement getSubquery() {
        return subquery;
    }

    public TInsertSqlStatement getInsertStmt() {
        return insertStmt;
    }

    public TUpdateSqlStatement getUpdateStmt() {
        return updateStmt;
    }

    public TDeleteSqlStatement getDeleteStmt() {
        return deleteStmt;
    }

    /**
     * The statement of the body, whichever kind it is; null before doParse.
     */
    public TCustomSqlStatement getPreparableStmt() {
        if (subquery != null) return subquery;
        if (insertStmt != null) return insertStmt;
        if (updateStmt != null) return updateStmt;
        return deleteStmt;
    }

    /**
     * Builds the body statement from its parse tree, with the enclosing statement as parent.
     */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        TCustomSqlStatement stmt = null;
        if (stmtNode instanceof TSelectSqlNode) {
            subquery = new TSelectSqlStatement(psql.dbvendor);
            subquery.setQueryOfCTE(true);
            stmt = subquery;
        } else if (stmtNode instanceof TInsertSqlNode) {
            stmt = insertStmt = new TInsertSqlStatement(psql.dbvendor);
        } else if (stmtNode instanceof TUpdateSqlNode) {
            stmt = updateStmt = new TUpdateSqlStatement(psql.dbvendor);
        } else if (stmtNode instanceof TDeleteSqlNode) {
            stmt = deleteStmt = new TDeleteSqlStatement(psql.dbvendor);
        }
        if (stmt == null) return;
        stmt.rootNode = stmtNode;
        stmt.setLocation(plocation);
        stmt.doParseStatement(psql);
    }

    /**
     * Looks the column up in the column list, else in the body's select list. The caller links a
     * column found here to the table that references this CTE.
     */
    public boolean searchColumnInResultSet(TCustomSqlStatement psql, TTable table, TObjectName column, boolean mustIn) {
        if (columnList != null) {
            for (TObjectName name : columnList) {
                if (TBaseType.getTextWithoutQuoted(name.toString()).equalsIgnoreCase(TBaseType.getTextWithoutQuoted(column.getColumnNameOnly()))) {
                    return true;
                }
            }
            return false;
        }
        return (subquery != null) && subquery.searchColumnInResultSet(column, mustIn);
    }

    public ArrayList<TAttributeNode> getAttributes() {
        return attributes;
    }

    public int size() {
        return attributes.size();
    }

    public String getRelationName() {
        return tableName.toString();
    }

    private void addAttribute(String columnName) {
        TAttributeNode.addNodeToList(new TAttributeNode(tableName.toString() + "." + columnName, null), attributes);
    }

    /**
     * One attribute, named cte.column, per name in the column list.
     */
    public void initAttributesFromColumnList() {
        for (TObjectName column : columnList) {
            addAttribute(column.toString());
        }
    }

    /**
     * One attribute per result column of the body's select, a star expanded as a derived table's.
     */
    public void initAttributesFromSubQuery() {
        TTable.addSubqueryAttributes(subquery, tableName.toString() + ".", null, attributes);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (tableName != null) tableName.acceptChildren(v);
        if (columnList != null) columnList.acceptChildren(v);
        if (getPreparableStmt() != null) getPreparableStmt().acceptChildren(v);
        v.postVisit(this);
    }
}
