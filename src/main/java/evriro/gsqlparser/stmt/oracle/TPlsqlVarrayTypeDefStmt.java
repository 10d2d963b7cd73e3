/*
 * Represents an Oracle VARRAY type definition through its statement type alone.
 */
package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * Oracle VARRAY type definition.
 */
public class TPlsqlVarrayTypeDefStmt extends TCustomOracleSqlStmt {

    public TPlsqlVarrayTypeDefStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super, replacing any type the Oracle base set.
        sqlstatementtype = ESqlStatementType.sstplsql_varraytypedef;
    }
}
