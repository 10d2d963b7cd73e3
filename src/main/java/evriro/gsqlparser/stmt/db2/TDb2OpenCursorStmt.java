/*
 * Holds a statement of type sstdb2opencursorstmt whose parsed content is the cursor name taken
 * from a TOpenSqlNode. The cursor name can also be replaced through the setter. Both visitor entry
 * points report only this node and never the cursor name.
 */
package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TOpenSqlNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TDb2OpenCursorStmt extends TCustomDb2Stmt {
    public TDb2OpenCursorStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdb2opencursorstmt;
    }

    @Override
    void iterate(TVisitorAbs pvisitor) {

    }

    @Override
    void buildsql() {

    }

    @Override
    String getasprettytext() {
        return "";
    }

    @Override
    void clear() {

    }

    public TObjectName getCursorName() {
        return cursorName;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // A missing root node returns -1 and leaves cursorName null, because the shared parse step
        // is skipped.
        if (rootNode == null)
            return -1;

        super.doParseStatement(psql);

        // The root node must be a TOpenSqlNode, or this cast throws after the shared parse step
        // has run.
        TOpenSqlNode openSqlNode = (TOpenSqlNode)rootNode;

        cursorName = openSqlNode.getCursorName();

        return 0;
    }

    private TObjectName cursorName = null;

    public void accept( TParseTreeVisitor v )
    {
        v.preVisit(this);

        v.postVisit(this);
    }

    @Override
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);

        v.postVisit(this);
    }

    /**
     * A name set here is overwritten by a later successful doParseStatement, which assigns
     * cursorName from the node again.
     */
    public void setCursorName(TObjectName cursorName) {
        this.cursorName = cursorName;
    }
}
