/*
 * Represents a MySQL DEALLOCATE or DROP PREPARE statement. doParseStatement runs the inherited
 * parsing and then stores the prepared statement's name from the parse node, for callers to read
 * through getStmtName.
 */
package evriro.gsqlparser.stmt.mysql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.mysql.TDeallocatePrepareSqlNode;

/**
 * MySQL DEALLOCATE/DROP PREPARE statement returned by
 * {@link evriro.gsqlparser.TGSqlParser#sqlstatements} for statement type
 * {@link evriro.gsqlparser.ESqlStatementType#sstmysqldeallocateprepare}.
 *
 * <p>
 * Represents a MySQL statement that releases a prepared statement.</p>
 */
public class TMySQLDeallocatePrepareStmt extends TCustomMySQLStmt {

	public TMySQLDeallocatePrepareStmt( EDbVendor dbvendor ) {
		super( dbvendor );
		sqlstatementtype = ESqlStatementType.sstmysqldeallocateprepare;
	}

	
	@Override
	public int doParseStatement( TCustomSqlStatement psql ) {
		// Returns -1 when there is no parse node; the name then stays null.
		if ( rootNode == null )
			return -1;

		super.doParseStatement( psql );

		// Cast happens after the inherited parsing, so that parsing has already run by the time a
		// node of the wrong type fails here.
		TDeallocatePrepareSqlNode stubSqlNode = (TDeallocatePrepareSqlNode) rootNode;
		this.stmtName = stubSqlNode.getStmtName( );

		return 0;
	}

	/**
	 * Null until doParseStatement stores the name.
	 */
	private TObjectName stmtName = null;

	public TObjectName getStmtName() {
		return stmtName;
	}

	@Override
	public void accept( TParseTreeVisitor v ) {
		v.preVisit( this );
		v.postVisit( this );
	}

	@Override
	public void acceptChildren( TParseTreeVisitor v ) {
		// The statement name is not visited, so both visitor methods report only this node.
		v.preVisit( this );


		v.postVisit( this );
	}

}
