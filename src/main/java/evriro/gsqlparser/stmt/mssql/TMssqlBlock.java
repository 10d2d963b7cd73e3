/*
 * Turns a parsed block node into a statement whose body list holds the block's inner statements,
 * then lets visitors walk that list.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TBlockSqlNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.stmt.TBlockSqlStatement;

/**
 * SQL Server BEGIN ... END block; its inner statements become body statements.
 */
public class TMssqlBlock extends TBlockSqlStatement {

    public TMssqlBlock(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmssqlblock;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // Returns -1 before anything else when no block node was built, so the node is never
        // dereferenced while absent.
        if (rootNode == null) return -1;
        TBlockSqlNode blockSqlNode = (TBlockSqlNode) rootNode;
        super.doParseStatement(psql);

        // Inner statements are parsed first, then added in source order.
        blockSqlNode.getStmts().doParse(this, ESqlClause.unknown);
        // Appends each parsed inner statement in index order; an empty block leaves the body list
        // as it was.
        for (int i = 0; i < blockSqlNode.getStmts().size(); i++) {
            getBodyStatements().add(blockSqlNode.getStmts().getStatementSqlNode(i).getStmt());
        }
        return 0;
    }

    /**
     * Brackets the body statements between preVisit and postVisit of this block, so a visitor sees
     * the block enclosing its children.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        getBodyStatements().acceptChildren(v);
        v.postVisit(this);
    }
}
