/*
 * Tags CREATE PSE with its statement type, kept separate from the ALTER PSE type of the sibling
 * class.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA CREATE PSE statement.
 */
public class TCreatePSEStmt extends TCustomSqlStatement {

    public TCreatePSEStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatepse;
    }
}
