package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.ETableEffectType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TExpressionList;
import evriro.gsqlparser.nodes.TInsertSqlNode;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TTable;

/**
 * INSERT statement.
 */
public class TInsertSqlStatement extends TCustomSqlStatement {

    private TSelectSqlStatement subQuery = null;
    private boolean insertAll = false;
    private TSourceToken insertToken = null;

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
     * statement, a source query as a child select.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        TInsertSqlNode insertNode = (TInsertSqlNode) rootNode;
        super.doParseStatement(psql);
        insertToken = insertNode.getInsertToken();
        if (insertNode.cteList != null) {
            setCteList(insertNode.cteList);
            getCteList().doParse(this, ESqlClause.cte);
        }
        TTable target = analyzeFromTable(insertNode.getTargetTable(), true);
        target.setEffectType(ETableEffectType.tetInsert);
        setTargetTable(target);
        if (insertNode.getColumnList() != null) {
            for (TObjectName column : insertNode.getColumnList()) {
                column.setLocation(ESqlClause.insertColumn);
                target.linkColumn(column);
            }
        }
        if (insertNode.getValues() != null) {
            for (int i = 0; i < insertNode.getValues().size(); i++) {
                TExpressionList row = insertNode.getValues().elementAt(i);
                row.doParse(this, ESqlClause.insertValues);
            }
        }
        if (insertNode.getSubQueryNode() != null) {
            subQuery = new TSelectSqlStatement(dbvendor);
            subQuery.rootNode = insertNode.getSubQueryNode();
            subQuery.doParseStatement(this);
        }
        return 0;
    }
}
