/*
 * Stands for a statement of type sstdb2valuesinto. Its parse hook returns success without storing
 * any content.
 */
package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;

public class TDb2ValuesIntoStmt extends TCustomDb2Stmt {
    public TDb2ValuesIntoStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdb2valuesinto;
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
     * Returns 0 without reading a node, so the statement keeps no parsed parts.
     */
    @Override
    int doparsestatement(TCustomSqlStatement psql) {
        return 0;
    }
}
