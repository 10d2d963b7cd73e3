/*
 * Stores the conversation handle name cast from init's argument and returns it from
 * getConversationHandle; neither visitor method is overridden.
 */
package evriro.gsqlparser.nodes.mssql;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;

public class TMssqlEndConversationSqlNode extends TParseTreeNode {
    private TObjectName conversationHandle;

    public TObjectName getConversationHandle() {
        return conversationHandle;
    }

    public void init(Object arg1) {
        conversationHandle = (TObjectName) arg1;
    }
}
