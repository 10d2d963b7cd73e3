/*
 * Keeps parsing and state from TCustomSqlStatement; the ROLLBACK kind is its only addition.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata ROLLBACK statement.
 */
public class TTeradataRollback extends TCustomSqlStatement {

    public TTeradataRollback(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super(dbvendor), so this kind overrides any the base constructor chose.
        sqlstatementtype = ESqlStatementType.sstteradatarollback;
    }
}
