package evriro.gsqlparser.nodes;

/**
 * Compound statement body (BEGIN ATOMIC ... END) with its declarations and statements.
 */
public class TCompoundSqlNode extends TParseTreeNode {
    private TStatementListSqlNode declareStmts;
    private TStatementListSqlNode stmts;

    public TStatementListSqlNode getDeclareStmts() {
        return declareStmts;
    }

    public void setDeclareStmts(TStatementListSqlNode declareStmts) {
        this.declareStmts = declareStmts;
    }

    public TStatementListSqlNode getStmts() {
        return stmts;
    }

    public void setStmts(TStatementListSqlNode stmts) {
        this.stmts = stmts;
    }
}
