/*
 * Holds an import's external flag, source table, path and location, filled by one init call and
 * read back through getters, with no parse or visit logic of its own.
 */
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

    public void init(Object external, Object fromTable, Object path, Object tableLocation) {
        // Any non-null argument, whatever its type, sets external to true; null sets it to false.
        this.external = external != null;
        this.fromTable = (TFromTable) fromTable;
        this.path = (TObjectName) path;
        this.tableLocation = (TObjectName) tableLocation;
    }

    public boolean isExternal() {
        return external;
    }

    public TFromTable getFromTable() {
        return fromTable;
    }

    public TObjectName getPath() {
        return path;
    }

    public TObjectName getTableLocation() {
        return tableLocation;
    }
}
