/*
 * Turns a DB2 DECLARE CURSOR parse node into a statement object that holds the cursor name and a
 * nested SELECT statement. doParseStatement must run after rootNode is set. It runs the base
 * parse, then builds the subquery and parses it with this statement as its parent. accept reports
 * only this statement, while acceptChildren also walks the subquery between the pre and post
 * visits.
 */
package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TDeclareSqlNode;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.stmt.TSelectSqlStatement;

public class TDb2DeclareCursorStatement extends TCustomDb2Stmt  {

    public TDb2DeclareCursorStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdb2declarecursorstatement;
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
        // With no parse node it returns -1 and sets no field; otherwise the node is cast to
        // TDeclareSqlNode, so any other node type throws ClassCastException.
        if (rootNode == null) return -1;

        TDeclareSqlNode declareSqlNode = (TDeclareSqlNode) rootNode;

        super.doParseStatement(psql);
        cursorName = declareSqlNode.getCursorName();
        // A new SELECT statement takes the declare node's select node as its root and is parsed
        // with this declaration as its parent.
        subquery = new TSelectSqlStatement(dbvendor);
        subquery.rootNode = declareSqlNode.getSelectSqlNode();
        subquery.doParseStatement(this);
        return 0;
    }

    private TObjectName cursorName = null;
    private TSelectSqlStatement subquery = null;


    @Override
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    @Override
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // The subquery is visited between this statement's own pre and post visits, so a visitor
        // meets it nested inside the declaration.
        subquery.accept(v);
        v.postVisit(this);
    }

    public void setCursorName(TObjectName cursorName) {
        this.cursorName = cursorName;
    }

    public void setSubquery(TSelectSqlStatement subquery) {
        this.subquery = subquery;
    }
}
