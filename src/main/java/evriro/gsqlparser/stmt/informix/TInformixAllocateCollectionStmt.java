/*
 * Marks a generic statement node with the Informix allocate collection type at construction and
 * adds no parsing of its own.
 */
package evriro.gsqlparser.stmt.informix;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Informix ALLOCATE COLLECTION statement.
 */
public class TInformixAllocateCollectionStmt extends TCustomSqlStatement {

    public TInformixAllocateCollectionStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstinformixallocatecollection;
    }
}
