/*
 * Keeps the parsed set-creation node as a statement: doParseStatement stores the root node, and
 * getCreateSetNode returns it, null until a parse with a root node has run. No other node data is
 * extracted.
 */
package evriro.gsqlparser.stmt.mdx;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.mdx.TMdxCreateSetNode;

public class TMdxCreateSet extends TCustomSqlStatement {

    private TMdxCreateSetNode createSetNode;
    public TMdxCreateSetNode getCreateSetNode() {
        return createSetNode;
    }

    public TMdxCreateSet(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmdxcreateset;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        createSetNode = (TMdxCreateSetNode)rootNode;
        return 0;
    }
}
