package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.ETableEffectType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * ALTER TABLE statement.
 */
public class TAlterTableStatement extends TCustomSqlStatement {

    public TAlterTableStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstaltertable;
    }

    /**
     * The parse tree is the altered table (a one-name list; the rest of the statement stays in its tokens); it becomes a table with effect tetAlter.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        // No parse tree gives -1 and skips the base parsing.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        // The root must be a name list; each name is registered through analyzeTablename before it
        // is marked as altered.
        for (TObjectName name : (TObjectNameList) rootNode) {
            analyzeTablename(name).setEffectType(ETableEffectType.tetAlter);
        }
        return 0;
    }

    /**
     * Visits the altered table.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        getTables().acceptChildren(v);
        v.postVisit(this);
    }
}
