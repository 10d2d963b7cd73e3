package evriro.gsqlparser.nodes;

/**
 * CREATE PROCEDURE; MySQL fills block or stmt, PL/SQL fills the statement lists or a call spec,
 * SQL Server the block, and PostgreSQL-like dialects the quoted body text.
 */
public class TCreateProcedureSqlNode extends TRoutineSqlNode {
    private TObjectName procedureName;
    /**
     * Not set by init; it stays 0 unless setKind is called.
     */
    private int kind;
    private TStatementListSqlNode innerStmts;
    private TConstant body;

    public TObjectName getProcedureName() {
        return procedureName;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public TStatementListSqlNode getInnerStmts() {
        return innerStmts;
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

    /**
     * Parameters go to the superclass; the casts fail on wrong types, while null passes.
     */
    public void init(Object procedureName, Object parameters) {
        this.procedureName = (TObjectName) procedureName;
        setParameters((TParameterDeclarationList) parameters);
    }
}
