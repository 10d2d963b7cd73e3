package evriro.gsqlparser.nodes.mssql;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;

public class TMssqlEndConversationSqlNode extends TParseTreeNode {
    private TObjectName conversationHandle;

    public TObjectName getConversationHandle() {
        return conversationHandle;
    }
}
