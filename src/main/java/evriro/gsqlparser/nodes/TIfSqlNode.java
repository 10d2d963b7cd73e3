package evriro.gsqlparser.nodes;

import evriro.gsqlparser.nodes.mssql.TMssqlCreateTriggerUpdateColumnList;

/**
 * IF condition statement [ELSE statement]; for a trigger the condition may be UPDATE(columns),
 * kept in updateColumnList. A procedural IF keeps the statement lists of its branches instead,
 * and an ELSIF branch its condition and THEN statements.
 */
public class TIfSqlNode extends TParseTreeNode {
    private int stmtType;
    private TExpression condition;
    private TMssqlCreateTriggerUpdateColumnList updateColumnList;
    private TStatementSqlNode stmtSqlNode;
    private TStatementSqlNode elseStmtSqlNode;
    private TStatementListSqlNode thenStmts;
    private TStatementListSqlNode elsifStmts;
    private TStatementListSqlNode elseStmts;

    public int getStmtType() {
        return stmtType;
    }

    public TExpression getCondition() {
        return condition;
    }

    public TMssqlCreateTriggerUpdateColumnList getUpdateColumnList() {
        return updateColumnList;
    }

    /**
     * Set after init, since neither init overload takes the UPDATE(columns) list.
     */
    public void setUpdateColumnList(TMssqlCreateTriggerUpdateColumnList updateColumnList) {
        this.updateColumnList = updateColumnList;
    }

    public TStatementSqlNode getStmtSqlNode() {
        return stmtSqlNode;
    }

    public TStatementSqlNode getElseStmtSqlNode() {
        return elseStmtSqlNode;
    }

    /**
     * Single-statement form. Both overloads take only Object, so the factory picks this one by its
     * three arguments; the statement-list fields stay null.
     */
    public void init(Object condition, Object stmt, Object elseStmt) {
        this.condition = (TExpression) condition;
        this.stmtSqlNode = (TStatementSqlNode) stmt;
        this.elseStmtSqlNode = (TStatementSqlNode) elseStmt;
    }

    public TStatementListSqlNode getThenStmts() {
        return thenStmts;
    }

    /**
     * ELSIF branches, each a statement node of an ELSIF statement; null when there are none.
     */
    public TStatementListSqlNode getElsifStmts() {
        return elsifStmts;
    }

    public TStatementListSqlNode getElseStmts() {
        return elseStmts;
    }

    /**
     * Procedural form, chosen by four arguments; stmtSqlNode and elseStmtSqlNode stay null. Code
     * reading an IF has to check which set is filled.
     */
    public void init(Object condition, Object thenStmts, Object elsifStmts, Object elseStmts) {
        this.condition = (TExpression) condition;
        this.thenStmts = (TStatementListSqlNode) thenStmts;
        this.elsifStmts = (TStatementListSqlNode) elsifStmts;
        this.elseStmts = (TStatementListSqlNode) elseStmts;
    }
}
