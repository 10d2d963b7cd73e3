/*
 * Models an Oracle CREATE FUNCTION statement. doParseStatement reads the name, parameters, return
 * type, optional clauses and call spec from a TCreateFunctionSqlNode. It then parses the
 * declaration section, the body and the exception handler in that order, with this statement as
 * their parent. While those nested parts are parsed, each parameter and each declaration sits on
 * the top statement's symbol table, and each is popped again before the method returns.
 * acceptChildren walks parameters, declarations, body and exception clause between preVisit and
 * postVisit.
 */
package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.compiler.TVariable;
import evriro.gsqlparser.nodes.TCallSpec;
import evriro.gsqlparser.nodes.TCreateFunctionSqlNode;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParameterDeclaration;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TSymbolTableItem;
import evriro.gsqlparser.nodes.TTypeName;
import evriro.gsqlparser.nodes.oracle.TInvokerRightsClause;
import evriro.gsqlparser.nodes.oracle.TParallelEnableClause;
import evriro.gsqlparser.nodes.oracle.TResultCacheClause;
import evriro.gsqlparser.stmt.TCommonStoredProcedureSqlStatement;

public class TPlsqlCreateFunction extends TCommonStoredProcedureSqlStatement {

	/**
	 * if defined, then isDeterministic is true.
	 */
	private boolean isDeterministic;

	private TInvokerRightsClause invokerRightsClause;
	private TParallelEnableClause parallelEnableClause;
	private TResultCacheClause resultCacheClause;

	private TObjectName implementionType;

	public TObjectName getImplementionType() {
		return implementionType;
	}

	public boolean isDeterministic() {
		return isDeterministic;
	}

	public TParallelEnableClause getParallelEnableClause() {
		return parallelEnableClause;
	}

	public TResultCacheClause getResultCacheClause() {
		return resultCacheClause;
	}

	public TInvokerRightsClause getInvokerRightsClause() {
		return invokerRightsClause;
	}

	@Override
	public TObjectName getStoredProcedureName(){
		return functionName;
	};


	public TObjectName getFunctionName() {
		return functionName;
	}

	public int getKind() {
		return kind;
	};

	private TObjectName functionName = null;

	public void setKind( int kind ){
		this.kind = kind;
	}

	/**
	 * Starts at 1 and changes only through setKind; doParseStatement does not assign it.
	 */
	private int kind = 1;


	public TPlsqlCreateFunction(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstplsql_createfunction;
	}

	private TCallSpec callSpec = null;

	public TCallSpec getCallSpec() {
		return callSpec;
	}

	/**
	 * These package-private hooks do nothing, and getasprettytext always yields an empty string.
	 */
	void buildsql() {


	}

	void clear() {

	}

	String getasprettytext() {
		return "";
	}

	void iterate(TVisitorAbs pvisitor) {

	}

