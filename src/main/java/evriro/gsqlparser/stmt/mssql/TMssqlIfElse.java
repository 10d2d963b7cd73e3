/*
 * Holds a T-SQL IF ... ELSE statement after parsing. doParseStatement reads the TIfSqlNode in
 * rootNode, parses its condition, then always parses the THEN branch and parses the ELSE branch
 * only when there is one, keeping the resulting statements in stmt and elseStmt. When the node
 * carries a column list and the enclosing ancestor statement is a CREATE TRIGGER, each listed
 * column is linked to that trigger's first table. acceptChildren visits the condition, then the
 * THEN branch, then the ELSE branch, between the pre-visit and post-visit of this node.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TIfSqlNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.mssql.TMssqlCreateTriggerUpdateColumnList;

/*
 * <if_statement>::= 
{ 
    IF Boolean_expression 
        { sql_statement | statement_block }
    [ ELSE 
        { sql_statement | statement_block } ]
} 
 */
public class TMssqlIfElse extends TCustomSqlStatement {
    public TMssqlIfElse(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmssqlif;
    }

    void iterate(TVisitorAbs pvisitor) {
    }

    String getasprettytext() {
        return "";
    }

    void clear() {

    }

    void buildsql() {

    }

    /**
     * Defaults to 1 until doParseStatement copies the node's value or setStmtType is called; the
     * meaning of each value is set by the parse node.
     */
    private int stmtType = 1;
    private TExpression condition = null;
    private TMssqlCreateTriggerUpdateColumnList updateColumnList = null;

    public TCustomSqlStatement getElseStmt() {
        return elseStmt;
    }

    public TCustomSqlStatement getStmt() {
        return stmt;
    }

    private TCustomSqlStatement stmt = null;
    private TCustomSqlStatement elseStmt = null;

    public TExpression getCondition(){
        return condition;
    }

    public TMssqlCreateTriggerUpdateColumnList getUpdateColumnList() {
        return updateColumnList;
    }

    public int getStmtType() {
        return stmtType;
    }

    /**
     * Returns -1 when no parse node is attached and 0 otherwise; rootNode must be a TIfSqlNode, or
     * the cast throws ClassCastException before any parsing starts.
     */
    public int doParseStatement(TCustomSqlStatement psql){
        if (rootNode == null) return -1;

        TIfSqlNode ifSqlNode = (TIfSqlNode)rootNode;

        super.doParseStatement(psql);

        stmtType = ifSqlNode.getStmtType();

        condition = ifSqlNode.getCondition();
        if (condition != null) {
            // The condition is parsed with this statement as its owner and no particular clause
            // context.
            condition.doParse(this,ESqlClause.unknown);
        }
        updateColumnList = ifSqlNode.getUpdateColumnList();

        if (updateColumnList != null) {

            // The ancestor is looked up again for each column. Only when it is a CREATE TRIGGER
            // does each column name get added to the linked columns of that trigger's first table
            // and record that table as its source, so the trigger must already hold at least one
            // table; for any other ancestor the list is kept but nothing is linked.
            for (int i=0;i<updateColumnList.size();i++){
                if (psql.getAncestorStmt().sqlstatementtype == ESqlStatementType.sstcreatetrigger){
                    psql.getAncestorStmt().tables.getTable(0).getLinkedColumns().addObjectName(updateColumnList.getCreateTriggerUpdateColumn(i).getColumnName());
                    updateColumnList.getCreateTriggerUpdateColumn(i).getColumnName().setSourceTable( psql.getAncestorStmt().tables.getTable(0));
                }
            }
        }

        // The THEN node is not null-checked, unlike the ELSE node below, so a TIfSqlNode without
        // one fails here.
        ifSqlNode.getStmtSqlNode().doParse(this,ESqlClause.unknown);
        stmt = ifSqlNode.getStmtSqlNode().getStmt();
        if (getEndToken() == null) {
            // The end token falls back to the THEN branch's end token only when the base parse
            // left it unset.
            setEndToken(stmt.getEndToken());
        }

        if (ifSqlNode.getElseStmtSqlNode() != null){
            ifSqlNode.getElseStmtSqlNode().doParse(this,ESqlClause.unknown);
            elseStmt = ifSqlNode.getElseStmtSqlNode().getStmt();
            // The THEN branch has already had its chance to fill the end token, so the ELSE
            // branch's end token is used only when both the base parse and the THEN branch left it
            // null.
            if (getEndToken() == null) {
                setEndToken(elseStmt.getEndToken());
            }
        }
        return 0;
    }

    /**
     * Reports only this node; the condition and branches are reached through acceptChildren.
     */
    public void accept(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v){
        v.preVisit(this);
        if (condition != null) condition.acceptChildren(v);
        // stmt is dereferenced without a check, so this must follow a successful doParseStatement
        // or a call to setStmt.
        stmt.acceptChildren(v);
        if (elseStmt != null) elseStmt.acceptChildren(v);
        v.postVisit(this);
    }

    public void setStmtType(int stmtType) {
        this.stmtType = stmtType;
    }

    public void setCondition(TExpression condition) {
        this.condition = condition;
    }

    /**
     * Stores the list as given; the trigger-table linking happens only inside doParseStatement.
     */
    public void setUpdateColumnList(TMssqlCreateTriggerUpdateColumnList updateColumnList) {
        this.updateColumnList = updateColumnList;
    }

    public void setStmt(TCustomSqlStatement stmt) {
        this.stmt = stmt;
    }

    public void setElseStmt(TCustomSqlStatement elseStmt) {
        this.elseStmt = elseStmt;
    }
}
