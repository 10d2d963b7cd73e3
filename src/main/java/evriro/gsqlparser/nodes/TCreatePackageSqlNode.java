package evriro.gsqlparser.nodes;

import evriro.gsqlparser.nodes.oracle.TInvokerRightsClause;

/**
 * CREATE PACKAGE specification or body; kind tells which.
 */
public class TCreatePackageSqlNode extends TParseTreeNode {
    private TObjectName packageName;
    private int kind;
    private TInvokerRightsClause invokerRightsClause;
    private TObjectName labelName;
    private TObjectName endlabelName;
    private TStatementListSqlNode definitions_or_declarations;
    private TStatementListSqlNode stmts;
    private TExceptionClause exceptionClause;

    public TObjectName getPackageName() {
        return packageName;
    }

    public void setPackageName(TObjectName packageName) {
        this.packageName = packageName;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public TInvokerRightsClause getInvokerRightsClause() {
        return invokerRightsClause;
    }

    public void setInvokerRightsClause(TInvokerRightsClause invokerRightsClause) {
        this.invokerRightsClause = invokerRightsClause;
    }

    public TObjectName getLabelName() {
        return labelName;
    }

    public void setLabelName(TObjectName labelName) {
        this.labelName = labelName;
    }

    public TObjectName getEndlabelName() {
        return endlabelName;
    }

    public void setEndlabelName(TObjectName endlabelName) {
        this.endlabelName = endlabelName;
    }

    public TStatementListSqlNode getDefinitions_or_declarations() {
        return definitions_or_declarations;
    }

    public void setDefinitions_or_declarations(TStatementListSqlNode definitions_or_declarations) {
        this.definitions_or_declarations = definitions_or_declarations;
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
