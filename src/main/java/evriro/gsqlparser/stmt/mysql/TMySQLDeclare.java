/*
 * Represents a MySQL DECLARE statement. doParseStatement copies the declaration kind from the
 * parse node and parses an attached handler statement, if present, with this declaration as its
 * parent. For variable declarations it keeps the variable list and adds one variable symbol per
 * name to the scope of the enclosing statement passed in. acceptChildren then visits only those
 * variables.
 */
package evriro.gsqlparser.stmt.mysql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.EDeclareType;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.compiler.TVariable;
import evriro.gsqlparser.nodes.TDeclareSqlNode;
import evriro.gsqlparser.nodes.TDeclareVariable;
import evriro.gsqlparser.nodes.TDeclareVariableList;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TMySQLDeclare extends TCustomMySQLStmt {
	public TMySQLDeclare(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstmysqldeclare;
	}

	@Override
	void buildsql() {

	}

	@Override
	void clear() {

	}

	@Override
	String getasprettytext() {
		return "";
	}

	/**
	 * Only setCursorName assigns this; doParseStatement does not touch it.
	 */
	private TObjectName cursorName = null;

	public TObjectName getCursorName() {
		return cursorName;
	}

	public EDeclareType getDeclareType() {
		return declareType;
	}

	/**
	 * Defaults to variable until doParseStatement replaces it with the kind read from the parse
	 * node.
	 */
	private EDeclareType declareType = EDeclareType.variable;

	@Override
	public int doParseStatement(TCustomSqlStatement psql) {
		if ( rootNode == null ) return -1;

		// Cast before the inherited parsing, so a wrong node type fails before any parsing.
		TDeclareSqlNode declareSqlNode = (TDeclareSqlNode)rootNode;

		super.doParseStatement( psql );

		declareType = declareSqlNode.getDeclareType();

		// a handler's statement is parsed with this declaration as its parent
		if (declareSqlNode.getStmtSqlNode() != null){
			declareSqlNode.getStmtSqlNode().doParse(this, ESqlClause.unknown);
		}

		// Only variable declarations keep a variable list; other kinds leave it null, which
		// acceptChildren skips.
		if (declareType== EDeclareType.variable){
			variables = declareSqlNode.getVariables();
			// each becomes a symbol of the enclosing scope, where the body's statements find it
			for (TDeclareVariable variable : variables) {
				// With a null enclosing statement the variables are kept but registered in no
				// scope; each one that is registered points back to this declaration.
				if (psql != null) psql.getStmtScope().addSymbol(new TVariable(variable.getVariableName(), this, null));
			}
		}

		return 0;
	}

	public TDeclareVariableList getVariables() {
		return variables;
	}

	private TDeclareVariableList variables = null;

	@Override
	public void accept(TParseTreeVisitor v) {
		v.preVisit(this);
		v.postVisit(this);
	}

	@Override
	public void acceptChildren(TParseTreeVisitor v) {
		v.preVisit(this);

		// Null for declarations other than variables, or before parsing.
		if (variables != null){
			variables.acceptChildren(v);
		}

		v.postVisit(this);
	}

	public void setCursorName(TObjectName cursorName) {
		this.cursorName = cursorName;
	}

	public void setDeclareType(EDeclareType declareType) {
		this.declareType = declareType;
	}

	public void setVariables(TDeclareVariableList variables) {
		this.variables = variables;
	}
}
