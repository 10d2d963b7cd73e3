/*
 * Holds the parts of a DECLARE as plain get and set pairs with no checks: a type tag, a variable
 * list, a cursor name with its query, and a statement. Nothing here ties the fields to the tag, so
 * any of them may be null and a reader must check the one it needs.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.EDeclareType;

/**
 * DECLARE of variables, a cursor or a handler; which fields are set depends on declareType.
 */
public class TDeclareSqlNode extends TParseTreeNode {
    private EDeclareType declareType;
    private TDeclareVariableList variables;
    private TObjectName cursorName;
    private TSelectSqlNode selectSqlNode;
    private TStatementSqlNode stmtSqlNode;

    public EDeclareType getDeclareType() {
        return declareType;
    }

    /**
     * Each setter stores its value as given, null included, and clears none of the other fields.
     */
    public void setDeclareType(EDeclareType declareType) {
        this.declareType = declareType;
    }

    public TDeclareVariableList getVariables() {
        return variables;
    }

    public void setVariables(TDeclareVariableList variables) {
        this.variables = variables;
    }

    public TObjectName getCursorName() {
        return cursorName;
    }

    public void setCursorName(TObjectName cursorName) {
        this.cursorName = cursorName;
    }

    public TSelectSqlNode getSelectSqlNode() {
        return selectSqlNode;
    }

    public void setSelectSqlNode(TSelectSqlNode selectSqlNode) {
        this.selectSqlNode = selectSqlNode;
    }

    public TStatementSqlNode getStmtSqlNode() {
        return stmtSqlNode;
    }

    public void setStmtSqlNode(TStatementSqlNode stmtSqlNode) {
        this.stmtSqlNode = stmtSqlNode;
    }

}
