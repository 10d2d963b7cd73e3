/*
 * Models an Oracle CREATE PROCEDURE statement. doParseStatement copies the kind, call spec,
 * labels, name, parameters and invoker-rights clause from a TCreateProcedureSqlNode. It then
 * parses the inner statements, declarations, body and exception clause in that order, with this
 * statement as parent. Parameters and declarations are pushed onto the top statement's symbol
 * table while the later parts are parsed, and popped before returning; acceptChildren visits the
 * parsed parts in the order they were parsed.
 */
package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TStatementList;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TCallSpec;
import evriro.gsqlparser.nodes.TCreateProcedureSqlNode;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TSymbolTableItem;
import evriro.gsqlparser.nodes.oracle.TInvokerRightsClause;
import evriro.gsqlparser.stmt.TCommonStoredProcedureSqlStatement;

public class TPlsqlCreateProcedure extends TCommonStoredProcedureSqlStatement {

	private TInvokerRightsClause invokerRightsClause;

	public void setInvokerRightsClause(TInvokerRightsClause invokerRightsClause) {
		this.invokerRightsClause = invokerRightsClause;
	}

	public TInvokerRightsClause getInvokerRightsClause() {
		return invokerRightsClause;
	}

	@Override
	public TObjectName getStoredProcedureName( ){
		return procedureName;
	};
	
	/**
	 * Starts at 1 and is overwritten from the node in doParseStatement.
	 */
	private int kind = 1;
	
	public void setKind( int kind )
	{
		this.kind = kind;
	}
	
	public int getKind( )
	{
		return kind;
	}	

	public TObjectName getProcedureName( )
	{
		return procedureName;
	}
	
	private TObjectName procedureName = null;	

	public TPlsqlCreateProcedure(EDbVendor dbvendor) {
		super( dbvendor);
		sqlstatementtype = ESqlStatementType.sstplsql_createprocedure;
	}

	/**
	 * The list is created on first call, so callers and acceptChildren can check its size without
	 * a null test, and an unparsed procedure yields an empty list.
	 */
	public TStatementList getInnerStatements( ){
		if ( innerStatements == null ){
			innerStatements = new TStatementList( );
		}
		return innerStatements;
	}

	private TStatementList innerStatements = null;
	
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
	
	void iterate(TVisitorAbs pvisitor) 
	{
	}

	private TCallSpec callSpec = null;

	public TCallSpec getCallSpec() {
		return callSpec;
	}


	public int doParseStatement( TCustomSqlStatement psql)
	{

		if (rootNode == null){
			return -1;
		}
	
			// A failed base parse returns -1 before any field is read, leaving kind at 1 and the
			// other fields of this class at their defaults.
			if (super.doParseStatement(psql) != 0 ){
				return -1;
			}
		
			TCreateProcedureSqlNode createProcedureNode = ( TCreateProcedureSqlNode ) rootNode;

			kind = createProcedureNode.getKind( );

		callSpec = createProcedureNode.getCallSpec();
		
			setLabelName( createProcedureNode.getLabelName( ) );
			// Both label slots take the start label; the node's end label is not consulted.
			setEndlabelName( createProcedureNode.getLabelName( ) );

			procedureName = createProcedureNode.getProcedureName( );
		setParameterDeclarations(createProcedureNode.getParameters());

		invokerRightsClause = createProcedureNode.getInvokerRightsClause();

		// Parameters are pushed as kind-9 items before anything nested is parsed; unlike in the
		// function statement, they are not added to stmtScope.
		if ( getParameterDeclarations( ) != null ){
			for(int i=0;i<getParameterDeclarations( ).size( );i++){
				getTopStatement().getSymbolTable( ).push(
						new TSymbolTableItem(9, this, getParameterDeclarations( ).getParameterDeclarationItem( i )) );
			}
		}

			if ( createProcedureNode.getInnerStmts( ) != null ){
				// Inner statements are parsed before any declaration is pushed, so they see the
				// parameters but none of the declarations.
				createProcedureNode.getInnerStmts( ).doParse(this, ESqlClause.unknown);
				for ( int i = 0; i < createProcedureNode.getInnerStmts( ).size( ); i++ ){
					getInnerStatements( ).add( createProcedureNode.getInnerStmts( ).getStatementSqlNode( i ).getStmt( ) );
				}
			}
			if ( createProcedureNode.getDeclareStmts( ) != null ){
				// Each declaration is pushed as a kind-10 item only after the whole list is
				// parsed, then kept in getDeclareStatements, so the body and exception clause see
				// both the parameters and the declarations.
				createProcedureNode.getDeclareStmts().doParse(this, ESqlClause.unknown);
				for ( int i = 0; i < createProcedureNode.getDeclareStmts( ).size( ); i++)
				{
					getTopStatement().getSymbolTable( ).push(
							new TSymbolTableItem(10, this,
									createProcedureNode.getDeclareStmts().getStatementSqlNode( i ).getStmt( )) );
					getDeclareStatements().add(createProcedureNode.getDeclareStmts( ).getStatementSqlNode( i ).getStmt( ));
				}	
			}
		
			if ( createProcedureNode.getStmts( ) != null )
			{	
				createProcedureNode.getStmts( ).doParse(this, ESqlClause.unknown);
				for ( int i = 0; i < createProcedureNode.getStmts( ).size( ); i++ ){
					getBodyStatements( ).add( createProcedureNode.getStmts( ).getStatementSqlNode( i ).getStmt( ) );
				}
			}
		
			if ( createProcedureNode.getExceptionClause( ) != null ){
				createProcedureNode.getExceptionClause( ).doParse(this, ESqlClause.unknown);
				// As in functions and packages, the parsed exception clause is stored on the
				// statement so acceptChildren can reach it.
				setExceptionClause( createProcedureNode.getExceptionClause( ) );
			}


			// Pops undo the pushes in reverse order, declarations then parameters: with 1
			// parameter and 4 declarations, 4 items come off and then 1, restoring the top
			// statement's table.
			if ( createProcedureNode.getDeclareStmts( ) != null ){
				for ( int i = 0; i < createProcedureNode.getDeclareStmts( ).size( ); i++ )
					getTopStatement().getSymbolTable( ).pop( );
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

	public void  accept(TParseTreeVisitor v)
	{
		v.preVisit(this);
		v.postVisit(this);
	}

	/**
	 * Unlike in functions and packages, inner statements are visited right after the parameters;
	 * getInnerStatements creates the list if needed, so the size check never runs on null.
	 */
	public void acceptChildren(TParseTreeVisitor v){
		v.preVisit(this);
		if (getParameterDeclarations() != null ){
			getParameterDeclarations().acceptChildren(v);
		}
		if (getInnerStatements().size()>0){
			getInnerStatements().acceptChildren(v);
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

	public void setProcedureName(TObjectName procedureName) {
		this.procedureName = procedureName;
	}

	public void setInnerStatements(TStatementList innerStatements) {
		this.innerStatements = innerStatements;
	}

	public void setCallSpec(TCallSpec callSpec) {
		this.callSpec = callSpec;
	}
}
