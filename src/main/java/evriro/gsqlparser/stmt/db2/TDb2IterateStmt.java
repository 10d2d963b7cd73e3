/*
 * Reads the label named by a DB2 ITERATE statement from a stub parse node and returns it through
 * the overridden getLabelName. The label is null until doParseStatement has run with a node
 * attached. accept and acceptChildren report only this statement and never visit the label.
 */
package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TStubStmtSqlNode;

public class TDb2IterateStmt extends TCustomDb2Stmt {
    public TDb2IterateStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdb2iteratestmt;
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
    public TObjectName getLabelName() {
        return labelName;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // Returns -1 and leaves the label null when no node is attached. The base parse runs
        // before the cast to TStubStmtSqlNode.
        if (rootNode == null) return -1;

        super.doParseStatement(psql);
        TStubStmtSqlNode stubSqlNode = (TStubStmtSqlNode) rootNode;
        // The stub node's object name becomes the label.
        labelName = stubSqlNode.getObjectName();
        return 0;
    }

    private TObjectName labelName = null;

    @Override
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    @Override
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}
