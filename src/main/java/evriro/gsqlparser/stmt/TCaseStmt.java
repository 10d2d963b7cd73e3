package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TCaseExpression;

/**
 * CASE statement.
 */
public class TCaseStmt extends TCustomSqlStatement {

    public TCaseStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcase;
    }

    /**
     * The root is a CASE node whose branches are statement lists: the value, the conditions and
     * the statements of every branch are parsed with this statement as their parent.
     */
    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // Without a root there is nothing to parse, and -1 reports that to the caller.
        if (rootNode == null) return -1;
        // The shared statement setup runs before the branches are parsed.
        super.doParseStatement(psql);
        ((TCaseExpression) rootNode).doParse(this, ESqlClause.unknown);
        return 0;
    }
}
