package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDeclareSqlNode;
import evriro.gsqlparser.nodes.TObjectName;

/**
 * Cursor declaration in a procedural block.
 */
public class TCursorDeclStmt extends TCustomSqlStatement {

    private TObjectName cursorName = null;
    private TSelectSqlStatement subquery = null;

    public TCursorDeclStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcursordecl;
    }

    public TObjectName getCursorName() {
        return cursorName;
    }

    /**
     * The cursor's query, or null for a cursor declared without one (in a package specification).
     */
    public TSelectSqlStatement getSubquery() {
        return subquery;
    }

    /**
     * The root is a declare node; the cursor's query is parsed as a child of this statement.
     */
    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TDeclareSqlNode declare = (TDeclareSqlNode) rootNode;
        cursorName = declare.getCursorName();
        // Without a query the cursor gets no subquery, and getSubquery() stays null.
        if (declare.getSelectSqlNode() != null) {
            subquery = new TSelectSqlStatement(dbvendor);
            subquery.rootNode = declare.getSelectSqlNode();
            // The query is parsed as a child of the cursor declaration.
            subquery.doParseStatement(this);
        }
        return 0;
    }
}
