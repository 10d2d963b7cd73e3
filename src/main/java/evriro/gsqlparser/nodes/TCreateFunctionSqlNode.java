package evriro.gsqlparser.nodes;

import evriro.gsqlparser.nodes.mssql.TProcedureOption;
import evriro.gsqlparser.nodes.oracle.TInvokerRightsClause;
import evriro.gsqlparser.nodes.oracle.TParallelEnableClause;
import evriro.gsqlparser.nodes.oracle.TResultCacheClause;

/**
 * CREATE FUNCTION for all dialects. Only the parts the dialect's syntax has are set: the body is
 * either a block, a single statement, a query, a RETURN node, a compound statement, a literal body
 * or an external definition.
 */
public class TCreateFunctionSqlNode extends TParseTreeNode {
    private TObjectName functionName;
    private TParameterDeclarationList parameters;
    private TTypeName returnDataType;
    private TDummy returnTable;
    private TPTNodeList<TProcedureOption> procedureOptions;
    private TConstant procedureLanguage;
    private TConstant functionBody;
    private TConstant objfile;
    private TConstant linkSymbol;
    private String className;
    private String resourceType;
    private String resourceURI;
    private TConstant sharedLibraryName;
    private TConstant functionDefinition;
    private TExpression sqlExpression;
    private TBlockSqlNode block;
    private TStatementSqlNode stmt;
    private TReturnSqlNode returnSqlNode;
    private TSelectSqlNode sqlQuery;
    private TCompoundSqlNode compoundSql;
    private TObjectName labelName;
    private TInvokerRightsClause invokerRightsClause;
    private boolean deterministic;
    private TParallelEnableClause parallelEnableClause;
    private TResultCacheClause resultCacheClause;
    private TObjectName implementionType;
    private TCallSpec callSpec;
    private TStatementListSqlNode declareStmts;
    private TStatementListSqlNode stmts;
    private TExceptionClause exceptionClause;

    public TObjectName getFunctionName() {
        return functionName;
    }

    public void setFunctionName(TObjectName functionName) {
        this.functionName = functionName;
    }

    public TParameterDeclarationList getParameters() {
        return parameters;
    }

    public void setParameters(TParameterDeclarationList parameters) {
        this.parameters = parameters;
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

    public void setFunctionDefinition(TConstant functionDefinition) {
        this.functionDefinition = functionDefinition;
    }

    public TExpression getSqlExpression() {
        return sqlExpression;
    }

    public void setSqlExpression(TExpression sqlExpression) {
        this.sqlExpression = sqlExpression;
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

    public TReturnSqlNode getReturnSqlNode() {
        return returnSqlNode;
    }

    public void setReturnSqlNode(TReturnSqlNode returnSqlNode) {
        this.returnSqlNode = returnSqlNode;
    }

    public TSelectSqlNode getSqlQuery() {
        return sqlQuery;
    }

    public void setSqlQuery(TSelectSqlNode sqlQuery) {
        this.sqlQuery = sqlQuery;
    }

    public TCompoundSqlNode getCompoundSql() {
        return compoundSql;
    }

    public void setCompoundSql(TCompoundSqlNode compoundSql) {
        this.compoundSql = compoundSql;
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

    public TCallSpec getCallSpec() {
        return callSpec;
    }

    public void setCallSpec(TCallSpec callSpec) {
        this.callSpec = callSpec;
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

    public void init(Object functionName, Object parameters) {
        this.functionName = (TObjectName) functionName;
        this.parameters = (TParameterDeclarationList) parameters;
    }
}
