/*
 * Statement node for a SQL Server END CONVERSATION statement, going by its type tag.
 * doParseStatement runs the base parsing and then copies the conversation handle out of the root
 * node, so getConversationHandle stays null until that call succeeds.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.mssql.TMssqlEndConversationSqlNode;

public class TMssqlEndConversation extends TCustomSqlStatement {
	public TMssqlEndConversation(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstmssqlendconversation;
	}

	void buildsql() {
	}

	void clear() {
	}

	String getasprettytext() {
		return "";
	}

	void iterate(TVisitorAbs pvisitor) {
	}


    /**
     * Stays null if doParseStatement returns early or is never called; setConversationHandle can
     * replace it afterwards.
     */
    private TObjectName conversationHandle = null;

    public TObjectName getConversationHandle() {
        return this.conversationHandle;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        // Without a root node there is nothing to read, so it returns -1 and leaves the handle
        // unchanged.
        if (rootNode == null) {
            return -1;
        }

        // The cast requires the parser to have built a TMssqlEndConversationSqlNode; any other
        // node type throws ClassCastException.
        TMssqlEndConversationSqlNode node = (TMssqlEndConversationSqlNode) rootNode;

        super.doParseStatement(psql);

        this.conversationHandle = node.getConversationHandle();
        return 0;
    }

    /**
     * Accept a visitor
     *
     * @param v the visitor to accept
     */
    @Override
    public void accept(TParseTreeVisitor v) {
        if (v.preVisit(this)) {
        }
        v.postVisit(this);
    }

    @Override
    public void acceptChildren(TParseTreeVisitor v) {
        if (v.preVisit(this)) {
            // Leaf node: no children to accept
        }
        v.postVisit(this);
    }

	public void setConversationHandle(TObjectName conversationHandle) {
		this.conversationHandle = conversationHandle;
	}

}
