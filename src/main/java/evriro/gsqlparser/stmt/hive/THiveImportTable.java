/*
 * Represents a Hive import statement by copying the external flag, source path, target location
 * and optional table out of the parsed import node when doParseStatement runs. Until
 * doParseStatement runs, the getters return null or false unless the setters were used. Visitors
 * see only the statement itself, not its path, location or table.
 */
package evriro.gsqlparser.stmt.hive;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.nodes.hive.THiveImportSqlNode;

public class THiveImportTable extends TCustomSqlStatement {

    public THiveImportTable(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.ssthiveImportTable;
    }

    private boolean external = false;
    private TTable table;
    private TObjectName path;
    private TObjectName tableLocation;

    public boolean isExternal() {
        return external;
    }

    public TObjectName getPath() {
        return path;
    }

    public TTable getTable() {
        return table;
    }

    public TObjectName getTableLocation() {
        return tableLocation;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        // A statement built without a parse tree returns -1 and leaves every field at its default.
        // A return of 0 means the fields were copied from the node.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        THiveImportSqlNode node = (THiveImportSqlNode) rootNode;
        this.external = node.isExternal();
        this.path = node.getPath();
        this.tableLocation = node.getTableLocation();
        // The table clause is optional here, so analyzeFromTable runs only when the node has one;
        // otherwise table stays null.
        if (node.getFromTable() != null) {
            this.table = analyzeFromTable(node.getFromTable(), true);
        }
        return 0;
    }

    public void accept(TParseTreeVisitor v) {
        // Only the pre- and post-visit hooks fire, so path, location and table are not walked. A
        // visitor that needs them must read the getters.
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void setExternal(boolean external) {
        this.external = external;
    }

    public void setTable(TTable table) {
        this.table = table;
    }

    public void setPath(TObjectName path) {
        this.path = path;
    }

    public void setTableLocation(TObjectName tableLocation) {
        this.tableLocation = tableLocation;
    }
}
