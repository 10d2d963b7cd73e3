package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SQL Server DROP statement for a database object.
 */
public class TMssqlDropDbObject extends TCustomSqlStatement {

    public TMssqlDropDbObject(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmssqldropdbobject;
    }
}
