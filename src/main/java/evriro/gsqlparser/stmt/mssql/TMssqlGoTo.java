/*
 * Statement node for a SQL Server GOTO, holding the target label. doParseStatement runs the base
 * parsing on a TMssqlGotoSqlNode and then takes its label, which getLabel returns; setLabel can
 * replace it afterwards.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.mssql.TMssqlGotoSqlNode;

public class TMssqlGoTo extends TCustomSqlStatement {
	public TMssqlGoTo(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstmssqlgoto;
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

    /**
     * Null until doParseStatement succeeds, which includes the case where the root node is
     * missing.
     */
    private TObjectName label = null;

    public TObjectName getLabel() {
        return this.label;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) {
            return -1;
        }

        // Assumes the parser produced a goto node; any other node type throws ClassCastException.
        TMssqlGotoSqlNode node = (TMssqlGotoSqlNode) rootNode;

        super.doParseStatement(psql);

        this.label = node.getLabel();
        return 0;
    }

    /**
     * Accept a visitor
     *
     * @param v the visitor to accept
     */
    @Override
    public void accept(TParseTreeVisitor v) {
        // postVisit fires whatever preVisit returns; the label itself is not visited.
        if (v.preVisit(this)) {
        }
        v.postVisit(this);
    }

    @Override
    public void acceptChildren(TParseTreeVisitor v) {
        if (v.preVisit(this)) {
            // Leaf node: no children to accept
        }
        v.postVisit(this);
    }

	public void setLabel(TObjectName label) {
		this.label = label;
	}

}
