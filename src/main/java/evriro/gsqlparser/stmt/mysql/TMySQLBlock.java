/*
 * Represents a MySQL statement block. doParseStatement parses each nested statement node with this
 * block as parent and appends the resulting statements, in source order, to the inherited body
 * list. acceptChildren then walks that list, while accept reports only the block itself.
 */
package evriro.gsqlparser.stmt.mysql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TBlockSqlNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.stmt.TBlockSqlStatement;

public class TMySQLBlock extends TBlockSqlStatement {
    public TMySQLBlock(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmysqlblock;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        if ( rootNode == null ) return -1;
        // The cast runs before the inherited parsing, so a root node of another type fails here
        // with a ClassCastException.
        TBlockSqlNode blockSqlNode = (TBlockSqlNode)rootNode;
        super.doParseStatement( psql );

        // Nested nodes are parsed against this block before their statements are read out, so each
        // body statement has this block as its parent.
        blockSqlNode.getStmts().doParse( this , ESqlClause.unknown);

        for(int i=0;i<blockSqlNode.getStmts().size();i++){
            getBodyStatements().add ( blockSqlNode.getStmts().getStatementSqlNode(i).getStmt());
        }

        return 0;
    }


    @Override
    public void accept(TParseTreeVisitor v) {
        v.preVisit( this );

        v.postVisit( this );
    }

    @Override
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit( this );
        // Body statements are visited between the pre and post visit of the block, so a visitor
        // sees the block enclose them.
        getBodyStatements( ).accept( v );
        v.postVisit( this );
    }
}
