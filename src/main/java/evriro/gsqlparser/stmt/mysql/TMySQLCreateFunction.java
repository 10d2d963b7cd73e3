/*
 * Represents a MySQL CREATE FUNCTION statement. doParseStatement takes the name from the parse
 * node and qualifies it with the environment's default catalog when it has no database part. It
 * pushes one symbol per parameter onto the top statement's symbol table, parses the body, and then
 * pops those symbols again. Last it records the return type and any shared library name. The name,
 * parameters and body are then exposed to visitors and to generic stored-procedure code.
 */
package evriro.gsqlparser.stmt.mysql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TCreateFunctionSqlNode;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TSymbolTableItem;
import evriro.gsqlparser.nodes.TTypeName;
import evriro.gsqlparser.stmt.TStoredProcedureSqlStatement;

/**
 * MySQL CREATE FUNCTION statement. It is a sub type of
 * {@link evriro.gsqlparser.stmt.TStoredProcedureSqlStatement} and returned by
 * {@link evriro.gsqlparser.TGSqlParser#sqlstatements} for statement type
 * {@link evriro.gsqlparser.ESqlStatementType#sstmysqlcreatefunction}.
 */
public class TMySQLCreateFunction extends TStoredProcedureSqlStatement {

	public TMySQLCreateFunction( EDbVendor dbvendor ) {
		super( dbvendor );
		sqlstatementtype = ESqlStatementType.sstmysqlcreatefunction;
	}

	void buildsql( ) {
		// NOT IMPLEMENTED
	}

	void clear( ) {
		// NOT IMPLEMENTED
	}

	String getasprettytext( ) {
		// NOT IMPLEMENTED
		return "";
	}

	void iterate( TVisitorAbs pvisitor ) {
		// NOT IMPLEMENTED
	}

	/**
	 * Reports the function name so code that handles stored procedures in general can read it the
	 * same way as a procedure name.
	 */
	@Override
	public TObjectName getStoredProcedureName( ) {
		return functionName;
	}

	private TTypeName returnDataType = null;

	/**
	 * @return return data type of the function
	 */
	public TTypeName getReturnDataType( ) {
		return returnDataType;
	}

	private TObjectName functionName = null;
	/**
	 * Set only when the parse node carries a library name, as the text of that node; otherwise it
	 * stays null.
	 */
	private String sharedLibraryName;

	/**
	 * @return function name
	 */
	public TObjectName getFunctionName( ) {
		return functionName;
	}

	/**
	 * 创建UDF函数时的共享库文件名
	 *
	 * @return shared library name (ex. sgl.so)
	 */
	public String getSharedLibraryName() {
		return sharedLibraryName;
	}

	@Override
	public int doParseStatement( TCustomSqlStatement psql ) {
		if ( rootNode == null )
			return -1;
		// Cast before the inherited parsing, so a node of the wrong type fails before any parsing
		// is done.
		TCreateFunctionSqlNode createFunctionNode = (TCreateFunctionSqlNode) rootNode;

		super.doParseStatement( psql );

		this.functionName = createFunctionNode.getFunctionName( );
		
		// A bare name gains the default catalog as its database token; for example, with default
		// catalog db1, f becomes db1.f, while db2.f keeps db2.
		if ( this.getSqlEnv( ).getDefaultCatalogName( ) != null ) {
			if ( this.functionName.getDatabaseToken( ) == null ) {
				this.functionName.setDatabaseToken( new TSourceToken( this.getSqlEnv( ).getDefaultCatalogName( ) ) );
			}
		}

		this.setParameterDeclarations( createFunctionNode.getParameters( ) );
		if (this.getParameterDeclarations()!= null){
			for(int i=0;i<this.getParameterDeclarations().size(); i++){
				// Parameters are pushed before the body is parsed so that statements in the body
				// can resolve parameter references through the symbol table.
				this.getTopStatement().getSymbolTable().push(new TSymbolTableItem(9,this,this.getParameterDeclarations().getParameterDeclarationItem(i)));
			}
		}

		this.returnDataType = createFunctionNode.getReturnDataType( );
		// A single-statement body wins over a block; if the node has neither, the body list stays
		// empty.
		if ( createFunctionNode.getStmt( ) != null ) {
			createFunctionNode.getStmt( ).doParse( this , ESqlClause.unknown);
			this.getBodyStatements()
					.add( createFunctionNode.getStmt( ).getStmt( ) );
		} else if ( createFunctionNode.getBlcok( ) != null ) {
			// The block's statements are parsed against this function, then appended to the body
			// in source order.
			createFunctionNode.getBlcok( ).getStmts( ).doParse(this , ESqlClause.unknown);
			for ( int i = 0; i < createFunctionNode.getBlcok( )
					.getStmts( )
					.size( ); i++ ) {
				this.getBodyStatements()
						.add( createFunctionNode.getBlcok( )
								.getStmts( )
								.getStatementSqlNode( i ).getStmt( ) );
			}
		}

		// Pops exactly as many entries as were pushed above; for example, three parameters mean
		// three pushes and three pops, which leaves the symbol table as it was before this
		// function.
		if (this.getParameterDeclarations()!= null){
			for(int i=0;i<this.getParameterDeclarations().size(); i++){
				this.getTopStatement().getSymbolTable().pop();
			}
		}

		if ( createFunctionNode.getSharedLibraryName( ) != null ) {
			sharedLibraryName = createFunctionNode.getSharedLibraryName( ).toString( );
		}

		return 0;
	}

	@Override
	public void accept( TParseTreeVisitor v ) {
		v.preVisit( this );
		v.postVisit( this );
	}

	@Override
	public void acceptChildren( TParseTreeVisitor v ) {
		v.preVisit( this );

		// Parameter declarations are visited before the body statements.
		if ( this.getParameterDeclarations( ) != null )
			this.getParameterDeclarations( ).acceptChildren( v );

		this.getBodyStatements( ).acceptChildren( v );

		v.postVisit( this );
	}

	public void setReturnDataType( TTypeName returnDataType ) {
		this.returnDataType = returnDataType;
	}

	public void setFunctionName( TObjectName functionName ) {
		this.functionName = functionName;
	}


}
