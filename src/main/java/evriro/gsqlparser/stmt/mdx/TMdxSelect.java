package evriro.gsqlparser.stmt.mdx;

import evriro.gsqlparser.EDbObjectType;
import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.nodes.mdx.TMdxIdentifierNode;
import evriro.gsqlparser.nodes.mdx.TMdxSelectNode;

/**
 * MDX SELECT statement; rootNode is its TMdxSelectNode, and the cube it reads is its table.
 */
public class TMdxSelect extends TMdxNodeStatement {

    public TMdxSelect(EDbVendor dbvendor) {
        super(dbvendor, ESqlStatementType.sstmdxselect);
    }

    /**
     * The cube of FROM, or of the innermost sub-select when FROM holds one, becomes a table of
     * this statement, named by the parts of the cube name.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        // Any nonzero result, including -1 for a missing parse node, returns before rootNode is
        // cast.
        int ret = super.doParseStatement(psql);
        if (ret != 0) return ret;
        TMdxSelectNode select = (TMdxSelectNode) rootNode;
        // Descends while no cube is named; stops at the first level naming one or lacking a
        // sub-select.
        while ((select.getCubeName() == null) && (select.getSubQuery() != null)) {
            select = select.getSubQuery();
        }
        TMdxIdentifierNode cube = select.getCubeName();
        // When no level names a cube, no table is added and the result is still 0.
        if (cube != null) {
            // One token per name segment, e.g. three segments give a three-part table name from
            // their start tokens.
            TSourceToken[] parts = new TSourceToken[cube.getSegments().size()];
            for (int i = 0; i < parts.length; i++) {
                parts[i] = ((TParseTreeNode) cube.getSegments().getElement(i)).getStartToken();
            }
            addToTables(new TTable(TObjectName.createObjectName(dbvendor, EDbObjectType.table, parts)));
        }
        return 0;
    }

    /**
     * Visits only this statement; acceptChildren also walks the parse node.
     */
    public void accept(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v){
        v.preVisit(this);
        rootNode.acceptChildren(v);
        v.postVisit(this);
    }
}
