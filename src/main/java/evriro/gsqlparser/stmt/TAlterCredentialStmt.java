/*
 * Tags a parsed statement as sstaltercredential; it overrides nothing, so parsing and visiting
 * work exactly as in TCustomSqlStatement.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * ALTER CREDENTIAL statement.
 */
public class TAlterCredentialStmt extends TCustomSqlStatement {

    public TAlterCredentialStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstaltercredential;
    }
}
