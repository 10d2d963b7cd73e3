/*
 * Marks a DB2 dynamic compound statement by its statement type. Its doparsestatement returns 0
 * without reading any node, and the class adds no fields or visitor handling of its own.
 */
package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;

public class TDb2DynamicCompoundStatement extends TCustomDb2Stmt {

    public TDb2DynamicCompoundStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdb2dynamiccompoundstatement;
    }

    @Override
    void buildsql() {

    }

    @Override
    void clear() {

    }

    @Override
    String getasprettytext() {
        return "";
    }

    @Override
    void iterate(TVisitorAbs pvisitor) {

    }

    @Override
    int doparsestatement(TCustomSqlStatement psql) {
        return 0;
    }
}
