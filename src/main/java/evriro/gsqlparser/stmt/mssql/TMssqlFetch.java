/*
 * Statement node for a SQL Server FETCH, keeping the cursor name and the list of variable names
 * from the statement. doParseStatement runs the base parsing and then copies both from a
 * TFetchSqlNode; before that call, or when it returns -1, both getters return null.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TFetchSqlNode;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TMssqlFetch extends TCustomSqlStatement {
	public TMssqlFetch(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstmssqlfetch;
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
        if (rootNode == null) {
            return -1;
        }

        // The root node must be a TFetchSqlNode; any other type throws ClassCastException here.
        TFetchSqlNode node = (TFetchSqlNode) rootNode;

        // Base parsing runs before the cursor and variable names are taken from the node.
        super.doParseStatement(psql);

        this.cursorName = node.getCursorName();
        this.variableNames = node.getVariableNames();
        return 0;
    }

    private TObjectName cursorName = null;

    public TObjectName getCursorName() {
        return this.cursorName;
    }

    public TObjectNameList getVariableNames() {
        return variableNames;
    }

    private TObjectNameList variableNames = null;

	/**
	 * Accept a visitor
	 * @param v the visitor to accept
	 */
	@Override
	public void accept(TParseTreeVisitor v) {
    	// postVisit runs regardless of preVisit's answer, and neither the cursor name nor the
    	// variable names are visited.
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

	public void setCursorName(TObjectName cursorName) {
		this.cursorName = cursorName;
	}

	public void setVariableNames(TObjectNameList variableNames) {
		this.variableNames = variableNames;
	}

}
