/*
 * Common base for MySQL statement classes: the constructor hands the vendor to the parent
 * statement and sets the type to unknown, and each subclass constructor then overwrites that type
 * with its own.
 */
package evriro.gsqlparser.stmt.mysql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;

public class TCustomMySQLStmt extends TCustomSqlStatement {
	public TCustomMySQLStmt(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstunknown;
	}
	
	void buildsql(){
		
	}
	
	void clear(){
		
	}
	
	String getasprettytext(){
		return "";
	}
	
	void iterate(TVisitorAbs pvisitor){
		
	}

	/**
	 * Returns 0 and does nothing; it is a separate method from the camel-case doParseStatement
	 * that the subclasses override.
	 */
	int doparsestatement(TCustomSqlStatement psql){
		return 0;
	}


}
