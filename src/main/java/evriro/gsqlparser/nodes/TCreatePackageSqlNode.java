/*
 * Stores the parts of a CREATE PACKAGE. init sets the name and the integer kind, and separate
 * setters fill the invoker rights clause, the begin and end labels, the declaration and statement
 * lists, and the exception clause, each null until set.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.nodes.oracle.TInvokerRightsClause;

/**
 * CREATE PACKAGE specification or body; kind tells which.
 */
public class TCreatePackageSqlNode extends TParseTreeNode {
    private TObjectName packageName;
    /**
     * This class only stores and returns kind and never reads its value itself.
     */
    private int kind;
    private TInvokerRightsClause invokerRightsClause;
    /**
     * The label before the package and the label at its end are stored separately and never
     * compared here.
     */
    private TObjectName labelName;
    private TObjectName endlabelName;
    private TStatementListSqlNode definitions_or_declarations;
    private TStatementListSqlNode stmts;
    private TExceptionClause exceptionClause;

    /**
     * kind must be a non-null Integer: unboxing null throws NullPointerException, and any other
     * type throws ClassCastException.
     */
    public void init(Object packageName, Object kind) {
        this.packageName = (TObjectName) packageName;
        this.kind = (Integer) kind;
    }

    public TObjectName getPackageName() {
        return packageName;
    }

    public int getKind() {
        return kind;
    }

    public TInvokerRightsClause getInvokerRightsClause() {
        return invokerRightsClause;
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

    public TStatementListSqlNode getDefinitions_or_declarations() {
        return definitions_or_declarations;
    }

    public TStatementListSqlNode getStmts() {
        return stmts;
    }

    public TExceptionClause getExceptionClause() {
        return exceptionClause;
    }

    public void setInvokerRightsClause(TInvokerRightsClause invokerRightsClause) {
        this.invokerRightsClause = invokerRightsClause;
    }

    public void setEndlabelName(TObjectName endlabelName) {
        this.endlabelName = endlabelName;
    }

    public void setDefinitions_or_declarations(TStatementListSqlNode definitions_or_declarations) {
        this.definitions_or_declarations = definitions_or_declarations;
    }

    public void setStmts(TStatementListSqlNode stmts) {
        this.stmts = stmts;
    }

    public void setExceptionClause(TExceptionClause exceptionClause) {
        this.exceptionClause = exceptionClause;
    }

}
