/*
 * Represents a PL/SQL CONTINUE statement, holding an optional label and a condition expression
 * read from a TContinueSqlNode root during doParseStatement.
 */
package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TContinueSqlNode;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TPlsqlContinue extends TCustomSqlStatement {


	private TObjectName lableName;
	private TExpression condition;

	public TObjectName getLableName() {
		return lableName;
	}

	public TExpression getCondition() {
		return condition;
	}
    public TPlsqlContinue(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.ssstplsqlContinue;
	}

	/**
	 * Returns -1 without a root node; otherwise it runs the base parse, casts the root to
	 * TContinueSqlNode once for each of the two fields, and returns 0, so both values are exactly
	 * what the node reports.
	 */
	public int doParseStatement(TCustomSqlStatement psql) {
		if (rootNode == null) {
	 		return -1;
	 	}
     	super.doParseStatement(psql);
     	lableName = ((TContinueSqlNode)rootNode).getLableName();
     	condition = ((TContinueSqlNode)rootNode).getCondition();
	 	return 0;
	}


	public void accept(TParseTreeVisitor v) {
		v.preVisit(this);
		v.postVisit(this);
	}

	public void acceptChildren(TParseTreeVisitor v) {
		v.preVisit(this);
		v.postVisit(this);
	}

	public void setLableName(TObjectName lableName) {
		this.lableName = lableName;
	}

	public void setCondition(TExpression condition) {
		this.condition = condition;
	}
}
