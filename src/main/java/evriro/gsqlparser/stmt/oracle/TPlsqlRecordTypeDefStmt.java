/*
 * Represents an Oracle RECORD type definition through its statement type alone.
 */
package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * Oracle RECORD type definition.
 */
public class TPlsqlRecordTypeDefStmt extends TCustomOracleSqlStmt {

    public TPlsqlRecordTypeDefStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super, replacing any type the Oracle base set.
        sqlstatementtype = ESqlStatementType.sstplsql_recordtypedef;
    }
}
