/*
 * Holds a Vertica SET statement whose parse node is a TDummy. doParseStatement reads the object
 * name from the node's first child slot into subnetName, which stays null if doParseStatement
 * never runs or rootNode is null.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * SET SESSION SUBCLUSTER <subcluster_name>
 */
public class TVerticaSetStmt extends TCustomSqlStatement {

    private TObjectName subnetName;


    public TVerticaSetStmt( EDbVendor dbvendor ) {
        super( dbvendor );

        sqlstatementtype = ESqlStatementType.sstset;
    }

    public TObjectName getSubnetName() {
        return subnetName;
    }

    @Override
    public int doParseStatement( TCustomSqlStatement psql ) {
        if ( rootNode == null ) return -1;
        super.doParseStatement(psql);

        TDummy node = (TDummy)rootNode;
        // node1 is cast to TObjectName, so a parse node carrying anything else in that slot throws
        // ClassCastException.
        subnetName = (TObjectName)node.node1;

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
