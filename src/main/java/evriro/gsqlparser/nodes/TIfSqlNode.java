package evriro.gsqlparser.nodes;

import evriro.gsqlparser.nodes.mssql.TMssqlCreateTriggerUpdateColumnList;

/**
 * IF condition statement [ELSE statement]; for a trigger the condition may be UPDATE(columns),
 * kept in updateColumnList.
 */
public class TIfSqlNode extends TParseTreeNode {
    private int stmtType;
    private TExpression condition;
    private TMssqlCreateTriggerUpdateColumnList updateColumnList;
    private TStatementSqlNode stmtSqlNode;
    private TStatementSqlNode elseStmtSqlNode;

    public int getStmtType() {
        return stmtType;
    }

    public TExpression getCondition() {
        return condition;
    }

    public TMssqlCreateTriggerUpdateColumnList getUpdateColumnList() {
        return updateColumnList;
    }

    public TStatementSqlNode getStmtSqlNode() {
        return stmtSqlNode;
    }

    public TStatementSqlNode getElseStmtSqlNode() {
        return elseStmtSqlNode;
    }

    public void init(Object condition, Object stmt, Object elseStmt) {
        this.condition = (TExpression) condition;
        this.stmtSqlNode = (TStatementSqlNode) stmt;
        this.elseStmtSqlNode = (TStatementSqlNode) elseStmt;
    }
}
