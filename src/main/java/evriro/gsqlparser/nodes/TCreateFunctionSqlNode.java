/*
 * Collects the parts of a CREATE FUNCTION as the parser builds them. init sets the function name
 * and passes the parameter list to the inherited setParameters. Every other part arrives through
 * its own setter and stays null, or false for the flag, until that setter runs. Getters return the
 * stored references unchanged. No setter checks its value or clears the other body fields, so
 * setting one body form leaves any earlier one in place.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.nodes.mssql.TProcedureOption;
import evriro.gsqlparser.nodes.oracle.TParallelEnableClause;
import evriro.gsqlparser.nodes.oracle.TResultCacheClause;

/**
 * CREATE FUNCTION for all dialects. Only the parts the dialect's syntax has are set: the body is
 * either a block, a single statement, a query, a RETURN node, a compound statement, a literal body
 * or an external definition.
 */
public class TCreateFunctionSqlNode extends TRoutineSqlNode {
    /**
     * Set only by init; this class has no setter for it.
     */
    private TObjectName functionName;
    private TTypeName returnDataType;
    private TDummy returnTable;
    /**
     * Reuses the procedure option node type from the mssql package.
     */
    private TPTNodeList<TProcedureOption> procedureOptions;
    /**
     * Each TConstant here carries its source token, so its text is the literal as written.
     */
    private TConstant procedureLanguage;
    private TConstant functionBody;
    private TConstant objfile;
    private TConstant linkSymbol;
    /**
     * Held as plain Strings rather than nodes, so they carry no start or end tokens.
     */
    private String className;
    private String resourceType;
    private String resourceURI;
    private TConstant sharedLibraryName;
    private TConstant functionDefinition;
    private TExpression sqlExpression;
    private TReturnSqlNode returnSqlNode;
    private TSelectSqlNode sqlQuery;
    private TCompoundSqlNode compoundSql;
    /**
     * Defaults to false; only setDeterministic changes it.
     */
    private boolean deterministic;
    /**
     * Both clause types come from the oracle node package, and each stays null until its setter
     * runs.
     */
    private TParallelEnableClause parallelEnableClause;
    private TResultCacheClause resultCacheClause;
    private TObjectName implementionType;

    public TObjectName getFunctionName() {
        return functionName;
    }

    public TTypeName getReturnDataType() {
        return returnDataType;
    }

    public void setReturnDataType(TTypeName returnDataType) {
        this.returnDataType = returnDataType;
    }

    public TDummy getReturnTable() {
        return returnTable;
    }

    public void setReturnTable(TDummy returnTable) {
        this.returnTable = returnTable;
    }

    public TPTNodeList<TProcedureOption> getProcedureOptions() {
        return procedureOptions;
    }

    /**
     * Stores the list reference itself, so later changes to that list show through
     * getProcedureOptions.
     */
    public void setProcedureOptions(TPTNodeList<TProcedureOption> procedureOptions) {
        this.procedureOptions = procedureOptions;
    }

    public TConstant getProcedureLanguage() {
        return procedureLanguage;
    }

    public void setProcedureLanguage(TConstant procedureLanguage) {
        this.procedureLanguage = procedureLanguage;
    }

    public TConstant getFunctionBody() {
        return functionBody;
    }

    public void setFunctionBody(TConstant functionBody) {
        this.functionBody = functionBody;
    }

    public TConstant getObjfile() {
        return objfile;
    }

    public void setObjfile(TConstant objfile) {
        this.objfile = objfile;
    }

    public TConstant getLinkSymbol() {
        return linkSymbol;
    }

    public void setLinkSymbol(TConstant linkSymbol) {
        this.linkSymbol = linkSymbol;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceURI() {
        return resourceURI;
    }

    public void setResourceURI(String resourceURI) {
        this.resourceURI = resourceURI;
    }

    public TConstant getSharedLibraryName() {
        return sharedLibraryName;
    }

    public void setSharedLibraryName(TConstant sharedLibraryName) {
        this.sharedLibraryName = sharedLibraryName;
    }

    public TConstant getFunctionDefinition() {
        return functionDefinition;
    }

    public TExpression getSqlExpression() {
        return sqlExpression;
    }

    public void setSqlExpression(TExpression sqlExpression) {
        this.sqlExpression = sqlExpression;
    }

    public TReturnSqlNode getReturnSqlNode() {
        return returnSqlNode;
    }

    public void setReturnSqlNode(TReturnSqlNode returnSqlNode) {
        this.returnSqlNode = returnSqlNode;
    }

    public TSelectSqlNode getSqlQuery() {
        return sqlQuery;
    }

    /**
     * sqlQuery, returnSqlNode, sqlExpression and compoundSql are independent fields, and no setter
     * checks one against another.
     */
    public void setSqlQuery(TSelectSqlNode sqlQuery) {
        this.sqlQuery = sqlQuery;
    }

    public TCompoundSqlNode getCompoundSql() {
        return compoundSql;
    }

    public void setCompoundSql(TCompoundSqlNode compoundSql) {
        this.compoundSql = compoundSql;
    }

    public boolean isDeterministic() {
        return deterministic;
    }

    public void setDeterministic(boolean deterministic) {
        this.deterministic = deterministic;
    }

    public TParallelEnableClause getParallelEnableClause() {
        return parallelEnableClause;
    }

    public void setParallelEnableClause(TParallelEnableClause parallelEnableClause) {
        this.parallelEnableClause = parallelEnableClause;
    }

    public TResultCacheClause getResultCacheClause() {
        return resultCacheClause;
    }

    public void setResultCacheClause(TResultCacheClause resultCacheClause) {
        this.resultCacheClause = resultCacheClause;
    }

    public TObjectName getImplementionType() {
        return implementionType;
    }

    public void setImplementionType(TObjectName implementionType) {
        this.implementionType = implementionType;
    }

    /**
     * Casts each argument, so a wrong node type fails with ClassCastException; a null parameters
     * value reaches setParameters as it is.
     */
    public void init(Object functionName, Object parameters) {
        this.functionName = (TObjectName) functionName;
        setParameters((TParameterDeclarationList) parameters);
    }
}
