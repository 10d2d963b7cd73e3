/*
 * Tags ALTER REMOTE SOURCE with its statement type; the vendor goes to the base constructor, which
 * runs before the tag is set.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA ALTER REMOTE SOURCE statement.
 */
public class TAlterRemoteSourceStmt extends TCustomSqlStatement {

    public TAlterRemoteSourceStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalterremotesource;
    }
}
