package evriro.gsqlparser.nodes;

import evriro.gsqlparser.EDbObjectType;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ETableEffectType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;

/**
 * INTO of a SELECT: a new table (SQL Server, Sybase; PostgreSQL-like dialects and Informix INTO TEMP
 * outside a routine)
 * or, elsewhere, the variables that receive the row.
 */
public class TIntoClause extends TParseTreeNode {
    private TObjectNameList exprList;

    public void init(Object exprList) {
        this.exprList = (TObjectNameList) exprList;
    }

    private boolean intoTable(TCustomSqlStatement psql, TObjectName target) {
        // Names starting with @ or : are variables, never tables, whatever the vendor.
        if (target.toString().startsWith("@") || target.toString().startsWith(":")) return false;
        switch (psql.dbvendor) {
            case dbvmssql:
            case dbvsybase:
            case dbvazuresql:
                return true;
            case dbvpostgresql:
            case dbvredshift:
            case dbvgreenplum:
            case dbvinformix:
                // Only when the statement is its own ancestor statement, the case the class
                // comment calls outside a routine.
                return psql.getAncestorStmt() == psql;
            default:
                // Every other vendor reads INTO as receiving variables.
                return false;
        }
    }

    /**
     * A new table is added to the statement's tables with effect tetSelectInto; its columns are the
     * select's, each by its alias or column name, as CREATE TABLE AS gives them.
     */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        for (TObjectName target : exprList) {
            if (!intoTable(psql, target)) continue;
            TTable table = psql.analyzeTablename(target);
            table.setEffectType(ETableEffectType.tetSelectInto);
            // Without a select list the table is still added, just with no columns.
            if (psql.getResultColumnList() == null) continue;
            for (TResultColumn column : psql.getResultColumnList()) {
                TSourceToken name = column.getNameToken();
                // Result columns with no name token are skipped, so the new table can have fewer
                // columns than the select list.
                if (name != null) {
                    table.getLinkedColumns().addObjectName(TObjectName.createObjectName(psql.dbvendor,
                            EDbObjectType.column, name));
                }
            }
        }
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        exprList.acceptChildren(v);
        v.postVisit(this);
    }
}
