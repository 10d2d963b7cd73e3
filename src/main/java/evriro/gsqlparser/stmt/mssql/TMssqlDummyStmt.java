/*
 * Statement node for the SQL Server dummy statement type; it holds no parsed data and every hook
 * it defines does nothing.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TMssqlDummyStmt extends TCustomSqlStatement {
	public TMssqlDummyStmt(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstmssqldummystmt;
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

	int doparsestatement(TCustomSqlStatement psql) {
		return 0;
	}


  @Override
  public void accept(TParseTreeVisitor v) {
    // postVisit runs whatever preVisit returns, because this statement has no children to descend
    // into.
    if(v.preVisit(this) == true) {
    }
    v.postVisit(this);
  }
}
