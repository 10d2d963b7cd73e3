/*
 * Represents an Oracle EXECUTE procedure call: doParseStatement reads the module name and the
 * argument list from the TExecuteSqlNode root into two fields, which the getters and setters
 * expose. Through both accept and acceptChildren, only this statement itself is reported to the
 * visitor.
 */
package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TExecuteSqlNode;
import evriro.gsqlparser.nodes.TExpressionList;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TOracleExecuteProcedure extends TCustomSqlStatement {

	public TOracleExecuteProcedure(EDbVendor dbvendor){
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstoracleexecuteprocedure;
	}

	private TObjectName procedureName;
	private TExpressionList procedureParameters;

	/**
	 * Returns -1 when no root node is attached, leaving both fields unset; otherwise it runs the
	 * base parse, takes the name from getModuleName and the list from getStringValues, and returns
	 * 0.
	 */
	public int doParseStatement(TCustomSqlStatement psql){
		if (rootNode == null){
			return -1;
		}
		super.doParseStatement(psql);
		TExecuteSqlNode sqlNode = (TExecuteSqlNode)rootNode;
		procedureName = sqlNode.getModuleName();
		procedureParameters = sqlNode.getStringValues();
		return 0;
	}

	public TObjectName getProcedureName() {
		return procedureName;
	}

	public TExpressionList getProcedureParameters() {
		return procedureParameters;
	}


	public void accept(TParseTreeVisitor v) {
		v.preVisit(this);
		v.postVisit(this);
	}

	public void acceptChildren(TParseTreeVisitor v) {
		v.preVisit(this);
		v.postVisit(this);
	}

	public void setProcedureName(TObjectName procedureName) {
		this.procedureName = procedureName;
	}

	public void setProcedureParameters(TExpressionList procedureParameters) {
		this.procedureParameters = procedureParameters;
	}


}
