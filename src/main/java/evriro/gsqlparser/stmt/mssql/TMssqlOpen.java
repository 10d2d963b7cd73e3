/*
 * Holds an OPEN cursor statement. doParseStatement casts rootNode to TOpenSqlNode, runs the shared
 * base parse, then copies the node's cursor name into cursorName, which the getter and setter
 * expose.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TOpenSqlNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TMssqlOpen extends TCustomSqlStatement {
    public TMssqlOpen(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmssqlopen;
    }

    void iterate(TVisitorAbs pvisitor) {
    }

    String getasprettytext() {
        return "";
    }

    void clear() {

    }

    void buildsql() {

    }

    public int doParseStatement(TCustomSqlStatement psql){
        if (rootNode == null) return -1;
        // The cast comes before the base parse, so a root node of another type throws
        // ClassCastException before any shared setup has run.
        TOpenSqlNode node = (TOpenSqlNode) rootNode;
        super.doParseStatement(psql);
        cursorName = node.getCursorName();
        return 0;
    }

    public void accept(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * The cursor name is not passed to the visitor; only this statement is reported.
     */
    public void acceptChildren(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }

    private TObjectName cursorName = null;

    public TObjectName getCursorName() {
        return cursorName;
    }

    /**
     * Replaces the name read during parsing; a later doParseStatement call overwrites it again.
     */
    public void setCursorName(TObjectName cursorName) {
        this.cursorName = cursorName;
    }
}
