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

    public void setStmtType(int stmtType) {
        this.stmtType = stmtType;
    }

    public TExpression getCondition() {
        return condition;
    }

    public void setCondition(TExpression condition) {
        this.condition = condition;
    }

    public TMssqlCreateTriggerUpdateColumnList getUpdateColumnList() {
        return updateColumnList;
    }

    public void setUpdateColumnList(TMssqlCreateTriggerUpdateColumnList updateColumnList) {
        this.updateColumnList = updateColumnList;
    }

    public TStatementSqlNode getStmtSqlNode() {
        return stmtSqlNode;
    }

    public void setStmtSqlNode(TStatementSqlNode stmtSqlNode) {
        this.stmtSqlNode = stmtSqlNode;
    }

    public TStatementSqlNode getElseStmtSqlNode() {
        return elseStmtSqlNode;
    }

    public void setElseStmtSqlNode(TStatementSqlNode elseStmtSqlNode) {
        this.elseStmtSqlNode = elseStmtSqlNode;
    }

    public void init(Object condition, Object stmt) {
        this.condition = (TExpression) condition;
        this.stmtSqlNode = (TStatementSqlNode) stmt;
    }

    public void init(Object condition, Object stmt, Object elseStmt) {
        init(condition, stmt);
        this.elseStmtSqlNode = (TStatementSqlNode) elseStmt;
    }
}
