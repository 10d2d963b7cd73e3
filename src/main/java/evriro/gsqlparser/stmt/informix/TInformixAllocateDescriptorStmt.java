/*
 * Marks a generic statement node with the Informix allocate descriptor type at construction and
 * adds no parsing of its own.
 */
package evriro.gsqlparser.stmt.informix;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Informix ALLOCATE DESCRIPTOR statement.
 */
public class TInformixAllocateDescriptorStmt extends TCustomSqlStatement {

    public TInformixAllocateDescriptorStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstinformixallocatedescriptor;
    }
}
