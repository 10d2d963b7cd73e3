/*
 * Statement node stamped with the generic error statement type; it stores nothing, its hooks are
 * empty, and its doparsestatement returns 0 without reading any node.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;

public class TMssqlErrorStmt extends TCustomSqlStatement {
	public TMssqlErrorStmt(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.ssterrorstmt;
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

}
