/*
 * Holds a PRINT statement. doParseStatement reads the generic TDummy node in rootNode and takes
 * its list1 field as the list of message expressions; both visitor entry points report only this
 * node.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TExpressionList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TMssqlPrint extends TCustomSqlStatement {
    public TMssqlPrint(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmssqlprint;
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

    /**
     * Package-private, so code in the same package can read it directly; it stays null until
     * doParseStatement runs or setMessages is called.
     */
    TExpressionList messages= null;

    public int doParseStatement(TCustomSqlStatement psql){
        if (rootNode == null) return -1;
        TDummy dummySqlNode = (TDummy)rootNode;
        super.doParseStatement(psql);
        // list1 must hold a TExpressionList or this cast throws ClassCastException; a null list1
        // leaves messages null.
        messages = (TExpressionList)dummySqlNode.list1;
        return 0;
    }

    public void accept(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * The message expressions are not visited.
     */
    public void acceptChildren(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }

    public TExpressionList getMessages(){
        return messages;
    }

    public void setMessages(TExpressionList messages) {
        this.messages = messages;
    }
}
