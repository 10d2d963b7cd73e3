package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.ETableEffectType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TExpressionList;
import evriro.gsqlparser.nodes.TFromTable;
import evriro.gsqlparser.nodes.TInsertCondition;
import evriro.gsqlparser.nodes.TInsertIntoValue;
import evriro.gsqlparser.nodes.TInsertSqlNode;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.nodes.TPTNodeList;

/**
 * INSERT statement.
 */
public class TInsertSqlStatement extends TCustomSqlStatement {

    private TSelectSqlStatement subQuery = null;
    private boolean insertAll = false;
    private TSourceToken insertToken = null;
    private TObjectNameList columnList = null;
    private TPTNodeList<TExpressionList> values = null;

    public TInsertSqlStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstinsert;
    }

    /**
     * Query that supplies the inserted rows, or null for INSERT ... VALUES.
     */
    public TSelectSqlStatement getSubQuery() {
        return subQuery;
    }

    /**
     * True for a multi-table INSERT ALL / INSERT FIRST.
     */
    public boolean isInsertAll() {
        return insertAll;
    }

    /**
     * The INSERT keyword that starts the statement.
     */
    public TSourceToken getInsertToken() {
        return insertToken;
    }

    /**
     * The target gets effect tetInsert and the listed columns; values are parsed in this
     * statement, a source query as a child select, the further inserts of a multi-insert as child
     * inserts.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        // The root must be a TInsertSqlNode; the cast happens before the base parse runs.
        TInsertSqlNode insertNode = (TInsertSqlNode) rootNode;
        super.doParseStatement(psql);
        insertToken = insertNode.getInsertToken();
        columnList = insertNode.getColumnList();
        values = insertNode.getValues();
        // The WITH list is attached and parsed before any target, value or source query is
        // analysed.
        if (insertNode.cteList != null) {
            setCteList(insertNode.cteList);
            getCteList().doParse(this, ESqlClause.cte);
        }
        // Conditions mark INSERT ALL / FIRST; then the node's own target is skipped and each
        // condition's INTO clauses are analysed in the loop below.
        insertAll = insertNode.insertConditions != null;
        if (!insertAll) insertInto(insertNode.getTargetTable(), insertNode.getColumnList(), insertNode.getValues());
        if (insertNode.getSubQueryNode() != null) {
            // The source query becomes a child select with this insert as its parent.
            subQuery = new TSelectSqlStatement(dbvendor);
            subQuery.rootNode = insertNode.getSubQueryNode();
            subQuery.doParseStatement(this);
        }
        if (insertNode.multiInsertNodes != null) {
            for (TInsertSqlNode node : insertNode.multiInsertNodes) {
                // Each further node becomes its own child insert; it is not kept in any field of
                // this statement.
                TInsertSqlStatement insert = new TInsertSqlStatement(dbvendor);
                insert.rootNode = node;
                insert.doParseStatement(this);
            }
        }
        // The loop condition makes this run only for INSERT ALL / FIRST, where insertConditions is
        // non-null.
        for (int i = 0; insertAll && i < insertNode.insertConditions.size(); i++) {
            // the conditions and values of INSERT ALL | FIRST name the columns of the query
            TInsertCondition condition = insertNode.insertConditions.elementAt(i);
            if (condition.getCondition() != null) condition.getCondition().doParse(this, ESqlClause.insertValues);
            for (int j = 0; j < condition.getInsertIntoValues().size(); j++) {
                TInsertIntoValue into = condition.getInsertIntoValues().elementAt(j);
                // The first INTO target becomes the statement's target table; later ones only get
                // tetInsert and their columns.
                insertInto(into.getTargetTable(), into.getColumnList(), into.getValues());
            }
        }
        // The OUTPUT clause is analysed last, after targets and the source query exist.
        TUpdateSqlStatement.analyzeOutput(this, insertNode.outputClause);
        return 0;
    }

    /**
     * The target gets effect tetInsert and the listed columns; it is the statement's target table
     * when it is the first; the rows of values are parsed in this statement.
     */
    private void insertInto(TFromTable targetTable, TObjectNameList columns, TPTNodeList<TExpressionList> rows) {
        TTable target = analyzeFromTable(targetTable, true);
        target.setEffectType(ETableEffectType.tetInsert);
        // Only the first call sets the target table, so later INTO targets of a multi-table insert
        // never replace it.
        if (getTargetTable() == null) setTargetTable(target);
        if (columns != null) {
            for (TObjectName column : columns) {
                // Columns are tagged as insert columns before they are linked to the target.
                column.setLocation(ESqlClause.insertColumn);
                target.linkColumn(column);
            }
        }
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                TExpressionList row = rows.elementAt(i);
                // Each row is one expression list, parsed with clause insertValues in this
                // statement.
                row.doParse(this, ESqlClause.insertValues);
            }
        }
    }

    /**
     * Visits the CTEs, the target, the column list, the rows of values and the source query.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (getCteList() != null) getCteList().acceptChildren(v);
        getTables().acceptChildren(v);
        if (columnList != null) columnList.acceptChildren(v);
        // Only the node's own VALUES rows are visited; rows of INTO clauses under INSERT ALL /
        // FIRST are not.
        if (values != null) {
            for (int i = 0; i < values.size(); i++) {
                values.elementAt(i).acceptChildren(v);
            }
        }
        if (subQuery != null) subQuery.acceptChildren(v);
        v.postVisit(this);
    }
}
