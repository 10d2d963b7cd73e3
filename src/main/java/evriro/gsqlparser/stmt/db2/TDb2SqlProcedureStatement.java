/*
 * Stands for a statement of type sstdb2sqlprocedurestatement. Its parse hook does no work, and it
 * stores nothing.
 */
package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;

public class TDb2SqlProcedureStatement extends TCustomDb2Stmt {
    public TDb2SqlProcedureStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdb2sqlprocedurestatement;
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
     * Returns 0 at once, without any parsing.
     */
    @Override
    int doparsestatement(TCustomSqlStatement psql) {
        return 0;
    }
}
