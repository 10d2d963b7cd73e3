package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.ETableEffectType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * DROP VIEW statement.
 */
public class TDropViewSqlStatement extends TCustomSqlStatement {

    public TDropViewSqlStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdropview;
    }

    /**
     * The parse tree is the list of dropped views; each becomes a table with effect tetDrop.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        // The root must be a TObjectNameList, or this cast fails; each view name is analysed as a
        // table.
        for (TObjectName name : (TObjectNameList) rootNode) {
            analyzeTablename(name).setEffectType(ETableEffectType.tetDrop);
        }
        return 0;
    }

    /**
     * Visits the dropped views.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // Only the tables are visited, so each dropped view is reached through its table.
        getTables().acceptChildren(v);
        v.postVisit(this);
    }
}
