/*
 * Stores the two parts of a subnet definition: its name as a TObjectName and its prefix as a
 * TConstant. doParseStatement reads them from node1 and node2 of the TDummy root, in that order.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TConstant;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TCreateSubnet extends TCustomSqlStatement {

    private TObjectName subnetName;
    private TConstant subnetPrefix;

    /**
     * Null until doParseStatement succeeds, like getSubnetName.
     */
    public TConstant getSubnetPrefix() {
        return subnetPrefix;
    }

    public TCreateSubnet(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstCreateSubnet;
    }

    public TObjectName getSubnetName() {
        return subnetName;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) {
            return -1;
        }

        super.doParseStatement(psql);

        TDummy node = (TDummy) rootNode; // 使用Dummy临时承载
        subnetName = (TObjectName) node.node1;
        // The prefix comes from node2 as a constant rather than a name, so a TObjectName in that
        // slot fails this cast with ClassCastException.
        subnetPrefix = (TConstant) node.node2;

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
