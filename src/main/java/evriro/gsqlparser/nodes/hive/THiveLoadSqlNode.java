/*
 * Parse-tree node for a Hive LOAD statement, recording whether the local and overwrite options
 * were present, plus the path name and the target table.
 */
package evriro.gsqlparser.nodes.hive;

import evriro.gsqlparser.nodes.TFromTable;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;

public class THiveLoadSqlNode extends TParseTreeNode {


    public boolean isIslocal() {
        return islocal;
    }

    public boolean isIsoverwrite() {
        return isoverwrite;
    }

    public TObjectName getPath() {
        return path;
    }

    public TFromTable getFromTable() {
        return fromTable;
    }

    private boolean islocal = false;
    private boolean isoverwrite = false;
    private TObjectName path;
    private TFromTable fromTable;

    /**
     * Any non-null local or overwrite argument turns its flag on, whatever its value; the flags
     * start false and init never clears them, so init(null, tok, p, t) gives islocal false and
     * isoverwrite true.
     */
    public void init(Object local,Object overwrite,Object path, Object fromTable){
        if (local != null){
            this.islocal = true;
        }
        if(overwrite != null){
            this.isoverwrite = true;
        }
        this.path = (TObjectName)path;
        this.fromTable = (TFromTable)fromTable;
    }

}
