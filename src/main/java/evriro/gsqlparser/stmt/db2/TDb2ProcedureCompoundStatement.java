/*
 * Stands for a statement of type sstdb2procedurecompoundstatement. Its own parse hook does no
 * work, and it adds no fields of its own.
 */
package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;

public class TDb2ProcedureCompoundStatement extends TCustomDb2Stmt {
    public TDb2ProcedureCompoundStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdb2procedurecompoundstatement;
    }

    @Override
    void iterate(TVisitorAbs pvisitor) {

    }

    @Override
    void buildsql() {

    }

    @Override
    String getasprettytext() {
        return "";
    }

    @Override
    void clear() {

    }

    /**
     * Returns 0 without reading any node. Java names are case-sensitive, so this method is
     * separate from doParseStatement.
     */
    @Override
    int doparsestatement(TCustomSqlStatement psql) {
        return 0;
    }
}
