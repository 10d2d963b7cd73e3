/*
 * Holds a SEND ON CONVERSATION statement. doParseStatement casts rootNode to
 * TMssqlSendOnConversationSqlNode, runs the shared base parse, then copies the node's conversation
 * handle into conversationHandle. Both visitor entry points report only this node.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.mssql.TMssqlSendOnConversationSqlNode;

public class TMssqlSendOnConversation extends TCustomSqlStatement {
    public TMssqlSendOnConversation(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmssqlsendonconversation;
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

    public TObjectName getConversationHandle() {
        return conversationHandle;
    }

    private TObjectName conversationHandle = null;

    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;

        // A root node of any other type throws ClassCastException here, before the base parse
        // runs.
        TMssqlSendOnConversationSqlNode node = (TMssqlSendOnConversationSqlNode) rootNode;

        super.doParseStatement(psql);

        // The handle is taken as the node holds it, so it may be null if the node has none.
        conversationHandle = node.getConversationHandle();

        return 0;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * The conversation handle is not visited.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void setConversationHandle(TObjectName conversationHandle) {
        this.conversationHandle = conversationHandle;
    }
}
