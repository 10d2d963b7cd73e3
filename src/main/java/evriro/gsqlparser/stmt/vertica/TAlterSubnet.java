/*
 * Holds the parsed form of a subnet rename. doParseStatement reads the old and new subnet names
 * from the two slots of the TDummy root node, and the getters return them afterwards. The visitor
 * methods report only the statement itself.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TAlterSubnet extends TCustomSqlStatement {

    private TObjectName subnetName;
    private TObjectName newSubnetName;

    public TAlterSubnet(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstAlterSubnet;
    }

    public TObjectName getSubnetName() {
        return subnetName;
    }

    public TObjectName getNewSubnetName() {
        return newSubnetName;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // Without a root node there is nothing to read, so this returns -1 before the base parse
        // runs and both names stay null.
        if (rootNode == null) {
            return -1;
        }

        super.doParseStatement(psql);

        TDummy node = (TDummy) rootNode; // 使用Dummy临时承载
        subnetName = (TObjectName) node.node1;
        newSubnetName = (TObjectName) node.node2;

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
