/*
 * Represents a LOAD DATA statement that keeps no parts of its own. doParseStatement runs only the
 * inherited parsing, and both visitor methods report this node alone.
 */
package evriro.gsqlparser.stmt.mysql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * MySQL LOAD DATA statement returned by
 * {@link evriro.gsqlparser.TGSqlParser#sqlstatements} for statement type
 * {@link evriro.gsqlparser.ESqlStatementType#sstLoadData}.
 *
 * <p>Represents a LOAD DATA statement.</p>
 */
public class TLoadDataStmt extends TCustomMySQLStmt {

	public TLoadDataStmt(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstLoadData;
	}

	@Override
	public int doParseStatement(TCustomSqlStatement psql) {
		// Returns -1 before any parsing when no parse node is attached; otherwise the result is 0.
		if ( rootNode == null ) return -1;

		super.doParseStatement( psql );

		
		return 0;
	}

	@Override
	public void accept(TParseTreeVisitor v) {
		v.preVisit( this );
		
		v.postVisit( this );
	}
	
	@Override
	public void acceptChildren(TParseTreeVisitor v) {
		// No child nodes are held, so this visits the same single node as accept.
		v.preVisit( this );
		

		v.postVisit( this );
	}
		 
}
