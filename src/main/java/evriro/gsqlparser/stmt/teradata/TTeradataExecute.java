/*
 * Takes all state and parsing from TCustomSqlStatement; only its statement kind marks it as an
 * EXECUTE.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata EXECUTE statement.
 */
public class TTeradataExecute extends TCustomSqlStatement {

    public TTeradataExecute(EDbVendor dbvendor) {
        super(dbvendor);
        // Set once the base constructor has returned, overriding any kind it assigned.
        sqlstatementtype = ESqlStatementType.sstteradataexecute;
    }
}
