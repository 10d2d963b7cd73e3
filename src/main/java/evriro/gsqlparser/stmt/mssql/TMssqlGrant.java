/*
 * Statement node for a SQL Server GRANT, going by its type tag; it extracts no fields of its own,
 * so all parsing is left to the base doParseStatement.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TMssqlGrant extends TCustomSqlStatement {
	public TMssqlGrant(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstmssqlgrant;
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
        // A missing root node gives -1; otherwise the base result is discarded and 0 is always
        // returned.
        if (rootNode == null) {
            return -1;
        }

        super.doParseStatement(psql);

        return 0;
    }

    /**
     * Accept a visitor
     *
     * @param v the visitor to accept
     */
    @Override
    public void accept(TParseTreeVisitor v) {
        // Only the statement itself is visited; nothing beneath it is passed to the visitor.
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

}
