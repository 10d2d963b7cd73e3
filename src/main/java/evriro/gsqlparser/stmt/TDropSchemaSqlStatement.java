/*
 * Statement class that adds no parsing or visiting of its own: its constructor passes the vendor
 * up and sets the type sstdropschema.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * DROP SCHEMA statement.
 */
public class TDropSchemaSqlStatement extends TCustomSqlStatement {

    public TDropSchemaSqlStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdropschema;
    }
}
