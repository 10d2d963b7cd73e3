package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Base for Oracle statements; subclasses set their own statement type.
 */
public class TCustomOracleSqlStmt extends TCustomSqlStatement {

    /**
     * Sets no type of its own; each subclass assigns sqlstatementtype after calling this.
     */
    public TCustomOracleSqlStmt(EDbVendor dbvendor) {
        super(dbvendor);
    }
}
