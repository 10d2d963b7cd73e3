package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TCreateTriggerSqlNode;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TTriggerEventClause;

/**
 * CREATE TRIGGER statement; the trigger body is kept as body statements.
 */
public class TCreateTriggerStmt extends TCommonStoredProcedureSqlStatement {

    private TTable onTable = null;
    private TObjectName triggerName = null;
    private TTriggerEventClause eventClause = null;

    public TCreateTriggerStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatetrigger;
    }

    /**
     * Table the trigger is defined on.
     */
    public TTable getOnTable() {
        return onTable;
    }

    @Override
    public TObjectName getStoredProcedureName() {
        return triggerName;
    }

    /**
     * The database or DDL events of a trigger that is not on a table, else null.
     */
    public TTriggerEventClause getEventClause() {
        return eventClause;
    }

    /**
     * The table becomes the first of the statement's tables; the body's declarations and
     * statements are parsed with this statement as their parent.
     */
    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TCreateTriggerSqlNode node = (TCreateTriggerSqlNode) rootNode;
        triggerName = node.getTriggerName();
        onTable = node.getOnTable();
        eventClause = node.getEventClause();
        // Added before the body is parsed, so the table comes first among the statement's tables.
        if (onTable != null) tables.addTable(onTable);
        if (node.getStmt() != null) {
            node.getStmt().doParse(this, ESqlClause.unknown);
            // A single-statement body becomes one entry of the body list.
            getBodyStatements().add(node.getStmt().getStmt());
        }
        // A block body is parsed too. Both paths add to the same body list.
        if (node.getBlcok() != null) parseBlockBody(node.getBlcok());
        return 0;
    }

    /**
     * Visits the table the trigger is on and the statements of its body.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // A trigger on database or DDL events has no table, so only its body is visited.
        if (onTable != null) onTable.acceptChildren(v);
        getBodyStatements().acceptChildren(v);
        v.postVisit(this);
    }
}
