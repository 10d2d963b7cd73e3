package evriro.gsqlparser.nodes;

import evriro.gsqlparser.nodes.oracle.TInvokerRightsClause;

/**
 * CREATE PROCEDURE; MySQL fills block or stmt, PL/SQL fills the statement lists or a call spec,
 * SQL Server the block, and PostgreSQL-like dialects the quoted body text.
 */
public class TCreateProcedureSqlNode extends TParseTreeNode {
    private TObjectName procedureName;
    private TParameterDeclarationList parameters;
    private int kind;
    private TCallSpec callSpec;
    private TObjectName labelName;
    private TInvokerRightsClause invokerRightsClause;
    private TStatementListSqlNode innerStmts;
    private TStatementListSqlNode declareStmts;
    private TStatementListSqlNode stmts;
    private TExceptionClause exceptionClause;
    private TBlockSqlNode block;
    private TStatementSqlNode stmt;
    private TConstant body;

    public TObjectName getProcedureName() {
        return procedureName;
    }

    public void setProcedureName(TObjectName procedureName) {
        this.procedureName = procedureName;
    }

    public TParameterDeclarationList getParameters() {
        return parameters;
    }

    public void setParameters(TParameterDeclarationList parameters) {
        this.parameters = parameters;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public TCallSpec getCallSpec() {
        return callSpec;
    }

    public void setCallSpec(TCallSpec callSpec) {
        this.callSpec = callSpec;
    }

    public TObjectName getLabelName() {
        return labelName;
    }

    public void setLabelName(TObjectName labelName) {
        this.labelName = labelName;
    }

    public TInvokerRightsClause getInvokerRightsClause() {
        return invokerRightsClause;
    }

    public void setInvokerRightsClause(TInvokerRightsClause invokerRightsClause) {
        this.invokerRightsClause = invokerRightsClause;
    }

    public TStatementListSqlNode getInnerStmts() {
        return innerStmts;
    }

    public void setInnerStmts(TStatementListSqlNode innerStmts) {
        this.innerStmts = innerStmts;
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

    public TBlockSqlNode getBlcok() {
        return block;
    }

    public void setBlock(TBlockSqlNode block) {
        this.block = block;
    }

    public TStatementSqlNode getStmt() {
        return stmt;
    }

    public void setStmt(TStatementSqlNode stmt) {
        this.stmt = stmt;
    }

    /**
     * The body written as a string, as in AS $$ ... $$, which the statement parses again.
     */
    public TConstant getBody() {
        return body;
    }

    public void setBody(TConstant body) {
        this.body = body;
    }

    public void init(Object procedureName, Object parameters) {
        this.procedureName = (TObjectName) procedureName;
        this.parameters = (TParameterDeclarationList) parameters;
    }
}
