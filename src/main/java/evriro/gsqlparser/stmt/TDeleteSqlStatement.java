/*
 * Builds a DELETE statement from the delete node in doParseStatement. The CTEs are parsed before
 * the targets, and WHERE is parsed after them. Target analysis, output handling and table visiting
 * are delegated to static helpers on TUpdateSqlStatement.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.ETableEffectType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDeleteSqlNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TTable;

/**
 * DELETE statement.
 */
public class TDeleteSqlStatement extends TCustomSqlStatement {

    public TDeleteSqlStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdelete;
    }

    /**
     * The targets get effect tetDelete; a second FROM (or USING) list is read, and WHERE is linked
     * to the tables.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        // With no root this returns -1 and sets nothing.
        if (rootNode == null) return -1;
        TDeleteSqlNode deleteNode = (TDeleteSqlNode) rootNode;
        super.doParseStatement(psql);
        if (deleteNode.cteList != null) {
            setCteList(deleteNode.cteList);
            getCteList().doParse(this, ESqlClause.cte);
        }
        // The first target is analysed together with the FROM list, and each extra target is
        // analysed without one; all of them are marked tetDelete, but only the first becomes the
        // target table.
        TTable target = TUpdateSqlStatement.analyzeTarget(this, deleteNode.getTargetTable(),
                deleteNode.getFromTableList(), ETableEffectType.tetDelete);
        // The null check sits in the loop condition, so a delete with no extra targets skips the
        // loop.
        for (int i = 0; deleteNode.otherTargets != null && i < deleteNode.otherTargets.size(); i++) {
            TUpdateSqlStatement.analyzeTarget(this, deleteNode.otherTargets.getFromTable(i), null,
                    ETableEffectType.tetDelete);
        }
        setTargetTable(target);
        if (deleteNode.getWhereCondition() != null) {
            deleteNode.getWhereCondition().doParse(this, ESqlClause.where);
            setWhereClause(deleteNode.getWhereCondition());
        }
        TUpdateSqlStatement.analyzeOutput(this, deleteNode.outputClause);
        return 0;
    }

    /**
     * Visits the CTEs, the target, the joins and WHERE.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (getCteList() != null) getCteList().acceptChildren(v);
        // The tables and joins are visited through the shared helper and not here.
        TUpdateSqlStatement.acceptTables(this, v);
        if (getWhereClause() != null) getWhereClause().acceptChildren(v);
        v.postVisit(this);
    }
}
