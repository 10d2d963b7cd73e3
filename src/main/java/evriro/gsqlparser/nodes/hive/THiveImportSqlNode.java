package evriro.gsqlparser.nodes.hive;

import evriro.gsqlparser.nodes.TFromTable;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;

/**
 * IMPORT [[EXTERNAL] TABLE t] FROM path [LOCATION loc].
 */
public class THiveImportSqlNode extends TParseTreeNode {
    private boolean external;
    private TFromTable fromTable;
    private TObjectName path;
    private TObjectName tableLocation;

    public boolean isExternal() {
        return external;
    }

    public void setExternal(boolean external) {
        this.external = external;
    }

    public TFromTable getFromTable() {
        return fromTable;
    }

    public void setFromTable(TFromTable fromTable) {
        this.fromTable = fromTable;
    }

    public TObjectName getPath() {
        return path;
    }

    public void setPath(TObjectName path) {
        this.path = path;
    }

    public TObjectName getTableLocation() {
        return tableLocation;
    }

    public void setTableLocation(TObjectName tableLocation) {
        this.tableLocation = tableLocation;
    }
}
