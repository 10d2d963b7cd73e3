/*
 * Holds a Vertica SHOW statement. Like the SET statement, it expects a TDummy parse node and
 * copies the object name in its first child slot into subnetName. Its visitor methods report only
 * the statement itself.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * SHOW current SUBCLUSTER|VIEWS|SCHEMAS|DEFAULT_POOL
 * SHOW SAVED 'viewname'
 */
public class TVerticaShow extends TCustomSqlStatement {

    private TObjectName subnetName;


    public TVerticaShow( EDbVendor dbvendor ) {
        super( dbvendor );

        sqlstatementtype = ESqlStatementType.sstShow;
    }

    public TObjectName getSubnetName() {
        return subnetName;
    }

    @Override
    public int doParseStatement( TCustomSqlStatement psql ) {
        // Returns -1 with subnetName left null when no node was attached; otherwise the base class
        // parses first and the name is taken afterwards.
        if ( rootNode == null ) return -1;
        super.doParseStatement(psql);

        TDummy node = (TDummy)rootNode;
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
