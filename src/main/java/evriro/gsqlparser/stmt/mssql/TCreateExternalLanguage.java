/*
 * Tags a generic statement node with the create external language type at construction and keeps
 * base-class parsing and visiting.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SQL Server CREATE EXTERNAL LANGUAGE statement.
 */
public class TCreateExternalLanguage extends TCustomSqlStatement {

    public TCreateExternalLanguage(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreateexternallanguage;
    }
}
