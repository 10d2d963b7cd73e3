/*
 * Models a Teradata BTEQ command; after the base constructor takes the vendor, sqlstatementtype is
 * set to sstteradatabteqcmd.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata BTEQ command.
 */
public class TTeradataBTEQCmd extends TCustomSqlStatement {

    public TTeradataBTEQCmd(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstteradatabteqcmd;
    }
}
