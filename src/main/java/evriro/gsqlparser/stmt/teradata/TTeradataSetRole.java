/*
 * Keeps parsing and state from TCustomSqlStatement; only the SET ROLE kind is its own.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata SET ROLE statement.
 */
public class TTeradataSetRole extends TCustomSqlStatement {

    public TTeradataSetRole(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super(dbvendor), so this kind overrides any the base constructor chose.
        sqlstatementtype = ESqlStatementType.sstteradatasetrole;
    }
}
