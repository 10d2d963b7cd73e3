/*
 * Reads the target label of a DB2 GOTO from a stub parse node and returns it through the
 * overridden getLabelName. The label stays null until doParseStatement has run with a node
 * attached. Visitors see only this statement.
 */
package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TStubStmtSqlNode;

public class TDb2GotoStmt extends TCustomDb2Stmt {
    public TDb2GotoStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdb2gotostmt;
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
        // Returns -1 when no node is attached. Here the base parse runs before the cast, so a node
        // that is not a TStubStmtSqlNode fails only after the base parse has run.
        if (rootNode == null) return -1;

        super.doParseStatement(psql);
        TStubStmtSqlNode stubSqlNode = (TStubStmtSqlNode) rootNode;
        // The stub node's object name is stored as the label that getLabelName returns.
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
