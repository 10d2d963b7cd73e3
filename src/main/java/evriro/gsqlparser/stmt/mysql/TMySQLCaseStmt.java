/*
 * Represents a MySQL CASE statement, as opposed to a CASE expression. doParseStatement reads the
 * optional input expression, the WHEN items and the optional ELSE statements from the case node,
 * and parses each of them against this statement. The ELSE statements are then gathered into a
 * default list that is created on first use. acceptChildren visits input, WHEN items and ELSE
 * statements in that order.
 */
package evriro.gsqlparser.stmt.mysql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TStatementList;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TCaseExpression;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TWhenClauseItemList;

/**
 * MySQL CASE statement (case/when/end) returned by
 * {@link evriro.gsqlparser.TGSqlParser#sqlstatements} for statement type
 * {@link evriro.gsqlparser.ESqlStatementType#sstmysqlcasestmt}.
 *
 * <p>
 * This is different from a CASE expression.</p>
 */
public class TMySQLCaseStmt extends TCustomMySQLStmt {
	public TMySQLCaseStmt( EDbVendor dbvendor ) {
		super( dbvendor );
		sqlstatementtype = ESqlStatementType.sstmysqlcasestmt;
	}

	@Override
	void buildsql( ) {

	}

	@Override
	void clear( ) {

	}

	@Override
	String getasprettytext( ) {
		return "";
	}

	@Override
	void iterate( TVisitorAbs pvisitor ) {

	}

	@Override
	public int doParseStatement( TCustomSqlStatement psql ) {
		if ( rootNode == null )
			return -1;

		super.doParseStatement( psql );

		// The root node is cast only after the inherited parsing has run.
		TCaseExpression caseNode = (TCaseExpression) rootNode;
		// Null when the CASE has no input expression, as in CASE WHEN x > 0 THEN ... END; a null
		// value skips parsing here and visiting in acceptChildren.
		this.expr = caseNode.getInput_expr( );
		if ( expr != null )
			expr.doParse( this , ESqlClause.unknown);

		this.whenClauseItemList = caseNode.getWhenClauseItemList( );
		// Not null-checked: the case node must supply a WHEN item list, otherwise this line throws
		// NullPointerException.
		whenClauseItemList.doParse( this , ESqlClause.unknown);

		if ( caseNode.getElse_statement_node_list( ) != null ) {
			// The ELSE statements are parsed against this statement, like the input
			// expression and WHEN items.
			caseNode.getElse_statement_node_list( ).doParse( this , ESqlClause.unknown);
			for ( int i = 0; i < caseNode.getElse_statement_node_list( )
					.size( ); i++ ) {
				// Each ELSE statement is appended in order; the first call creates the default
				// list, so it exists only when an ELSE part was present.
				this.getDefaultStatementList( ).add( caseNode.getElse_statement_node_list( )
						.getStatementSqlNode( i ).getStmt( ) );
			}

		}

		return 0;
	}

	private TExpression expr = null;

	public TExpression getExpr( ) {
		return expr;
	}

	private TWhenClauseItemList whenClauseItemList = null;

	public TWhenClauseItemList getWhenClauseItemList( ) {
		return whenClauseItemList;
	}

	/**
	 * Creates the list on first call, so callers never get null. acceptChildren reads the field
	 * directly, so an ELSE list is visited only when it was created here or set.
	 */
	public TStatementList getDefaultStatementList( ) {
		if ( defaultStatementList == null )
			defaultStatementList = new TStatementList( );
		return defaultStatementList;
	}

	private TStatementList defaultStatementList = null;

	@Override
	public void accept( TParseTreeVisitor v ) {
		v.preVisit( this );
		v.postVisit( this );
	}

	@Override
	public void acceptChildren( TParseTreeVisitor v ) {
		v.preVisit( this );

		if ( expr != null )
			expr.accept( v );
		// Visited without a null check, so the WHEN list must be set by doParseStatement or
		// setWhenClauseItemList before a visitor walks this node.
		whenClauseItemList.accept( v );
		if ( defaultStatementList != null )
			defaultStatementList.accept( v );

		v.postVisit( this );
	}

	public void setExpr( TExpression expr ) {
		this.expr = expr;
	}

	public void setWhenClauseItemList( TWhenClauseItemList whenClauseItemList ) {
		this.whenClauseItemList = whenClauseItemList;
	}

	public void setDefaultStatementList( TStatementList defaultStatementList ) {
		this.defaultStatementList = defaultStatementList;
	}
}
