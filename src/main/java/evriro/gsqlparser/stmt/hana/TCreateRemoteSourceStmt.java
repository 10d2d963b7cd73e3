/*
 * Tags CREATE REMOTE SOURCE with its statement type; the vendor is passed through to the generic
 * base constructor untouched.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA CREATE REMOTE SOURCE statement.
 */
public class TCreateRemoteSourceStmt extends TCustomSqlStatement {

    public TCreateRemoteSourceStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreateremotesource;
    }
}
