/*
 * Keeps parsing and state from TCustomSqlStatement; only the SET SESSION kind is its own.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata SET SESSION statement.
 */
public class TTeradataSetSession extends TCustomSqlStatement {

    public TTeradataSetSession(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super(dbvendor), so this kind overrides any the base constructor chose.
        sqlstatementtype = ESqlStatementType.sstteradatasetsession;
    }
}
