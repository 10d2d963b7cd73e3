package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * Oracle PRAGMA declaration.
 */
public class TPlsqlPragmaDeclStmt extends TCustomOracleSqlStmt {

    public TPlsqlPragmaDeclStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super, so it overrides the Oracle base's type.
        sqlstatementtype = ESqlStatementType.sstplsql_pragmadecl;
    }
}
