/*
 * Adds no fields or parsing of its own to TCustomSqlStatement; only the statement kind tells a
 * DROP of a database object apart.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata DROP statement for a database object.
 */
public class TTeradataDropDbObject extends TCustomSqlStatement {

    public TTeradataDropDbObject(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super(dbvendor), so it replaces any kind the base constructor set.
        sqlstatementtype = ESqlStatementType.sstteradatadropdbobject;
    }
}
