/*
 * Tags a generic statement node with the begin dialog type at construction and keeps base-class
 * parsing and visiting.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SQL Server BEGIN DIALOG statement.
 */
public class TMssqlBeginDialog extends TCustomSqlStatement {

    public TMssqlBeginDialog(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmssqlbegindialog;
    }
}
