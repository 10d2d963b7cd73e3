/*
 * Parse-tree node holding the database name to switch to, set by init and read back through
 * getDbName.
 */
package evriro.gsqlparser.nodes.hive;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;

public class THiveSwitchDBSqlNode extends TParseTreeNode {
    private TObjectName dbName;

    public TObjectName getDbName() {
        return dbName;
    }

    public void init(Object dbName){
        this.dbName = (TObjectName)dbName;
    }
}
