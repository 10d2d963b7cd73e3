/*
 * Wraps a DB2 handler declaration and keeps, in stmt, the statement that the declare node's inner
 * statement node yields. doParseStatement runs the base parse, then has the inner node parse
 * itself with this declaration as parent and an unknown clause. Only after that does it read the
 * resulting statement. acceptChildren sends the visitor into that statement's children between
 * this declaration's own pre and post visits.
 */
package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TDeclareSqlNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TDb2HandlerDeclaration extends TCustomDb2Stmt {

    public TDb2HandlerDeclaration(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdb2handlerdeclaration;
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

    @Override
    void iterate(TVisitorAbs pvisitor) {

    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // Returns -1 with no node attached; otherwise the node is cast to TDeclareSqlNode before
        // the base parse runs.
        if (rootNode == null) return -1;

        TDeclareSqlNode declareSqlNode = (TDeclareSqlNode) rootNode;

        super.doParseStatement(psql);
        // Parsing must come before the getStmt call on the next line, so that the statement read
        // there reflects the parsed inner node.
        declareSqlNode.getStmtSqlNode().doParse(this, ESqlClause.unknown);
        stmt = declareSqlNode.getStmtSqlNode().getStmt();

        return 0;
    }

    private TCustomSqlStatement stmt = null;

    public TCustomSqlStatement getStmt() {
        return stmt;
    }

    @Override
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    @Override
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // Calls acceptChildren on the inner statement rather than accept, so the visitor walks
        // that statement's children nested inside this declaration.
        stmt.acceptChildren(v);
        v.postVisit(this);
    }

    public void setStmt(TCustomSqlStatement stmt) {
        this.stmt = stmt;
    }
}
