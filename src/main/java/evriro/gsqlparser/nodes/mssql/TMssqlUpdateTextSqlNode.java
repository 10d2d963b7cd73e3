/*
 * Stores the destination column and its text pointer name from init, each behind a getter; no
 * visitor hooks are overridden.
 */
package evriro.gsqlparser.nodes.mssql;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;

public class TMssqlUpdateTextSqlNode extends TParseTreeNode {
    private TObjectName destColumnName;
    private TObjectName destTextPtr;

    public TObjectName getDestColumnName() {
        return destColumnName;
    }

    public TObjectName getDestTextPtr() {
        return destTextPtr;
    }

    /** The table.column written to and its text pointer. */
    public void init(Object arg1, Object arg2) {
        // Argument order matters: swapping the two would swap column and pointer without any
        // error.
        destColumnName = (TObjectName) arg1;
        destTextPtr = (TObjectName) arg2;
    }
}
