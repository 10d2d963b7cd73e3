/*
 * Tags a parsed statement as a CREATE DATABASE LINK statement and adds no parsing of its own.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * CREATE DATABASE LINK statement.
 */
public class TCreateDatabaseLinkStmt extends TCustomSqlStatement {

    /**
     * The type code is assigned after super(), so this value is the one kept.
     */
    public TCreateDatabaseLinkStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatedatabaselink;
    }
}
