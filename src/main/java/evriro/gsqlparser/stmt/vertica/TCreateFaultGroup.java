/*
 * Holds the fault group name for a statement typed sstCreateFaultGroup. doParseStatement lifts it
 * from node1 of the TDummy root, and getFaultGroupName returns it, null until a parse succeeds.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TCreateFaultGroup extends TCustomSqlStatement {
    private TObjectName faultGroupName;

    public TCreateFaultGroup(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstCreateFaultGroup;
    }

    public TObjectName getFaultGroupName() {
        return faultGroupName;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // No root node gives a result of -1 and the base parse is skipped. The casts below throw
        // ClassCastException if the root is a different node type.
        if (rootNode == null) {
            return -1;
        }

        super.doParseStatement(psql);
        TDummy node = (TDummy) rootNode;
        faultGroupName = (TObjectName) node.node1;
        return 0;
    }

    @Override
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    @Override
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}
