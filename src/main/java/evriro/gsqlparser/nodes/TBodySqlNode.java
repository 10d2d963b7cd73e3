package evriro.gsqlparser.nodes;

/**
 * A body of statements as blocks and routines write it: an optional label, the declarations,
 * the statements and an exception section.
 */
public abstract class TBodySqlNode extends TParseTreeNode {
    private TObjectName labelName;
    private TStatementListSqlNode declareStmts;
    private TStatementListSqlNode stmts;
    private TExceptionClause exceptionClause;

    public TObjectName getLabelName() {
        return labelName;
    }

    public void setLabelName(TObjectName labelName) {
        this.labelName = labelName;
    }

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

    public TExceptionClause getExceptionClause() {
        return exceptionClause;
    }

    public void setExceptionClause(TExceptionClause exceptionClause) {
        this.exceptionClause = exceptionClause;
    }
}
