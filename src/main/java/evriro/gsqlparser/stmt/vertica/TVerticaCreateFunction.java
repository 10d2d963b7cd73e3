/*
 * Parses a Vertica CREATE FUNCTION. After the base class parses the node, doParseStatement takes
 * the function name, language and parameters from the TCreateFunctionSqlNode and pushes every
 * parameter onto the top statement's symbol table. It then parses the return expression as a
 * TMssqlReturn, appends it to the body statements and pops the same number of entries.
 * getStoredProcedureName reports the function name to code that works with stored procedures in
 * general.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TConstant;
import evriro.gsqlparser.nodes.TCreateFunctionSqlNode;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TSymbolTableItem;
import evriro.gsqlparser.nodes.TTypeName;
import evriro.gsqlparser.stmt.TCommonStoredProcedureSqlStatement;
import evriro.gsqlparser.stmt.mssql.TMssqlReturn;

public class TVerticaCreateFunction extends TCommonStoredProcedureSqlStatement{

	public TVerticaCreateFunction( EDbVendor dbvendor ){
		super( dbvendor );

		sqlstatementtype = ESqlStatementType.sstcreatefunction;
	}

	private TObjectName functionName = null;

	/**
	 * Set only through setReturnDataType; doParseStatement does not assign it.
	 */
	private TTypeName returnDataType = null;
	private TConstant procedureLanguage;

	public TConstant getProcedureLanguage() {
		return procedureLanguage;
	}

	private TMssqlReturn returnStmt = null;

	public TMssqlReturn getReturnStmt() {
		return returnStmt;
	}

	@Override
	public int doParseStatement( TCustomSqlStatement psql ){
		int ret;

		if( rootNode == null ) return -1;
		TCreateFunctionSqlNode createFunctionNode = (TCreateFunctionSqlNode) rootNode;
		ret = super.doParseStatement( psql );
		// A non-zero base result stops here with -1 before any field is set or any symbol is
		// pushed, so the symbol table is left untouched.
		if( ret != 0 ) return -1;

		functionName = createFunctionNode.getFunctionName( );
		this.procedureLanguage = createFunctionNode.getProcedureLanguage();

		setParameterDeclarations( createFunctionNode.getParameters( ) );
		// parameters are visible in the symbol table while the body is parsed
		if( getParameterDeclarations( ) != null ){
			for( int i = 0; i < getParameterDeclarations( ).size( ); i++ ){
				getTopStatement( ).getSymbolTable( )
						.push( new TSymbolTableItem( 9,
								this, getParameterDeclarations( ).getParameterDeclarationItem( i ) ) );
			}
		}

		returnStmt = new TMssqlReturn( dbvendor );
		returnStmt.rootNode = createFunctionNode.getReturnSqlNode( );
		// Parsed with this as parent while the parameters are still on the symbol table, so they
		// are present during the return expression's parse.
		returnStmt.doParseStatement( this );
		getBodyStatements( ).add( returnStmt );

		// Pops once per parameter, using the same list that drove the pushes, so the symbol table
		// returns to the depth it had before this function.
		if( getParameterDeclarations( ) != null ){
			for( int i = 0; i < getParameterDeclarations( ).size( ); i++ ){
				getTopStatement( ).getSymbolTable( ).pop( );
			}
		}

		return 0;
	}

	public TObjectName getFunctionName() {
		return functionName;
	}

	public TTypeName getReturnDataType() {
		return returnDataType;
	}

	@Override
	public TObjectName getStoredProcedureName( ) {
		return functionName;
	}

	@Override
	public void accept( TParseTreeVisitor v ) {
		v.preVisit( this );
		v.postVisit( this );
	}

	@Override
	public void acceptChildren( TParseTreeVisitor v ) {
		v.preVisit( this );
		if( getParameterDeclarations( ) != null )
			getParameterDeclarations( ).accept( v );
		v.postVisit( this );
	}

	public void setFunctionName(TObjectName functionName) {
		this.functionName = functionName;
	}

	public void setReturnDataType(TTypeName returnDataType) {
		this.returnDataType = returnDataType;
	}

	public void setProcedureLanguage(TConstant procedureLanguage) {
		this.procedureLanguage = procedureLanguage;
	}
}
