/*
 * Marks a generic statement node with the Informix allocate row type at construction and adds no
 * parsing of its own.
 */
package evriro.gsqlparser.stmt.informix;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Informix ALLOCATE ROW statement.
 */
public class TInformixAllocateRow extends TCustomSqlStatement {

    public TInformixAllocateRow(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstinformixallocaterow;
    }
}
