package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;

/**
 * Base for DB2 statements; subclasses set their own statement type and override the
 * package-private hooks declared here.
 */
public class TCustomDb2Stmt extends TCustomSqlStatement {

    public TCustomDb2Stmt(EDbVendor dbvendor) {
        super(dbvendor);
    }

    void buildsql() {
    }

    void clear() {
    }

    String getasprettytext() {
        return "";
    }

    void iterate(TVisitorAbs pvisitor) {
    }

    /**
     * Lowercase hook, separate from doParseStatement; it always reports success without parsing.
     */
    int doparsestatement(TCustomSqlStatement psql) {
        return 0;
    }
}
