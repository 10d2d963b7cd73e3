/*
 * Tags a generic statement node with the create master key type at construction and keeps
 * base-class parsing and visiting.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SQL Server CREATE MASTER KEY statement.
 */
public class TCreateMasterKeyStmt extends TCustomSqlStatement {

    public TCreateMasterKeyStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatemasterkey;
    }
}
