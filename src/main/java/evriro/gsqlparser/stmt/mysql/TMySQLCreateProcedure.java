/*
 * Represents a MySQL CREATE PROCEDURE statement. doParseStatement takes the procedure name and
 * qualifies it with the default catalog when it has no database part. It then brackets the body
 * parse with one push and one pop per parameter on the top statement's symbol table, so the body
 * can see the parameters only while it is being parsed. Visitors then reach the parameters and
 * body through acceptChildren.
 */
package evriro.gsqlparser.stmt.mysql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TCreateProcedureSqlNode;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TSymbolTableItem;
import evriro.gsqlparser.stmt.TStoredProcedureSqlStatement;

/**
 * MySQL CREATE PROCEDURE statament. It is a sub type of
 * {@link evriro.gsqlparser.stmt.TStoredProcedureSqlStatement} and returned by
 * {@link evriro.gsqlparser.TGSqlParser#sqlstatements} for statement type
 * {@link evriro.gsqlparser.ESqlStatementType#sstmysqlcreateprocedure}.
 */
public class TMySQLCreateProcedure extends TStoredProcedureSqlStatement {

	public TMySQLCreateProcedure( EDbVendor dbvendor ) {
		super( dbvendor );
		sqlstatementtype = ESqlStatementType.sstmysqlcreateprocedure;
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
	 * Returns the same field as getProcedureName, so generic stored-procedure code and
	 * MySQL-specific code see one name.
	 */
	@Override
	public TObjectName getStoredProcedureName( ) {
		return procedureName;
	}

	/**
	 * @return procedure name
	 */
	public TObjectName getProcedureName( ) {
		return procedureName;
	}

	private TObjectName procedureName = null;


	@Override
	public int doParseStatement( TCustomSqlStatement psql ) {
		if ( rootNode == null )
			return -1;
		// Cast before the inherited parsing runs.
		TCreateProcedureSqlNode createProcedureNode = (TCreateProcedureSqlNode) rootNode;

		super.doParseStatement( psql );

		this.procedureName = createProcedureNode.getProcedureName( );
		
		// The default catalog is added only when one is configured and the name has no database
		// token; an explicit qualifier is kept.
		if ( this.getSqlEnv( ).getDefaultCatalogName( ) != null ) {
			if ( this.procedureName.getDatabaseToken( ) == null ) {
				this.procedureName.setDatabaseToken( new TSourceToken( this.getSqlEnv( ).getDefaultCatalogName( ) ) );
			}
		}

		this.setParameterDeclarations( createProcedureNode.getParameters( ) );

		if (this.getParameterDeclarations()!= null){
			for(int i=0;i<this.getParameterDeclarations().size(); i++){
				// One symbol table entry per parameter, pushed before the body is parsed so that
				// body statements can find the parameters.
				this.getTopStatement().getSymbolTable().push(new TSymbolTableItem(9,this,this.getParameterDeclarations().getParameterDeclarationItem(i)));
			}
		}

		// A single statement takes precedence over a block; if there is neither, the body stays
		// empty.
		if ( createProcedureNode.getStmt( ) != null ) {
			createProcedureNode.getStmt( ).doParse( this , ESqlClause.unknown);
			this.getBodyStatements()
					.add( createProcedureNode.getStmt( ).getStmt( ) );
		} else if ( createProcedureNode.getBlcok( ) != null ) {

			// Unlike the function variant, a block without a statement list is allowed and simply
			// adds no body statements.
			if (createProcedureNode.getBlcok().getStmts()!= null){

				createProcedureNode.getBlcok( ).getStmts( ).doParse( this , ESqlClause.unknown);
				for ( int i = 0; i < createProcedureNode.getBlcok( )
						.getStmts( )
						.size( ); i++ ) {
					this.getBodyStatements()
							.add( createProcedureNode.getBlcok( )
									.getStmts( )
									.getStatementSqlNode( i ).getStmt( ) );
				}
			}
		}

		// The same count is popped as was pushed, which restores the symbol table for statements
		// parsed later.
		if (this.getParameterDeclarations()!= null){
			for(int i=0;i<this.getParameterDeclarations().size(); i++){
				this.getTopStatement().getSymbolTable().pop();
			}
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


		// Parameters are visited first, then the body statements.
		if ( this.getParameterDeclarations( ) != null )
			this.getParameterDeclarations( ).acceptChildren( v );

	 	this.getBodyStatements( ).acceptChildren( v );

		v.postVisit( this );
	}
	public void setProcedureName( TObjectName procedureName ) {
		this.procedureName = procedureName;
	}


}
