/*
 * Tags a parsed statement as a CREATE CREDENTIAL statement and adds no parsing of its own.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * CREATE CREDENTIAL statement.
 */
public class TCreateCredentialStmt extends TCustomSqlStatement {

    /**
     * The type code is assigned after super(), so this value is the one kept.
     */
    public TCreateCredentialStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatecredential;
    }
}
