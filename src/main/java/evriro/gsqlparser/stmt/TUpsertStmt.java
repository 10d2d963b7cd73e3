/*
 * Gives an UPSERT its own statement type and otherwise relies wholly on the generic statement base
 * for parsing.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * UPSERT statement.
 */
public class TUpsertStmt extends TCustomSqlStatement {

    public TUpsertStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstupsert;
    }
}
