/*
 * Represents a Hive load-data statement, taking its local and overwrite flags, source path and
 * target table from the parsed load node. These values are filled by doParseStatement, and the
 * setters let callers replace them afterwards. Visitors receive the statement as a single leaf.
 */
package evriro.gsqlparser.stmt.hive;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.nodes.hive.THiveLoadSqlNode;

public class THiveLoad extends TCustomSqlStatement {

    public THiveLoad(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.ssthiveLoad;
    }

    private boolean islocal = false;
    private boolean isoverwrite = false;
    private TObjectName path;
    private TTable table;

    public boolean isIslocal() {
        return islocal;
    }

    public boolean isIsoverwrite() {
        return isoverwrite;
    }

    public TObjectName getPath() {
        return path;
    }

    public TTable getTable() {
        return table;
    }


    public int doParseStatement(TCustomSqlStatement psql) {
        // Returns -1 when no parse tree is attached. The inherited parse step runs before the
        // node's values are read, and its return value is not used.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        THiveLoadSqlNode node = (THiveLoadSqlNode) rootNode;
        this.islocal = node.isIslocal();
        this.isoverwrite = node.isIsoverwrite();
        this.path = node.getPath();
        // The node's table reference is resolved into a TTable through the inherited
        // analyzeFromTable each time the statement parses, with no null check beforehand.
        this.table = analyzeFromTable(node.getFromTable(), true);
        return 0;
    }

    public void accept(TParseTreeVisitor v) {
        // Neither accept nor acceptChildren descends into path or table.
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void setIslocal(boolean islocal) {
        this.islocal = islocal;
    }

    public void setIsoverwrite(boolean isoverwrite) {
        this.isoverwrite = isoverwrite;
    }

    public void setPath(TObjectName path) {
        this.path = path;
    }

    public void setTable(TTable table) {
        this.table = table;
    }
}
