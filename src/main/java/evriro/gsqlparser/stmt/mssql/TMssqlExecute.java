package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TObjectName;

/**
 * SQL Server EXECUTE statement.
 */
public class TMssqlExecute extends TCustomSqlStatement {

    private TObjectName moduleName = null;

    public TMssqlExecute(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmssqlexecute;
    }

    /**
     * Name of the procedure that is executed, such as sp_rename.
     */
    public TObjectName getModuleName() {
        return moduleName;
    }
}
