/*
 * Carries just the fault group name, set by init. The cast throws ClassCastException for any
 * non-null argument that is not a TObjectName.
 */
package evriro.gsqlparser.nodes.vertica;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;

public class TAlterFaultGroupSqlNode extends TParseTreeNode{

    private TObjectName faultGroupName;

    public TObjectName getFaultGroupName() {
        return faultGroupName;
    }

    public void init(Object arg1) {
        this.faultGroupName = (TObjectName) arg1;
    }

}
