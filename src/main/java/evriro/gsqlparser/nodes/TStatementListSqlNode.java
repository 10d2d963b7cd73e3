package evriro.gsqlparser.nodes;

import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TStatementList;
import java.util.ArrayList;
import java.util.List;

/**
 * Statement nodes of a procedural body in source order; doParse parses each of them.
 */
public class TStatementListSqlNode extends TPTNodeList<TStatementSqlNode> {

    public TStatementSqlNode getStatementSqlNode(int index) {
        return elementAt(index);
    }

    /**
     * Statements held by the nodes, in order; nodes without a statement are skipped.
     */
    public List<TCustomSqlStatement> getStatements() {
        List<TCustomSqlStatement> result = new ArrayList<TCustomSqlStatement>();
        for (int i = 0; i < size(); i++) {
            // Each node in the list must be non-null, but its statement may be null.
            TCustomSqlStatement stmt = getStatementSqlNode(i).getStmt();
            if (stmt != null) {
                result.add(stmt);
            }
        }
        // A new list is built on each call, so changes to it do not reach the nodes.
        return result;
    }

    /**
     * The same statements as a statement list.
     */
    public TStatementList getStatementList() {
        // This is also a fresh list on each call, filled in the same order as getStatements.
        TStatementList list = new TStatementList();
        for (TCustomSqlStatement stmt : getStatements()) {
            list.add(stmt);
        }
        return list;
    }
}
