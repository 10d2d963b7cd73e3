/*
 * Holds a ROLLBACK statement read from a generic TDummy node. node1 supplies the optional
 * transaction name, which is then tagged with the transaction object type, and st1 supplies the
 * token kept as trans_or_work. Both visitor entry points report only this node.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbObjectType;
import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TMssqlRollback extends TCustomSqlStatement {
    public TMssqlRollback(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmssqlrollback;
    }



    public TObjectName getTransactionName() {
        return transactionName;
    }

    void iterate(TVisitorAbs pvisitor) {
    }

    String getasprettytext() {
        return "";
    }

    void clear() {

    }

    void buildsql() {

    }

    private TObjectName transactionName = null;
    /**
     * Has no setter, so only doParseStatement assigns it, copying st1 as it stands, null included.
     */
    private TSourceToken trans_or_work = null;

    public TSourceToken getTrans_or_work() {
        return trans_or_work;
    }

    public int doParseStatement(TCustomSqlStatement psql){
        if (rootNode == null) return -1;

        TDummy dummySqlNode = (TDummy)rootNode;
        super.doParseStatement(psql);
        // node1 must be a TObjectName or null; a null name skips the tagging and leaves
        // transactionName null.
        transactionName = (TObjectName)dummySqlNode.node1;
        if (transactionName != null) {
            transactionName.setDbObjectType(EDbObjectType.transaction);
        }
        trans_or_work = dummySqlNode.st1;

        return 0;
    }

    public void accept(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * Neither the transaction name nor the token is visited.
     */
    public void acceptChildren(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * Stores the name as given without setting its object type, unlike the parse path.
     */
    public void setTransactionName(TObjectName transactionName) {
        this.transactionName = transactionName;
    }
}
