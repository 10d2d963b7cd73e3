/*
 * Keeps the network interface name from a statement typed sstDropNetworkInterface.
 * doParseStatement reads it from node1 of the TDummy root after the base parse, and the getter
 * returns null until then.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TDropNetworkInterface extends TCustomSqlStatement {
    private TObjectName networkInterfaceName;

    public TDropNetworkInterface(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstDropNetworkInterface;
    }

    public TObjectName getNetworkInterfaceName() {
        return networkInterfaceName;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // A missing root node ends the parse with -1. A root of another class throws
        // ClassCastException at the cast below rather than returning a code.
        if (rootNode == null) {
            return -1;
        }

        super.doParseStatement(psql);
        TDummy node = (TDummy) rootNode;
        networkInterfaceName = (TObjectName) node.node1;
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
