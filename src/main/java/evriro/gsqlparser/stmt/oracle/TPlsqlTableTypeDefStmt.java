/*
 * Represents an Oracle TABLE type definition through its statement type alone.
 */
package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * Oracle TABLE type definition.
 */
public class TPlsqlTableTypeDefStmt extends TCustomOracleSqlStmt {

    public TPlsqlTableTypeDefStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super, so it overrides the base's type.
        sqlstatementtype = ESqlStatementType.sstplsql_tabletypedef;
    }
}
