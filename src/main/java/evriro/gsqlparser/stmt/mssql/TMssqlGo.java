/*
 * Statement node for the SQL Server GO batch separator, going by its type tag; it keeps no fields,
 * so doParseStatement only checks for a root node and hands off to the base parsing.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TMssqlGo extends TCustomSqlStatement {
	public TMssqlGo(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstmssqlgo;
	}

	void buildsql() {
	}

	void clear() {
	}

	String getasprettytext() {
		return "";
	}

	void iterate(TVisitorAbs pvisitor) {
	}

    public int doParseStatement(TCustomSqlStatement psql) {
        // Returns -1 when the parser attached no node; otherwise the base result is ignored and 0
        // is returned.
        if (rootNode == null) {
            return -1;
        }

        super.doParseStatement(psql);

        return 0;
    }

	/**
	 * Accept a visitor
	 * @param v the visitor to accept
	 */
	@Override
	public void accept(TParseTreeVisitor v) {
    	if(v.preVisit(this)) {
    	}
    	v.postVisit(this);
	}
	
	@Override
	public void acceptChildren(TParseTreeVisitor v) {
    	if(v.preVisit(this)) {
    	}
    	v.postVisit(this);
	}

}
