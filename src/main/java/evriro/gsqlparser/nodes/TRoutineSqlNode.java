/*
 * Plain storage for the parts of a routine: setters fill the fields and getters read them, and no
 * parsing happens here. Each body field is set on its own, so several of them, or none, may be
 * non-null at once.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.nodes.oracle.TInvokerRightsClause;

/**
 * What CREATE FUNCTION and CREATE PROCEDURE share: the parameters, and a body given as a block,
 * a single statement, statement lists or a call spec.
 */
public abstract class TRoutineSqlNode extends TBodySqlNode {
    private TParameterDeclarationList parameters;
    private TCallSpec callSpec;
    private TInvokerRightsClause invokerRightsClause;
    private TBlockSqlNode block;
    private TStatementSqlNode stmt;

    public TParameterDeclarationList getParameters() {
        return parameters;
    }

    /**
     * Protected, so only subclasses and classes in this package can replace the parameter list; it
     * stays null until this is called.
     */
    protected void setParameters(TParameterDeclarationList parameters) {
        this.parameters = parameters;
    }

    public TCallSpec getCallSpec() {
        return callSpec;
    }

    public void setCallSpec(TCallSpec callSpec) {
        this.callSpec = callSpec;
    }

    public TInvokerRightsClause getInvokerRightsClause() {
        return invokerRightsClause;
    }

    public void setInvokerRightsClause(TInvokerRightsClause invokerRightsClause) {
        this.invokerRightsClause = invokerRightsClause;
    }

    /**
     * Returns the block stored by setBlock, or null when none was stored.
     */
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
}
