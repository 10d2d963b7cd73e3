/*
 * Represents a SQL Server CREATE XML SCHEMA COLLECTION statement; only its statement type differs
 * from the generic base.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SQL Server CREATE XML SCHEMA COLLECTION statement.
 */
public class TMssqlCreateXmlSchemaCollectionStmt extends TCustomSqlStatement {

    public TMssqlCreateXmlSchemaCollectionStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super, so this value wins over anything the base constructor assigned.
        sqlstatementtype = ESqlStatementType.sstmssqlcreatexmlschemacollection;
    }
}
