/*
 * Holds the function name of a statement typed sstDropTransformFunction. doParseStatement takes it
 * from node1 of the TDummy root after the base parse, and getTransformFunctionName returns it.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TDropTransformFunction extends TCustomSqlStatement {
    private TObjectName transformFunctionName;

    public TDropTransformFunction(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstDropTransformFunction;
    }

    public TObjectName getTransformFunctionName() {
        return transformFunctionName;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // No root node yields -1 and leaves the name null. Both visitor methods below call only
        // preVisit and then postVisit on this statement, so a visitor reaches the name only
        // through the getter.
        if (rootNode == null) {
            return -1;
        }

        super.doParseStatement(psql);
        TDummy node = (TDummy) rootNode;
        transformFunctionName = (TObjectName) node.node1;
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
