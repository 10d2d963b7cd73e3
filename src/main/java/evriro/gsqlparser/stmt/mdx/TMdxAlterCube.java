/*
 * Wraps a parsed cube-alteration node as a statement: doParseStatement casts the root node and
 * copies its cube name and current-cube flag into fields, which the two getters expose. Until a
 * parse with a root node has run, they return null and false.
 */
package evriro.gsqlparser.stmt.mdx;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.mdx.TMdxAlterCubeNode;
import evriro.gsqlparser.nodes.mdx.TMdxIdentifierNode;

public class TMdxAlterCube extends TCustomSqlStatement {
    private TMdxIdentifierNode cubeName = null;
    private boolean currentCube = false;

    public TMdxIdentifierNode getCubeName() {
        return cubeName;
    }

    public boolean isCurrentCube() {
        return currentCube;
    }

    public TMdxAlterCube(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmdxaltercube;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);

        // The cast assumes the parser built this node type for the statement.
        TMdxAlterCubeNode node = (TMdxAlterCubeNode)rootNode;

        cubeName = node.getCubeName();
        currentCube = node.isCurrentCube();

        return 0;
    }
}
