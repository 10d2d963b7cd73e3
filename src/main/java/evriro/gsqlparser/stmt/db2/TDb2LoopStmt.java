/*
 * Holds a loop block of type sstdb2loopstmt. Parsing turns each statement node inside the loop
 * into a parsed statement and appends it to the body list inherited from TBlockSqlStatement.
 * Visiting then walks that body list between the pre- and post-visit of the loop itself.
 */
package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TLoopSqlNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.stmt.TBlockSqlStatement;

public class TDb2LoopStmt extends TBlockSqlStatement {
    public TDb2LoopStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdb2loopstmt;
    }
    
    void iterate(TVisitorAbs pvisitor) {

    }

    void buildsql() {

    }

    String getasprettytext() {
        return "";
    }

    void clear() {

    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null)
            return -1;

        // The cast comes before the shared parse step, so a root node of the wrong type fails
        // before any parsing happens.
        TLoopSqlNode loopSqlNode = (TLoopSqlNode)rootNode;

        super.doParseStatement(psql);

        // The nested statements are parsed with this loop as their enclosing statement, and with
        // ESqlClause.unknown because they sit in no clause.
        loopSqlNode.getStmts().doParse(this, ESqlClause.unknown);

         // The body keeps the order of the nodes. For example, a loop holding three statement
         // nodes yields body statements 0, 1 and 2 in source order.
         for(int i=0;i<loopSqlNode.getStmts().size();i++){
             this.getBodyStatements().add(loopSqlNode.getStmts().getStatementSqlNode(i).getStmt());
         }

        return 0;
    }


    /**
     * The visitor sees the loop, then every body statement through the body list's own accept, and
     * the loop's post-visit last.
     */
    public void accept( TParseTreeVisitor v )
    {
        v.preVisit(this);

        getBodyStatements().accept(v);

        v.postVisit(this);
    }
}
