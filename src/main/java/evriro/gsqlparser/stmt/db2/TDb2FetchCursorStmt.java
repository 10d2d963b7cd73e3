/*
 * Copies the cursor name and the list of target variable names out of a DB2 FETCH parse node, and
 * exposes them through getters and setters. doParseStatement fills both fields after the base
 * parse, and they stay null until then. Neither accept nor acceptChildren goes into the names, so
 * visitors see only this statement.
 */
package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TFetchSqlNode;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TDb2FetchCursorStmt extends TCustomDb2Stmt {

    public TDb2FetchCursorStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdb2fetchcursorstmt;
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

    private TObjectName cursorName = null;

    public TObjectName getCursorName() {
        return cursorName;
    }

    public TObjectNameList getVariableNames() {
        return variableNames;
    }

    private TObjectNameList variableNames = null;

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // With no parse node it returns -1 and both fields stay null; otherwise the node is cast
        // to TFetchSqlNode, so any other node type throws ClassCastException.
        if (rootNode == null) return -1;

        TFetchSqlNode node = (TFetchSqlNode) rootNode;

        super.doParseStatement(psql);
        // Both values are taken from the node as they are, after the base parse has run on this
        // statement.
        cursorName = node.getCursorName();
        variableNames = node.getVariableNames();
        return 0;
    }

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

    public void setCursorName(TObjectName cursorName) {
        this.cursorName = cursorName;
    }

    public void setVariableNames(TObjectNameList variableNames) {
        this.variableNames = variableNames;
    }
}
