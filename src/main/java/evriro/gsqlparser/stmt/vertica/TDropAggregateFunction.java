/*
 * Keeps the function name of a statement typed sstDropAggregateFunction, taken from node1 of the
 * TDummy root after the base parse. The visitor methods report the statement without visiting the
 * name.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TDropAggregateFunction extends TCustomSqlStatement {
    private TObjectName functionName;

    public TDropAggregateFunction(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstDropAggregateFunction;
    }

    public TObjectName getFunctionName() {
        return functionName;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // A null root gives -1 and leaves functionName null. A root that is not a TDummy makes the
        // cast below throw ClassCastException.
        if (rootNode == null) {
            return -1;
        }

        super.doParseStatement(psql);
        TDummy node = (TDummy) rootNode;
        functionName = (TObjectName) node.node1;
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
