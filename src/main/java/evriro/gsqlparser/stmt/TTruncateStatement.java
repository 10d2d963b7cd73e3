package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.ETableEffectType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * TRUNCATE TABLE statement.
 */
public class TTruncateStatement extends TCustomSqlStatement {

    public TTruncateStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.ssttruncate;
    }

    /**
     * The parse tree is the list of truncated tables; each becomes a table with effect tetTruncate.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        // With no parse tree -1 is returned and no table is added.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        // Each name becomes a separate table, so TRUNCATE TABLE a, b gives two tables with effect
        // tetTruncate.
        for (TObjectName name : (TObjectNameList) rootNode) {
            analyzeTablename(name).setEffectType(ETableEffectType.tetTruncate);
        }
        return 0;
    }

    /**
     * Visits the truncated tables.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        getTables().acceptChildren(v);
        v.postVisit(this);
    }
}
