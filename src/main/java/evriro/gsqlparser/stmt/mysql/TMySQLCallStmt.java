/*
 * Represents a MySQL CALL statement. After the inherited parsing, doParseStatement copies the
 * procedure name and the argument expression list from the stub node into fields. Getters and
 * setters expose those fields, and acceptChildren visits the arguments only.
 */
package evriro.gsqlparser.stmt.mysql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TExpressionList;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TStubStmtSqlNode;

/**
 * MySQL CALL statement returned by
 * {@link evriro.gsqlparser.TGSqlParser#sqlstatements} for statement type
 * {@link evriro.gsqlparser.ESqlStatementType#sstmysqlcall}.
 *
 * <p>
 * Represents a MySQL stored procedure call statement.</p>
 */
public class TMySQLCallStmt extends TCustomMySQLStmt {

	public TMySQLCallStmt( EDbVendor dbvendor ) {
		super( dbvendor );
		sqlstatementtype = ESqlStatementType.sstmysqlcall;
	}

	
	@Override
	public int doParseStatement( TCustomSqlStatement psql ) {
		// Returns -1 without touching the fields when no parse node is attached.
		if ( rootNode == null )
			return -1;

		super.doParseStatement( psql );
		// This cast comes after the inherited parsing, so that parsing has already run by the time
		// a wrong node type fails here.
		TStubStmtSqlNode stubSqlNode = (TStubStmtSqlNode) rootNode;
		
		this.procedureName = stubSqlNode.getObjectName( );
		this.parameters = stubSqlNode.getExprList( );

		return 0;
	}

	/**
	 * Stays null until doParseStatement or setProcedureName assigns it.
	 */
	private TObjectName procedureName = null;
	

	public TExpressionList getParameters( ) {
		return parameters;
	}

	public TObjectName getProcedureName( ) {
		return procedureName;
	}

	/**
	 * May be null; acceptChildren checks for null before visiting it.
	 */
	private TExpressionList parameters = null;

	@Override
	public void accept( TParseTreeVisitor v ) {
		// Only this node is reported; use acceptChildren to reach the argument expressions.
		v.preVisit( this );
		v.postVisit( this );
	}

	@Override
	public void acceptChildren( TParseTreeVisitor v ) {
		// The procedure name is not visited, only the arguments.
		v.preVisit( this );
		if ( parameters != null )
			parameters.accept( v );
		v.postVisit( this );
	}

	public void setProcedureName( TObjectName procedureName ) {
		this.procedureName = procedureName;
	}

	public void setParameters( TExpressionList parameters ) {
		this.parameters = parameters;
	}
}
