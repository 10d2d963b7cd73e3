/*
 * Represents a MySQL CREATE TRIGGER statement. doParseStatement records the trigger name and the
 * ON table, and adds that table to this statement's table list. It then parses either the single
 * body statement or each statement of the body block against this trigger. The body is held in
 * this class's own lazily created list, which getBodyStatements returns and acceptChildren walks.
 */
package evriro.gsqlparser.stmt.mysql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TStatementList;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TCreateTriggerSqlNode;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.stmt.TStoredProcedureSqlStatement;

/**
 * MySQL CREATE TRIGGER statament. It is a sub type of
 * {@link evriro.gsqlparser.stmt.TStoredProcedureSqlStatement} and returned by
 * {@link evriro.gsqlparser.TGSqlParser#sqlstatements} for statement type
 * {@link evriro.gsqlparser.ESqlStatementType#sstmysqlcreatetrigger}.
 */
public class TMySQLCreateTrigger extends TStoredProcedureSqlStatement {

	public TMySQLCreateTrigger( EDbVendor dbvendor ) {
		super( dbvendor );
		sqlstatementtype = ESqlStatementType.sstmysqlcreatetrigger;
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
	 * Generic stored-procedure code gets the trigger name through this method.
	 */
	@Override
	public TObjectName getStoredProcedureName( ) {
		return triggerName;
	}

	private TTable onTable = null;

	public TTable getOnTable( ) {
		return onTable;
	}

	/**
	 * Replaces the inherited body list with this class's own field, created on first call so it is
	 * never null to callers.
	 */
	@Override
	public TStatementList getBodyStatements() {
		if (bodyStatements== null){
			bodyStatements = new TStatementList();
		}
		return bodyStatements;
	}

	private TStatementList bodyStatements = null;

	public TObjectName getTriggerName( ) {
		return triggerName;
	}

	private TObjectName triggerName = null;

	@Override
	public int doParseStatement( TCustomSqlStatement psql ) {
		if ( rootNode == null )
			return -1;
		TCreateTriggerSqlNode createTriggerNode = (TCreateTriggerSqlNode) rootNode;

		super.doParseStatement( psql );

		this.triggerName = createTriggerNode.getTriggerName( );
		this.onTable = createTriggerNode.getOnTable( );

		// Registering the ON table makes it appear among the tables that this statement reports.
		this.tables.addTable(this.onTable);

		// A single-statement body takes precedence; otherwise each block statement is parsed
		// against this trigger and appended in order.
		if ( createTriggerNode.getStmt( ) != null ) {
			createTriggerNode.getStmt( ).doParse( this , ESqlClause.unknown);
			this.getBodyStatements()
					.add( createTriggerNode.getStmt( ).getStmt( ) );
		} else if ( createTriggerNode.getBlcok( ) != null ) {
			// The block's statement list is used without a null check, unlike the procedure
			// variant.
			createTriggerNode.getBlcok( ).getStmts( ).doParse(this, ESqlClause.unknown);
			for ( int i = 0; i < createTriggerNode.getBlcok( )
					.getStmts( )
					.size( ); i++ ) {
				this.getBodyStatements()
						.add( createTriggerNode.getBlcok( )
								.getStmts( )
								.getStatementSqlNode( i ).getStmt( ) );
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
		// Only the body statements are visited; the trigger name and ON table are not passed to
		// the visitor.
		v.preVisit( this );

		this.getBodyStatements( ).acceptChildren( v );

		v.postVisit( this );
	}

	public void setOnTable( TTable onTable ) {
		this.onTable = onTable;
	}

	public void setTriggerName( TObjectName triggerName ) {
		this.triggerName = triggerName;
	}


}
