/*
 * Holds a SAVE TRANSACTION statement, filled from a generic TDummy node in the same way as the
 * ROLLBACK statement: node1 gives the optional transaction name, tagged with the transaction
 * object type, and st1 gives the token stored as trans_or_work. The visitor sees only this node.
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

public class TMssqlSaveTran extends TCustomSqlStatement {
    public TMssqlSaveTran(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmssqlsavetran;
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

    public TObjectName getTransactionName() {
        return transactionName;
    }

    private TObjectName transactionName = null;
    /**
     * Only doParseStatement assigns this token, since there is no setter; it holds st1 even when
     * that is null.
     */
    private TSourceToken trans_or_work = null;

    public TSourceToken getTrans_or_work() {
        return trans_or_work;
    }

    public int doParseStatement(TCustomSqlStatement psql){
        if (rootNode == null) return -1;

        TDummy dummySqlNode = (TDummy)rootNode;
        super.doParseStatement(psql);
        // A node1 that is not a TObjectName throws ClassCastException; a null one leaves the name
        // null and untagged.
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
     * The transaction name and token are not passed to the visitor.
     */
    public void acceptChildren(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * The object type is not set here; only names read during parsing are tagged as transactions.
     */
    public void setTransactionName(TObjectName transactionName) {
        this.transactionName = transactionName;
    }
}
