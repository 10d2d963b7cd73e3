package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TBlockSqlNode;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * DO statement running an anonymous block given as a string, as in DO $$ BEGIN ... END $$.
 */
public class TDoExecuteBlockStmt extends TBlockSqlStatement {

    private TBlockSqlNode block = null;

    public TDoExecuteBlockStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstDoExecuteBlock;
    }

    /**
     * The root holds the body string in node1; its text is parsed again and its statements become
     * body statements.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        // Without a parse tree nothing is parsed, block stays null and -1 is returned; the visit
        // methods allow a null block.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        // The root must be a TDummy whose node1 starts at the body string; that text is parsed
        // again and its statements are added to getBodyStatements().
        block = TCommonBlock.parseBody(this, ((TDummy) rootNode).node1.getStartToken(), getBodyStatements());
        return 0;
    }

    /**
     * Visiting the statement visits the block it runs.
     */
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        if (block != null) block.accept(v);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (block != null) block.acceptChildren(v);
        v.postVisit(this);
    }
}