	/**
	 * Returns -1 when there is no root node or the base parse fails, and 0 otherwise, including
	 * for wrapped source.
	 */
	public int doParseStatement( TCustomSqlStatement psql ){

		if (rootNode == null){
			return -1;
		}

		// A wrapped function returns 0 before the base parse and before any field is read, so the
		// name, parameters, return type and statement lists all keep their defaults.
		if (isWrapped()){
			return 0;
		}

			TCreateFunctionSqlNode createFunctionNode = ( TCreateFunctionSqlNode )rootNode;

			// The base parse runs before any field is copied; if it fails, -1 comes back with
			// every field of this class still at its default.
			if (super.doParseStatement(psql) != 0){
				return -1;
			}

			functionName = createFunctionNode.getFunctionName( );
			setParameterDeclarations(createFunctionNode.getParameters());
			returnDataType = createFunctionNode.getReturnDataType();

			invokerRightsClause = createFunctionNode.getInvokerRightsClause();
			isDeterministic = createFunctionNode.isDeterministic();
			parallelEnableClause = createFunctionNode.getParallelEnableClause();
			resultCacheClause = createFunctionNode.getResultCacheClause();
			implementionType = createFunctionNode.getImplementionType();
		callSpec = createFunctionNode.getCallSpec();
			// The start label fills both label slots; the node's end label is not read here.
			setLabelName( createFunctionNode.getLabelName( ) );
			setEndlabelName( createFunctionNode.getLabelName( ) );

			// Each parameter is pushed as a kind-9 item. Each named parameter is also added to
			// stmtScope as a variable owned by functionName, so this loop must follow the
			// functionName assignment above; unnamed parameters go onto the symbol table only.
			if ( getParameterDeclarations( ) != null ){
				for(int i=0;i<getParameterDeclarations( ).size( );i++){
					getTopStatement().getSymbolTable( ).push(
							new TSymbolTableItem(9, this,
									getParameterDeclarations( ).getParameterDeclarationItem( i )) );

					TParameterDeclaration parameterDeclaration = getParameterDeclarations().getParameterDeclarationItem( i );
					if (parameterDeclaration.getParameterName() != null ){
						stmtScope.addSymbol(
								new TVariable(parameterDeclaration.getParameterName(),
										parameterDeclaration, functionName)
						);
					}
				}
			}

			if ( createFunctionNode.getDeclareStmts( ) != null ){
				// Declarations are parsed first and only then pushed as kind-10 items, so the body
				// and exception clause parsed below see them, while the declarations themselves
				// see only the parameters.
				createFunctionNode.getDeclareStmts().doParse(this, ESqlClause.unknown);
				for ( int i = 0; i < createFunctionNode.getDeclareStmts( ).size( ); i++ ){
					getTopStatement().getSymbolTable( ).push(
							new TSymbolTableItem(10, this,
									createFunctionNode.getDeclareStmts().getStatementSqlNode( i ).getStmt( )) );

					TCustomSqlStatement declareStmt = createFunctionNode.getDeclareStmts().getStatementSqlNode( i ).getStmt( );
					getDeclareStatements().add( declareStmt );

				}
			}

			if ( createFunctionNode.getStmts( ) != null ){
				// Body statements are parsed while parameters and declarations are still on the
				// symbol table, and are appended to getBodyStatements in source order.
				createFunctionNode.getStmts( ).doParse(this, ESqlClause.unknown);
				for ( int i = 0; i < createFunctionNode.getStmts( ).size( ); i++ ){
					getBodyStatements( ).add( createFunctionNode.getStmts( ).getStatementSqlNode( i ).getStmt( ) );
				}
			}

			// The parsed exception clause is stored on the statement so acceptChildren can reach it.
			if ( createFunctionNode.getExceptionClause( ) != null ){
				createFunctionNode.getExceptionClause( ).doParse(this, ESqlClause.unknown);
				setExceptionClause( createFunctionNode.getExceptionClause( ) );
			}

			// Pops undo the pushes in reverse, declarations first and then parameters: for 2
			// parameters and 3 declarations, 3 items come off and then 2, leaving the top
			// statement's table as it was before this call.
			if ( createFunctionNode.getDeclareStmts( ) != null ){
				for ( int i = 0; i < createFunctionNode.getDeclareStmts( ).size( ); i++ )
				{
					getTopStatement().getSymbolTable( ).pop();
				}
			}

			if ( getParameterDeclarations( ) != null ){
				for(int i=0;i<getParameterDeclarations( ).size( );i++){
					getTopStatement().getSymbolTable( ).pop( );
				}
			}

	 	return 0;
	}

	public void init( Object arg){

	}

	private TTypeName returnDataType = null;

	public void setReturnDataType(TTypeName returnDataType) {
		this.returnDataType = returnDataType;
	}

	public TTypeName getReturnDataType() {
		return returnDataType;
	}

	public void  accept(TParseTreeVisitor v)
	{
		v.preVisit(this);
		v.postVisit(this);
	}

	/**
	 * Declarations and body are walked only when non-empty, and parameters and exception clause
	 * only when present; the name, return type and clauses are not passed to the visitor.
	 */
	public void acceptChildren(TParseTreeVisitor v){
		v.preVisit(this);
		if (getParameterDeclarations() != null ){
			getParameterDeclarations().acceptChildren(v);
		}
		if (getDeclareStatements().size()>0){
			getDeclareStatements().acceptChildren(v);
		}
		if (getBodyStatements().size()>0){
			getBodyStatements().acceptChildren(v);
		}
		if (getExceptionClause() != null){
			getExceptionClause().acceptChildren(v);
		}
		v.postVisit(this);
	}

	public void setDeterministic(boolean deterministic) {
		isDeterministic = deterministic;
	}

	public void setInvokerRightsClause(TInvokerRightsClause invokerRightsClause) {
		this.invokerRightsClause = invokerRightsClause;
	}

	public void setParallelEnableClause(TParallelEnableClause parallelEnableClause) {
		this.parallelEnableClause = parallelEnableClause;
	}

	public void setResultCacheClause(TResultCacheClause resultCacheClause) {
		this.resultCacheClause = resultCacheClause;
	}

	public void setImplementionType(TObjectName implementionType) {
		this.implementionType = implementionType;
	}

	public void setFunctionName(TObjectName functionName) {
		this.functionName = functionName;
	}

	public void setCallSpec(TCallSpec callSpec) {
		this.callSpec = callSpec;
	}
}
